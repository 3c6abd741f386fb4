/*
 * Extends AppException directly. Mask 3 leaves message and details null.
 */
package app.error;

public final class ParseException extends AppException {
    public ParseException() {
        super(null, null, 3);
    }
}
