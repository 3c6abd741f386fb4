/*
 * Picks the y_2 for a format: a session manager built from drmData with the factory's context, or
 * the fallback y_2.a when drmData is null or yields null; the format itself is not used.
 */
package app.media;

import com.evnorix.ottplayer.MediaProvider;

import x.g.b.b.e1;
import x.g.b.b.o2.y_2;
import x.g.b.b.o2.z_2;

public final class DrmLicenseProvider implements z_2 {

  public final MediaProvider.DrmData drmData;
  public final MediaSourceFactory keyRequestInfo;

  public DrmLicenseProvider(MediaProvider.DrmData drmData,
      MediaSourceFactory keyRequestInfo) {
    this.drmData = drmData;
    this.keyRequestInfo = keyRequestInfo;
  }

  @Override public final y_2 a(e1 format) {
    y_2 drm = drmData != null ? drmData.createDrmSessionManager(keyRequestInfo.context) : null;

    return drm != null ? drm : y_2.a;
  }
}
