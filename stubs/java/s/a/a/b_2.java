// Stand-in: org.jetbrains.anko.$$Anko$Factories$CustomViews under its R8 name; the fields are the real factories.
package s.a.a;

import android.content.Context;
import android.widget.ProgressBar;

import c0.x.b.l;

import org.jetbrains.anko.$$Anko$Factories$CustomViews;

public final class b_2 {
    public static final b_2 c_3 = new b_2();
    public static final l<Context, q> a_5 = $$Anko$Factories$CustomViews.VERTICAL_LAYOUT_FACTORY;
    public static final l<Context, ProgressBar> b_5 = $$Anko$Factories$CustomViews.HORIZONTAL_PROGRESS_BAR_FACTORY;

    private b_2() {
    }
}
