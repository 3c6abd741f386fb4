/*
 * Builds the view for HtmlFragment: a padded frame holding one WebView. The WebView is stored in
 * the public webView field, where bindLayout later reads it.
 */
package app.htmlpage;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import app.review.ViewUtils;
import app.ui.list.ScrollScreen;

import net.zenvatra.voyo.sk.R;

import org.jetbrains.anko.internals.AnkoInternals;

public final class HtmlWebViewHolder extends ScrollScreen {

    public HtmlWebViewHolder(Context context) {
        super(context, true);
    }

    @Override
    public View createContent(FrameLayout frameLayout) {
        Context context = frameLayout.getContext();
        // The same 12 dp value, converted to pixels for this context, pads all four sides.
        int px = ViewUtils.dpToPx(context, 12);
        frameLayout.setPadding(px, px, px, px);

        View view = s.a.a.c.b_5.invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(frameLayout), 0));
        WebView createdWebView = (WebView) view;
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, and a height that grows with
        // the page content.
        createdWebView.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
        ViewUtils.setBackgroundColorRes(createdWebView, R.color.background);
        // With its own scrolling and scrollbar turned off, the WebView leaves scrolling to its
        // enclosing container.
        createdWebView.setScrollContainer(false);
        createdWebView.setVerticalScrollBarEnabled(false);
        AnkoInternals.INSTANCE.addView(frameLayout, view);

        // The field stays null until createContent runs, so bindLayout must only be called after
        // the content has been created.
        this.webView = createdWebView;
        return createdWebView;
    }

    public WebView webView;
}
