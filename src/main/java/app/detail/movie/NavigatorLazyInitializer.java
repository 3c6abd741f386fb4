/*
 * Lazy initializer behind DetailFragment.contentRouter. When invoked, it looks up a ContentRouter
 * by its Kotlin class through ViewUtils.koinOf for the stored component. The qualifier and
 * parameters arguments are ignored, and null is passed for both.
 */
package app.detail.movie;

import android.content.ComponentCallbacks;

import app.navigation2.ContentRouter;
import app.review.ViewUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class NavigatorLazyInitializer extends Lambda implements Function0 {
	public final ComponentCallbacks callbacks;

	public NavigatorLazyInitializer(ComponentCallbacks componentCallbacks, s.b.c.l.a qualifier, Function0 parameters) {
		super(0);
		this.callbacks = componentCallbacks;
	}

	@Override
	public final Object invoke() {
		return ViewUtils.koinOf(this.callbacks).a.a().a(Reflection.getOrCreateKotlinClass(ContentRouter.class), null, null);
	}
}
