// Stand-in: kotlin.text.MatchGroupCollection under its R8 name; holds the real collection, get(i) wraps its group.
package c0.d0;

import kotlin.text.MatchGroup;
import kotlin.text.MatchGroupCollection;

public final class d {
    public final MatchGroupCollection groups;

    public d(MatchGroupCollection groups) {
        this.groups = groups;
    }

    public c get(int index) {
        MatchGroup group = groups.get(index);
        return group == null ? null : new c(group);
    }
}
