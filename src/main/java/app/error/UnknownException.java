/*
 * A plain RuntimeException outside the AppException hierarchy, adding no members.
 */
package app.error;

public final class UnknownException extends RuntimeException {
}
