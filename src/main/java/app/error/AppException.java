package app.error;

public class AppException extends RuntimeException {
    // Kept in its own field; not handed to RuntimeException.
    public final String message;
    public final String details;

    /**
     * Mask bit 1 drops the message and bit 2 the details. Mask 2 keeps the message; mask 3
     * keeps neither.
     */
    public AppException(String message, String details, int mask) {
        this((mask & 1) != 0 ? null : message, (mask & 2) != 0 ? null : details);
    }

    public AppException(String message, String details) {
        this.message = message;
        this.details = details;
    }

    public AppException() {
        this(null, null, 3);
    }
}
