/*
 * Supplies the ContentRouter for SearchFragment's analyticsTracker Lazy. On invoke it asks the
 * object reached through ViewUtils.getKoin(callbacks) for that class. Because the Lazy uses
 * SYNCHRONIZED mode, the lookup runs once per fragment.
 */
package net.zenvatra.novaplus.main.screens.search;

import android.content.ComponentCallbacks;

import app.navigation2.ContentRouter;
import app.review.ViewUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class AnalyticsProvider extends Lambda implements Function0 {
    public final ComponentCallbacks callbacks;

    @Override
    public final Object invoke() {
        return ViewUtils.getKoin(callbacks).a.a().a(Reflection.getOrCreateKotlinClass(ContentRouter.class), null, null);
    }

    public AnalyticsProvider(ComponentCallbacks callbacks, s.b.c.l.a qualifier, Function0 parameters) {
        super(0);
        this.callbacks = callbacks;
    }
}
