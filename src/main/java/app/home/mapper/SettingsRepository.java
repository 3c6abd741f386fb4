/*
 * Favourites converter; ReducerState implements it and keeps category order, so names and content
 * lists share indexes.
 */
package app.home.mapper;

import app.download.FavoritesData;
import java.util.List;
import net.zenvatra.novaplus.networking.model.ApiFavoriteCategory;

/**
 * Converts the favourites response (one entry per category) to FavoritesData. Bound to
 * ReducerState.
 */
public interface SettingsRepository {
    FavoritesData convert(List<ApiFavoriteCategory> categories);
}
