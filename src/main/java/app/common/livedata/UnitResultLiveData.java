package app.common.livedata;

import kotlin.Unit;

public final class UnitResultLiveData extends ResultLiveData<Unit> {
    // Bit 0 of the mask selects the default Refreshing state; otherwise value is passed
    public UnitResultLiveData(Resource value, int mask) {
        super((mask & 1) != 0 ? (Resource) Resource.Loading.INSTANCE : value);
    }

    /** Starts in the loading state. */
    public UnitResultLiveData() {
        super((Resource) Resource.Loading.INSTANCE);
    }

    public final void emitSuccess() {
        k(new Resource.Loaded<>(Unit.INSTANCE));
    }
}
