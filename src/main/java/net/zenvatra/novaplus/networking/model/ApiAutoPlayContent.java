/*
 * One auto-play content entry as the API returns it, held in final public fields. Only id and type
 * are required; the constructor throws at once when either is null. Every other field may be null,
 * including the boxed Boolean and Integer fields. Nested labels, geo restriction, genres and time
 * slot reuse the types nested in ApiContent.
 */
package net.zenvatra.novaplus.networking.model;

import com.squareup.moshi.JsonClass;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * With generateAdapter, Moshi looks for a generated ApiAutoPlayContentJsonAdapter for this class
 * instead of reading it by reflection.
 */
@JsonClass(
    generateAdapter = true
)
public final class ApiAutoPlayContent {
  public final String id;
  public final String type;
  public final String title;
  public final String image;
  public final String releaseDateLabel;
  public final String distributionMethod;
  /**
   * The lists are stored as given and not copied, so a caller that later changes its list also
   * changes what this object holds.
   */
  public final List<ApiContent.Label> labels;
  public final ApiContent.GeoRestriction geoRestriction;
  public final List<ApiContent.Genre> genres;
  public final List<String> languages;
  public final List<String> subtitles;
  public final List<ApiCustomField> properties;
  public final String description;
  public final ApiStream stream;
  /**
   * Boxed, so besides true and false it can be null when no value is present.
   */
  public final Boolean isFavorite;
  public final ApiContent.TimeSlot timeslot;
  public final String plainEpisodeTitle;
  public final String plainShowTitle;
  public final String seasonTitle;
  /**
   * Boxed integers that may be null; this class sets no unit for length.
   */
  public final Integer productionYear;
  public final Integer ageRestriction;
  public final Integer length;

  public ApiAutoPlayContent(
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
      ApiStream stream,
      Boolean isFavorite,
      ApiContent.TimeSlot timeslot,
      String plainEpisodeTitle,
      String plainShowTitle,
      String seasonTitle,
      Integer productionYear,
      Integer ageRestriction,
      Integer length) {
    // Throws naming the parameter, so a null id or type fails here rather than later, when a field
    // is read.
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
    this.stream = stream;
    this.isFavorite = isFavorite;
    this.timeslot = timeslot;
    this.plainEpisodeTitle = plainEpisodeTitle;
    this.plainShowTitle = plainShowTitle;
    this.seasonTitle = seasonTitle;
    this.productionYear = productionYear;
    this.ageRestriction = ageRestriction;
    this.length = length;
  }
}
