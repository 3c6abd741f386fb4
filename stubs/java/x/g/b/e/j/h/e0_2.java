// Stand-in: UMP's consent form web view under its R8 name.
package x.g.b.e.j.h;

import android.content.Context;
import android.webkit.WebView;

public class e0_2 extends WebView {
    final s_2 form;

    e0_2(Context context, s_2 form) {
        super(context);
        this.form = form;
    }
}
