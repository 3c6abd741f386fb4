/*
 * Obtains the LoginRouter for MainActivity. invoke passes the Kotlin class of LoginRouter, with
 * null for the other two arguments, to the lookup reached through ViewUtils.getKoin on the stored
 * component.
 */
package net.zenvatra.novaplus.main.screens;

import android.content.ComponentCallbacks;

import app.navigation2.LoginRouter;
import app.review.ViewUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class SettingsNavigatorProvider extends Lambda implements Function0 {
    /**
     * The component given to ViewUtils.getKoin; MainActivity passes itself.
     */
    public final ComponentCallbacks $this_inject;

    public SettingsNavigatorProvider(final ComponentCallbacks $this_inject, final s.b.c.l.a $qualifier, final Function0 $parameters) {
        super(0);
        this.$this_inject = $this_inject;
    }

    @Override
    public final Object invoke() {
        return ViewUtils.getKoin(this.$this_inject).a.a().a(Reflection.getOrCreateKotlinClass(LoginRouter.class), null, null);
    }
}
