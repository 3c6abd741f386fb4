/*
 * The chainable setter contract that UpcomingShowsModel implements. Each call stores one value and
 * returns the builder, so a controller can set the id, the show, and all four callbacks in one
 * expression.
 */
package app.upcoming.epoxy;

import app.home.model.UpcomingShow;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.zenvatra.novaplus.domain.Content;

public interface UpcomingShowsModelBuilder {
	UpcomingShowsModelBuilder setId(CharSequence id);
	UpcomingShowsModelBuilder setUpcomingShow(UpcomingShow item);
	UpcomingShowsModelBuilder setOnContentClick(Function1<? super Content, Unit> p0);
	UpcomingShowsModelBuilder setOnDetailsClick(Function1<? super Content, Unit> p0);
	UpcomingShowsModelBuilder setOnMoreClick(Function1<? super Content, Unit> p0);
	UpcomingShowsModelBuilder setOnWatchlistChange(Function2<? super Boolean, ? super Content, Unit> p0);
}
