/*
 * Holds the optional parameters of a playback request (a parental PIN, a claimed birth date, a
 * TVOD confirmation flag and an autoplay flag) and carries them across Android process boundaries
 * as a Parcelable. Every field is nullable and final. Value equality and the hash code cover all
 * four fields. Writing goes through writeToParcel, and reading goes through the shared CREATOR.
 */
package net.zenvatra.novaplus.player.model.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import app.player.parcel.RequestParametersCreator;

import kotlin.jvm.internal.Intrinsics;

import s.e.a.f;

public final class RequestParameters
  implements
	Parcelable {
  public final
 Boolean
 isAutoplay;

  public RequestParameters() {
    // Mask 15 is 1 + 2 + 4 + 8, so every field is taken as its default, which is null.
    this(null, null, null, null, 15);
  }

  // Default-arguments constructor; bit 8 of the mask selects the default for isAutoplay.
  public RequestParameters(String parentalPin,
      f claimedBirthDate,
      Boolean tvodPlaybackConfirmed,
      Boolean isAutoplay,
      int mask) {
    // Each mask bit set replaces the matching argument with null. For example, mask 5 (bits 1 and
    // 4) keeps claimedBirthDate and isAutoplay and sets parentalPin and tvodPlaybackConfirmed to
    // null.
    this((mask & 1) != 0 ? null : parentalPin,
        (mask & 2) != 0 ? null : claimedBirthDate,
        (mask & 4) != 0 ? null : tvodPlaybackConfirmed,
        (mask & 8) != 0 ? null : isAutoplay);
  }

  public RequestParameters(String parentalPin,
      f claimedBirthDate,
      Boolean tvodPlaybackConfirmed,
      Boolean isAutoplay) {
    this.parentalPin=parentalPin;
    this.claimedBirthDate=claimedBirthDate;
    this.tvodPlaybackConfirmed=tvodPlaybackConfirmed;
    this.isAutoplay=isAutoplay;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    Intrinsics.checkNotNullParameter(parcel, "parcel");
    Intrinsics.checkNotNullParameter(this, "drm");
    Intrinsics.checkNotNullParameter(parcel, "parcel");
    // The parcel layout is a leading int 1, the PIN, the birth date as a Serializable, and the two
    // flags. Whatever reads the parcel must consume these in the same order.
    parcel.writeInt(1);
    parcel.writeString(parentalPin);
    parcel.writeSerializable(claimedBirthDate);
    Boolean tvodPlaybackConfirmed = this.tvodPlaybackConfirmed;
    // writeValue cannot tell a null Boolean apart by itself here, so each flag is written as
    // Integer 1 for true, Integer 0 for false, or null, keeping three distinct states.
    parcel.writeValue(tvodPlaybackConfirmed == null ? null : Integer.valueOf(tvodPlaybackConfirmed.booleanValue() ? 1 : 0));
    Boolean isAutoplay = this.isAutoplay;
    parcel.writeValue(isAutoplay != null ? Integer.valueOf(isAutoplay.booleanValue() ? 1 : 0) : null);
  }

  @Override
  public String toString(){
	  StringBuilder sb = new  StringBuilder();
	  sb.append("RequestParameters(")
	    .append("parentalPin=")
	    .append(parentalPin)
	    .append(", claimedBirthDate=")
	    .append(claimedBirthDate)
	    .append(", tvodPlaybackConfirmed=").append(tvodPlaybackConfirmed)
	    .append(", isAutoplay=").append(isAutoplay)
	    .append(')');
	  return sb.toString();
  }
  @Override
  public boolean equals (Object object) {
    // areEqual treats two nulls as equal, so two instances with every field null compare equal.
    return 
      object instanceof RequestParameters
      && Intrinsics.areEqual((Object) this.parentalPin, (Object) ((RequestParameters) object).parentalPin)
      && Intrinsics.areEqual(this.claimedBirthDate, ((RequestParameters) object).claimedBirthDate)
      && Intrinsics.areEqual(this.tvodPlaybackConfirmed, ((RequestParameters) object).tvodPlaybackConfirmed)
      && Intrinsics.areEqual(this.isAutoplay, ((RequestParameters) object).isAutoplay);
  }

  @Override
  public int hashCode() {
    // This is the usual 31-multiplier combination, with 0 standing in for a null field. If every
    // field is null the result is 0.
    return
      (((((((parentalPin!=null)?parentalPin.hashCode():0)
			* 31)
			+ ((claimedBirthDate!=null)?claimedBirthDate.hashCode():0))
			* 31)
			+ ((tvodPlaybackConfirmed!=null)?tvodPlaybackConfirmed.hashCode():0))
			* 31)
			+( (isAutoplay!=null)?isAutoplay.hashCode():0)
	    ;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Android looks up this public static CREATOR field to rebuild instances from a parcel.
   */
  public static final RequestParametersCreator CREATOR = new RequestParametersCreator();
    public final String parentalPin;
    public final f claimedBirthDate;
    public final Boolean tvodPlaybackConfirmed;
}
