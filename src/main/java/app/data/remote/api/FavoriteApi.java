package app.data.remote.api;

import app.home.model.UpcomingShow;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface FavoriteApi {

    public Object listFavorites(Continuation<? super List<UpcomingShow>> continuation);
}
