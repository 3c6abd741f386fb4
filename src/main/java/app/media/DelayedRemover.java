/*
 * Kotlin function object that takes a thread argument it does not use, waits five seconds, then
 * removes filePath from BitmapCache.cache while holding the owner's monitor.
 */
package app.media;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DelayedRemover extends Lambda<Unit> implements Function1<Thread, Unit> {
    public DelayedRemover(BitmapCache owner, String filePath) {
        super(1);
        this.owner = owner;
        this.filePath = filePath;
    }

    public final Unit invoke(Thread thread) {
        try {
            // An interrupt only cuts the wait short; the entry is still removed.
            Thread.sleep(5000L);
        } catch (InterruptedException ignored) {
        }

        BitmapCache cacheOwner = this.owner;
        String path = this.filePath;
        synchronized(cacheOwner) {
            BitmapCache.cache.remove(path);
        }

        return Unit.INSTANCE;
    }

    public final BitmapCache owner;
    public final String filePath;
}
