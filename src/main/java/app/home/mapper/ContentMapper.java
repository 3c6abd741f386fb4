/*
 * Declares conversions from API models into domain types, and between domain Content and the
 * database Content entity.
 */
package app.home.mapper;

import net.zenvatra.novaplus.domain.AutoPlayContent;
import net.zenvatra.novaplus.domain.Content;
import net.zenvatra.novaplus.networking.model.ApiAutoPlayContent;
import net.zenvatra.novaplus.networking.model.ApiContent;

public interface ContentMapper {
    AutoPlayContent toAutoPlay(ApiAutoPlayContent apiAutoPlayContent);

    app.db.model.Content toCardModel(Content content);

    /**
     * Runs the opposite direction to toCardModel, from the stored entity back to domain Content.
     */
    Content toContent(app.db.model.Content entity);

    Content toDomain(ApiContent apiContent);
}
