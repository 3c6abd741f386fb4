/*
 * Wraps a j0 DRM callback. b requests pass straight through. If an a request fails with a z_2.e
 * cause whose d message contains the invalid-signature text, it throws NotProvisionedException
 * instead. The retried flag limits this to the first time; every other failure rethrows the
 * original exception.
 */
package app.media;

import android.media.NotProvisionedException;

import java.util.UUID;

import x.g.b.b.o2.g0_2;
import x.g.b.b.o2.j0;
import x.g.b.b.o2.l0;
import x.g.b.b.o2.m0;
import x.g.b.b.y2.z_2;

public final class LicenseRetryingDrmCallback implements l0 {
  public final j0 drmCallback;
  @SuppressWarnings({"WeakerAccess", "CanBeFinal"}) public boolean retried;

  public LicenseRetryingDrmCallback(j0 drmCallback) {
    this.drmCallback = drmCallback;
  }

  @Override public byte[] a(UUID uuid, g0_2.b_2 request) throws m0 {
    try {
      byte[] response = drmCallback.a(uuid, request);
      return response;
    } catch (Exception e) {
      Throwable cause = e.getCause();
      z_2.e it = null;
      if (!retried && (e.getCause() instanceof z_2.e)) {
        if (cause instanceof z_2.e) {
          it = (z_2.e) cause;
        }

        String message = (it == null || it.d == null) ? "" : it.d;
        // Report a provisioning error once so the cached DRM license gets cleared
        if (message.contains("The signature of the license request is invalid.")) {
          retried = true;
          // sneakyThrow lets the checked NotProvisionedException leave a method that declares only
          // m0; its return type lets the call read as a throw.
          throw LicenseRetryingDrmCallback.<RuntimeException>sneakyThrow(
              new NotProvisionedException("Clear cached DRM license"));
        }
      }

      throw e;
    }
  }

  @Override public byte[] b(UUID uuid, g0_2.e request) throws m0 {
    byte[] response = drmCallback.b(uuid, request);
    return response;
  }

  // Throws a checked exception without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
    throw (T) throwable;
  }
}
