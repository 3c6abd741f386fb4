/*
 * A NetworkException built with mask 3, so both message and details are null.
 */
package app.error;

public final class RateLimitException extends NetworkException {
    public RateLimitException() {
        super(null, null, 3);
    }
}
