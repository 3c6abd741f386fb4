/*
 * Looks up the ContentRouter when invoked. It goes from ViewUtils.getKoin for the stored callbacks
 * to a lookup keyed by the ContentRouter Kotlin class, with two null arguments.
 */
package net.zenvatra.novaplus.main.screens.favorites;

import android.content.ComponentCallbacks;

import app.navigation2.ContentRouter;
import app.review.ViewUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ServiceResolver extends Lambda implements Function0 {
    public final ComponentCallbacks callbacks;

    public final Object invoke() {
        return ViewUtils.getKoin(callbacks).a.a().a(Reflection.getOrCreateKotlinClass(ContentRouter.class), null, null);
    }

    public ServiceResolver(ComponentCallbacks callbacks, s.b.c.l.a parameters, Function0 initializer) {
        super(0);
        this.callbacks = callbacks;
    }
}
