/*
 * A single Function1 class serves two headline callbacks on an OverviewController, picked by
 * index. One turns a Headline into a detail request and the other passes its content straight to
 * the play callback. The controller is held as Object and cast back on each call.
 */
package net.zenvatra.novaplus.main.screens.overview;

import app.download.ContentKind;
import app.download.Headline;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.collections.Intrinsics;
import kotlin.jvm.internal.Lambda;

import net.zenvatra.novaplus.domain.Content;

public final class ContentClickHandler extends Lambda implements Function1 {
	public final int index;
	public final Object controller;

	// index 0 opens the content detail, index 1 starts playback
	@Override
	public final Object invoke(Object object) {
		int i = index;
		if (i == 0) {
			Headline it = (Headline)object;
			Function1 onDetailClick = ((OverviewController) controller).onContentDetailClick;
			Intrinsics.d(it, "it");
			// Ordinal 0 maps to MOVIE and ordinals 1 to 3 map to TV_SHOW. Any other ordinal throws
			// NoWhenBranchMatchedException.
			int ordinal = it.type.ordinal();
			ContentKind contentKind1;
			if (ordinal != 0) {
				if (ordinal != 1 && ordinal != 2 && ordinal != 3) {
					throw new NoWhenBranchMatchedException();
				}
				contentKind1 = ContentKind.TV_SHOW;
			} else {
				contentKind1 = ContentKind.MOVIE;
			}
			Content headlineContent = it.content;
			String parentId = headlineContent.parentShowId;
			// A headline with a parentShowId opens the parent: with parentShowId "s1" and id "e7"
			// the new Content gets id "s1", and with no parentShowId it gets "e7". The
			// distribution method is copied across.
			onDetailClick.invoke(new Content(parentId == null ? headlineContent.id : parentId, contentKind1, "", null, null, headlineContent.distributionMethod, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 8388568));
			return Unit.INSTANCE;
		}else if (i == 1){
			((OverviewController) controller).onContentPlayClick.invoke(((Headline)object).content);
			return Unit.INSTANCE;
		}else throw null;

	}

	public ContentClickHandler(int index, Object controller) {
		super(1);
		this.index = index;
		this.controller = controller;
	}
}
