package app.overview;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import app.viewmodel.ViewModelExtensions;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.collections.Intrinsics;
import kotlin.jvm.internal.Lambda;
import net.zenvatra.novaplus.domain.Content;
import net.zenvatra.novaplus.main.screens.overview.OverviewFragment;

/**
 * Called with the new favourite flag and a content item. The update targets the content's parent
 * show when it has one, else the content itself.
 */
public final class ContentFavouriteHandler extends Lambda implements Function2 {
    public final OverviewFragment fragment;

    public ContentFavouriteHandler(OverviewFragment overviewFragment) {
        super(2);
        this.fragment = overviewFragment;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke(((Boolean) obj).booleanValue(), (Content) obj2);
        return Unit.INSTANCE;
    }

    public final void invoke(boolean favourite, @NotNull Content content) {
        Intrinsics.e(content, "content");
        OverviewViewModel viewModel = this.fragment.createScreenState();
        String str = content.parentShowId;
        // Without a parent show the content itself is the favourite, as in ContentClickHandler.
        if (str == null) {
            str = content.id;
        }
        Objects.requireNonNull(viewModel);
        Intrinsics.e(str, "contentId");
        // The task is launched on the view model, so this returns before the update finishes.
        ViewModelExtensions.launch(viewModel, null, null, new UpdateFavouriteTask(favourite, viewModel, str, null), 3, null);
    }
}
