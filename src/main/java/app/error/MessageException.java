/*
 * A NetworkException that keeps errorMessage as its message, while mask 2 nulls the details.
 */
package app.error;

public final class MessageException extends NetworkException {
    public MessageException(String errorMessage) {
        super(errorMessage, null, 2);
    }
}
