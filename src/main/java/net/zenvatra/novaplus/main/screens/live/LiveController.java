/*
 * Turns a list of live channels into Epoxy models for the live screen. Each channel yields a title
 * row followed by a channel card, and a tap on the card is forwarded to the callback given at
 * construction. The list reaches buildModels through TypedEpoxyController's setData.
 */
package net.zenvatra.novaplus.main.screens.live;

import app.download.LiveChannel;
import app.live.overview.item.LiveChannelModel;
import app.ui.carousel.models.TitleModel;

import com.airbnb.epoxy.TypedEpoxyController;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.collections.Intrinsics;

public final class LiveController extends TypedEpoxyController<List<LiveChannel>> {
	/**
	 * Every card in every build captures this same callback instance.
	 */
	private final Function1<LiveChannel, Unit> onPlayClick;

	public LiveController(Function1<? super LiveChannel, Unit> onPlayClick) {
		Intrinsics.e(onPlayClick, "onPlayClick");
		this.onPlayClick = (Function1<LiveChannel, Unit>) onPlayClick;
	}

	@Override
	public void buildModels(List<LiveChannel> list) {
		// A null list adds no models, and so does an empty one.
		if (list != null) {
			for (LiveChannel item : list) {
				TitleModel _title = new TitleModel();
				_title.Q(Intrinsics.j(item.id, "_title"));
				String name = item.name;
				_title.T();
				// A channel with no name still gets its title row, with an empty string in place
				// of null.
				_title.title = name != null ? name : "";
				_title.addTo(this);
				LiveChannelModel liveChannelModel = new LiveChannelModel();
				liveChannelModel.Q(item.id);
				liveChannelModel.T();
				liveChannelModel.liveChannel = item;
				Function1<LiveChannel, Unit> function1 = this.onPlayClick;
				liveChannelModel.T();
				liveChannelModel.clickListener = channel -> { function1.invoke(channel); return c0.p.a; };
				liveChannelModel.addTo(this);
			}
		}
	}
}
