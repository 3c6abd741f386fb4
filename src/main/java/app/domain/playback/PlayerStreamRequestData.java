/*
 * Immutable request value for a player stream. Only the content id is required; the other four
 * values may be null. Equality, hashing and the string form all use the same five fields, so two
 * instances built from equal values compare equal and hash alike, and can be used as map or set
 * keys.
 */
package app.domain.playback;

import kotlin.jvm.internal.Intrinsics;

import s.e.a.f;

/**
 * @param contentId            the id of the content to request the [PlayerStream] for
 * @param parentalPin          parental PIN for the stream
 * @param claimedBirthDate     the birth date claimed by the user
 * @param tvodPlaybackConfirmed whether TVOD playback was confirmed
 * @param isAutoplay           whether the stream is requested for autoplay
 */
public final class PlayerStreamRequestData {
  public final String contentId;
  public final String parentalPin;
  public final f claimedBirthDate;
  public final Boolean tvodPlaybackConfirmed;
  public final Boolean isAutoplay;

  public PlayerStreamRequestData(String contentId, String parentalPin, f claimedBirthDate, Boolean tvodPlaybackConfirmed, Boolean isAutoplay) {
    // Only contentId is guarded: a null id throws at construction, while the four optional values
    // are stored as given, null included.
    Intrinsics.checkNotNullParameter(contentId, "contentId");
    this.contentId = contentId;
    this.parentalPin = parentalPin;
    this.claimedBirthDate = claimedBirthDate;
    this.tvodPlaybackConfirmed = tvodPlaybackConfirmed;
    this.isAutoplay = isAutoplay;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // The instanceof test also returns false for a null argument, so no separate null check is
    // needed.
    if (!(o instanceof PlayerStreamRequestData)) return false;
    PlayerStreamRequestData playerStreamRequestData = (PlayerStreamRequestData) o;

    // Intrinsics.areEqual treats two nulls as equal, so two requests that both lack a PIN, a birth
    // date or a flag still match on that field.
    if (!Intrinsics.areEqual(contentId, playerStreamRequestData.contentId)) return false;
    if (!Intrinsics.areEqual(parentalPin, playerStreamRequestData.parentalPin))
      return false;
    if (!Intrinsics.areEqual(claimedBirthDate, playerStreamRequestData.claimedBirthDate))
      return false;
    if (!Intrinsics.areEqual(tvodPlaybackConfirmed, playerStreamRequestData.tvodPlaybackConfirmed))
      return false;
    return Intrinsics.areEqual(isAutoplay, playerStreamRequestData.isAutoplay);
  }

  @Override
  public int hashCode() {
    // contentId is called directly because the constructor rejects null. Each null optional field
    // adds 0. For example, with all four optionals null the result is contentId.hashCode()
    // multiplied by 31 four times.
    int result = contentId.hashCode();
    result = 31 * result + (parentalPin == null ? 0 : parentalPin.hashCode());
    result = 31 * result + (claimedBirthDate == null ? 0 : claimedBirthDate.hashCode());
    result = 31 * result + (tvodPlaybackConfirmed == null ? 0 : tvodPlaybackConfirmed.hashCode());
    result = 31 * result + (isAutoplay == null ? 0 : isAutoplay.hashCode());
    return result;
  }

  @Override
  public String toString() {

    return "PlayerStreamRequestData(contentId=" + contentId + ", parentalPin=" + parentalPin + ", claimedBirthDate=" + claimedBirthDate + ", tvodPlaybackConfirmed=" + tvodPlaybackConfirmed + ", isAutoplay=" + isAutoplay + ')';
  }
}
