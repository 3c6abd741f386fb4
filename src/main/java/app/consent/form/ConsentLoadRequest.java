/*
 * Holds the arguments of one loadForm call until its a() runs, then passes them unchanged to
 * ConsentFormController.showForm, so the forceShow value set at load time still decides whether
 * the form is shown.
 */
package app.consent.form;

import w.b.c.h;

public final class ConsentLoadRequest implements x.g.b.g.c.b_2 {

	public final x.g.b.g.c consentInformation;

	public final ConsentFormController controller;

	public final h activity;

	public final boolean forceShow;

	public ConsentLoadRequest(
		final x.g.b.g.c consentInformation,
		final ConsentFormController controller,
		final h activity,
		final boolean forceShow
	) {
		this.consentInformation = consentInformation;
		this.controller = controller;
		this.activity = activity;
		this.forceShow = forceShow;
	}

	@Override
	public final void a() {
		this.controller.showForm(this.activity, this.consentInformation, this.forceShow);
	}
}
