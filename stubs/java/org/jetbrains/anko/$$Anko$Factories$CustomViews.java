// Stand-in: org.jetbrains.anko.$$Anko$Factories$CustomViews (Anko 0.10.8): the vertical layout and horizontal progress bar.
package org.jetbrains.anko;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import c0.x.b.l;

public final class $$Anko$Factories$CustomViews {
    public static final $$Anko$Factories$CustomViews INSTANCE = new $$Anko$Factories$CustomViews();

    public static final l<Context, s.a.a.q> VERTICAL_LAYOUT_FACTORY = ctx -> {
        // Builds the s.a.a.q subclass, where Anko's factory builds a plain _LinearLayout.
        s.a.a.q layout = new s.a.a.q(ctx);
        layout.setOrientation(LinearLayout.VERTICAL);
        return layout;
    };
    public static final l<Context, ProgressBar> HORIZONTAL_PROGRESS_BAR_FACTORY =
            ctx -> new ProgressBar(ctx, null, android.R.attr.progressBarStyleHorizontal);

    private $$Anko$Factories$CustomViews() {
    }

    public l<Context, s.a.a.q> getVERTICAL_LAYOUT_FACTORY() {
        return VERTICAL_LAYOUT_FACTORY;
    }
}
