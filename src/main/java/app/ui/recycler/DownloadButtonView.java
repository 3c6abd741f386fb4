/*
 * Shows one download control that swaps between a tappable icon and a determinate progress bar.
 * The constructor builds both children: the icon, styled by DownloadIconStyler, and a progress bar
 * that starts hidden. setState picks which child is visible, which icon image is shown and whether
 * the icon is enabled. setOnClickListener sends clicks to the icon only, not to the frame itself.
 */
package app.ui.recycler;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import app.download.Download.DownloadState;
import app.review.ViewUtils;
import app.ui.dsl.ViewBuildersKt;

import c0.p;
import c0.x.b.a;
import c0.x.b.l;
import app.collections.i;

import net.zenvatra.voyo.sk.R;

public final class DownloadButtonView extends FrameLayout {

    public final ImageView icon;
    public final ProgressBar progressBar;

    public DownloadButtonView(Context context) {
        super(context);
        i.e(context, "context");
        setLayoutParams(new LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
        ));
        icon = ViewBuildersKt.imageView(
                this,
                R.drawable.ic_download,
                DownloadIconStyler.INSTANCE
        );
        // The built view is cast to ProgressBar below, so this factory must yield a ProgressBar.
        View invoke = s.a.a.b_2.b_5.invoke(s.a.a.a.a.d(s.a.a.a.a.b(this), 0));

        ProgressBar progressBar = (ProgressBar) invoke;
        Context context2 = progressBar.getContext();
        i.b(context2, "context");
        // A 12 dp margin on each side of the 20 dp bar gives it a 44 dp by 44 dp footprint (12 +
        // 20 + 12).
        int marginSize = ViewUtils.dip(context2, 12);

        ViewGroup.MarginLayoutParams layoutParams = new LayoutParams(
                  ViewUtils.dip(progressBar.getContext(), 20)
                , ViewUtils.dip(progressBar.getContext(), 20)
            );
        i.f(layoutParams, "receiver$0");
        layoutParams.leftMargin = marginSize;
        layoutParams.rightMargin = marginSize;
        layoutParams.topMargin = marginSize;
        layoutParams.bottomMargin = marginSize;
        progressBar.setLayoutParams(layoutParams);
        // The bar stays hidden until setState receives an InProgress state. It is made determinate
        // so that setProgress values are drawn.
        progressBar.setVisibility(View.GONE);
        progressBar.setIndeterminate(false);
        progressBar.setProgressDrawable(x.l.a.n.a.c.T(progressBar, R.drawable.progress_bar_download));

        s.a.a.a.a.a(this, invoke);
        this.progressBar = (ProgressBar)invoke;
    }

    /**
     * Takes a no-argument callback rather than a View.OnClickListener, so it overloads the
     * framework method rather than overriding it. A non-null callback is wrapped in a function
     * that ignores the clicked view, calls viewClick and returns p.a. Null clears the icon's
     * listener.
     */
    public final void setOnClickListener(final a<p> viewClick) {
        if (viewClick != null) {
            x.l.a.n.a.c.Q0(icon, 0L, new l<View, p>() {
                    @Override
                    public p invoke(View it) {
                        i.e(it, "it");
                        viewClick.invoke();
                        return p.a;
                    }
                },
                1);
        } else {
            icon.setOnClickListener(null);
        }

    }

    public final void setState(DownloadState state) {
        DownloadState downloadState = state;
        // The icon is enabled only for null, Error or any Expired instance, so it stays disabled
        // while a download is in progress or finished.
        boolean isError = (downloadState == null || i.a(downloadState,
                DownloadState.Error.INSTANCE) || (downloadState instanceof DownloadState.Expired));
        icon.setEnabled(isError);

        // Null is handled like Error: the plain download icon is shown again and the bar is
        // hidden.
        if (downloadState == null || i.a(downloadState, DownloadState.Error.INSTANCE)) {
            icon.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
            ViewUtils.setImage(icon, R.drawable.ic_download);
        } else if (downloadState instanceof DownloadState.InProgress) {
            icon.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
            // The value goes straight to the bar, and ProgressBar clamps anything outside its min
            // to max range.
            progressBar.setProgress(((DownloadState.InProgress) state).progress);
        } else if (i.a(downloadState, DownloadState.Downloaded.INSTANCE)) {
            icon.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
            ViewUtils.setImage(icon, R.drawable.ic_downloaded);
        } else if (i.a(downloadState, DownloadState.Expired.INSTANCE)) {
            icon.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
            ViewUtils.setImage(icon, R.drawable.ic_expired);
        }
    }
}
