// Stand-in: com.squareup.moshi.JsonDataException under its R8 name.
package x.k.a;

public class w_2 extends JsonDataException {
  public w_2(String message) {
    super(message);
  }
}
