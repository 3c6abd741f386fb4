/*
 * A NetworkException with mask 3, so message and details are both null.
 */
package app.error;

public final class CancelledException extends NetworkException {
    public CancelledException() {
        super(null, null, 3);
    }
}
