/*
 * Forwards each emitted list of downloads unchanged to the downloads fragment's controller; an
 * empty list is forwarded the same way, with no extra handling.
 */
package app.cache.downloads;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import net.zenvatra.novaplus.main.screens.downloads.DownloadsFragment;

public final class DownloadsListObserver extends Lambda implements Function1 {
    public final DownloadsFragment fragment;

    @Override
    public Object invoke(Object o) {
        List list = (List) o;
        fragment.controller.setDownloads(list);
        return Unit.INSTANCE;
    }

    public DownloadsListObserver(DownloadsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
