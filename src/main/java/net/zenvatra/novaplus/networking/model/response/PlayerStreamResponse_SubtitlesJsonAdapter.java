/*
 * Converts PlayerStreamResponse.Subtitles to and from an object with the names languageName,
 * languageCode, url and selected. The constructors set up the name list and two value adapters
 * once, and every read and write reuses them. a() matches each incoming name against that list,
 * and e() writes the four names in a fixed order. One string adapter serves all three text fields,
 * and the name selected feeds the isDefault field.
 */
package net.zenvatra.novaplus.networking.model.response;

import c0.r.k;
import app.collections.i;

import java.io.IOException;
import java.util.Objects;

import x.k.a.d0_2;
import x.k.a.g0_2;
import x.k.a.j0.b_2;
import x.k.a.u;
import x.k.a.w_2;
import x.k.a.z_2;

public final class PlayerStreamResponse_SubtitlesJsonAdapter extends u<PlayerStreamResponse.Subtitles> {

  /**
   * The names are in the order languageName, languageCode, url, selected, and a() switches on
   * positions 0 to 3 in that same order. Reordering this list means renumbering the cases.
   */
  public final z_2.a options;

  public final u<String> stringAdapter;

  public final u<Boolean> booleanAdapter;

  /** The form that Moshi's own lookup calls: Subtitles carries Moshi's JsonClass. */
  public PlayerStreamResponse_SubtitlesJsonAdapter(com.squareup.moshi.Moshi moshi) {
    this(new g0_2(moshi));
  }

  /**
   * Sets all three fields before any read or write can run. The last argument of each lookup is
   * the property the adapter serves.
   */
  public PlayerStreamResponse_SubtitlesJsonAdapter(g0_2 moshi) {
    i.e(moshi, "moshi");
    z_2.a readerOptions = z_2.a.a("languageName", "languageCode", "url", "selected");
    i.d(readerOptions, "of(\"languageName\", \"languageCode\",\n      \"url\", \"selected\")");
    this.options = readerOptions;
    u<String> stringAdapter = moshi.d(String.class, k.b, "languageName");
    i.d(stringAdapter, "moshi.adapter(String::class.java, emptySet(),\n      \"languageName\")");
    this.stringAdapter = stringAdapter;
    u<Boolean> booleanAdapter = moshi.d(Boolean.class, k.b, "selected");
    i.d(booleanAdapter, "moshi.adapter(Boolean::class.javaObjectType, emptySet(), \"selected\")");
    this.booleanAdapter = booleanAdapter;
  }

  @Override public PlayerStreamResponse.Subtitles a(z_2 reader) throws IOException {
    i.e(reader, "reader");
    reader.b();
    // Each local stays null until its name is read. That is how the checks after the loop tell an
    // absent name from a present one.
    String languageName = null;
    String languageCode = null;
    String url = null;
    Boolean isDefault = null;
    while (reader.h()) {
      switch (reader.y(this.options)) {
        // Any name not in options lands here and is passed over, so extra properties do not fail
        // the read.
        case -1:
          reader.y0();
          reader.A0();
          break;
        // An explicit null for a required text field throws here at once, instead of waiting for
        // the absence checks after the loop.
        case 0:
          languageName = this.stringAdapter.a(reader);
          if (languageName == null) {
            w_2 exception = b_2.n("languageName", "languageName", reader);
            i.d(exception, "unexpectedNull(\"languageName\", \"languageName\", reader)");
            throw exception;
          }
          break;
        case 1:
          languageCode = this.stringAdapter.a(reader);
          if (languageCode == null) {
            w_2 exception = b_2.n("languageCode",
                "languageCode", reader);
            i.d(exception, "unexpectedNull(\"languageCode\", \"languageCode\", reader)");
            throw exception;
          }
          break;
        case 2:
          url = this.stringAdapter.a(reader);
          if (url == null) {
            w_2 exception = b_2.n("url", "url", reader);
            i.d(exception, "unexpectedNull(\"url\", \"url\", reader)");
            throw exception;
          }
          break;
        // selected is optional and may stay null; it becomes isDefault without a check. A repeated
        // name overwrites the value read before it.
        case 3:
          isDefault = this.booleanAdapter.a(reader);
          break;
      }
    }
    reader.e();
    // Required names are checked in the order languageName, languageCode, url, so when several are
    // absent, languageName is reported first. Example: an object with languageName English,
    // languageCode en, url u and an extra name x passes all three checks. x is skipped and
    // isDefault is null.
    if (languageName == null) {
      w_2 exception = b_2.g("languageName", "languageName", reader);
      i.d(exception, "missingProperty(\"languageName\", \"languageName\",\n            reader)");
      throw exception;
    }
    if (languageCode == null) {
      w_2 exception = b_2.g("languageCode", "languageCode", reader);
      i.d(exception, "missingProperty(\"languageCode\", \"languageCode\",\n            reader)");
      throw exception;
    }
    if (url == null) {
      w_2 exception = b_2.g("url", "url", reader);
      i.d(exception, "missingProperty(\"url\", \"url\", reader)");
      throw exception;
    }
    return new PlayerStreamResponse.Subtitles(languageName, languageCode, url,
        isDefault);
  }

  /**
   * Rejects a null Subtitles with a NullPointerException. It then writes all four names in order,
   * including selected when isDefault is null.
   */
  @Override public void e(d0_2 writer, PlayerStreamResponse.Subtitles value_) throws IOException {
    PlayerStreamResponse.Subtitles subtitles = value_;
    i.e(writer, "writer");
    Objects.requireNonNull(subtitles, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.b();
    writer.i("languageName");
    this.stringAdapter.e(writer, subtitles.languageName);
    writer.i("languageCode");
    this.stringAdapter.e(writer, subtitles.languageCode);
    writer.i("url");
    this.stringAdapter.e(writer, subtitles.url);
    writer.i("selected");
    this.booleanAdapter.e(writer, subtitles.isDefault);
    writer.f();
  }

  /**
   * Always returns GeneratedJsonAdapter(PlayerStreamResponse.Subtitles); the 50 given to
   * StringBuilder is only a starting capacity.
   */
  @Override public String toString() {
    StringBuilder sb = new StringBuilder(50);
    String builderAction = sb.append("GeneratedJsonAdapter(").append("PlayerStreamResponse.Subtitles").append(')').toString();
    i.d(builderAction, "StringBuilder(capacity).…builderAction).toString()");
    return builderAction;
  }
}
