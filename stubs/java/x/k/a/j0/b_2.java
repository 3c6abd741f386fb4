// Stand-in: com.squareup.moshi.internal.Util under its R8 name (n = unexpectedNull, g = missingProperty).
package x.k.a.j0;

import x.k.a.JsonReader;
import x.k.a.w_2;

public final class b_2 extends Util {
  public static w_2 n(String propertyName, String jsonName, JsonReader reader) {
    return new w_2(Util.n(propertyName, jsonName, reader.reader).getMessage());
  }

  public static w_2 g(String propertyName, String jsonName, JsonReader reader) {
    return new w_2(Util.g(propertyName, jsonName, reader.reader).getMessage());
  }
}
