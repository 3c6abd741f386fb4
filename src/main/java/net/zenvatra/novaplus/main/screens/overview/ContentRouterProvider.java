/*
 * Supplies a ContentRouter on demand, for use as a lazy initialiser: each invoke resolves the type
 * through the container reached from the stored callbacks.
 */
package net.zenvatra.novaplus.main.screens.overview;

import android.content.ComponentCallbacks;

import app.navigation2.ContentRouter;
import app.review.ViewUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ContentRouterProvider extends Lambda implements Function0 {
    public final ComponentCallbacks callbacks;

    public ContentRouterProvider(ComponentCallbacks callbacks, s.b.c.l.a koinParams, Function0 function0) {
        super(0);
        this.callbacks = callbacks;
    }

    @Override
    public final Object invoke() {
        // The koinParams and function0 constructor arguments are not kept, so both extra lookup
        // arguments are always null.
        return ViewUtils.koin(callbacks).a.a().a(Reflection.getOrCreateKotlinClass(ContentRouter.class), null, null);
    }
}
