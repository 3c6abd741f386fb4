/*
 * Download data for a title: a flag and an interval stored as primitives, which therefore cannot
 * be null, and an optional offline playback duration in hours that may be null.
 */
package net.zenvatra.novaplus.networking.model;

public final class ApiDownloadInfo {
  public final boolean isDownloadable;
  public final int downloadableInterval;
  public final Integer offlinePlaybackDurationHours;

  public ApiDownloadInfo(boolean isDownloadable, int downloadableInterval, Integer offlinePlaybackDurationHours) {
    this.isDownloadable = isDownloadable;
    this.downloadableInterval = downloadableInterval;
    this.offlinePlaybackDurationHours = offlinePlaybackDurationHours;
  }
}
