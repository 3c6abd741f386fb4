// Stand-in: UMP's pair of form load listeners under its R8 name: a = success, b = failure.
package x.g.b.e.j.h;

public class w_2 {
    public final x.g.b.g.g a;
    public final x.g.b.g.f b;

    public w_2(x.g.b.g.g onLoaded, x.g.b.g.f onFailed, Object unused) {
        this.a = onLoaded;
        this.b = onFailed;
    }
}
