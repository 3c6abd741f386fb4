// Stand-in: androidx.constraintlayout.widget.Group under its R8 name.
package w.g.c;

import android.content.Context;

import androidx.constraintlayout.widget.Group;

public class g extends Group {
    public g(Context context) {
        super(context);
    }
}
