/*
 * Starts loading the consent form for an activity; ConsentFormController implements it.
 */
package app.consent.form;

import w.b.c.h;

public interface ConsentFormLoader {

	void loadForm(h activity, boolean forceShow);
}
