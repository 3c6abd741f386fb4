package app.common.livedata;

public class ResultLiveData<T> extends w.s.h0_2<Resource<? extends T>> {
    public ResultLiveData(Resource<? extends T> value) {
        super(value);
    }

    /** Starts in the loading state. */
    public ResultLiveData() {
        this((Resource) Resource.Loading.INSTANCE);
    }

    public final void postSuccess(T data) {
        k(new Resource.Loaded<>(data));
    }

    public final void postLoading() {
        // Mask 1: the data argument takes its default, so null stands in its place.
        k(new Resource.Reloading<>(null));
    }

    /** Mask bit 0 posts a Failure with a null exception in place of the given one. */
    public static void postError$default(ResultLiveData $this, Throwable exception, int mask, Object marker) {
        $this.postError((mask & 1) != 0 ? null : exception);
    }

    public final void postError(Throwable exception) {
        k((Resource) new Resource.Error(exception));
    }

    // Bit 0 of the mask selects the default Refreshing state; otherwise value is passed
    public ResultLiveData(Resource value, int mask) {
        this((mask & 1) != 0 ? (Resource) Resource.Loading.INSTANCE : value);
    }

    /** Sets the state back to value, or to idle when mask bit 0 is set. */
    public static void reset(ResultLiveData liveData, Resource value, int mask, Object marker) {
        liveData.k((mask & 1) != 0 ? Resource.Idle.INSTANCE : value);
    }
}
