// Stand-in: com.squareup.moshi.internal.Util under its package's R8 name (n = unexpectedNull,
// g = missingProperty), for the x.k.a reader and, in overloads, for the real one.
package x.k.a.j0;

import x.k.a.JsonDataException;
import x.k.a.JsonReader;

public class Util {
  public static JsonDataException n(String propertyName, String jsonName, JsonReader reader) {
    return new JsonDataException(n(propertyName, jsonName, reader.reader).getMessage());
  }

  public static JsonDataException g(String propertyName, String jsonName, JsonReader reader) {
    return new JsonDataException(g(propertyName, jsonName, reader.reader).getMessage());
  }

  public static com.squareup.moshi.JsonDataException n(
      String propertyName, String jsonName, com.squareup.moshi.JsonReader reader) {
    return com.squareup.moshi.internal.Util.unexpectedNull(propertyName, jsonName, reader);
  }

  public static com.squareup.moshi.JsonDataException g(
      String propertyName, String jsonName, com.squareup.moshi.JsonReader reader) {
    return com.squareup.moshi.internal.Util.missingProperty(propertyName, jsonName, reader);
  }
}
