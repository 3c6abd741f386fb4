/*
 * A zero-argument Kotlin function that resolves a ConsentFormLoader through ViewUtils.getKoin for
 * the stored callbacks, passing the loader's Kotlin class and two nulls. It is built to be wrapped
 * in a lazy value.
 */
package app.htmlpage;

import android.content.ComponentCallbacks;

import app.consent.form.ConsentFormLoader;
import app.review.ViewUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ConsentManagerProvider extends Lambda<Object> implements Function0<Object> {
    public final ComponentCallbacks callbacks;

    /**
     * Only callbacks is kept; params and block are accepted but neither stored nor used.
     */
    public ConsentManagerProvider(ComponentCallbacks callbacks, s.b.c.l.a params, Function0<?> block) {
        super(0);
        this.callbacks = callbacks;
    }

    @Override
    public final Object invoke() {
        return ViewUtils.getKoin(this.callbacks).a.a().a(Reflection.getOrCreateKotlinClass(ConsentFormLoader.class), null, null);
    }
}
