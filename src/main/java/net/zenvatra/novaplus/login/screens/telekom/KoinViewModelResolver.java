/*
 * Supplies the LoginViewModel for a fragment on demand. invoke hands the stored fragment, the
 * stored owner producer and the Kotlin class of LoginViewModel to ViewUtils.resolveViewModel.
 * TelekomLoginFragment builds one with a ViewModelOwnerProvider as the producer and uses it to
 * back its viewModel$delegate.
 */
package net.zenvatra.novaplus.login.screens.telekom;

import androidx.fragment.app.Fragment;

import app.login.ui.LoginViewModel;
import app.review.ViewUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class KoinViewModelResolver extends Lambda implements Function0 {
    public final Fragment $owner;
    public final Function0 $ownerProducer;

    public KoinViewModelResolver(final Fragment $owner, final s.b.c.l.a $qualifier, final Function0 $extrasProducer, final Function0 $ownerProducer, final Function0 $parameters) {
        super(0);
        this.$owner = $owner;
        this.$ownerProducer = $ownerProducer;
    }

    @Override
    public Object invoke() {
        // The constructor keeps only the fragment and the owner producer, so null goes in every
        // other argument position.
        return ViewUtils.resolveViewModel(this.$owner, null, null, this.$ownerProducer, Reflection.getOrCreateKotlinClass(LoginViewModel.class), null);
    }
}
