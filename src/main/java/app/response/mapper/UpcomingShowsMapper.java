/*
 * Converts an upcoming shows response into one flat list of UpcomingShow models.
 */
package app.response.mapper;

import java.util.List;

import app.home.model.UpcomingShow;

import net.zenvatra.novaplus.networking.model.response.UpcomingShowsResponse;

public interface UpcomingShowsMapper {

	List<UpcomingShow> mapUpcomingShows(UpcomingShowsResponse upcomingShowsResponse);
}
