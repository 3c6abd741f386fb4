/*
 * Enumerates the content kinds an item can have, including UNKNOWN.
 */
package app.home.model

enum class ContentType {
    CONTENT,
    FUTURE_CONTENT,
    WATCHING,
    RENTED,
    LIVE,
    UNKNOWN;

    companion object
}
