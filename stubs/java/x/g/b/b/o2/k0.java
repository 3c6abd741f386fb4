// Stand-in: com.google.android.exoplayer2.drm.KeysExpiredException under its R8 name.
package x.g.b.b.o2;

public final class k0 extends Exception {
}
