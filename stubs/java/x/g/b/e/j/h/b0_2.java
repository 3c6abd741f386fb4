// Stand-in: UMP's consent form data under its R8 name: a = base URL, b = page HTML (the plain form of d2).
package x.g.b.e.j.h;

public class b0_2 {
    public final String a;
    public final String b;

    public b0_2(String baseUrl, String html) {
        this.a = baseUrl;
        this.b = html;
    }
}
