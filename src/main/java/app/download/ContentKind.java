/*
 * Enumerates eight content categories, with UNKNOWN as the last constant.
 */
package app.download;

public enum ContentKind {
    TV_SHOW,
    EPISODE,
    MOVIE,
    LIVE_CHANNEL,
    SPORT,
    BONUS,
    TRAILER,
    UNKNOWN
}
