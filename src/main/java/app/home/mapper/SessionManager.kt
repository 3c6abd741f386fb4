/*
 * Season converter: a missing name becomes an empty string and a missing default flag becomes
 * false.
 */
package app.home.mapper

import app.download.Season
import net.zenvatra.novaplus.networking.model.ApiSeason

class SessionManager : ProfileRepository {
    override fun toDomain(apiSeason: ApiSeason): Season =
        Season(apiSeason.id, apiSeason.name ?: "", apiSeason.isDefault ?: false)
}
