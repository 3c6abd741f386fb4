/*
 * Collection wrapper that stores elements in delegate and reports each actual insertion or removal
 * to listener. Bulk operations are built from single add and remove calls, so every changed
 * element gets its own callback, while reads go straight to the delegate. clear, retainAll and
 * iteration work over HashSet snapshots, so removals change the delegate without disturbing the
 * loop.
 */
package app.media;

import app.collections.e;
import c0.x.c.x.b_2;

import java.io.Serializable;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;

public final class ObservableCollection<T> implements Collection<T>, Serializable, b_2 {

  /**
   * Marked transient, so after Java deserialization listener is null and the next successful add
   * or remove throws NullPointerException.
   */
  public transient CollectorCallback<T> listener;
  public final Collection<T> delegate;

  public ObservableCollection(Collection<T> collection, CollectorCallback<T> callback) {
    this.delegate = collection;
    this.listener = callback;
  }

  @Override public boolean add(T t) {
    // The listener fires only when the delegate reports a change; for example, a duplicate
    // rejected by a set-backed delegate triggers no callback.
    if(delegate.add(t)) {
      listener.onAdded(t);
      return true;
    }
    return false;
  }

  @Override public boolean addAll(Collection<? extends T> elements) {
    boolean changed = false;
    for(T element : elements) {
      changed |= add(element);
    }
    return changed;
  }

  @Override public void clear() {
    // Removes each element through remove() over a copy so that each one triggers onRemoved.
    Iterator<T> iterator = new HashSet<>(delegate).iterator();
    while(iterator.hasNext()) {
      T item = iterator.next();
      remove(item);
    }
  }

  @Override public boolean contains(Object o) {
    return delegate.contains(o);
  }

  @Override public boolean containsAll(Collection elements) {
    return delegate.containsAll(elements);
  }

  @Override public boolean isEmpty() {
    return delegate.isEmpty();
  }

  @SuppressWarnings("WeakerAccess") @Override public Iterator<T> iterator() {
    return new ObservableIterator<>(this);
  }

  @Override public boolean remove(Object o) {
    //noinspection unchecked
    if(delegate.remove(o)) {
      // The delegate accepted o for removal, so o matched a stored element despite the unchecked
      // cast.
      listener.onRemoved((T) o);
      return true;
    }
    return false;
  }

  @Override public boolean removeAll(Collection elements) {
    boolean changed = false;
    for(Object element : elements) {
      changed |= remove(element);
    }
    return changed;
  }

  @Override public boolean retainAll(Collection elements) {
    boolean changed = false;
    Iterator<T> iterator = new HashSet<>(delegate).iterator();
    while(iterator.hasNext()) {
      T item = iterator.next();
      // The callback fires only for elements absent from the argument; kept elements trigger
      // nothing.
      if(!elements.contains(item)) {
        changed |= remove(item);
      }
    }
    return changed;
  }

  @Override public final int size() {
    return delegate.size();
  }

  @Override public Object[] toArray() {
    return e.a(this);
  }

  @Override public <T> T[] toArray(T[] array) {
    return (T[]) e.b(this, array);
  }

  public interface CollectorCallback<T> {
    void onAdded(T item);
    void onRemoved(T item);
  }
}
