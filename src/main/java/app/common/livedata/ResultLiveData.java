package app.common.livedata;

import androidx.lifecycle.LiveData;

public class ResultLiveData<T> extends LiveData<AppResult<? extends T>> {
    public ResultLiveData(AppResult<? extends T> value) {
        super(value);
    }

    public final void postSuccess(T data) {
        k(new AppResult.Loaded<>(data));
    }

    public final void postLoading() {
        // Mask 1: the data argument takes its default, so null stands in its place.
        k(new AppResult.Reloading<>(null, 1));
    }

    /**
     * The exception, mask and marker are all ignored. This always posts a Failure with a null
     * exception.
     */
    public static void postError$default(ResultLiveData $this, Throwable exception, int mask, Object marker) {
        $this.postError(null);
    }

    public final void postError(Throwable exception) {
        k(new AppResult.Failure(exception));
    }

    // Bit 0 of the mask selects the default Refreshing state; otherwise null is passed
    public ResultLiveData(AppResult value, int mask) {
        // The value argument is ignored. Only mask bit 0 matters.
        this((mask & 1) != 0 ? AppResult.Refreshing.INSTANCE : null);
    }
}
