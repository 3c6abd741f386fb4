/*
 * Implements y1 with fixed answers: 4 from a() for any format, 0 from o(), 3 from g(), and the
 * name "TextRenderer".
 */
package app.offline;

import app.collections.i;

import com.google.android.exoplayer2.Format;

import x.g.b.b.y1;

public final class DisabledTextRenderer implements y1 {
    @Override
    public int a(Format format) {
        i.e(format, "format");
        return 4;
    }

    @Override
    public String getName() {
        return "TextRenderer";
    }

    @Override
    public int o() {
        return 0;
    }

    @Override
    public int g() {
        return 3;
    }
}
