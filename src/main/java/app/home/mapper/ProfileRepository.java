package app.home.mapper;

import app.download.Season;
import net.zenvatra.novaplus.networking.model.ApiSeason;

/**
 * Converts an API season to the domain Season. Bound to SessionManager.
 */
public interface ProfileRepository {
    Season toDomain(ApiSeason apiSeason);

    default Season toSeason(ApiSeason apiSeason) {
        return toDomain(apiSeason);
    }
}
