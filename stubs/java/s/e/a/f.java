// Stand-in: org.threeten.bp.LocalDate under its R8 name; holds the real (final) LocalDate.
package s.e.a;

import org.threeten.bp.LocalDate;

public final class f extends Held<LocalDate> {
    public f(LocalDate value) {
        super(value);
    }
}
