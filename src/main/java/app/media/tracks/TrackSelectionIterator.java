/*
 * Walks a TrackSelectionArray by index, so the array can be used wherever an Iterator is expected.
 */
package app.media.tracks;

import com.google.android.exoplayer2.trackselection.TrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** The selections of a track selection array, in renderer order (empty slots included as null). */
public final class TrackSelectionIterator implements Iterator<TrackSelection> {
    public final TrackSelectionArray selections;
    private int index;

    public TrackSelectionIterator(TrackSelectionArray selections) {
        this.selections = selections;
    }

    @Override
    public boolean hasNext() {
        return index < selections.length;
    }

    @Override
    public TrackSelection next() {
        // Following the Iterator contract, reading past the end throws instead of returning null,
        // which could not be told apart from an empty slot.
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // The post-increment returns the current slot and then advances. remove is not overridden,
        // so the inherited default throws UnsupportedOperationException.
        return selections.get(index++);
    }
}
