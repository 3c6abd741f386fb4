// Stand-in: org.koin.core.qualifier.StringQualifier under its R8 name; holds the real qualifier that Koin sees.
package s.b.c.l;

import org.koin.core.qualifier.Qualifier;

public final class b_2 implements a {
    public final Qualifier qualifier;

    public b_2(Qualifier qualifier) {
        this.qualifier = qualifier;
    }

    /** The real qualifier to hand to Koin. */
    public static Qualifier real(Qualifier q) {
        return q instanceof b_2 ? ((b_2) q).qualifier : q;
    }

    @Override
    public String getValue() {
        return qualifier.getValue();
    }

    @Override
    public boolean equals(Object o) {
        return qualifier.equals(real(o instanceof Qualifier ? (Qualifier) o : null));
    }

    @Override
    public int hashCode() {
        return qualifier.hashCode();
    }

    @Override
    public String toString() {
        return qualifier.toString();
    }
}
