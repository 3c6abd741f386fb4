/*
 * Supplier for ShowDownloadsFragment's appService Lazy. Each call looks up the ContentNavigator in
 * Koin through the component it was given, passing null for qualifier and parameters.
 */
package downloads.show;

import android.content.ComponentCallbacks;

import app.navigation2.ContentNavigator;

import app.review.ViewUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class LazyAppService extends Lambda implements Function0 {
    public final ComponentCallbacks callbacks;

    @Override
    public final Object invoke() {
        return ViewUtils.getKoin(callbacks).a.a().a(Reflection.getOrCreateKotlinClass(ContentNavigator.class), null, null);
    }

    public LazyAppService(ComponentCallbacks callbacks, s.b.c.l.a qualifier, Function0 parameters) {
        super(0);
        this.callbacks = callbacks;
    }
}
