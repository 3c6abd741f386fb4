// Stand-in: kotlin.time.DurationUnit under its R8 name; the enum is final, so this holds its real constants.
package c0.e0;

import kotlin.time.DurationUnit;

/**
 * Holds only SECONDS and HOURS; kotlin's DurationUnit has five more constants.
 */
public final class d {
    public static final DurationUnit SECONDS = DurationUnit.SECONDS;
    public static final DurationUnit HOURS = DurationUnit.HOURS;

    private d() {
    }
}
