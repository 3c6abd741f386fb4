// Stand-in: org.jetbrains.anko.$$Anko$Factories$Sdk27ViewGroup (Anko 0.10.8): factories of the sdk layouts. They make the
// R8-named subclasses (s.a.a.k, q, t), so a view is usable under both names.
package org.jetbrains.anko;

import android.content.Context;

import c0.x.b.l;

public final class $$Anko$Factories$Sdk27ViewGroup {
    public static final $$Anko$Factories$Sdk27ViewGroup INSTANCE = new $$Anko$Factories$Sdk27ViewGroup();

    public static final l<Context, _FrameLayout> FRAME_LAYOUT = s.a.a.k::new;
    public static final l<Context, _LinearLayout> LINEAR_LAYOUT = s.a.a.q::new;
    public static final l<Context, s.a.a.t> SCROLL_VIEW = s.a.a.t::new;

    private $$Anko$Factories$Sdk27ViewGroup() {
    }

    public l<Context, _FrameLayout> getFRAME_LAYOUT() {
        return FRAME_LAYOUT;
    }
}
