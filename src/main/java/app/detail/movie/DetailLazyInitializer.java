/*
 * Lazy initializer behind DetailFragment.contentNavigator. When invoked, it looks up a
 * ContentNavigator by its Kotlin class through ViewUtils.koinOf for the stored component. The
 * qualifier and parameters arguments are accepted but not kept, so the lookup passes null for
 * both.
 */
package app.detail.movie;

import android.content.ComponentCallbacks;

import app.navigation2.ContentNavigator;
import app.review.ViewUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class DetailLazyInitializer extends Lambda implements Function0 {
	public final ComponentCallbacks callbacks;

	public DetailLazyInitializer(ComponentCallbacks componentCallbacks, s.b.c.l.a qualifier, Function0 parameters) {
		super(0);
		this.callbacks = componentCallbacks;
	}

	@Override
	public final Object invoke() {
		return ViewUtils.koinOf(this.callbacks).a.a().a(Reflection.getOrCreateKotlinClass(ContentNavigator.class), null, null);
	}
}
