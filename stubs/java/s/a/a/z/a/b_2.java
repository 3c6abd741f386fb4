// Stand-in: org.jetbrains.anko.appcompat.v7.$$Anko$Factories$AppcompatV7ViewGroup under its R8 name.
package s.a.a.z.a;

import android.content.Context;

import c0.x.b.l;

public final class b_2 {
    public static final l<Context, k> a_5 = k::new;

    private b_2() {
    }
}
