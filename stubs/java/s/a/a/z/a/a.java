// Stand-in: org.jetbrains.anko.appcompat.v7.$$Anko$Factories$AppcompatV7View under its R8 name.
package s.a.a.z.a;

import android.content.Context;

import androidx.appcompat.widget.SwitchCompat;

import c0.x.b.l;

public final class a {
    public static final a b_5 = new a();
    public static final l<Context, SwitchCompat> a_5 = SwitchCompat::new;

    private a() {
    }
}
