/*
 * Sets the hosting activity's title to each screen title string it receives, reaching the activity
 * through the BrowseAllFragment it holds.
 */
package app.browseall.browse;

import androidx.fragment.app.FragmentActivity;

import c0.p;
import c0.x.b.l;
import app.collections.i;
import app.collections.j;

public final class ScreenTitleHandler extends j implements l {
    public final BrowseAllFragment model;

    public ScreenTitleHandler(BrowseAllFragment model) {
        super(1);
        this.model = model;
    }

    @Override
    public Object invoke(Object obj) {
        String screenTitle = (String) obj;
        i.e(screenTitle, "screenTitle");
        // requireActivity throws IllegalStateException when the fragment is not attached, so this
        // may run only while it is attached.
        FragmentActivity requireActivity = this.model.requireActivity();
        int titleKey = BrowseAllFragment.titleKey;
        requireActivity.setTitle(screenTitle);
        return p.a;
    }
}
