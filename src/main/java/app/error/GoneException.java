/*
 * A NetworkException with mask 3, so no message and no details.
 */
package app.error;

public final class GoneException extends NetworkException {
    public GoneException() {
        super(null, null, 3);
    }
}
