/*
 * Immutable record of one download: content id, a DownloadState of IN_PROGRESS, ERROR or
 * DOWNLOADED, an optional expiry, optional offline playback hours, an int progress, and optional
 * parent id, watched time and played flag. equals compares all eight fields, hashCode folds them
 * with multiplier 31 and counts each null as 0, and toString prints them under the label
 * DbDownload.
 */
package app.db.model;

import app.collections.i;

public final class DownloadEntity {

    public final String contentId;

    public final DownloadState state;

    public final s.e.a.e expiresAt;

    public final Integer offlinePlaybackDurationHours;

    /**
     * Plain int, never null; the constructor stores it without any range check.
     */
    public final int progress;

    public final String parentId;

    public final Integer watchedTime;

    public final Boolean played;

    /**
     * Only contentId and state go through i.e; progress and the five nullable fields are stored
     * unchanged.
     */
    public DownloadEntity(final String contentId, final DownloadState state, final s.e.a.e expiresAt, final Integer offlinePlaybackDurationHours, final int progress, final String parentId, final Integer watchedTime, final Boolean played) {
        i.e(contentId, "contentId");
        i.e(state, "state");
        this.contentId = contentId;
        this.state = state;
        this.expiresAt = expiresAt;
        this.offlinePlaybackDurationHours = offlinePlaybackDurationHours;
        this.progress = progress;
        this.parentId = parentId;
        this.watchedTime = watchedTime;
        this.played = played;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DownloadEntity)) {
            return false;
        }
        final DownloadEntity downloadEntity = (DownloadEntity) other;
        if (!i.a(this.contentId, downloadEntity.contentId)) {
            return false;
        }
        // state is compared by reference, which for enum constants is the same as equality.
        if (this.state != downloadEntity.state) {
            return false;
        }
        if (!i.a(this.expiresAt, downloadEntity.expiresAt)) {
            return false;
        }
        if (!i.a(this.offlinePlaybackDurationHours, downloadEntity.offlinePlaybackDurationHours)) {
            return false;
        }
        if (this.progress != downloadEntity.progress) {
            return false;
        }
        if (!i.a(this.parentId, downloadEntity.parentId)) {
            return false;
        }
        if (!i.a(this.watchedTime, downloadEntity.watchedTime)) {
            return false;
        }
        if (!i.a(this.played, downloadEntity.played)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int res = this.contentId.hashCode();
        // Enum hashCode is the identity hash, so equal entities hash alike within one process run
        // but the value can differ between runs and should not be stored.
        res = (res * 31 + this.state.hashCode()) * 31;
        final s.e.a.e expiresAt = this.expiresAt;
        int hashCode;
        if (expiresAt == null) {
            hashCode = 0;
        }
        else {
            hashCode = expiresAt.hashCode();
        }
        res += hashCode;
        res *= 31;
        final Integer offlinePlaybackDurationHours = this.offlinePlaybackDurationHours;
        int hashCode2;
        if (offlinePlaybackDurationHours == null) {
            hashCode2 = 0;
        }
        else {
            hashCode2 = offlinePlaybackDurationHours.hashCode();
        }
        // progress enters as its raw int. Example with R the value after state, every nullable
        // field null and progress 50: 31R after expiresAt, 961R + 50 after progress, then three
        // more rounds of 31 give 28629151R + 1489550.
        res = (res + hashCode2) * 31 + this.progress;
        res *= 31;
        final String parentId = this.parentId;
        int hashCode3;
        if (parentId == null) {
            hashCode3 = 0;
        }
        else {
            hashCode3 = parentId.hashCode();
        }
        res += hashCode3;
        res *= 31;
        final Integer watchedTime = this.watchedTime;
        int hashCode4;
        if (watchedTime == null) {
            hashCode4 = 0;
        }
        else {
            hashCode4 = watchedTime.hashCode();
        }
        res += hashCode4;
        res *= 31;
        final Boolean played = this.played;
        int hashCode5;
        if (played == null) {
            hashCode5 = 0;
        }
        else {
            hashCode5 = played.hashCode();
        }
        return res + hashCode5;
    }

    @Override
    public String toString() {
        // The printed label is DbDownload, not the class name.
        final StringBuilder sb = x.b.b.a.a.X("DbDownload(contentId=");
        sb.append(this.contentId);
        sb.append(", state=");
        sb.append(this.state);
        sb.append(", expiresAt=");
        sb.append(this.expiresAt);
        sb.append(", offlinePlaybackDurationHours=");
        sb.append(this.offlinePlaybackDurationHours);
        sb.append(", progress=");
        sb.append(this.progress);
        sb.append(", parentId=");
        sb.append((Object) this.parentId);
        sb.append(", watchedTime=");
        sb.append(this.watchedTime);
        sb.append(", played=");
        sb.append(this.played);
        sb.append(')');
        return sb.toString();
    }

    /**
     * Since every field of DownloadEntity is final, moving a download to another state means
     * building a new entity.
     */
    public enum DownloadState {
        IN_PROGRESS,
        ERROR,
        DOWNLOADED
    }
}
