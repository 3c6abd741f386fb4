// Stand-in: androidx.room.util.StringUtil under its R8 name (a = appendPlaceholders).
package w.b0.z;

import androidx.room.util.StringUtil;

public final class c {
    public static void a(StringBuilder builder, int count) {
        StringUtil.appendPlaceholders(builder, count);
    }
}
