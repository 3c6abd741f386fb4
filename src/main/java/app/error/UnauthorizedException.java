/*
 * A NetworkException built with mask 3, which nulls both message and details.
 */
package app.error;

public final class UnauthorizedException extends NetworkException {
    public UnauthorizedException() {
        super(null, null, 3);
    }
}
