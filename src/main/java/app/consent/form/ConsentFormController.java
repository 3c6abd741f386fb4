/*
 * Loads consent information and then builds and shows the consent form for an activity. loadForm
 * gets the consent information for the activity and submits a request to an executor, passing
 * along a ConsentLoadRequest whose a() calls back into showForm. showForm must run on the main
 * thread, or it throws IllegalStateException before any form data is read. It renders the form
 * data as HTML in a transparent, JavaScript-enabled WebView and registers FormShowListener and
 * ConsentErrorLogger as the form's listeners.
 */
package app.consent.form;

import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

import w.b.c.h;

import x.g.b.e.j.h.a2;
import x.g.b.e.j.h.b0_2;
import x.g.b.e.j.h.b1;
import x.g.b.e.j.h.d2;
import x.g.b.e.j.h.e0_2;
import x.g.b.e.j.h.f0_2;
import x.g.b.e.j.h.s_2;
import x.g.b.e.j.h.v_2;
import x.g.b.e.j.h.w1;
import x.g.b.e.j.h.w_2;
import x.g.b.e.j.h.x1;
import x.g.b.e.j.h.y_2;
import x.g.b.e.j.h.z0;

public final class ConsentFormController implements ConsentFormLoader {

	@Override
	public void loadForm(final h activity, final boolean forceShow) {
		final var requestBuilder = new x.g.b.g.d.a();
		final var request = new x.g.b.g.d(requestBuilder, null);
		final w1 consentInformation = z0.a(activity).b();
		final var loadRequest = new ConsentLoadRequest(consentInformation, this, activity, forceShow);
		final var callback = DefaultConsentCallback.INSTANCE;
		final a2 requestHandler = consentInformation.b;
		// The request is handed to an executor rather than run inline, and forceShow travels
		// inside loadRequest.
		requestHandler.c.execute(new d2(requestHandler, activity, request, loadRequest, callback));
	}

	public final void showForm(final h activity, final x.g.b.g.c consentInformation, final boolean forceShow) {
		final var formListener = new FormShowListener(consentInformation, forceShow, activity, this);
		final var errorLogger = ConsentErrorLogger.INSTANCE;
		final y_2 manager = z0.a(activity).c();
		final Handler mainHandler = b1.a;
		if (Looper.myLooper() != Looper.getMainLooper()) {
			throw new IllegalStateException("Method must be call on main thread.");
		}
		final b0_2 consentFormData = manager.b.get();
		// When no form data is available, the code 3 message goes to the logger and no WebView is
		// created.
		if (consentFormData == null) {
			errorLogger.a(new x1(3, "No available form can be built.").a());
		} else {
			final s_2 consentForm = manager.a.zza().a(consentFormData).zza().c.zza();
			final e0_2 formWebView = consentForm.e.zza();
			consentForm.g = formWebView;
			formWebView.setBackgroundColor(0);
			formWebView.getSettings().setJavaScriptEnabled(true);
			formWebView.setWebViewClient(new f0_2(formWebView, null));
			consentForm.i.set(new w_2(formListener, errorLogger, null));
			final WebView webView = consentForm.g;
			final b0_2 formData = consentForm.d;
			webView.loadDataWithBaseURL(formData.a, formData.b, "text/html", "UTF-8", null);
			// A delayed task is posted on the main-thread handler to fire 10000 ms, that is ten
			// seconds, after loading starts.
			b1.a.postDelayed(new v_2(consentForm), 10000L);
		}
	}
}
