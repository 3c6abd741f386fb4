/*
 * Converts the autoplay control JSON object to and from AutoPlayControl. The object has nine
 * members, and all of them are optional. Three delegates are resolved once and shared among those
 * members: one for strings, one for AutoPlayPosition values and one for integers. Reading accepts
 * null or absence for every key, and writing emits all nine keys in the table's order.
 */
package net.zenvatra.novaplus.networking.model.response;

import app.collections.i;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.util.Objects;

import kotlin.collections.EmptySet;

import net.zenvatra.novaplus.networking.model.response.PlayerStreamResponse.AutoPlayControl;
import net.zenvatra.novaplus.networking.model.response.PlayerStreamResponse.AutoPlayControl.AutoPlayPosition;

public final class PlayerStreamResponse_AutoPlayControlJsonAdapter extends JsonAdapter<AutoPlayControl> {
  /**
   * Key table of nine names. Index 0 is "skipIntroMode" and index 8 is
   * "stopAutoplayWhenOnMobileDataAfter"; each position is the case number in fromJson.
   */
  public final JsonReader.Options options;

  /**
   * String delegate shared by skipIntroMode and nextVideoAutoplayMode.
   */
  public final JsonAdapter<String> stringAdapter;

  /**
   * Delegate shared by the two offer-position keys, looked up under the name of the first.
   */
  public final JsonAdapter<AutoPlayPosition> autoPlayPositionAdapter;

  /**
   * Integer delegate shared by the five numeric keys, from skipIntroOfferDuration through
   * stopAutoplayWhenOnMobileDataAfter.
   */
  public final JsonAdapter<Integer> integerAdapter;

  public PlayerStreamResponse_AutoPlayControlJsonAdapter(Moshi moshi) {
    i.e(moshi, "moshi");
    JsonReader.Options options = JsonReader.Options.of("skipIntroMode",
        "skipIntroOfferPosition", "skipIntroOfferDuration", "nextVideoAutoplayMode",
        "nextVideoOfferPosition", "nextVideoOfferDuration",
        "skipNextVideoOfferWhenLengthIsLessThan", "stopAutoplayWhenOnWifiAfter",
        "stopAutoplayWhenOnMobileDataAfter");
    i.d(options, "of(\"skipIntroMode\",\n      \"skipIntroOfferPosition\", \"skipIntroOfferDuration\", \"nextVideoAutoplayMode\",\n      \"nextVideoOfferPosition\", \"nextVideoOfferDuration\", \"skipNextVideoOfferWhenLengthIsLessThan\",\n      \"stopAutoplayWhenOnWifiAfter\", \"stopAutoplayWhenOnMobileDataAfter\")");
    this.options = options;
    EmptySet emptySet = EmptySet.INSTANCE;
    JsonAdapter<String> stringAdapter = moshi.adapter(String.class, emptySet, "skipIntroMode");
    i.d(stringAdapter, "moshi.adapter(String::class.java,\n      emptySet(), \"skipIntroMode\")");
    this.stringAdapter = stringAdapter;
    JsonAdapter<AutoPlayPosition> autoPlayPositionAdapter = moshi.adapter(AutoPlayPosition.class, emptySet, "skipIntroOfferPosition");
    i.d(autoPlayPositionAdapter, "moshi.adapter(PlayerStreamResponse.AutoPlayControl.AutoPlayPosition::class.java, emptySet(),\n      \"skipIntroOfferPosition\")");
    this.autoPlayPositionAdapter = autoPlayPositionAdapter;
    JsonAdapter<Integer> integerAdapter = moshi.adapter(Integer.class, emptySet, "skipIntroOfferDuration");
    i.d(integerAdapter, "moshi.adapter(Int::class.javaObjectType,\n      emptySet(), \"skipIntroOfferDuration\")");
    this.integerAdapter = integerAdapter;
  }

  @Override public String toString() {
    // Capacity 58 matches the result length: 21 characters for the prefix, 36 for
    // "PlayerStreamResponse.AutoPlayControl" and 1 for the closing parenthesis.
    StringBuilder builder = new StringBuilder(58);
    builder.append("GeneratedJsonAdapter(");
    builder.append("PlayerStreamResponse.AutoPlayControl");
    builder.append(')');
    String result = builder.toString();
    i.d(result, "StringBuilder(capacity).\u2026builderAction).toString()");
    return result;
  }

