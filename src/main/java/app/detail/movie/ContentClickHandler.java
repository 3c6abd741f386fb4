/*
 * One-argument callback that opens a clicked Content from the DetailFragment, using the fragment's
 * lazily resolved ContentRouter. MovieDetailBinder gives a fresh instance to each
 * MovieDetailPagerController it creates, so the pager's items navigate through it.
 */
package app.detail.movie;

import app.navigation2.ContentRouter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import net.zenvatra.novaplus.domain.Content;

public final class ContentClickHandler extends Lambda implements c0.x.b.l {
	public final DetailFragment fragment;

	public ContentClickHandler(DetailFragment detailFragment) {
		super(1);
		this.fragment = detailFragment;
	}

	@Override
	public Object invoke(Object obj) {
		Content content = (Content) obj;
		Intrinsics.checkNotNullParameter(content, "it");
		((ContentRouter) this.fragment.contentRouter.getValue()).openContent(this.fragment, content);
		return Unit.INSTANCE;
	}
}
