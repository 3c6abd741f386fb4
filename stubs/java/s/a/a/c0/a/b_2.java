// Stand-in: org.jetbrains.anko.support.v4.$$Anko$Factories$SupportV4ViewGroup under its R8 name.
package s.a.a.c0.a;

import android.content.Context;

import c0.x.b.l;

public final class b_2 {
    public static final b_2 b_5 = new b_2();
    public static final l<Context, e> a_5 = e::new;

    private b_2() {
    }
}
