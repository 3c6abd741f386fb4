// Stand-in: org.threeten.bp.ZoneId under its R8 name; holds the real ZoneId.
package s.e.a;

import org.threeten.bp.ZoneId;

public class q extends Held<ZoneId> {
    public q(ZoneId value) {
        super(value);
    }

    /** systemDefault() */
    public static q z() {
        return new q(ZoneId.systemDefault());
    }
}
