/*
 * Converts the ads JSON object to and from an Ads value. The object holds one required member,
 * playlist, whose decoding and encoding are delegated to Moshi's adapter for AdsPlaylist.
 */
package net.zenvatra.novaplus.networking.model.response;

import app.collections.i;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.Objects;

import kotlin.collections.EmptySet;

import net.zenvatra.novaplus.networking.model.response.PlayerStreamResponse.Ads;
import net.zenvatra.novaplus.networking.model.response.PlayerStreamResponse.Ads.AdsPlaylist;

public final class PlayerStreamResponse_AdsJsonAdapter extends JsonAdapter<Ads> {
  /**
   * Key table holding the single name "playlist", which selectName reports as index 0.
   */
  public final JsonReader.Options options;

  /**
   * Resolved once in the constructor and reused for every read and write.
   */
  public final JsonAdapter<AdsPlaylist> playlistAdapter;

  public PlayerStreamResponse_AdsJsonAdapter(Moshi moshi) {
    i.e(moshi, "moshi");
    JsonReader.Options options = JsonReader.Options.of("playlist");
    i.d(options, "of(\"playlist\")");
    this.options = options;
    JsonAdapter<AdsPlaylist> playlistAdapter = moshi.adapter(AdsPlaylist.class, EmptySet.INSTANCE, "playlist");
    i.d(playlistAdapter, "moshi.adapter(PlayerStreamResponse.Ads.AdsPlaylist::class.java, emptySet(), \"playlist\")");
    this.playlistAdapter = playlistAdapter;
  }

  @Override public String toString() {
    i.d("GeneratedJsonAdapter(PlayerStreamResponse.Ads)", "StringBuilder(capacity).\u2026builderAction).toString()");
    return "GeneratedJsonAdapter(PlayerStreamResponse.Ads)";
  }

  @Override public Ads fromJson(JsonReader reader) throws IOException {
    i.e(reader, "reader");
    reader.beginObject();
    AdsPlaylist playlist = null;
    while (reader.hasNext()) {
      // Unknown keys give -1 and are skipped with their values. With a one-name table, 0 is the
      // only other index that can come back.
      int index = reader.selectName(this.options);
      if (index == -1) {
        reader.skipName();
        reader.skipValue();
      } else if (index == 0 && (playlist = this.playlistAdapter.fromJson(reader)) == null) {
        JsonDataException exception = Util.unexpectedNull("playlist", "playlist", reader);
        i.d(exception, "unexpectedNull(\"playlist\",\n            \"playlist\", reader)");
        throw exception;
      }
    }
    reader.endObject();
    // A playlist key that never appeared leaves the local null and falls through to the
    // missingProperty error.
    if (playlist != null) {
      return new Ads(playlist);
    }
    JsonDataException exception = Util.missingProperty("playlist", "playlist", reader);
    i.d(exception, "missingProperty(\"playlist\", \"playlist\", reader)");
    throw exception;
  }

  @Override public void toJson(JsonWriter writer, Ads value) throws IOException {
    Ads ads = value;
    i.e(writer, "writer");
    // A null Ads throws NullPointerException; nullable use needs nullSafe().
    Objects.requireNonNull(ads, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("playlist");
    this.playlistAdapter.toJson(writer, ads.playlist);
    writer.endObject();
  }
}
