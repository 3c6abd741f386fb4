/*
 * Computes a value once from creator and returns the cached result afterwards; the argument
 * matters only on the call that creates it.
 */
package app.media;

import kotlin.jvm.functions.Function1;

public abstract class LazyValue<T, A> {
    // Creates the value on first use with double-checked locking
    public final T get(A arg) {
        Object value = this.cached;
        if (value == null) {
            synchronized (this) {
                value = this.cached;
                if (value == null) {
                    value = (T)this.creator.invoke(arg);
                    this.cached = (T) value;
                }
            }
        }
        return (T)value;
    }

    public LazyValue(Function1<? super A, ? extends T> creator) {
        super();

        this.creator = (Function1<A, T>)creator;
    }

    public final Function1<A, T> creator;
    /**
     * Volatile so the unlocked read in get sees a fully published value; a null result is never
     * cached, so creator runs again on the next call.
     */
    public volatile T cached;
}
