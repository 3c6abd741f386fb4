// Stand-in: com.android.tools.r8.GeneratedOutlineSupport under its R8 name; the members are inherited from it.
package x.b.b.a;

public final class a extends com.android.tools.r8.GeneratedOutlineSupport {
}
