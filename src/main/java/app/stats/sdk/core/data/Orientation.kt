/*
 * Plain enum with no fields, offering UNKNOWN as a third value beside PORTRAIT and LANDSCAPE.
 */
package app.stats.sdk.core.data

/** Screen orientation reported to a stats session. */
enum class Orientation {
    PORTRAIT,
    LANDSCAPE,
    UNKNOWN
}
