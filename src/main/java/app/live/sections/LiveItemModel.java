/*
 * Binds one LiveChannel to a LiveItemHolder. The thumbnail and title come from the programme
 * currently playing on the channel, and the second label shows the channel name. Tapping the
 * thumbnail hands the channel to onPlayClick. createHolder builds a new holder from the parent's
 * context, and bindHolder refills that holder every time the model is bound.
 */
package app.live.sections;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.review.ViewUtils;
import app.download.LiveChannel;
import app.helpers.ViewHelpers;
import app.ui.binding.ViewBindingModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import net.zenvatra.novaplus.domain.Content;

public class LiveItemModel extends ViewBindingModel {
    /**
     * Both fields must be set before binding or clicking. getChannel and PlayClickListener throw
     * an uninitialized-property exception when they are null.
     */
    public LiveChannel channel;
    public Function1<? super LiveChannel, Unit> onPlayClick;

    @Override
    public void bindHolder(a0.a.a.a.b.b.a viewHolder) {
        LiveItemHolder holder = (LiveItemHolder) viewHolder;
        ImageView imgThumbnail = holder.imgThumbnail;
        if (imgThumbnail == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imgThumbnail");
        }
        // If nothing is currently playing, loadImage receives null and the title is set to null.
        // TextView shows null as empty, so a reused holder keeps no title from an earlier channel.
        Content currentlyPlaying = getChannel().currentlyPlaying;
        ViewUtils.loadImage(imgThumbnail, currentlyPlaying == null ? null : currentlyPlaying.image);

        TextView txtTitle = holder.txtTitle;
        if (txtTitle == null) {
            Intrinsics.throwUninitializedPropertyAccessException("txtTitle");
        }
        Content playing = getChannel().currentlyPlaying;
        txtTitle.setText(playing == null ? null : playing.title);

        TextView txtChannel = holder.txtChannel;
        if (txtChannel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("txtChannel");
        }
        txtChannel.setText(getChannel().name);

        ImageView clickTarget = holder.imgThumbnail;
        if (clickTarget == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imgThumbnail");
        }
        // The listener holds this model, not the channel, so the channel and callback are read
        // when the tap happens.
        ViewHelpers.clicked(clickTarget, 0L, new PlayClickListener(this), 1);
    }

    @Override
    public a0.a.a.a.b.b.a createHolder(ViewGroup parent) {
        return new LiveItemHolder(parent.getContext());
    }

    public final LiveChannel getChannel() {
        LiveChannel channel = this.channel;
        if (channel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("channel");
        }
        return channel;
    }
}
