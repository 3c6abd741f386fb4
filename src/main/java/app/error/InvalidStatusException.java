/*
 * A RuntimeException outside the AppException hierarchy, constructed from an int status code.
 */
package app.error;

public final class InvalidStatusException extends RuntimeException {
    public InvalidStatusException(int code) {
    }
}
