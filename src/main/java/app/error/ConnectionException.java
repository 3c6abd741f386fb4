/*
 * A NetworkException that skips the mask path. The no-arg form passes nulls, and the other
 * constructor forwards both values unchanged.
 */
package app.error;

public final class ConnectionException extends NetworkException {
    public ConnectionException() {
        super(null, null);
    }

    public ConnectionException(String message, String details) {
        super(message, details);
    }
}
