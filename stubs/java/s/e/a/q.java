// Stand-in: org.threeten.bp.ZoneId under its R8 name; holds the real ZoneId.
package s.e.a;

import java.io.Serializable;

import org.threeten.bp.ZoneId;

public class q implements Serializable {
    public final ZoneId value;

    public q(ZoneId value) {
        this.value = value;
    }

    /** systemDefault() */
    public static q z() {
        return new q(ZoneId.systemDefault());
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof q && value.equals(((q) o).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return value.toString();
    }
}
