// Stand-in: com.fondesa.recyclerviewdivider.Cell under its R8 name (library not served): one item of a line.
package x.f.a;

public final class b_2 {
    public final int position;
    public final int spanSize;

    public b_2(int position, int spanSize) {
        this.position = position;
        this.spanSize = spanSize;
    }
}
