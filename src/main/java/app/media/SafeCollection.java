/*
 * Wraps a collection in Collections.synchronizedCollection so each single call runs under its
 * lock, and forwards the Collection methods to that wrapper. Iteration goes through
 * SnapshotIterator, which first copies the contents into a private ArrayList. Callers can
 * therefore walk the elements while other threads add or remove, without a
 * ConcurrentModificationException. Changes made after the copy are not seen by that iterator.
 * toArray builds its array through this class's size and iterator.
 */
package app.media;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

import c0.r.e;
import kotlin.jvm.internal.CollectionToArray;
import kotlin.jvm.internal.markers.KMutableCollection;
import kotlin.jvm.internal.markers.KMutableIterator;

// Synchronized collection whose iterators walk over a snapshot copy
public final class SafeCollection<T> implements Collection<T>, Serializable, KMutableCollection {
    public SafeCollection(Collection<T> collection) {
        super();

        this.delegate = Collections.synchronizedCollection(collection);
    }

    @Override
    public final int size() {
        return this.delegate.size();
    }

    public Object[] toArray() {
        return CollectionToArray.toArray(this);
    }

    @Override
    public <T1> T1[] toArray(T1[] arr) {
        return (T1[]) CollectionToArray.toArray(this, arr);
    }

    @Override
    public boolean add(T element) {
        return this.delegate.add(element);
    }

    @Override
    public boolean addAll(Collection<? extends T> collection) {
        return delegate.addAll(collection);
    }

    @Override
    public void clear() {
        delegate.clear();
    }

    @Override
    public boolean contains(Object element) {
        return delegate.contains(element);
    }

    @Override
    public boolean containsAll(Collection<?> elements) {
        return delegate.containsAll(elements);
    }

    @Override
    public boolean isEmpty() {
        return delegate.isEmpty();
    }

    @Override
    public Iterator<T> iterator() {
        return new SnapshotIterator<T>(this);
    }

    @Override
    public boolean remove(Object element) {
        return delegate.remove(element);
    }

    @Override
    public boolean removeAll(Collection<?> elements) {
        return delegate.removeAll(e.V(elements));
    }

    @Override
    public boolean retainAll(Collection<?> elements) {
        return delegate.retainAll(e.V(elements));
    }

    /**
     * Public, so callers can reach it directly; each call still goes through the synchronized
     * wrapper.
     */
    public final Collection<T> delegate;

    public static final class SnapshotIterator<T> implements Iterator, KMutableIterator {
        @Override
        public boolean hasNext() {
            return snapshot.hasNext();
        }

        @Override
        public T next() {
            T item = snapshot.next();
            this.lastReturned = item;
            return item;
        }

        @Override
        public void remove() {
            // Removes from the live collection one element equal to the last returned value,
            // matched by equals rather than position; before any next call, or after a null
            // element, nothing is removed.
            SafeCollection<T> c = this.owner;
            T t = this.lastReturned;
            if (t == null) return;
            c.delegate.remove(t);
        }

        public SnapshotIterator(SafeCollection<T> owner) {
            this.owner = owner;
            // ArrayList's constructor reads through the wrapper's toArray, which holds the lock,
            // so the copy reflects one consistent moment.
            Iterator<T> i = new ArrayList<T>(owner.delegate).iterator();
            this.snapshot = i;
        }

        public final SafeCollection<T> owner;
        public final Iterator<T> snapshot;
        public T lastReturned;
    }
}
