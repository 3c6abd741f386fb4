/*
 * Shows an error overlay with a title and subtitle taken from the fragment arguments, and an exit
 * button that appears only in fullscreen. The base class binds once the view exists and the fields
 * are set, and then the two texts are filled in; unbind does nothing.
 */
package app.nova.list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.nova.fade.CollectionUtils;

import kotlin.Lazy;

import net.zenvatra.voyo.sk.R;

public final class ErrorFragment extends BaseOverlayFragment {

    public static final int DEFAULT_INDEX = 0;

    public final Lazy exitButton = CollectionUtils.bindView(this, R.id.error_exit);
    public final Lazy titleView = CollectionUtils.bindView(this, R.id.error_title);
    public final Lazy subtitleView = CollectionUtils.bindView(this, R.id.error_subtitle);

    public final View.OnClickListener exitClickListener = new ErrorExitClickListener(this);

    @Override
    public boolean isDetachable() {
        return false;
    }

    @Override
    public boolean isBackgroundVisible() {
        return false;
    }

    @Override
    public boolean isInteractive() {
        return false;
    }

    @Override
    public void unbind() {

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.nova_fragment_error, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Missing arguments set both texts to null, which a TextView shows as empty; an absent key
        // has the same effect.
        final Bundle args = getArguments();
        ((TextView)titleView.getValue()).setText(args != null ? args.getCharSequence("ErrorFragment:ARGUMENT_TITLE") : null);
        ((TextView)subtitleView.getValue()).setText(args != null ? args.getCharSequence("ErrorFragment:ARGUMENT_SUBTITLE") : null);
    }

    @Override
    public void bind() {
        ((View)exitButton.getValue()).setVisibility(getPlayer().isFullscreen() ? View.VISIBLE : View.GONE);
        ((View)exitButton.getValue()).setOnClickListener(exitClickListener);
    }

}
