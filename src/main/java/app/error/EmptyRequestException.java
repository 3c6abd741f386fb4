/*
 * A BaseRequestException with a null message, so both of its fields stay null.
 */
package app.error;

public final class EmptyRequestException extends BaseRequestException {
    public EmptyRequestException() {
        super(null);
    }
}
