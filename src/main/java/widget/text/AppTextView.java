/*
 * Adds no behaviour to w.b.h.g0_2; its only constructor hands the Context to it.
 */
package widget.text;

import android.content.Context;

/**
 * The text view the Anko builders create (AppCompatTextView under its R8 name, w.b.h.g0_2).
 */
public class AppTextView extends w.b.h.g0_2 {
    public AppTextView(Context context) {
        super(context);
    }
}
