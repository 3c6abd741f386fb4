/*
 * An AppException whose details are always null, because mask 2 keeps only the optional message.
 */
package app.error;

public class BaseRequestException extends AppException {
    public BaseRequestException() {
        this(null);
    }

    public BaseRequestException(String message) {
        super(message, null, 2);
    }
}
