/*
 * Turns a list of upcoming shows into one Epoxy row model per show and routes each row's clicks
 * back to four caller-supplied callbacks. The controller holds only those callbacks. The list
 * arrives as the typed data and is handed to buildModels, which builds every model afresh on each
 * pass.
 */
package net.zenvatra.novaplus.main.screens.upcoming.epoxy;

import app.home.model.UpcomingShow;
import app.upcoming.epoxy.UpcomingShowsModel;

import com.airbnb.epoxy.TypedEpoxyController;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import net.zenvatra.novaplus.domain.Content;

public final class UpcomingShowsController extends TypedEpoxyController<List<UpcomingShow>> {
  private final Function1<Content, Unit> onDetailClick;
  private final Function1<Content, Unit> onPlayClick;
  private final Function1<Content, Unit> onToggleNotificationClick;
  private final Function2<Boolean, Content, Unit> onToggleFavoriteClick;

  public UpcomingShowsController(
      Function1<? super Content, Unit> onDetailClick,
      Function1<? super Content, Unit> onPlayClick,
      Function1<? super Content, Unit> onToggleNotificationClick,
      Function2<? super Boolean, ? super Content, Unit> onToggleFavoriteClick
  ) {
    Intrinsics.checkNotNullParameter(onDetailClick, "onDetailClick");
    Intrinsics.checkNotNullParameter(onPlayClick, "onPlayClick");
    Intrinsics.checkNotNullParameter(onToggleNotificationClick, "onToggleNotificationClick");
    Intrinsics.checkNotNullParameter(onToggleFavoriteClick, "onToggleFavoriteClick");

    // Drops the wildcard from each type. A function that accepts any supertype of Content can be
    // invoked with a Content, and the stored fields are only ever called with Content arguments.
    this.onDetailClick = (Function1<Content, Unit>) onDetailClick;
    this.onPlayClick = (Function1<Content, Unit>) onPlayClick;
    this.onToggleNotificationClick = (Function1<Content, Unit>) onToggleNotificationClick;
    this.onToggleFavoriteClick = (Function2<Boolean, Content, Unit>) onToggleFavoriteClick;
  }

  @Override
  public void buildModels(List<UpcomingShow> upcomingShows) {
    // A null list builds no models, so the list shows nothing.
    if (upcomingShows != null) {
      for (UpcomingShow upcomingShow : upcomingShows) {
        UpcomingShowsModel model = new UpcomingShowsModel();
        // The content id becomes the Epoxy model id, which is what lets Epoxy match rows from one
        // build to the next.
        model.setId(upcomingShow.content.id);
        model.setUpcomingShow(upcomingShow);
        model.setOnContentClick(onDetailClick);
        model.setOnDetailsClick(onPlayClick);
        model.setOnMoreClick(onToggleNotificationClick);
        // Adapts the model's two-argument callback to the stored Function2. It rejects a null flag
        // or null content before forwarding them.
        model.setOnWatchlistChange((Boolean isFavorite, Content content) -> {
          Intrinsics.checkNotNullExpressionValue(isFavorite, "isFavorite");
          Intrinsics.checkNotNullExpressionValue(content, "content");
          onToggleFavoriteClick.invoke(isFavorite, content);
          return Unit.INSTANCE;
        });
        // Registering with this controller is what makes the model part of the current build.
        model.addTo(this);
      }
    }
  }
}
