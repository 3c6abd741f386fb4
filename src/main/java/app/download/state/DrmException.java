/*
 * Checked exception with no fields, message or constructor of its own.
 */
package app.download.state;

public final class DrmException extends Exception {
}
