/*
 * Pushes each downloads list into the show-downloads controller, then finishes the host activity
 * when the list is empty.
 */
package downloads.show;

import android.app.Activity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShowDownloadsListObserver extends Lambda implements Function1 {
    public final ShowDownloadsFragment fragment;

    @Override
    public Object invoke(Object o) {
        List list = (List) o;
        fragment.controller.setDownloads(list);
        // Nothing left for this show, close the screen
        if (list.isEmpty()) {
            // getActivity returns null once the fragment is detached; in that case nothing is
            // finished.
            Activity activity = fragment.getActivity();
            if (activity != null) {
                activity.finish();
            }
        }
        return Unit.INSTANCE;
    }

    public ShowDownloadsListObserver(ShowDownloadsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
