// Stand-in: androidx.appcompat.widget.AppCompatTextView under its R8 name.
package w.b.h;

import android.content.Context;

import androidx.appcompat.widget.AppCompatTextView;

public class g0_2 extends AppCompatTextView {
    public g0_2(Context context) {
        super(context);
    }
}
