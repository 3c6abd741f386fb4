/*
 * Converts the headline object of an overview response between JSON and
 * OverviewResponse.ApiHeadline through Moshi. The constructor asks the Moshi instance for one
 * delegate adapter per property type and builds the name table. fromJson streams each property
 * through those delegates into local variables and constructs the headline once the object has
 * been read. toJson writes the nine properties back in a fixed order. Three properties, id, layout
 * and content, are required; the others may be absent or null.
 */
package net.zenvatra.novaplus.networking.model.response;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.Objects;

import kotlin.collections.EmptySet;

import net.zenvatra.novaplus.networking.model.ApiContent;
import net.zenvatra.novaplus.networking.model.ApiSeason;
import net.zenvatra.novaplus.networking.model.ApiStream;

public final class OverviewResponse_ApiHeadlineJsonAdapter extends JsonAdapter<OverviewResponse.ApiHeadline> {
   /**
    * Delegate adapters are looked up once, when this adapter is constructed, and reused on every
    * read and write.
    */
   public final JsonAdapter<ApiContent> contentAdapter;
   public final JsonAdapter<OverviewResponse.ApiPlayButton> playButtonAdapter;
   public final JsonAdapter<Boolean> mainIsFavoriteAdapter;
   public final JsonAdapter<ApiSeason> seasonAdapter;
   /**
    * Shared by id and layout, which are both plain strings; fromJson rejects null for each of
    * them.
    */
   public final JsonAdapter<String> stringAdapter;
   public final JsonAdapter<ApiStream> streamAdapter;
   /**
    * Shared by heroImage and mainTitle, the two string properties that fromJson lets stay null.
    */
   public final JsonAdapter<String> heroImageAdapter;
   public final JsonReader.Options options;

