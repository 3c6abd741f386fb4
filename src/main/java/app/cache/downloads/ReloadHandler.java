/*
 * Shows the geoblocked error dialog on the downloads fragment each time it is invoked. The emitted
 * value is ignored, and the fragment is passed as both arguments.
 */
package app.cache.downloads;

import app.dialogs.ErrorDialogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import net.zenvatra.novaplus.main.screens.downloads.DownloadsFragment;

public final class ReloadHandler extends Lambda implements Function1 {
    public final DownloadsFragment fragment;

    @Override
    public Object invoke(Object o) {
        DownloadsFragment target = this.fragment;
        ErrorDialogs.showGeoblockedDialog(target, target);
        return Unit.INSTANCE;
    }

    public ReloadHandler(DownloadsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
