/*
 * Supplies a new EmptySearchHolder for each parent and binds emptyTextResId into its text view.
 */
package app.search.suggestions;

import a0.a.a.a.c.a;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

public class EmptySearchModelBase extends a {

    /**
     * String resource id for the message; it starts at -1 until set.
     */
    public int emptyTextResId = -1;

    @Override
    public a0.a.a.a.b.b.a Z(ViewGroup parent) {
        Context context = parent.getContext();
        return new EmptySearchHolder(context);
    }

    @Override
    public void Y(a0.a.a.a.b.b.a holder) {
        // The cast assumes the holder came from Z; any other holder type throws
        // ClassCastException.
        TextView emptyText = ((EmptySearchHolder) holder).emptyText;
        emptyText.setText(this.emptyTextResId);
    }
}
