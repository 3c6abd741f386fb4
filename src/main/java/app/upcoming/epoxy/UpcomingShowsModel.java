/*
 * Epoxy model that adds validation and diffing on top of UpcomingShowsModelBase, whose fields hold
 * the show and four callbacks. Each setter calls onMutation before writing a field and returns the
 * builder so calls can chain. The bind hooks check that the model's state has not changed since it
 * was added to a controller. equals and hashCode let Epoxy skip rebinding when nothing relevant
 * changed.
 */
package app.upcoming.epoxy;

import android.view.View;

import app.home.model.UpcomingShow;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.zenvatra.novaplus.domain.Content;

public class UpcomingShowsModel extends UpcomingShowsModelBase implements GeneratedModel<View>, UpcomingShowsModelBuilder {
	public UpcomingShowsModel() {
		super();
	}
	@Override
	public UpcomingShowsModelBuilder setId(CharSequence key) { id(key); return this; }
	@Override
	public UpcomingShowsModelBuilder setUpcomingShow(UpcomingShow upcomingShow) {
		// onMutation runs before the write, so Epoxy's check on changes after adding the model
		// fires before any state is altered.
		onMutation();
		this.upcomingShow = upcomingShow;
		return this;
	}
	@Override
	public UpcomingShowsModelBuilder setOnContentClick(Function1<? super Content, Unit> onContentClick) {
		onMutation();
		this.onContentClick = onContentClick;
		return this;
	}
	@Override
	public UpcomingShowsModelBuilder setOnDetailsClick(Function1<? super Content, Unit> onDetailsClick) {
		onMutation();
		this.onDetailsClick = onDetailsClick;
		return this;
	}
	@Override
	public UpcomingShowsModelBuilder setOnMoreClick(Function1<? super Content, Unit> onMoreClick) {
		onMutation();
		this.onMoreClick = onMoreClick;
		return this;
	}
	@Override
	public UpcomingShowsModelBuilder setOnWatchlistChange(Function2<? super Boolean, ? super Content, Unit> onWatchlistChange) {
		onMutation();
		this.onWatchlistChange = onWatchlistChange;
		return this;
	}
	@Override
	public EpoxyModel<View> id(long id) {
		super.id(id);
		return this;
	}
	@Override
	public void unbind(View object) { super.unbindView(object); }
	/**
	 * This check runs after binding and catches changes made during bindHolder itself.
	 */
	@Override
	public void handlePostBind(View boundObject, int adapterPosition) { validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", adapterPosition); }
	@Override
	public void handlePreBind(EpoxyViewHolder holder, View object, int adapterPosition) { validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", adapterPosition); }
	@Override
	public void addTo(EpoxyController controller) {
		super.addTo(controller);
		// In debug builds, this records the model's state so later mutations can be detected by
		// the validation in the bind hooks.
		addWithDebugValidation(controller);
	}
	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		if (!(o instanceof UpcomingShowsModel)) {
			return false;
		}
		// super.equals compares the base model state, such as the id, before the fields specific
		// to this model.
		if (!super.equals(o)) {
			return false;
		}
		UpcomingShowsModelBase that = (UpcomingShowsModel) o;
		if (upcomingShow != null ? !upcomingShow.equals(that.upcomingShow) : that.upcomingShow != null) {
			return false;
		}
		// The callbacks are compared only by whether they are set. A model rebuilt with new lambda
		// instances therefore still counts as equal and is not rebound.
		if ((onContentClick == null) != (that.onContentClick == null)) {
			return false;
		}
		if ((onDetailsClick == null) != (that.onDetailsClick == null)) {
			return false;
		}
		if ((onMoreClick == null) != (that.onMoreClick == null)) {
			return false;
		}
		return (onWatchlistChange == null) == (that.onWatchlistChange == null);
	}
	@Override
	public int hashCode() {
		int result = super.hashCode() * 31;
		// The four zero terms only shift the earlier value by further powers of 31. Each callback
		// adds 1 only if it is set: with all four set, the final part contributes 31^3+31^2+31+1 =
		// 30784.
		return ((((((((result + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31 + (upcomingShow != null ? upcomingShow.hashCode() : 0)) * 31
				+ (onContentClick != null ? 1 : 0)) * 31 + (onDetailsClick != null ? 1 : 0)) * 31 + (onMoreClick != null ? 1 : 0)) * 31
				+ (onWatchlistChange != null ? 1 : 0);
	}
	/**
	 * Only upcomingShow is printed, followed by the base model's text; the callbacks are left out.
	 */
	@Override public String toString() { return "UpcomingShowsModel_{upcomingShow=" + upcomingShow + "}" + super.toString(); }
}
