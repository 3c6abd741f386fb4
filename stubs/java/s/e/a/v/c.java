// Stand-in: org.threeten.bp.format.DateTimeFormatter under its R8 name; holds the real (final) formatter.
package s.e.a.v;

import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.temporal.TemporalAccessor;

public final class c {
    /** ISO_OFFSET_DATE_TIME */
    public static final c d = new c(DateTimeFormatter.ISO_OFFSET_DATE_TIME);
    /** ISO_ZONED_DATE_TIME */
    public static final c e = new c(DateTimeFormatter.ISO_ZONED_DATE_TIME);

    public final DateTimeFormatter value;

    public c(DateTimeFormatter value) {
        this.value = value;
    }

    /** format(temporal); takes the stand-in temporals too */
    public String a(Object temporal) {
        if (temporal instanceof s.e.a.t) return value.format(((s.e.a.t) temporal).value);
        if (temporal instanceof s.e.a.g) return value.format(((s.e.a.g) temporal).value);
        if (temporal instanceof s.e.a.k) return value.format(((s.e.a.k) temporal).value);
        return value.format((TemporalAccessor) temporal);
    }
}
