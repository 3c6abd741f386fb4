// Stand-in: kotlin.text.StringsKt under its R8 name.
package c0.d0;

import kotlin.text.StringsKt;

public final class i {
    private i() {
    }

    // substringBefore$default: bit 2 of mask makes a missing delimiter return the string itself.
    public static String F(String string, String delimiter, String missingDelimiterValue, int mask) {
        return StringsKt.substringBefore(string, delimiter, (mask & 2) != 0 ? string : missingDelimiterValue);
    }

    public static Integer G(String string) {
        return StringsKt.toIntOrNull(string);
    }

    public static boolean m(CharSequence chars) {
        return StringsKt.isBlank(chars);
    }

    // replace$default: bit 4 of mask leaves ignoreCase false.
    public static String u(String string, String oldValue, String newValue, boolean ignoreCase, int mask) {
        return StringsKt.replace(string, oldValue, newValue, (mask & 4) == 0 && ignoreCase);
    }
}
