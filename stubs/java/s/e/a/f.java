// Stand-in: org.threeten.bp.LocalDate under its R8 name; holds the real (final) LocalDate.
package s.e.a;

import java.io.Serializable;

import org.threeten.bp.LocalDate;

public final class f implements Serializable {
    public final LocalDate value;

    public f(LocalDate value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof f && value.equals(((f) o).value);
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
