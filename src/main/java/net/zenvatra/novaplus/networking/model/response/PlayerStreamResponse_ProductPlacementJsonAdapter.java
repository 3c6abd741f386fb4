/*
 * Converts a product placement settings object to and from PlayerStreamResponse.ProductPlacement.
 * The object holds a boolean "isEnabled", five integer timing keys and a string "location", all
 * required and non-null. fromJson dispatches on the option index in a switch and keeps each value
 * boxed so null means "not seen". After the object closes it checks and unboxes the fields in
 * option order, then calls the seven-argument constructor. toJson writes the seven keys in that
 * same order.
 */
package net.zenvatra.novaplus.networking.model.response;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.Objects;

import kotlin.collections.SetsKt;

public final class PlayerStreamResponse_ProductPlacementJsonAdapter extends JsonAdapter {
  public final JsonReader.Options options;

  public final JsonAdapter<Boolean> booleanAdapter;

  public final JsonAdapter<Integer> intAdapter;

  public final JsonAdapter<String> stringAdapter;

  public PlayerStreamResponse_ProductPlacementJsonAdapter(Moshi moshi) {
    // Switch cases 0 to 6 rely on this order; inserting a name shifts every later index.
    this.options = JsonReader.Options.of("isEnabled", "startShowDelay", "midrollShowDelay", "endShowOffset", "displayTime", "minShowInterval", "location");
    this.booleanAdapter = moshi.adapter(Boolean.TYPE, SetsKt.emptySet(), "isEnabled");
    // One primitive int adapter is reused for all five integer keys; its label names only the
    // first.
    this.intAdapter = moshi.adapter(Integer.TYPE, SetsKt.emptySet(), "startShowDelay");
    this.stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "location");
  }

  @Override
  public Object fromJson(JsonReader reader) {
    try {
      // Boxed locals start as null, which lets the post-loop checks tell a missing key from a zero
      // or false value.
      Boolean bool = null;
      String str = null;
      Integer num = null;
      Integer num2 = null;
      Integer num3 = null;
      Integer num4 = null;
      Integer num5 = null;
      reader.beginObject();
      while (reader.hasNext()) {
        int index = reader.selectName(this.options);
        // A repeated key overwrites the earlier value, and a null result for any key is rejected
        // at once rather than after the loop.
        switch (index) {
          case -1:
            reader.skipName();
            reader.skipValue();
            break;
          case 0:
            bool = this.booleanAdapter.fromJson(reader);
            if (bool == null) {
              throw Util.unexpectedNull("isEnabled", "isEnabled", reader);
            }
            break;
          case 1:
            num = this.intAdapter.fromJson(reader);
            if (num == null) {
              throw Util.unexpectedNull("startShowDelay", "startShowDelay", reader);
            }
            break;
          case 2:
            num2 = this.intAdapter.fromJson(reader);
            if (num2 == null) {
              throw Util.unexpectedNull("midrollShowDelay", "midrollShowDelay", reader);
            }
            break;
          case 3:
            num3 = this.intAdapter.fromJson(reader);
            if (num3 == null) {
              throw Util.unexpectedNull("endShowOffset", "endShowOffset", reader);
            }
            break;
          case 4:
            num4 = this.intAdapter.fromJson(reader);
            if (num4 == null) {
              throw Util.unexpectedNull("displayTime", "displayTime", reader);
            }
            break;
          case 5:
            num5 = this.intAdapter.fromJson(reader);
            if (num5 == null) {
              throw Util.unexpectedNull("minShowInterval", "minShowInterval", reader);
            }
            break;
          case 6:
            str = this.stringAdapter.fromJson(reader);
            if (str == null) {
              throw Util.unexpectedNull("location", "location", reader);
            }
            break;
          // With seven option names selectName yields only -1 through 6, so this branch is not
          // reached.
          default:
            break;
        }
      }
      reader.endObject();
      // Each field is checked and unboxed in option order, so the first missing key is reported:
      // {"isEnabled":true,"startShowDelay":5} fails on "midrollShowDelay" even though "location"
      // is also absent.
      if (bool == null) {
        throw Util.missingProperty("isEnabled", "isEnabled", reader);
      }
      boolean booleanValue = bool.booleanValue();
      if (num == null) {
        throw Util.missingProperty("startShowDelay", "startShowDelay", reader);
      }
      int intValue = num.intValue();
      if (num2 == null) {
        throw Util.missingProperty("midrollShowDelay", "midrollShowDelay", reader);
      }
      int intValue2 = num2.intValue();
      if (num3 == null) {
        throw Util.missingProperty("endShowOffset", "endShowOffset", reader);
      }
      int intValue3 = num3.intValue();
      if (num4 == null) {
        throw Util.missingProperty("displayTime", "displayTime", reader);
      }
      int intValue4 = num4.intValue();
      if (num5 == null) {
        throw Util.missingProperty("minShowInterval", "minShowInterval", reader);
      }
      int intValue5 = num5.intValue();
      // location is checked last and passed to the constructor as is, since it needs no unboxing.
      if (str != null) {
        return new PlayerStreamResponse.ProductPlacement(booleanValue, intValue, intValue2, intValue3, intValue4, intValue5, str);
      }
      throw Util.missingProperty("location", "location", reader);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  @Override
  public void toJson(JsonWriter writer, Object obj) throws IOException {
    PlayerStreamResponse.ProductPlacement productPlacement = (PlayerStreamResponse.ProductPlacement) obj;
    Objects.requireNonNull(productPlacement, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("isEnabled");
    this.booleanAdapter.toJson(writer, productPlacement.enabled);
    writer.name("startShowDelay");
    // Keys follow option order, each taken from the field named in the call: startShowDelay from
    // startTime, midrollShowDelay from endTime, endShowOffset from offsetX, displayTime from
    // offsetY, minShowInterval from width.
    this.intAdapter.toJson(writer, productPlacement.startTime);
    writer.name("midrollShowDelay");
    this.intAdapter.toJson(writer, productPlacement.endTime);
    writer.name("endShowOffset");
    this.intAdapter.toJson(writer, productPlacement.offsetX);
    writer.name("displayTime");
    this.intAdapter.toJson(writer, productPlacement.offsetY);
    writer.name("minShowInterval");
    this.intAdapter.toJson(writer, productPlacement.width);
    writer.name("location");
    this.stringAdapter.toJson(writer, productPlacement.location);
    writer.endObject();
  }

  @Override
  public String toString() {
    // 59 is the exact output length: 21 for the prefix, 37 for the type name and 1 for the closing
    // parenthesis.
    StringBuilder sb = new StringBuilder(59);
    sb.append("GeneratedJsonAdapter(");
    sb.append("PlayerStreamResponse.ProductPlacement");
    sb.append(')');
    return sb.toString();
  }

  // Rethrows checked exceptions without declaring them.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The unchecked cast leaves the thrown object unchanged, so callers of fromJson see the
    // original exception type.
    throw (T) thrown;
  }
}
