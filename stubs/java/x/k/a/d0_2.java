// Stand-in: com.squareup.moshi.JsonWriter under its R8 name; the same writer as x.k.a.JsonWriter.
package x.k.a;

public class d0_2 extends JsonWriter {
  public d0_2(com.squareup.moshi.JsonWriter writer) {
    super(writer);
  }
}
