/*
 * Iterator for ObservableCollection that walks a HashSet snapshot of the delegate and routes
 * remove() through the collection, so onRemoved fires.
 */
package app.media;

import c0.x.c.x.a;

import java.util.HashSet;
import java.util.Iterator;

@SuppressWarnings({"WeakerAccess", "AnonymousInnerClass"})
public final class ObservableIterator<T> implements Iterator<T>, a {

  public final Iterator<T> delegateIterator;
  public final ObservableCollection<T> outer;
  public T lastReturned;

  public ObservableIterator(ObservableCollection<T> collection) {
    outer = collection;
    // Iterates over a snapshot so removals go through the collection
    Iterator<T> iterator = new HashSet<>(collection.delegate).iterator();
    this.delegateIterator = iterator;
  }

  @Override public boolean hasNext() {
    return delegateIterator.hasNext();
  }

  @Override public T next() {
    lastReturned = delegateIterator.next();
    return lastReturned;
  }

  @Override public void remove() {
    ObservableCollection<T> collection = outer;
    final T item = lastReturned;
    // Does nothing before the first next() call and when the last element returned was null.
    if(item == null) return;

    collection.remove(item);
  }
}
