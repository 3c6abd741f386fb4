/*
 * A shared instance with no members, passed as the second callback by loadForm.
 */
package app.consent.form;

public final class DefaultConsentCallback implements x.g.b.g.c.a {

	public static final DefaultConsentCallback INSTANCE = new DefaultConsentCallback();
}
