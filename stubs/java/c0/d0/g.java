// Stand-in: kotlin.text.Regex under its R8 name. Regex is final, so this holds the real one.
package c0.d0;

import java.io.Serializable;

import kotlin.text.MatchResult;
import kotlin.text.Regex;

public final class g implements Serializable {
    public final Regex regex;

    public g(String pattern) {
        this.regex = new Regex(pattern);
    }

    // find$default: bit 2 of mask leaves startIndex at 0.
    public static e a(g self, CharSequence input, int startIndex, int mask) {
        MatchResult match = self.regex.find(input, (mask & 2) != 0 ? 0 : startIndex);
        return match == null ? null : new f(match);
    }

    public boolean b(CharSequence input) {
        return regex.containsMatchIn(input);
    }

    @Override
    public String toString() {
        return regex.toString();
    }
}
