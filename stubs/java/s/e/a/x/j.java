// Stand-in: org.threeten.bp.temporal.TemporalAmount under its R8 name (a = addTo).
package s.e.a.x;

public interface j {
    /**
     * Only addTo, taking Object, is declared here; TemporalAmount also declares get, getUnits and
     * subtractFrom.
     */
    Object a(Object temporal);
}
