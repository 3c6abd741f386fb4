// Stand-in: kotlin.jvm.internal.Reflection under its real simple name, carrying the R8 member a (from u).
package app.collections;

public final class Reflection extends u {
    private Reflection() {
    }
}
