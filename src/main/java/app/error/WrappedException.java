/*
 * A RuntimeException that wraps another Throwable, passing it to super as its cause.
 */
package app.error;

public final class WrappedException extends RuntimeException {
    public WrappedException(Throwable cause) {
        super(cause);
    }
}
