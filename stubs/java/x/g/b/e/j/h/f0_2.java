// Stand-in: UMP's consent form WebViewClient under its R8 name: a finished page means the form is loaded, a load
// error fails it, and consent:// URLs are the page's messages to the form.
package x.g.b.e.j.h;

import android.net.Uri;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class f0_2 extends WebViewClient {
    private final e0_2 webView;

    public f0_2(e0_2 webView, Object unused) {
        this.webView = webView;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        webView.form.onLoaded();
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        if (request.isForMainFrame()) {
            webView.form.onLoadFailed(new x1(2, "Web view failed to load: " + error.getDescription()));
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        Uri uri = request.getUrl();
        if ("consent".equals(uri.getScheme())) {
            webView.form.onPageMessage(uri);
            return true;
        }
        return false;
    }
}
