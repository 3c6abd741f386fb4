/*
 * Converts the play button object between JSON and OverviewResponse.ApiPlayButton. It holds a
 * string title and a Boolean flag, and both are optional, so any object, even an empty one, yields
 * a button.
 */
package net.zenvatra.novaplus.networking.model.response;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.util.Objects;

import kotlin.collections.EmptySet;

public final class OverviewResponse_ApiPlayButtonJsonAdapter extends JsonAdapter<OverviewResponse.ApiPlayButton> {
   public final JsonAdapter<Boolean> nullableBooleanAdapter;
   public final JsonAdapter<String> stringAdapter;
   public final JsonReader.Options options;

   public OverviewResponse_ApiPlayButtonJsonAdapter(Moshi moshi) {
      JsonAdapter<String> titleAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "title");
      this.stringAdapter = titleAdapter;
      JsonAdapter<Boolean> disabledAdapter = moshi.adapter(Boolean.class, EmptySet.INSTANCE, "disabled");
      this.nullableBooleanAdapter = disabledAdapter;
      // Index 0 is "title" and index 1 is "disabled", matching the case labels in fromJson.
      JsonReader.Options options = JsonReader.Options.of("title", "disabled");
      this.options = options;
   }

   @Override
   public String toString() {
      StringBuilder sb = new StringBuilder(48);
      sb.append("GeneratedJsonAdapter(");
      sb.append("OverviewResponse.ApiPlayButton");
      sb.append(')');
      String sb_string = sb.toString();
      return sb_string;
   }

   /**
    * Neither property is validated: a missing key and an explicit null both pass null to the
    * constructor, so {} produces a button with two nulls. Unknown keys are skipped.
    */
   @Override
   public OverviewResponse.ApiPlayButton fromJson(JsonReader reader) throws IOException {
      reader.beginObject();

      String title = null;
      Boolean disabled = null;
      while (reader.hasNext()) {
         switch (reader.selectName(options)) {
            case -1:
               // unknown name: skip it together with its value
               reader.skipName();
               reader.skipValue();
               break;
            case 0:
               title = this.stringAdapter.fromJson(reader);
               break;
            case 1:
               // As the last case, this branch needs no break; a case added after it would need
               // one.
               disabled = this.nullableBooleanAdapter.fromJson(reader);
         }
      }

      reader.endObject();

      return new OverviewResponse.ApiPlayButton(title, disabled);
   }

   @Override
   public void toJson(JsonWriter writer, OverviewResponse.ApiPlayButton value) throws IOException {
      // A null button throws NullPointerException rather than writing JSON null; wrap the adapter
      // with nullSafe() for that.
      Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.");
      writer.beginObject();
      writer.name("title");
      this.stringAdapter.toJson(writer, value.text);
      writer.name("disabled");
      this.nullableBooleanAdapter.toJson(writer, value.enabled);
      writer.endObject();
   }
}
