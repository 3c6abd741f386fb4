/*
 * Click handler for the registration button. It opens a fixed sign-up web address with an
 * ACTION_VIEW intent started from the onboarding fragment.
 */
package app.onboarding.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

import c0.p;
import c0.x.b.l;
import app.collections.i;
import app.collections.j;

import net.zenvatra.novaplus.login.screens.onboarding.OnboardingFragment;

public final class OpenRegistrationAction extends j implements l<View, p> {
    public final OnboardingFragment $fragment;

    public OpenRegistrationAction(OnboardingFragment onboardingFragment) {
        super(1);
        this.$fragment = onboardingFragment;
    }

    @Override
    public p invoke(View view) {
        i.e(view, "it");
        Fragment receiver = this.$fragment;
        String url = "https://streaming.example/premium-signup?utm_source=app&utm_medium=link&utm_campaign=cta";
        i.e(url, "<this>");
        // startActivity throws ActivityNotFoundException when nothing on the device can handle the
        // intent, and it is not caught here. The clicked view is only passed to i.e and otherwise
        // unused.
        receiver.startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse(url)));
        return p.a;
    }
}
