// Stand-in: the timeout lambda of kotlinx.coroutines.flow debounce(timeoutMillis), under its R8 name.
package d0.a.j2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class j extends Lambda<Long> implements Function1<Object, Long> {
    public final long a;

    public j(long timeoutMillis) {
        super(1);
        this.a = timeoutMillis;
    }

    @Override
    public Long invoke(Object value) {
        return a;
    }
}
