package app.download;

/**
 * Headline.equals compares this type by identity, which is only valid because these are enum
 * members.
 */
public enum HeadlineType {
    MOVIE,
    EPISODE,
    LIVE,
    SHOW
}
