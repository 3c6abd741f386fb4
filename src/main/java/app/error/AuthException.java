/*
 * A NetworkException carrying neither message nor details, because mask 3 nulls both.
 */
package app.error;

public final class AuthException extends NetworkException {
    public AuthException() {
        super(null, null, 3);
    }
}
