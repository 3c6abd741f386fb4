// Stand-in: kotlin.text.Charsets under its R8 name (b = UTF_8).
package c0.d0;

import java.nio.charset.Charset;

import kotlin.text.Charsets;

public final class a {
    public static final Charset b = Charsets.UTF_8;

    private a() {
    }
}
