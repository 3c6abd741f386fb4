// Stand-in: org.jetbrains.anko._LinearLayout under its R8 name.
package s.a.a;

import android.content.Context;

import org.jetbrains.anko._LinearLayout;

public class q extends _LinearLayout {
    public q(Context ctx) {
        super(ctx);
    }
}
