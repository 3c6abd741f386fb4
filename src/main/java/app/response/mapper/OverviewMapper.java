/*
 * Converts overview API responses, and their single sections, into Overview domain models.
 */
package app.response.mapper;

import app.home.model.Overview;

import net.zenvatra.novaplus.networking.model.response.OverviewResponse;

public interface OverviewMapper {

	Overview.Section mapSection(OverviewResponse.Section section);

	Overview mapOverview(OverviewResponse overviewResponse);
}
