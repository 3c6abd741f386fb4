package cast.internal.media;

/**
 * The Cast API client a session holds (CastSession.j). The implementation is e0_2.
 */
public interface b1 {
}
