// Stand-in: UMP's internal lazy provider (zza() = get), the links of the form component chain.
package x.g.b.e.j.h;

public interface Provider<T> {
    T zza();
}
