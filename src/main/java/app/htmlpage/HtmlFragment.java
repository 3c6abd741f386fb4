/*
 * Shows a block of HTML passed in the fragment arguments inside a WebView. createLayout builds an
 * HtmlWebViewHolder, and bindLayout wraps the HTML in a page styled with the theme colors. It then
 * loads that page and attaches an HtmlWebViewClient, which receives this fragment so it can reach
 * the lazily resolved consent loader. The title comes from the same arguments.
 */
package app.htmlpage;

import android.content.Context;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import app.base.fragment.BaseFragment;
import app.nova.fade.CollectionUtils;
import app.util.context.ContextUtils;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import net.zenvatra.voyo.sk.R;

public final class HtmlFragment extends BaseFragment {

    private static final String ARG_TITLE = "title";
    private static final String ARG_HTML = "html";

    /**
     * SYNCHRONIZED means the loader is resolved once, on the first getValue, even if several
     * threads ask for it; HtmlWebViewClient triggers that first call.
     */
    public final Lazy consentManager = CollectionUtils.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ConsentManagerProvider(this, null, null));

    /**
     * Returned as-is by hasOwnToolbar, so this flag alone decides that answer; it starts as true.
     */
    public boolean navigationEnabled = true;

    @Override
    public a0.a.a.a.b.b.a createLayout(Context parent) {
        return new HtmlWebViewHolder(parent);
    }

    @Override
    public boolean hasOwnToolbar() {
        return navigationEnabled;
    }

    @Override
    public String getTitle() {
        // A missing title argument yields an empty string rather than null.
        String string = requireArguments().getString(ARG_TITLE, "");
        return string;
    }

    @Override
    public void configureToolbar(w.b.c.a actionBar, Toolbar toolbar) {
        configureActionBar(actionBar);
        if (toolbar != null) {
            // The toolbar can be null, so only the action bar is configured in that case.
            toolbar.setNavigationIcon(R.drawable.ic_ab_close);
        }
    }

    @Override
    public void bindLayout(a0.a.a.a.b.b.a viewHolder, Bundle savedInstanceState) {
        HtmlWebViewHolder binding = (HtmlWebViewHolder) viewHolder;
        WebView webView = binding.webView;
        webView.setWebViewClient(new HtmlWebViewClient(this));

        // A missing html argument gives an empty body, so the page still loads with just the
        // styles.
        String html = requireArguments().getString(ARG_HTML, "");

        String content = toHexColor(ContextUtils.color(requireContext(), R.color.content));
        String accent = toHexColor(ContextUtils.color(requireContext(), R.color.accent));

        // Headings and links get the content color, while body text gets the accent color. The
        // argument HTML is inserted unescaped inside the body.
        String data = "<html><head><style type=\"text/css\">h2{color:" + content + ";}body{color:" + accent + ";}a{color:" + content + ";}</style></head><body>" + html + "</body></html>";
        webView.loadData(data, "text/html", "UTF-8");
    }

    public static String toHexColor(int argb) {
        // The alpha byte is masked off and six uppercase hex digits remain, with no leading '#':
        // 0xFF336699 gives "336699", and 0x0000000A gives "00000A".
        return String.format("%06X", Integer.valueOf(argb & 0xFFFFFF));
    }
}
