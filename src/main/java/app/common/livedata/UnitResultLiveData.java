package app.common.livedata;

import kotlin.Unit;

public final class UnitResultLiveData extends ResultLiveData<Unit> {
    // Bit 0 of the mask selects the default Refreshing state; otherwise null is passed
    public UnitResultLiveData(AppResult value, int mask) {
        // The value argument is ignored. Only mask bit 0 chooses Refreshing over null.
        super((mask & 1) != 0 ? AppResult.Refreshing.INSTANCE : null);
    }

    public final void emitSuccess() {
        k(new AppResult.Loaded<>(Unit.INSTANCE));
    }
}
