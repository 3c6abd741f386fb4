// Stand-in: com.squareup.moshi.JsonWriter under its package's R8 name, with the members still minified;
// holds the real writer and hands on to it.
package x.k.a;

import java.io.IOException;

public class JsonWriter {
  public final com.squareup.moshi.JsonWriter writer;

  public JsonWriter(com.squareup.moshi.JsonWriter writer) {
    this.writer = writer;
  }

  /** beginObject */
  public final JsonWriter b() throws IOException {
    writer.beginObject();
    return this;
  }

  /** name */
  public final JsonWriter i(String name) throws IOException {
    writer.name(name);
    return this;
  }

  /** endObject */
  public final JsonWriter f() throws IOException {
    writer.endObject();
    return this;
  }
}
