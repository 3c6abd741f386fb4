/*
 * Defines the two content tabs: categories and live TV.
 */
package app.home.model

enum class ContentTab {
    CATEGORIES,
    LIVE_TV;

    companion object
}