   public OverviewResponse_ApiHeadlineJsonAdapter(Moshi moshi) {
      JsonAdapter<String> idAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "id");
      this.stringAdapter = idAdapter;
      JsonAdapter<ApiContent> contentAdapter = moshi.adapter(ApiContent.class, EmptySet.INSTANCE, "content");
      this.contentAdapter = contentAdapter;
      JsonAdapter<String> heroImageAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "heroImage");
      this.heroImageAdapter = heroImageAdapter;
      JsonAdapter<ApiSeason> seasonAdapter = moshi.adapter(ApiSeason.class, EmptySet.INSTANCE, "season");
      this.seasonAdapter = seasonAdapter;
      JsonAdapter<OverviewResponse.ApiPlayButton> playButtonAdapter = moshi.adapter(OverviewResponse.ApiPlayButton.class, EmptySet.INSTANCE, "playButton");
      this.playButtonAdapter = playButtonAdapter;
      JsonAdapter<ApiStream> streamAdapter = moshi.adapter(ApiStream.class, EmptySet.INSTANCE, "stream");
      this.streamAdapter = streamAdapter;
      JsonAdapter<Boolean> mainIsFavoriteAdapter = moshi.adapter(Boolean.class, EmptySet.INSTANCE, "mainIsFavorite");
      this.mainIsFavoriteAdapter = mainIsFavoriteAdapter;
      // Positions in this table are the case labels in fromJson: "id" is 0 and "mainIsFavorite" is
      // 8, so reordering or inserting a name here means renumbering the switch.
      JsonReader.Options options = JsonReader.Options.of("id", "layout", "content", "heroImage", "mainTitle", "season", "playButton", "stream", "mainIsFavorite");
      this.options = options;
   }

   @Override
   public String toString() {
      // Yields "GeneratedJsonAdapter(OverviewResponse.ApiHeadline)"; the capacity is only a
      // starting size, and the builder grows past it.
      StringBuilder sb = new StringBuilder(42);
      sb.append("GeneratedJsonAdapter(");
      sb.append("OverviewResponse.ApiHeadline");
      sb.append(')');
      String sb_string = sb.toString();
      return sb_string;
   }

   /**
    * Reads one JSON object. A property that appears twice keeps its last value, and unknown
    * properties are skipped, so extra fields from the server do not break parsing.
    */
   @Override
   public OverviewResponse.ApiHeadline fromJson(JsonReader reader) throws IOException {
      reader.beginObject();

      String id = null;
      String layout = null;
      ApiContent content = null;
      String heroImage = null;
      String mainTitle = null;
      ApiSeason season = null;
      OverviewResponse.ApiPlayButton playButton = null;
      ApiStream stream = null;
      Boolean mainIsFavorite = null;
      while (reader.hasNext()) {
         switch (reader.selectName(options)) {
            case -1:
               // unknown name: skip it together with its value
               reader.skipName();
               reader.skipValue();
               break;
            case 0:
               id = this.stringAdapter.fromJson(reader);

               // An explicit JSON null for a required property fails at once with a
               // JsonDataException that names the property and the reader's path, before the rest
               // of the object is read.
               if (id == null) {
                  JsonDataException it = Util.unexpectedNull("id", "id", reader);
                  throw it;
               }

               break;
            case 1:
               layout = this.stringAdapter.fromJson(reader);

               if (layout == null) {
                  JsonDataException it = Util.unexpectedNull("layout", "layout",
                      reader);
                  throw it;
               }

               break;
            case 2:
               content = this.contentAdapter.fromJson(reader);

               if (content == null) {
                  JsonDataException it = Util.unexpectedNull("content", "content",
                      reader);
                  throw it;
               }

               break;
            case 3:
               // Optional properties end up null both when the value is JSON null and when the key
               // never appears.
               heroImage = this.heroImageAdapter.fromJson(reader);
               break;
            case 4:
               mainTitle = this.heroImageAdapter.fromJson(reader);
               break;
            case 5:
               season = this.seasonAdapter.fromJson(reader);
               break;
            case 6:
               playButton = this.playButtonAdapter.fromJson(reader);
               break;
            case 7:
               stream = this.streamAdapter.fromJson(reader);
               break;
            case 8:
               mainIsFavorite = this.mainIsFavoriteAdapter.fromJson(reader);
         }
      }

      reader.endObject();
      // Required keys that never appeared are caught only here, after the whole object is
      // consumed. The checks run id, then layout, then content, so an object missing both id and
      // content reports id.
      if (id == null) {
         JsonDataException it = Util.missingProperty("id", "id", reader);
         throw it;
      } else if (layout == null) {
         JsonDataException it = Util.missingProperty("layout", "layout", reader);
         throw it;
      } else if (content == null) {
         JsonDataException it = Util.missingProperty("content", "content", reader);
         throw it;
      } else {
         return new OverviewResponse.ApiHeadline(id, layout, content, heroImage, mainTitle, season, playButton, stream, mainIsFavorite);
      }
   }

   @Override
   public void toJson(JsonWriter writer, OverviewResponse.ApiHeadline value) throws IOException {
      // Writing a null headline throws NullPointerException instead of emitting JSON null; callers
      // that need nulls must go through nullSafe().
      Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.");
      // Properties are written in this fixed order, whatever order they were read in.
      writer.beginObject();
      writer.name("id");
      this.stringAdapter.toJson(writer, value.id);
      writer.name("layout");
      this.stringAdapter.toJson(writer, value.layout);
      writer.name("content");
      this.contentAdapter.toJson(writer, value.content);
      writer.name("heroImage");
      this.heroImageAdapter.toJson(writer, value.title);
      writer.name("mainTitle");
      this.heroImageAdapter.toJson(writer, value.subtitle);
      writer.name("season");
      this.seasonAdapter.toJson(writer, value.season);
      writer.name("playButton");
      this.playButtonAdapter.toJson(writer, value.playButton);
      writer.name("stream");
      this.streamAdapter.toJson(writer, value.stream);
      writer.name("mainIsFavorite");
      this.mainIsFavoriteAdapter.toJson(writer, value.featured);
      writer.endObject();
   }
}
