// Stand-in: org.jetbrains.anko._LinearLayout (Anko 0.10.8).
package org.jetbrains.anko;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * Lacks the lparams helpers that Anko's _LinearLayout has.
 */
public class _LinearLayout extends LinearLayout {
    public _LinearLayout(Context ctx) {
        super(ctx);
    }
}
