/*
 * Holds the suspended state of OverviewViewModel.fetchAndCacheOverviewResponse between
 * resumptions. L$0 and L$1 keep values across the suspension point, result receives the resumed
 * value, and label records where execution continues.
 */
package app.overview;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "net.zenvatra.novaplus.main.screens.overview.OverviewViewModel", f = "OverviewViewModel.kt", l = {95}, m = "fetchAndCacheOverviewResponse")
public final class FetchAndCacheContinuation extends ContinuationImpl {
    public Object L$0;
    public Object L$1;
    public Object result;
    public int label;
    public final OverviewViewModel viewModel;

    public FetchAndCacheContinuation(OverviewViewModel overviewViewModel, Continuation<? super FetchAndCacheContinuation> continuation) {
        super((Continuation) continuation);
        this.viewModel = overviewViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this continuation as resumed, so the function reuses it and
        // continues from label instead of starting over with a new continuation.
        this.label |= Integer.MIN_VALUE;
        // The argument is null because the function reads its saved state from this continuation.
        return OverviewViewModel.fetchAndCacheOverviewResponse(this.viewModel, null, this);
    }
}
