// Stand-in: a Mux SDK constant holder under its R8 name (Mux is not served); a is its single value.
package x.j.a.a.a.j;

public final class b_2 {
    public static final b_2 a = new b_2();

    private b_2() {
    }
}
