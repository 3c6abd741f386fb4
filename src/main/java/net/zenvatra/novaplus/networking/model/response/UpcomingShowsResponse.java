/*
 * Models an upcoming-shows payload in three nested levels: a list of sections, each holding a
 * "coming_soon" list, and each entry of that list wrapping an ApiContent with a hero image, an
 * optional detail flag and an optional preview stream. The constructors reject null for both
 * lists, the content and the hero image. hasDetail and previewStream may be null.
 */
package net.zenvatra.novaplus.networking.model.response;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import net.zenvatra.novaplus.networking.model.ApiContent;

@JsonClass(generateAdapter = true)
public final class UpcomingShowsResponse {
  public final List<UpcomingShowsGroup> sections;

  public UpcomingShowsResponse(List<UpcomingShowsGroup> sections) {
    Intrinsics.checkNotNullParameter(sections, "sections");
    this.sections = sections;
  }

  @JsonClass(generateAdapter = true)
  public static final class UpcomingShowsGroup {
    public final List<UpcomingShowContent> comingSoon;

    /**
     * The JSON key is "coming_soon" while the field is comingSoon.
     */
    public UpcomingShowsGroup(@Json(name = "coming_soon") List<UpcomingShowContent> comingSoon) {
      Intrinsics.checkNotNullParameter(comingSoon, "comingSoon");
      this.comingSoon = comingSoon;
    }
    @JsonClass(generateAdapter = true)
    public static final class UpcomingShowContent {

      public final ApiContent content;

      public final String heroImage;

      /**
       * Boxed so that an absent flag stays null and can be told apart from false.
       */
      public final Boolean hasDetail;
      public final PlayerStreamResponse previewStream;

      /**
       * The parameter order (heroImage first, then content) differs from the order the fields are
       * declared in, so callers must pass heroImage first.
       */
      public UpcomingShowContent(String heroImage, ApiContent content, Boolean hasDetail, PlayerStreamResponse previewStream) {
        Intrinsics.checkNotNullParameter(heroImage, "heroImage");
        Intrinsics.checkNotNullParameter(content, "content");
        this.heroImage = heroImage;
        this.content = content;
        this.hasDetail = hasDetail;
        this.previewStream = previewStream;
      }

    }
  }
}
