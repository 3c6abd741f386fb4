/*
 * Dispatches a content item's action for the show detail screen. It resolves the router, navigator
 * or screen state from the fragment on each call rather than holding them.
 */
package unnamed;

import app.cache.downloads.ContentActionDialog;
import app.detail.show.ShowDetailFragment;
import app.navigation2.ContentNavigator;
import app.navigation2.ContentRouter;

import c0.p;
import c0.x.b.l;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import net.zenvatra.novaplus.domain.Content;

/**
 * Item actions of the show detail pager: which 0 opens the content's detail, 1 plays it, 2 starts
 * its download, 3 opens the retry/delete dialog of its download.
 */
public final class ContentActionLambda extends Lambda<p> implements l<Content, p> {
    public final int which;
    public final ShowDetailFragment fragment;

    public ContentActionLambda(int which, ShowDetailFragment fragment) {
        super(1);
        this.which = which;
        this.fragment = fragment;
    }

    @Override
    public p invoke(Content content) {
        Intrinsics.checkNotNullParameter(content, "content");
        switch (which) {
            // The router comes from the downloadModel field and the navigator below from
            // playerModel, each cast to the type it is used as.
            case 0:
                ((ContentRouter) fragment.downloadModel.getValue()).openContent(fragment, content);
                break;
            case 1:
                ((ContentNavigator) fragment.playerModel.getValue()).showContent(fragment, content);
                break;
            case 2:
                fragment.createScreenState().download(content);
                break;
            // Any which other than 0, 1 or 2 lands here. The dialog is shown in the child fragment
            // manager, with the dialog's class name as its tag.
            default:
                ContentActionDialog.newInstance(content).show(fragment.getChildFragmentManager(), ContentActionDialog.class.getName());
                break;
        }
        return p.a;
    }
}
