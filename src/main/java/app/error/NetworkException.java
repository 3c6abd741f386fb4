/*
 * Parent of the network error types, built on AppException. Its mask constructor applies the bits
 * itself: bit 1 nulls the message and bit 2 nulls the details.
 */
package app.error;

public class NetworkException extends AppException {
    public NetworkException(String message, String details) {
        super(message, details);
    }

    public NetworkException(String message, String details, int mask) {
        super((mask & 1) != 0 ? null : message, (mask & 2) != 0 ? null : details);
    }
}
