package app.network.marker;

/**
 * Marker interface for network.
 */
public interface Marker {}
