/*
 * Immutable model of a content item as received over JSON, together with its nested genre, label,
 * label style, geographic restriction and time slot types. Each class carries
 * @JsonClass(generateAdapter = true), so Moshi's code generator produces its adapter. The
 * constructors enforce which fields are required: passing null for a required field fails at
 * construction, while every other field may be null.
 */
package net.zenvatra.novaplus.networking.model;

import com.squareup.moshi.JsonClass;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.ZonedDateTime;

@JsonClass(
    generateAdapter = true
)
public final class ApiContent {
  /**
   * id and type are the only required fields of the item. The remaining twenty fields are
   * optional.
   */
  public final String id;
  public final String type;
  public final String title;
  public final String image;
  public final String releaseDateLabel;
  public final String distributionMethod;
  public final List<ApiContent.Label> labels;
  public final ApiContent.GeoRestriction geoRestriction;
  public final List<ApiContent.Genre> genres;
  public final List<String> languages;
  public final List<String> subtitles;
  public final List<ApiCustomField> properties;
  public final String description;
  /**
   * productionYear and ageRestriction are held as Integer, while length further down is held as a
   * String.
   */
  public final Integer productionYear;
  public final ApiStream stream;
  public final Boolean isFavorite;
  public final ApiContent.TimeSlot timeslot;
  public final String plainEpisodeTitle;
  public final String plainShowTitle;
  public final Integer ageRestriction;
  public final String seasonTitle;
  public final String length;

  /**
   * Callers pass values by position. Here productionYear comes right after description and before
   * stream, and ageRestriction comes before seasonTitle.
   */
  public ApiContent(
      String id,
      String type,
      String title,
      String image,
      String releaseDateLabel,
      String distributionMethod,
      List<ApiContent.Label> labels,
      ApiContent.GeoRestriction geoRestriction,
      List<ApiContent.Genre> genres,
      List<String> languages,
      List<String> subtitles,
      List<ApiCustomField> properties,
      String description,
      Integer productionYear,
      ApiStream stream,
      Boolean isFavorite,
      ApiContent.TimeSlot timeslot,
      String plainEpisodeTitle,
      String plainShowTitle,
      Integer ageRestriction,
      String seasonTitle,
      String length) {
    // Only id and type are checked, so null strings and null lists are accepted for every other
    // parameter.
    Intrinsics.checkNotNullParameter(id, "id");
    Intrinsics.checkNotNullParameter(type, "type");
    this.id = id;
    this.type = type;
    this.title = title;
    this.image = image;
    this.releaseDateLabel = releaseDateLabel;
    this.distributionMethod = distributionMethod;
    this.labels = labels;
    this.geoRestriction = geoRestriction;
    this.genres = genres;
    this.languages = languages;
    this.subtitles = subtitles;
    this.properties = properties;
    this.description = description;
    this.productionYear = productionYear;
    this.stream = stream;
    this.isFavorite = isFavorite;
    this.timeslot = timeslot;
    this.plainEpisodeTitle = plainEpisodeTitle;
    this.plainShowTitle = plainShowTitle;
    this.ageRestriction = ageRestriction;
    this.seasonTitle = seasonTitle;
    this.length = length;
  }

  @JsonClass(
      generateAdapter = true
  )
  public static final class Genre {
    /**
     * A genre needs both its id and its title.
     */
    public final String id;
    public final String title;

    public Genre(String id, String title) {
      Intrinsics.checkNotNullParameter(id, "id");
      Intrinsics.checkNotNullParameter(title, "title");
      this.id = id;
      this.title = title;
    }
  }

  @JsonClass(
      generateAdapter = true
  )
  public static final class Label {
    /**
     * A label needs its type and text, while its style may be absent.
     */
    public final String type;
    public final String text;
    public final ApiContent.Label.Style style;

    public Label(String type, String text, ApiContent.Label.Style style) {
      Intrinsics.checkNotNullParameter(type, "type");
      Intrinsics.checkNotNullParameter(text, "text");
      this.type = type;
      this.text = text;
      this.style = style;
    }

    @JsonClass(
        generateAdapter = true
    )
    public static final class Style {
      /**
       * All three colour values are optional and are kept as the text received. Nothing here
       * parses or validates them.
       */
      public final String textColor;
      public final String backgroundColor;
      public final String borderColor;

      public Style(String textColor, String backgroundColor, String borderColor) {
        super();
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
        this.borderColor = borderColor;
      }
    }
  }

  @JsonClass(
      generateAdapter = true
  )
  public static final class GeoRestriction {
    /**
     * Both the rule and the country list are required. An empty list passes the check; only null
     * fails.
     */
    public final String rule;
    public final List<String> countries;

    public GeoRestriction(String rule, List<String> countries) {
      Intrinsics.checkNotNullParameter(rule, "rule");
      Intrinsics.checkNotNullParameter(countries, "countries");
      this.rule = rule;
      this.countries = countries;
    }
  }

  @JsonClass(
      generateAdapter = true
  )
  public static final class TimeSlot {
    /**
     * Both ends of the slot are required. Nothing here checks that endAt comes after startAt.
     */
    public final ZonedDateTime startAt;
    public final ZonedDateTime endAt;

    public TimeSlot(ZonedDateTime startAt, ZonedDateTime endAt) {
      Intrinsics.checkNotNullParameter(startAt, "startAt");
      Intrinsics.checkNotNullParameter(endAt, "endAt");
      this.startAt = startAt;
      this.endAt = endAt;
    }
  }
}
