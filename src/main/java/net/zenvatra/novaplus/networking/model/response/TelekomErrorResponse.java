/*
 * Holds an error body read from JSON with the keys "error", "error_description" and
 * "secondary_message", any of which may be null. message() picks the text to show, and copy,
 * equals, hashCode and toString give value semantics over the same three fields. Because equals
 * and hashCode compare the same fields, equal instances hash alike and can serve as map keys.
 */
package net.zenvatra.novaplus.networking.model.response;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class TelekomErrorResponse {

  public final String errorCode;
  public final String errorDescription;
  public final String secondaryMessage;

  public TelekomErrorResponse(
      @Json(name = "error") String errorCode,
      @Json(name = "error_description") String errorDescription,
      @Json(name = "secondary_message") String secondaryMessage) {

    this.errorCode = errorCode;
    this.errorDescription = errorDescription;
    this.secondaryMessage = secondaryMessage;
  }

  // Falls back to the secondary message when there is no description.
  public final String message() {
    // If both are null the result is null; with a null description and a secondary message of "Try
    // later", the result is "Try later".
    return errorDescription != null ? errorDescription : secondaryMessage;
  }
  /**
   * Builds a new instance from the arguments alone and takes no defaults from this instance, so
   * all three values must be passed.
   */
  public final TelekomErrorResponse copy(@Json(name = "error") String errorCode, @Json(name = "error_description") String errorDescription, @Json(name = "secondary_message") String secondaryMessage) {
    return new TelekomErrorResponse(errorCode, errorDescription, secondaryMessage);
  }

  @Override
  public String toString() {
    // The first field is labelled "code" here, not errorCode.
    return "TelekomErrorResponse(code=" + this.errorCode + ", errorDescription=" + this.errorDescription + ", secondaryMessage=" + this.secondaryMessage + ")";
  }

  @Override
  public int hashCode() {
    // Null fields count as 0, and each step multiplies by 31, so position matters: (null, null,
    // "x") and ("x", null, null) hash differently.
    int result = this.errorCode != null ? this.errorCode.hashCode() : 0;
    result = result * 31 + (this.errorDescription != null ? this.errorDescription.hashCode() : 0);
    result = result * 31 + (this.secondaryMessage != null ? this.secondaryMessage.hashCode() : 0);
    return result;
  }

  @Override
  public boolean equals(Object other) {
    // The same reference returns true at once; otherwise the other object must be a
    // TelekomErrorResponse whose three fields all match under null-aware comparison.
    if (this != other) {
      if (other instanceof TelekomErrorResponse) {
        TelekomErrorResponse response = (TelekomErrorResponse)other;
        if (!Intrinsics.areEqual(this.errorCode, response.errorCode) || !Intrinsics.areEqual(this.errorDescription, response.errorDescription) || !Intrinsics.areEqual(this.secondaryMessage, response.secondaryMessage)) {
          return false;
        }
      } else {
        return false;
      }
    }

    return true;
  }
}
