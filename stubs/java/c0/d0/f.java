// Stand-in: kotlin.text.MatcherMatchResult under its R8 name (b = groups); holds the real match result.
package c0.d0;

import java.util.List;

import kotlin.ranges.IntRange;
import kotlin.text.MatchGroupCollection;
import kotlin.text.MatchResult;

public final class f implements e {
    public final MatchResult result;
    public final d b;

    public f(MatchResult result) {
        this.result = result;
        this.b = new d(result.getGroups());
    }

    @Override public IntRange getRange() { return result.getRange(); }
    @Override public String getValue() { return result.getValue(); }
    @Override public MatchGroupCollection getGroups() { return result.getGroups(); }
    @Override public List<String> getGroupValues() { return result.getGroupValues(); }
    @Override public MatchResult.Destructured getDestructured() { return result.getDestructured(); }

    @Override
    public MatchResult next() {
        MatchResult next = result.next();
        return next == null ? null : new f(next);
    }
}
