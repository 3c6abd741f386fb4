// Stand-in: kotlin.NoWhenBranchMatchedException under its R8 name.
package c0;

import kotlin.NoWhenBranchMatchedException;

public class g extends NoWhenBranchMatchedException {
    public g() {
    }
}
