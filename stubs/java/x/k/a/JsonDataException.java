// Stand-in: com.squareup.moshi.JsonDataException under its package's R8 name. The real class is final;
// the adapters' bridges (JsonAdapter, u) turn this one into the real one where it leaves them.
package x.k.a;

public class JsonDataException extends RuntimeException {
  /**
   * Only the message constructor exists; Moshi's JsonDataException also has constructors taking a
   * cause.
   */
  public JsonDataException(String message) {
    super(message);
  }
}
