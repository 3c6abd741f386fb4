/*
 * Answers any reported form error by calling showForm again for the same activity with forceShow
 * false, so the rebuilt form appears only when consent_status is 2.
 */
package app.consent.form;

import w.b.c.h;

public final class ReloadFormListener implements x.g.b.g.b_2.a {

	public final ConsentFormController controller;

	public final h activity;

	public final x.g.b.g.c consentInformation;

	public ReloadFormListener(
		final ConsentFormController controller,
		final h activity,
		final x.g.b.g.c consentInformation
	) {
		this.controller = controller;
		this.activity = activity;
		this.consentInformation = consentInformation;
	}

	@Override
	public final void a(final x.g.b.g.e error) {
		this.controller.showForm(this.activity, this.consentInformation, false);
	}
}
