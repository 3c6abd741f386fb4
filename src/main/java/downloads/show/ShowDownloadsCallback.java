/*
 * One Function1 class serves three controller callbacks, chosen by type. Type 0 passes the Content
 * to onDownloadClick, type 1 deletes it by id, and type 2 opens ContentActionDialog for it.
 */
package downloads.show;

import app.cache.downloads.ContentActionDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import net.zenvatra.novaplus.domain.Content;

public final class ShowDownloadsCallback extends Lambda implements Function1 {
    public final int type;
    /**
     * Declared as Object and cast at each use, so anything other than a ShowDownloadsFragment
     * makes invoke throw ClassCastException.
     */
    public final Object fragment;

    @Override
    public final Object invoke(Object o) {
        int callbackType = type;
        if (callbackType != 0) {
            if (callbackType != 1) {
                if (callbackType != 2) {
                    // Any type other than 0, 1 or 2 throws NullPointerException here.
                    throw null;
                }
                Content content = (Content) o;
                // Showing through the child fragment manager makes this fragment the dialog's
                // parent, which is how ContentActionDialog finds its ContentActionListener.
                ContentActionDialog.newInstance(content).show(((ShowDownloadsFragment) fragment).getChildFragmentManager(),
                        ContentActionDialog.class.getName());
                return Unit.INSTANCE;
            }
            Content content = (Content) o;
            ((ShowDownloadsFragment) fragment).createScreenState().onDelete(content.id);
            return Unit.INSTANCE;
        }
        Content content = (Content) o;
        ((ShowDownloadsFragment) fragment).createScreenState().onDownloadClick(content);
        return Unit.INSTANCE;
    }

    public ShowDownloadsCallback(int type, Object fragment) {
        super(1);
        this.type = type;
        this.fragment = fragment;
    }
}
