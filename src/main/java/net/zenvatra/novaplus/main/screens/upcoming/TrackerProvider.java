/*
 * Supplies the fragment's ContentRouter lazily: the fragment's tracker field wraps this in a
 * synchronized Lazy, so invoke runs once, on first access, and asks the dependency container for
 * that type with no qualifier or parameters.
 */
package net.zenvatra.novaplus.main.screens.upcoming;

import android.content.ComponentCallbacks;

import app.review.ViewUtils;
import app.navigation2.ContentRouter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class TrackerProvider extends Lambda implements Function0 {

    public final ComponentCallbacks callbacks;

    public TrackerProvider(ComponentCallbacks componentCallbacks, s.b.c.l.a koinParams, Function0 function0) {
        super(0);
        // The callbacks object is what locates the container when invoke runs.
        this.callbacks = componentCallbacks;
    }

    @Override
    public final Object invoke() {
        // resolved from the root scope of the dependency container
        return ViewUtils.getKoin(this.callbacks).a.a().a(Reflection.getOrCreateKotlinClass(ContentRouter.class), null, null);
    }
}
