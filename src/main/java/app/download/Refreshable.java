/*
 * Single-method contract for objects that can be told to refresh.
 */
package app.download;

public interface Refreshable {
    void refresh();
}
