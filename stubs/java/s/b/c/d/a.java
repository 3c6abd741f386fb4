// Stand-in: org.koin.core.component.KoinComponent under its R8 name (extends the real interface).
package s.b.c.d;

import org.koin.core.component.KoinComponent;

public interface a extends KoinComponent {
    /** getKoin() */
    default s.b.c.a d() {
        return new s.b.c.a(getKoin());
    }
}
