package app.common.livedata;

import kotlin.Unit;

public final class UnitResultLiveData extends ResultLiveData<Unit> {
    // Bit 0 of the mask selects the default Refreshing state; otherwise null is passed
    public UnitResultLiveData(Resource value, int mask) {
        // The value argument is ignored. Only mask bit 0 chooses Refreshing over null.
        super((mask & 1) != 0 ? (Resource) Resource.Loading.INSTANCE : null);
    }

    /** Starts in the loading state. */
    public UnitResultLiveData() {
        super((Resource) Resource.Loading.INSTANCE);
    }

    public final void emitSuccess() {
        k(new Resource.Loaded<>(Unit.INSTANCE));
    }
}