  /**
   * Reads one object with no required members. A key that is absent, or present with an explicit
   * null, leaves its local as null. Unknown keys are skipped, and a repeated key keeps its last
   * value.
   */
  @Override public AutoPlayControl fromJson(JsonReader reader) throws IOException {
    i.e(reader, "reader");
    reader.beginObject();
    String skipIntroMode = null;
    AutoPlayPosition skipIntroOfferPosition = null;
    Integer skipIntroOfferDuration = null;
    String nextVideoAutoplayMode = null;
    AutoPlayPosition nextVideoOfferPosition = null;
    Integer nextVideoOfferDuration = null;
    Integer skipNextVideoOfferWhenLengthIsLessThan = null;
    Integer stopAutoplayWhenOnWifiAfter = null;
    Integer stopAutoplayWhenOnMobileDataAfter = null;
    while (reader.hasNext()) {
      switch (reader.selectName(this.options)) {
        // A name outside the table returns -1; the name and its whole value are skipped to keep
        // the reader aligned.
        case -1:
          reader.skipName();
          reader.skipValue();
          break;
        case 0:
          skipIntroMode = this.stringAdapter.fromJson(reader);
          break;
        case 1:
          skipIntroOfferPosition = this.autoPlayPositionAdapter.fromJson(reader);
          break;
        case 2:
          skipIntroOfferDuration = this.integerAdapter.fromJson(reader);
          break;
        case 3:
          nextVideoAutoplayMode = this.stringAdapter.fromJson(reader);
          break;
        case 4:
          nextVideoOfferPosition = this.autoPlayPositionAdapter.fromJson(reader);
          break;
        case 5:
          nextVideoOfferDuration = this.integerAdapter.fromJson(reader);
          break;
        case 6:
          skipNextVideoOfferWhenLengthIsLessThan = this.integerAdapter.fromJson(reader);
          break;
        case 7:
          stopAutoplayWhenOnWifiAfter = this.integerAdapter.fromJson(reader);
          break;
        case 8:
          stopAutoplayWhenOnMobileDataAfter = this.integerAdapter.fromJson(reader);
          break;
      }
    }
    // No checks follow the loop, so an empty object {} produces an AutoPlayControl with all nine
    // values null.
    reader.endObject();
    return new AutoPlayControl(skipIntroMode, skipIntroOfferPosition, skipIntroOfferDuration, nextVideoAutoplayMode, nextVideoOfferPosition, nextVideoOfferDuration, skipNextVideoOfferWhenLengthIsLessThan, stopAutoplayWhenOnWifiAfter, stopAutoplayWhenOnMobileDataAfter);
  }

  /**
   * Writes all nine keys in table order. Null members are kept or dropped according to the
   * writer's serializeNulls setting, while a null control throws NullPointerException.
   */
  @Override public void toJson(JsonWriter writer, AutoPlayControl value) throws IOException {
    AutoPlayControl control = value;
    i.e(writer, "writer");
    Objects.requireNonNull(control, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("skipIntroMode");
    // Each key is filled from the field read on the same line. That pairing, not the names, fixes
    // the mapping; for example, skipIntroMode is written from id and
    // skipNextVideoOfferWhenLengthIsLessThan from countdown.
    this.stringAdapter.toJson(writer, control.id);
    writer.name("skipIntroOfferPosition");
    this.autoPlayPositionAdapter.toJson(writer, control.startPosition);
    writer.name("skipIntroOfferDuration");
    this.integerAdapter.toJson(writer, control.startOffset);
    writer.name("nextVideoAutoplayMode");
    this.stringAdapter.toJson(writer, control.endId);
    writer.name("nextVideoOfferPosition");
    this.autoPlayPositionAdapter.toJson(writer, control.endPosition);
    writer.name("nextVideoOfferDuration");
    this.integerAdapter.toJson(writer, control.endOffset);
    writer.name("skipNextVideoOfferWhenLengthIsLessThan");
    this.integerAdapter.toJson(writer, control.countdown);
    writer.name("stopAutoplayWhenOnWifiAfter");
    this.integerAdapter.toJson(writer, control.maxDuration);
    writer.name("stopAutoplayWhenOnMobileDataAfter");
    this.integerAdapter.toJson(writer, control.delay);
    writer.endObject();
  }
}
