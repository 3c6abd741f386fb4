// Stand-in: com.squareup.moshi.JsonReader under its package's R8 name, with the members still minified;
// holds the real reader and hands on to it.
package x.k.a;

import java.io.IOException;

public class JsonReader {
  public final com.squareup.moshi.JsonReader reader;

  public JsonReader(com.squareup.moshi.JsonReader reader) {
    this.reader = reader;
  }

  /** beginObject */
  public final void b() throws IOException {
    reader.beginObject();
  }

  /** hasNext */
  public final boolean h() throws IOException {
    return reader.hasNext();
  }

  /** selectName */
  public final int y(Options options) throws IOException {
    return reader.selectName(options.options);
  }

  /** skipName */
  public final void y0() throws IOException {
    reader.skipName();
  }

  /** skipValue */
  public final void A0() throws IOException {
    reader.skipValue();
  }

  /** endObject */
  public final void e() throws IOException {
    reader.endObject();
  }

  public static class Options {
    public final com.squareup.moshi.JsonReader.Options options;

    public Options(com.squareup.moshi.JsonReader.Options options) {
      this.options = options;
    }

    public static Options of(String... names) {
      return new Options(com.squareup.moshi.JsonReader.Options.of(names));
    }
  }
}
