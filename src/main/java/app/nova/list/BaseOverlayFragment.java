package app.nova.list;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.evnorix.ottplayer.OttPlayerFragment;
import com.evnorix.ottplayer.nova.controller.NovaMediaController;

/**
 * Base for player overlays. The controller, player and layoutType fields are set from outside.
 * bind() and unbind() run only while all three are non-null.
 */
public abstract class BaseOverlayFragment extends Fragment {

    public NovaMediaController controller;
    public OttPlayerFragment player;
    public LayoutType layoutType;

    public abstract boolean isDetachable();

    public boolean isOverlayDismissable() {
        return false;
    }

    public abstract boolean isBackgroundVisible();

    public abstract boolean isInteractive();

    public void onControlsVisibilityChanged(boolean controlsVisible){

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Missing arguments, or a missing key (which reads as 0), give LANDSCAPE. The stored int
        // is used as an ordinal, so any value outside 0..2 throws.
        layoutType = LayoutType.values()[getArguments() == null ?
                LayoutType.LANDSCAPE.ordinal() : getArguments().getInt("ControllerFragment:ARGUMENT_LAYOUT_TYPE")];
    }

    @Override
    public void onDestroyView() {
        // Uses the same guard as onViewCreated, so unbind() runs only when bind() could have run,
        // and before the view is torn down.
        if (controller != null && player != null && layoutType != null){
            unbind();
        }
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Subclasses call this first, so binding happens before their own view setup.
        if (controller != null && player != null && layoutType != null){
            bind();
        }
    }

    public abstract void bind();

    public abstract void unbind();

    public final NovaMediaController getController() {
        return controller;
    }

    public final OttPlayerFragment getPlayer() {
        return player;
    }

    public final LayoutType getLayoutType() {
        return layoutType;
    }

    public enum LayoutType {
        LANDSCAPE, PORTRAIT, SMALL
    }
}
