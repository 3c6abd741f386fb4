/*
 * Base for player overlay screens. A caller fills the public controller and player fields, and
 * onCreate picks the layout type from the arguments. The view lifecycle then calls the subclass's
 * bind when the view is created and unbind when it is destroyed, both only when all three fields
 * are set. A set of overridable flags and hooks gives the defaults of a plain overlay, and several
 * of them just forward to another method so a subclass can override either one.
 */
package app.nova.list;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.evnorix.ottplayer.OttPlayerFragment;
import com.evnorix.ottplayer.nova.controller.NovaMediaController;

public abstract class BaseOverlayFragment extends Fragment {

    /**
     * Set from outside before the view is created; while this or player is null, bind and unbind
     * are both skipped.
     */
    public NovaMediaController controller;
    public OttPlayerFragment player;
    public LayoutType layoutType;

    public boolean isDetachable() { return false; }

    public boolean isOverlayDismissable() {
        return false;
    }

    public boolean isBackgroundVisible() { return true; }

    public boolean isInteractive() { return false; }

    public void onControlsVisibilityChanged(boolean controlsVisible){

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments the type is LANDSCAPE. With arguments the stored int is used as an
        // ordinal, and a missing key reads as 0, which is also LANDSCAPE. An int outside 0 to 2
        // throws an index exception.
        layoutType = LayoutType.values()[getArguments() == null ?
                LayoutType.LANDSCAPE.ordinal() : getArguments().getInt("ControllerFragment:ARGUMENT_LAYOUT_TYPE")];
    }

    @Override
    public void onDestroyView() {
        // Unbind runs before super so the subclass can still reach its views; the same null check
        // as in onViewCreated keeps bind and unbind paired.
        if (controller != null && player != null && layoutType != null){
            unbind();
        }
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        if (controller != null && player != null && layoutType != null){
            bind();
        }
    }

    public abstract void bind();

    public abstract void unbind();

    /**
     * Each getter pair, getController/controller, getPlayer/getPlayerFragment and
     * getLayoutType/getOrientation, returns the same field.
     */
    public final NovaMediaController getController() {
        return controller;
    }

    public final OttPlayerFragment getPlayer() {
        return player;
    }

    public final LayoutType getLayoutType() {
        return layoutType;
    }

    public final OttPlayerFragment getPlayerFragment() {
        return player;
    }

    public final NovaMediaController controller() {
        return controller;
    }

    public final LayoutType getOrientation() {
        return layoutType;
    }

    // Hooks the controller and the overlays use, with the behaviour of a plain overlay by default.

    /** The controller hides or shows the overlay content; a plain overlay refreshes its controls. */
    public void setContentVisible(boolean visible) {
        onControlsVisibilityChanged(visible);
    }

    /** Whether this overlay counts as an active layer for the player. */
    public boolean isActive() {
        return isInteractive();
    }

    /** Keeps the controls (and loading spinner) shown while this overlay is up. */
    public boolean keepsVisible() {
        return false;
    }

    /**
     * These flags only return constants here and none is read in this class; subclasses override
     * the ones they need.
     */
    public boolean isDismissOnTap() {
        return true;
    }

    public boolean isCancelable() {
        return true;
    }

    /** The controller's name for bind(): an overlay whose view already exists is bound again. */
    public void bindContent() {
        bind();
    }

    public boolean goBackToDashboard() {
        return false;
    }

    /**
     * Returns whatever goBackToDashboard returns, which is false unless a subclass overrides
     * either method.
     */
    public boolean onBackPressed() {
        return goBackToDashboard();
    }

    public boolean isAutoHide() {
        return true;
    }

    public boolean isBackEnabled() {
        return false;
    }

    public boolean isTransparent() {
        return true;
    }

    public boolean isAnimated() {
        return true;
    }

    public boolean isSwipeable() {
        return true;
    }

    public boolean isScrollable() {
        return true;
    }

    public boolean isAdOverlay() {
        return false;
    }

    public boolean isControllable() {
        return true;
    }

    public boolean isTouchable() {
        return true;
    }

    public enum LayoutType {
        LANDSCAPE, PORTRAIT, SMALL
    }
}
