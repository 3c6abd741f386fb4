/*
 * Extends AppException directly, not NetworkException. Mask 3 nulls both message and details.
 */
package app.error;

public final class ForbiddenException extends AppException {
    public ForbiddenException() {
        super(null, null, 3);
    }
}
