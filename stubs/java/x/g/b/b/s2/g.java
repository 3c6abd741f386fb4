// Stand-in: DownloadHelper.prepare's "prepared without media" runnable under its R8 name: reports the helper prepared.
package x.g.b.b.s2;

public final class g implements Runnable {
    public final t a;
    public final t.a b;

    public g(t helper, t.a callback) {
        this.a = helper;
        this.b = callback;
    }

    @Override
    public void run() {
        b.a(a);
    }
}
