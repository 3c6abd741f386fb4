// Stand-in: UMP's consent form web view under its R8 name. Its page is local data, so the form is loaded once the page
// is handed over (a host whose web view reports no finished load still gets its form).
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
        b1.a.post(form::onLoaded);
    }
}
