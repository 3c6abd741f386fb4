// Stand-in: kotlin.text.MatchResult under its R8 name.
package c0.d0;

import kotlin.text.MatchResult;

public interface e extends MatchResult {
}
