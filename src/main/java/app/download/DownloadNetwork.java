/*
 * Two download network options: none or unmetered only.
 */
package app.download;

public enum DownloadNetwork {
    NONE,
    UNMETERED
}
