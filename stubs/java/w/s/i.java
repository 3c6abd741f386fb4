// Stand-in: the DefaultLifecycleObserver default-method bridges ($-CC) under their R8 name: the library's
// defaults do nothing, and so do these.
package w.s;

public final class i {
    public static void a(j observer, y_2 owner) {
    }

    public static void b(j observer, y_2 owner) {
    }

    public static void c(j observer, y_2 owner) {
    }

    public static void d(j observer, y_2 owner) {
    }

    public static void e(j observer, y_2 owner) {
    }

    public static void f(j observer, y_2 owner) {
    }
}
