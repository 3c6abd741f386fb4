package app.htmlpage;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.consent.form.ConsentFormLoader;

import java.util.Objects;

import net.zenvatra.novaplus.base.screens.activity.FragmentActivity;

public final class HtmlWebViewClient extends WebViewClient {
    public final HtmlFragment fragment;

    public HtmlWebViewClient(HtmlFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // Links with the novaplus scheme are handled in-app; only the consent host does anything,
        // so other hosts are silently ignored.
        if (Objects.equals(request.getUrl().getScheme(), "novaplus")) {
            if (Objects.equals(request.getUrl().getHost(), "consent")) {
                ConsentFormLoader consentFormLoader = (ConsentFormLoader) fragment.consentManager.getValue();
                androidx.fragment.app.FragmentActivity activity = fragment.getActivity();
                FragmentActivity screen = activity instanceof FragmentActivity ? (FragmentActivity) activity : null;
                // requireNonNull throws a NullPointerException if the hosting activity is missing
                // or is not this app's FragmentActivity.
                consentFormLoader.loadForm(Objects.requireNonNull(screen), true);
            }
        } else {
            Uri url = request.getUrl();
            if (url != null) {
                // open any other link outside of the app
                String link = url.toString();
                Context context = fragment.requireActivity();
                try {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse(link));
                    context.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
            }
        }

        // Returning true for every request keeps the WebView from ever navigating away from the
        // loaded page itself.
        return true;
    }
}
