// Stand-in: kotlin.text.MatchGroup under its R8 name (a = value; _5 is the decompiler's clash suffix). MatchGroup is
// final, so this holds the real group.
package c0.d0;

import kotlin.text.MatchGroup;

public final class c {
    public final MatchGroup group;
    public final String a_5;

    public c(MatchGroup group) {
        this.group = group;
        this.a_5 = group.getValue();
    }
}
