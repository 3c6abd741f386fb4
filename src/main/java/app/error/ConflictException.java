/*
 * A NetworkException built with mask 3, leaving message and details both null.
 */
package app.error;

public final class ConflictException extends NetworkException {
    public ConflictException() {
        super(null, null, 3);
    }
}
