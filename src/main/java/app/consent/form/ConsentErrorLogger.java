/*
 * Logs consent errors through Timber at error level, using one shared stateless instance.
 */
package app.consent.form;

import timber.log.Timber;

public final class ConsentErrorLogger implements x.g.b.g.f {

	public static final ConsentErrorLogger INSTANCE = new ConsentErrorLogger();

	@Override
	public final void a(final x.g.b.g.e error) {
		Timber.e(error.a, new Object[0]);
	}
}
