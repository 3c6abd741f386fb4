// Stand-in: UMP's consent form web view under its R8 name. There is no renderer here: a page loaded from data counts
// as finished at once, and its client hears so, as from a real web view.
package x.g.b.e.j.h;

import android.content.Context;
import android.webkit.WebView;

public class e0_2 extends WebView {
    final s_2 form;

    e0_2(Context context, s_2 form) {
        super(context);
        this.form = form;
    }

    @Override
    public void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
        super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
        b1.a.post(() -> getWebViewClient().onPageFinished(this, baseUrl));
    }
}
