// Stand-in: org.jetbrains.anko.internals.AnkoInternals under its R8 name; its members a/b/c/d are inherited.
package s.a.a.a;

import org.jetbrains.anko.internals.AnkoInternals;

public final class a extends AnkoInternals {
    private a() {
    }
}
