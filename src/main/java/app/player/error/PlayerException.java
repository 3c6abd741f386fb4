/*
 * Checked exception with no members of its own beyond Exception.
 */
package app.player.error;

public final class PlayerException extends Exception {
}
