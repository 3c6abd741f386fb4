/*
 * A NetworkException with mask 3, so it has no message and no details.
 */
package app.error;

public final class TimeoutException2 extends NetworkException {
    public TimeoutException2() {
        super(null, null, 3);
    }
}
