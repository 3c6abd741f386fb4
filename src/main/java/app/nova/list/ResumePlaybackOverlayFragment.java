/*
 * Overlay that offers to resume or restart playback. onViewCreated attaches one click listener to
 * both buttons, reads the resume position from the arguments into resumePositionMs, and labels the
 * resume button with that position and the restart button with "0:00". bind shows the provider's
 * cover image and makes the controls visible. unbind does nothing.
 */
package app.nova.list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.nova.fade.CollectionUtils;

import com.evnorix.ottplayer.MediaProvider;

import kotlin.Lazy;

import net.zenvatra.voyo.sk.R;

import x.g.b.e.j.a.j23;

public final class ResumePlaybackOverlayFragment extends BaseOverlayFragment {
    public static final int DEFAULT_FLAGS = 0;
    /**
     * Filled from the arguments in onViewCreated, which runs before anything that reads the stored
     * position.
     */
    public long resumePositionMs;
    public final Lazy coverImage =
            CollectionUtils.bindView(this, R.id.resume_playback_cover_image);
    public final Lazy resumeButton =
            CollectionUtils.bindView(this, R.id.resume_playback_resume);
    public final Lazy restartButton =
            CollectionUtils.bindView(this, R.id.resume_playback_restart);
    public final View.OnClickListener clickListener =
            new ResumePlaybackClickListener(this);

    @Override
    public boolean isDismissOnTap() {
        return false;
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        return inflater.inflate(R.layout.nova_fragment_resume_playback, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((TextView) this.resumeButton.getValue()).setOnClickListener(clickListener);
        ((TextView) this.restartButton.getValue()).setOnClickListener(clickListener);
        Bundle bundle;
        // Bundle.getLong returns 0 for a missing key, and the boxed Long is then never null. So
        // only a missing arguments Bundle reaches the exception, and a missing key gives position
        // 0.
        Long resumePosition = (bundle = this.getArguments()) == null ? null : bundle.getLong("ResumePlaybackFragment:ARGUMENT_RESUME_POSITION");
        if (resumePosition == null) {
            throw new IllegalStateException("Missing arguments");
        }
        // The Long is unboxed into the primitive field.
        this.resumePositionMs = resumePosition;
        ((TextView) this.resumeButton.getValue()).setText(
                CollectionUtils.formatText(
                        this.getString(
                                R.string.nova_resume_playback_resume,
                                j23.d1(this.resumePositionMs, null, null, null, 14)
                        )
                )
        );
        TextView textView = (TextView) this.restartButton.getValue();
        // The restart label always shows the fixed start time "0:00".
        String string = this.getString(
                R.string.nova_resume_playback_restart,
                "0:00"
        );
        textView.setText(CollectionUtils.formatText(string));
    }

    @Override
    public void unbind() {
    }

    @Override
    public void bind() {
        ImageView coverImage = (ImageView) this.coverImage.getValue();
        MediaProvider mediaProvider = this.getPlayer().getMediaProvider2();
        // A missing provider or cover passes null, which clears the image view.
        coverImage.setImageBitmap((mediaProvider == null ? null : mediaProvider.getCoverImage()));
        // The controls are made visible each time the overlay is bound.
        this.getController().setControlsVisible(true, true);
    }

    @Override
    public boolean isCancelable() {
        return false;
    }

    @Override
    public boolean keepsVisible() {
        // Unlike the next-play overlay, this one returns false here.
        return false;
    }
}
