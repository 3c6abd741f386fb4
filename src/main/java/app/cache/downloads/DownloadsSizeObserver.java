/*
 * Receives a numeric total, unboxes it to a long and hands it to the downloads fragment's
 * controller as the downloads size.
 */
package app.cache.downloads;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import net.zenvatra.novaplus.main.screens.downloads.DownloadsFragment;

public final class DownloadsSizeObserver extends Lambda implements Function1 {
    public final DownloadsFragment fragment;

    @Override
    public Object invoke(Object o) {
        // Any Number subtype is accepted; longValue drops any fraction.
        long size = ((Number) o).longValue();
        fragment.controller.setDownloadsSize(size);
        return Unit.INSTANCE;
    }

    public DownloadsSizeObserver(DownloadsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
