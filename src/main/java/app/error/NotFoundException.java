/*
 * Extends AppException directly. Mask 3 leaves both message and details null.
 */
package app.error;

public final class NotFoundException extends AppException {
    public NotFoundException() {
        super(null, null, 3);
    }
}
