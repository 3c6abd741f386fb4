/*
 * Callback for thumbnail capture whose methods default to doing nothing, so an implementer
 * overrides only what it uses.
 */
package app.media.tasks;

import android.graphics.Bitmap;

/** Told about the thumbnails captured for a download, each with its index; all captured when {@link #onCaptureDone}. */
public interface TaskCallback {
    default void onThumbnailCaptured(int index, Bitmap bitmap) {
    }

    default void onCaptureDone() {
    }
}
