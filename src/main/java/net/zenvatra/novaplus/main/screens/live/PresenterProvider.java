/*
 * A Function0 that, when invoked, obtains a ContentNavigator for the given component through
 * ViewUtils. LiveFragment wraps it in a synchronized lazy, so the lookup runs once per fragment.
 */
package net.zenvatra.novaplus.main.screens.live;

import android.content.ComponentCallbacks;

import app.navigation2.ContentNavigator;
import app.review.ViewUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.collections.Reflection;

public final class PresenterProvider extends Lambda implements Function0 {
    public final ComponentCallbacks $this_inject;

    @Override
    public final Object invoke() {
        return ViewUtils.v($this_inject).a.a().a(Reflection.a(ContentNavigator.class), null, null);
    }

    public PresenterProvider(ComponentCallbacks $receiver, s.b.c.l.a qualifier, Function0 parameters) {
        super(0);
        this.$this_inject = $receiver;
    }
}
