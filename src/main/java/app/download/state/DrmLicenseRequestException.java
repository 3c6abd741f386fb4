/*
 * Checked exception that reports why a license request failed, as one of three reasons.
 * LicenseClient maps request errors to these reasons.
 */
package app.download.state;

import app.collections.i;

public final class DrmLicenseRequestException extends Exception {
    public final Reason reason;

    public enum Reason {
        REJECTED, NO_INTERNET_CONNECTION, UNKNOWN
    }

    public DrmLicenseRequestException(Reason reason) {
        i.e(reason, "reason");
        this.reason = reason;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DrmLicenseRequestException)) {
            return false;
        }
        DrmLicenseRequestException exception = (DrmLicenseRequestException) obj;
        // Two instances are equal when their reasons match; message and stack trace are ignored,
        // and hashCode uses the reason alone so it agrees.
        return this.reason == exception.reason;
    }

    @Override
    public int hashCode() {
        return this.reason.hashCode();
    }

    @Override
    public String toString() {
        return "DrmLicenseRequestException(reason=" + this.reason + ')';
    }
}
