// Stand-in: com.squareup.moshi.JsonReader under its R8 name; the same reader as x.k.a.JsonReader.
package x.k.a;

public class z_2 extends JsonReader {
  public z_2(com.squareup.moshi.JsonReader reader) {
    super(reader);
  }

  /** JsonReader.Options */
  public static class a extends JsonReader.Options {
    public a(com.squareup.moshi.JsonReader.Options options) {
      super(options);
    }

    /** Options.of */
    public static a a(String... names) {
      return new a(com.squareup.moshi.JsonReader.Options.of(names));
    }
  }
}
