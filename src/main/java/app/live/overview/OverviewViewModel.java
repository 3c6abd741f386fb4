/*
 * Keeps a ResultLiveData of LiveChannel lists and starts loading as soon as it is constructed, by
 * launching LoadLiveChannels with false. OverviewLoader later relaunches the same task with true.
 * handleError lets the base class handle the throwable first and then posts a Resource.Error into
 * state.
 */
package app.live.overview;

import app.common.livedata.Resource;
import app.common.livedata.ResultLiveData;
import app.data.remote.api.ProfileApi;
import app.download.LiveChannel;
import app.viewmodel.BaseViewModel2;

import app.collections.i;

import java.util.List;

public final class OverviewViewModel extends BaseViewModel2 {
    public final ProfileApi overviewRepository;
    public final ResultLiveData<List<LiveChannel>> state;

    public OverviewViewModel(ProfileApi overviewRepository) {
        super(null,1);
        i.e(overviewRepository, "overviewRepository");
        this.overviewRepository = overviewRepository;
        // state is assigned before the launch, so the task, which is handed this view model, never
        // finds it unset.
        this.state = new ResultLiveData<>(null,1);
        BaseViewModel2.launchWithErrorHandling$default(this, null, null, new LoadLiveChannels(false, this, null), 3, null);
    }

    @Override
    public void handleError(Throwable error) {
        i.e(error, "error");
        super.handleError(error);
        // Observers of state get an Error resource carrying the same throwable that reached the
        // base class.
        this.state.k(new Resource.Error(error));
    }
}
