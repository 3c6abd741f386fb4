/*
 * Models a response made of a type string, optional categories, a browseAll string, an optional
 * headline, a list of sections and a list of live channels, with a nested type for each part. Each
 * class stores its constructor arguments in public final fields. Only the values named in each
 * constructor are passed to Intrinsics.e, and every other reference field may be null. Every class
 * carries @JsonClass(generateAdapter = true), so Moshi adapters such as
 * OverviewResponseJsonAdapter build these objects from JSON by calling the constructors with the
 * collected values.
 */
package net.zenvatra.novaplus.networking.model.response;

import app.json.AdaptedWithMoshi;

import app.collections.Intrinsics;

import java.util.List;

import net.zenvatra.novaplus.networking.model.ApiContent;
import net.zenvatra.novaplus.networking.model.ApiLiveChannel;
import net.zenvatra.novaplus.networking.model.ApiSeason;
import net.zenvatra.novaplus.networking.model.ApiStream;
import net.zenvatra.novaplus.networking.model.RentedInfo;

import x.k.a.Json;
import x.k.a.JsonClass;

@JsonClass(generateAdapter = true)
public final class OverviewResponse {
    /**
     * browseAll is a single optional String; the adapter reads it without a null test.
     */
    public final String browseAll;
    public final List<OverviewCategory> categories;
    public final ApiHeadline headline;
    public final List<ApiLiveChannel> liveTvs;
    public final List<Section> sections;
    public final String type;

    /**
     * id, layout and content are passed to Intrinsics.e. title, subtitle, season, playButton,
     * stream and featured are stored as given.
     */
    @AdaptedWithMoshi
    @JsonClass(generateAdapter = true)
    public static final class ApiHeadline {
        public final ApiContent content;
        /**
         * featured is a boxed Boolean, so null, meaning no value, is distinct from false.
         */
        public final Boolean featured;
        public final String id;
        public final String layout;
        public final ApiPlayButton playButton;
        public final ApiSeason season;
        public final ApiStream stream;
        public final String subtitle;
        public final String title;

        public ApiHeadline(String id, String layout, ApiContent content, String title, String subtitle, ApiSeason season, ApiPlayButton playButton, ApiStream stream, Boolean featured) {
            Intrinsics.e(id, "id");
            Intrinsics.e(layout, "layout");
            Intrinsics.e(content, "content");
            this.id = id;
            this.layout = layout;
            this.content = content;
            this.title = title;
            this.subtitle = subtitle;
            this.season = season;
            this.playButton = playButton;
            this.stream = stream;
            this.featured = featured;
        }
    }

    @JsonClass(generateAdapter = true)
    public static final class ApiPlayButton {
        public final Boolean enabled;
        public final String text;

        public ApiPlayButton(String text, Boolean enabled) {
            this.text = text;
            this.enabled = enabled;
        }
    }

    @JsonClass(generateAdapter = true)
    public static final class OverviewCategory {
        public final Category category;

        @JsonClass(generateAdapter = true)
        public static final class Category {
            public final String id;
            public final String name;

            public Category(String id, String name) {
                Intrinsics.e(id, "id");
                this.id = id;
                this.name = name;
            }
        }

        public OverviewCategory(Category category) {
            Intrinsics.e(category, "category");
            this.category = category;
        }
    }

    @JsonClass(generateAdapter = true)
    public static final class Section {
        /**
         * A section holds four separate lists, one per item kind (content, watching, rented, live
         * channels), plus type and filters. The constructor stores each list as given, so any of
         * them may be null.
         */
        public final List<ContentItem> contentItems;
        public final ContentFilters filters;
        public final String id;
        public final List<ApiLiveChannel> liveChannels;
        public final List<RentedItem> rentedItems;
        public final String title;
        public final String type;
        public final List<WatchingItem> watchingItems;

        @JsonClass(generateAdapter = true)
        public static final class ContentFilters {
            public final String categoryId;
            public final String genreId;

            /**
             * The JSON keys categories and genres are read into single String fields named
             * categoryId and genreId, and both are passed to Intrinsics.e.
             */
            public ContentFilters(@Json(name = "categories") String categoryId, @Json(name = "genres") String genreId) {
                Intrinsics.e(categoryId, "categoryId");
                Intrinsics.e(genreId, "genreId");
                this.categoryId = categoryId;
                this.genreId = genreId;
            }
        }

        @JsonClass(generateAdapter = true)
        public static final class ContentItem {
            public final ApiContent content;
            public final String id;
            public final String imageUrl;
            public final String subtitle;

            public ContentItem(String id, ApiContent content, String subtitle, String imageUrl) {
                Intrinsics.e(id, "id");
                Intrinsics.e(content, "content");
                this.id = id;
                this.content = content;
                this.subtitle = subtitle;
                this.imageUrl = imageUrl;
            }
        }

        /**
         * All three arguments are passed to Intrinsics.e, unlike ContentItem, where subtitle and
         * imageUrl are stored as given.
         */
        @JsonClass(generateAdapter = true)
        public static final class RentedItem {
            public final ApiContent content;
            public final String id;
            public final RentedInfo rentedInfo;

            public RentedItem(String id, ApiContent content, RentedInfo rentedInfo) {
                Intrinsics.e(id, "id");
                Intrinsics.e(content, "content");
                Intrinsics.e(rentedInfo, "rentedInfo");
                this.id = id;
                this.content = content;
                this.rentedInfo = rentedInfo;
            }
        }

        @JsonClass(generateAdapter = true)
        public static final class WatchingItem {
            public final ApiContent content;
            public final String id;
            /**
             * progress is a primitive int, so it always has a value and can't be null, unlike the
             * boxed Boolean fields elsewhere in this file.
             */
            public final int progress;
            public final ApiStream stream;
            public final String title;
            /**
             * watchedAt is kept as a String; nothing here parses it.
             */
            public final String watchedAt;

            public WatchingItem(String id, String title, ApiStream stream, int progress, String watchedAt, ApiContent content) {
                Intrinsics.e(id, "id");
                Intrinsics.e(stream, "stream");
                Intrinsics.e(content, "content");
                this.id = id;
                this.title = title;
                this.stream = stream;
                this.progress = progress;
                this.watchedAt = watchedAt;
                this.content = content;
            }
        }

        public Section(String id, String title, String type, List<ContentItem> contentItems, List<WatchingItem> watchingItems, List<RentedItem> rentedItems, List<ApiLiveChannel> liveChannels, ContentFilters filters) {
            Intrinsics.e(id, "id");
            Intrinsics.e(type, "type");
            this.id = id;
            this.title = title;
            this.type = type;
            this.contentItems = contentItems;
            this.watchingItems = watchingItems;
            this.rentedItems = rentedItems;
            this.liveChannels = liveChannels;
            this.filters = filters;
        }
    }

    /**
     * Only type is passed to Intrinsics.e; categories, browseAll, headline, sections and liveTvs
     * are stored as given. This matches the adapter, which fails only when type is missing or
     * null.
     */
    public OverviewResponse(String type, List<OverviewCategory> categories, String browseAll, ApiHeadline headline, List<Section> sections, List<ApiLiveChannel> liveTvs) {
        Intrinsics.e(type, "type");
        this.type = type;
        this.categories = categories;
        this.browseAll = browseAll;
        this.headline = headline;
        this.sections = sections;
        this.liveTvs = liveTvs;
    }
}
