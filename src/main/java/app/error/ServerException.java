/*
 * A NetworkException with mask 3, leaving message and details null.
 */
package app.error;

public final class ServerException extends NetworkException {
    public ServerException() {
        super(null, null, 3);
    }
}
