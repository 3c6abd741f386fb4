/*
 * Empty public class with no fields or methods.
 */
package app.offline;

public class DownloadPlaceholder {
}
