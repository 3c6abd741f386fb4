// Stand-in: com.fondesa.recyclerviewdivider.Divider under its R8 name (library not served).
package x.f.a;

public final class c {
    /** index of the line the divider comes before (lines.size for the one after the last line) */
    public final int c;
    /** orientation */
    public final j d;

    public c(int line, j orientation) {
        this.c = line;
        this.d = orientation;
    }
}
