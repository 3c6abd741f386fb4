/*
 * Shows the geoblocked error dialog on the show-downloads fragment each time the view model's
 * showDialog stream emits; the emitted value is ignored.
 */
package downloads.show;

import app.dialogs.ErrorDialogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShowActionDialogHandler extends Lambda implements Function1 {
    public final ShowDownloadsFragment fragment;

    @Override
    public Object invoke(Object o) {
        ShowDownloadsFragment target = this.fragment;
        ErrorDialogs.showGeoblockedDialog(target, target);
        return Unit.INSTANCE;
    }

    public ShowActionDialogHandler(ShowDownloadsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
