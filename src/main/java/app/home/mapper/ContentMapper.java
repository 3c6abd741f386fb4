package app.home.mapper;

import net.zenvatra.novaplus.domain.AutoPlayContent;
import net.zenvatra.novaplus.domain.Content;
import net.zenvatra.novaplus.networking.model.ApiAutoPlayContent;
import net.zenvatra.novaplus.networking.model.ApiContent;
import app.db.model.ContentEntity;

/**
 * Converts between the API, entity and domain content types. toCardModel and toContent map in
 * opposite directions.
 */
public interface ContentMapper {
    AutoPlayContent toAutoPlay(ApiAutoPlayContent apiAutoPlayContent);

    ContentEntity toCardModel(Content content);

    Content toContent(ContentEntity entity);

    Content toDomain(ApiContent apiContent);
}
