// Stand-in: timber.log.Timber under its R8 name (a = plant, d = TREE_OF_SOULS); hands on to the real Timber.
package i0.a;

import timber.log.Timber;

public final class a {
    /** TREE_OF_SOULS: logs to every planted tree */
    public static final b d = new b();

    /** plant(tree) */
    public static void a(Timber.Tree tree) {
        Timber.plant(tree);
    }

    /** Stand-in: the Timber.Tree that TREE_OF_SOULS is, with its members under their R8 names. */
    public static final class b {
        /** d(message, args) */
        public void a(String message, Object... args) {
            Timber.d(message, args);
        }

        /** e(message, args) */
        public void b(String message, Object... args) {
            Timber.e(message, args);
        }

        /** e(throwable) */
        public void c(Throwable t) {
            Timber.e(t);
        }

        /** i(message, args) */
        public void g(String message, Object... args) {
            Timber.i(message, args);
        }

        /** w(message, args) */
        public void j(String message, Object... args) {
            Timber.w(message, args);
        }
    }
}
