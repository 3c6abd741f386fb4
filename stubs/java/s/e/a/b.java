// Stand-in: org.threeten.bp.DateTimeException under its R8 name.
package s.e.a;

public class b extends org.threeten.bp.DateTimeException {
    public b(String message) {
        super(message);
    }
}
