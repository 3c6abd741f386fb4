/*
 * Marker interface with no members, implemented by ShowDownloadsFragment.
 */
package app.cache.downloads;

public interface DownloadsActions {}
