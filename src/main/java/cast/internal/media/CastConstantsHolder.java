/*
 * An empty final class with no fields, methods or behaviour.
 */
package cast.internal.media;

public final class CastConstantsHolder {}
