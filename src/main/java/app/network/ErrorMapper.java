/*
 * A single-method mapping from any throwable to the one a caller should handle.
 */
package app.network;

/**
 * Turns a failed call's throwable into the app exception the screens handle. The result is
 * handed back, not thrown.
 */
public interface ErrorMapper {
    Throwable mapError(Throwable exception);
}
