/*
 * Shows a built consent form full screen in a translucent, non-cancelable dialog over the activity
 * when the stored consent_status is 2 or forceShow is set. Failures while showing go to a
 * ReloadFormListener, which calls showForm again with forceShow false.
 */
package app.consent.form;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Window;

import w.b.c.h;
import w.s.s_2;

import x.g.b.e.j.h.b1;
import x.g.b.e.j.h.w1;
import x.g.b.e.j.h.x1;
import x.g.b.e.j.h.x_2;

public final class FormShowListener implements x.g.b.g.g {

	public final x.g.b.g.c consentInformation;

	public final boolean forceShow;

	public final h activity;

	public final ConsentFormController controller;

	public FormShowListener(
		final x.g.b.g.c consentInformation,
		final boolean forceShow,
		final h activity,
		final ConsentFormController controller
	) {
		this.consentInformation = consentInformation;
		this.forceShow = forceShow;
		this.activity = activity;
		this.controller = controller;
	}

	@Override
	public final void b(final x.g.b.g.b_2 form) {
		final var consentInformation = this.consentInformation;
		final var forceShow = this.forceShow;
		final var activity = this.activity;
		final var controller = this.controller;
		// The form is only shown while the activity is at least resumed
		if ((((w1) consentInformation).a.a.getInt("consent_status", 0) == 2 || forceShow)
				&& activity.getLifecycle().getCurrentState().compareTo(androidx.lifecycle.Lifecycle.State.RESUMED) >= 0 && form != null) {
			// A null form or a false condition returns with no callback at all. For example,
			// status 0 with forceShow true shows the form, and status 0 with forceShow false does
			// nothing.
			final var dismissListener = new ReloadFormListener(controller, activity, consentInformation);
			final var consentForm = (x.g.b.e.j.h.s_2) form;
			final Handler mainHandler = b1.a;
			if (Looper.myLooper() != Looper.getMainLooper()) {
				throw new IllegalStateException("Method must be call on main thread.");
			}
			// The flag moves from false to true only once, so a second show of the same form
			// reports an error instead of opening another dialog.
			if (!consentForm.h.compareAndSet(false, true)) {
				dismissListener.a(new x1(3, "ConsentForm#show can only be invoked once.").a());
			} else {
				final var lifecycleCallbacks = new x_2(consentForm, activity);
				consentForm.a.registerActivityLifecycleCallbacks(lifecycleCallbacks);
				consentForm.k.set(lifecycleCallbacks);
				consentForm.b.a = activity;
				final var dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
				dialog.setContentView(consentForm.g);
				dialog.setCancelable(false);
				final Window window = dialog.getWindow();
				if (window == null) {
					dismissListener.a(new x1(3, "Activity with null windows is passed in.").a());
				} else {
					// -1 is MATCH_PARENT, so the window fills the screen, and the zero-color
					// drawable makes its background transparent.
					window.setLayout(-1, -1);
					window.setBackgroundDrawable(new ColorDrawable(0));
					// The reload listener is stored before the dialog opens, and the dialog is
					// kept only after show returns.
					consentForm.j.set(dismissListener);
					dialog.show();
					consentForm.f = dialog;
				}
			}
		}
	}
}
