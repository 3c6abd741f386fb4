/*
 * Immutable value that pairs a download's source URI with its download helper. Equality, hashing
 * and text form are all derived from both fields, so instances can serve as list or map entries.
 */
package app.download.state;

import android.net.Uri;

import app.collections.i;

import x.g.b.b.s2.t;

public final class DownloadPackage {
    public final Uri sourceUri;
    public final t downloadHelper;

    public DownloadPackage(Uri sourceUri, t downloadHelper) {
        i.e(sourceUri, "sourceUri");
        i.e(downloadHelper, "downloadHelper");
        this.sourceUri = sourceUri;
        this.downloadHelper = downloadHelper;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DownloadPackage)) {
            return false;
        }
        DownloadPackage downloadPackage = (DownloadPackage) obj;
        if (!i.a(this.sourceUri, downloadPackage.sourceUri)) {
            return false;
        }
        return i.a(this.downloadHelper, downloadPackage.downloadHelper);
    }

    public int hashCode() {
        // Combines the fields the usual way, the URI's hash times 31 plus the helper's hash, which
        // agrees with equals because equals compares both fields.
        return this.downloadHelper.hashCode() + (this.sourceUri.hashCode() * 31);
    }

    public String toString() {
        return "DownloadPackage(sourceUri=" + this.sourceUri + ", downloadHelper=" + this.downloadHelper + ')';
    }
}
