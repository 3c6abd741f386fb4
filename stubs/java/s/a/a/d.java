// Stand-in: org.jetbrains.anko.$$Anko$Factories$Sdk27ViewGroup under its R8 name; the fields are the real factories.
package s.a.a;

import android.content.Context;

import c0.x.b.l;

import org.jetbrains.anko.$$Anko$Factories$Sdk27ViewGroup;
import org.jetbrains.anko._FrameLayout;
import org.jetbrains.anko._LinearLayout;

public final class d {
    public static final d d_4 = new d();
    public static final l<Context, _FrameLayout> a_5 = $$Anko$Factories$Sdk27ViewGroup.FRAME_LAYOUT;
    public static final l<Context, _LinearLayout> b_5 = $$Anko$Factories$Sdk27ViewGroup.LINEAR_LAYOUT;
    /**
     * s.a.a.t is a bare ScrollView, without the lparams helpers of Anko's _ScrollView.
     */
    public static final l<Context, t> c_3 = $$Anko$Factories$Sdk27ViewGroup.SCROLL_VIEW;

    private d() {
    }
}
