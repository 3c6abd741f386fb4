/*
 * Click handler bound to one episode model that passes the model's current content to its
 * onPlayClick callback on each click.
 */
package app.ui.content.section;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.collections.Intrinsics;
import kotlin.jvm.internal.Lambda;

import net.zenvatra.novaplus.domain.Content;

public final class PlayClickHandler extends Lambda<Unit> implements Function1<View, Unit> {

    public final EpisodeItemModel $this_with;

    public PlayClickHandler(EpisodeItemModel episodeItemModel) {
        // Arity 1 covers the clicked View, which the handler ignores.
        super(1);
        this.$this_with = episodeItemModel;
    }

    @Override
    public Unit invoke(View view) {
		EpisodeItemModel episodeItemModel = $this_with;
		// Both the callback and the content are read at click time, and if either is unset the
		// click ends in an exception.
		Function1<? super Content, Unit> onPlayClick = episodeItemModel.onPlayClick;
        if (onPlayClick == null) {
            Intrinsics.l("onPlayClick");
            throw null;
        }
        onPlayClick.invoke(episodeItemModel.getContent());
        return Unit.INSTANCE;
    }
}
