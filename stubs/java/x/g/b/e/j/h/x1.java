// Stand-in: UMP's internal error (zzk) under its R8 name; a() = the FormError it reports.
package x.g.b.e.j.h;

public class x1 extends Exception {
    private final int code;

    public x1(int code, String message) {
        super(message);
        this.code = code;
    }

    public x.g.b.g.e a() {
        return new x.g.b.g.e(code, getMessage());
    }
}
