/*
 * Marker interface adding nothing to ErrorHandler2; DownloadsErrorViewModel implements it.
 */
package app.downloads.ui.errors;

import app.viewmodel.ErrorHandler2;

public interface ErrorAwareView extends ErrorHandler2 {
}
