// Stand-in: org.jetbrains.anko.appcompat.v7._Toolbar under its R8 name.
package s.a.a.z.a;

import android.content.Context;

import androidx.appcompat.widget.Toolbar;

public class k extends Toolbar {
    public k(Context ctx) {
        super(ctx);
    }
}
