/*
 * A NetworkException with mask 3, so it carries no message or details.
 */
package app.error;

public final class OfflineException extends NetworkException {
    public OfflineException() {
        super(null, null, 3);
    }
}
