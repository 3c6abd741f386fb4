// Stand-in: com.fondesa.recyclerviewdivider.Orientation under its R8 name (library not served).
package x.f.a;

public enum j {
    HORIZONTAL, VERTICAL
}
