/*
 * An AppException that never has details. Mask bit 1 drops the message first, so the no-arg form,
 * which passes mask 1, ends with both fields null.
 */
package app.error;

public final class InputException extends AppException {
    public InputException(String message) {
        super(message, null, 2);
    }

    public InputException(String message, int mask) {
        this((mask & 1) != 0 ? null : message);
    }

    public InputException() {
        this(null, 1);
    }
}
