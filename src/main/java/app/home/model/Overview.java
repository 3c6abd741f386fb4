/*
 * Immutable model of one home tab. It holds a ContentTab type, a list of Category entries, an
 * optional browseAll string and Headline, a list of Section rows and a list of LiveChannel items.
 * Each Section carries a required ContentType and optional lists, one per item kind: ContentItem,
 * FutureContentItem, WatchingItem, RentedItem and LiveChannel. It may also carry ContentFilters.
 * In every class here, constructor arguments passed to i.e are dereferenced without null checks in
 * hashCode, and the other reference fields are null-guarded there. Each equals returns true for
 * the same reference and false for any other type. Otherwise it needs every field pair to pass
 * i.a, or == for type fields and primitives.
 */
package app.home.model;

import app.download.Headline;
import app.download.LiveChannel;

import app.collections.i;

import java.util.List;

import net.zenvatra.novaplus.domain.Content;
import net.zenvatra.novaplus.domain.Stream;

import s.e.a.g;

public final class Overview {
    /**
     * Passed to i.e and used unguarded in hashCode. equals compares it with ==, not i.a.
     */
    public final ContentTab type;
    public final List<Category> categories;
    /**
     * This and the three fields after it are not passed to i.e, so each may be null. hashCode
     * counts a null one as 0.
     */
    public final String browseAll;
    public final Headline headline;
    public final List<Section> sections;
    public final List<LiveChannel> liveTvs;

    /**
     * Only type and categories go through i.e. The other four arguments are stored exactly as
     * given, with no check or copy made here.
     */
    public Overview(ContentTab type, List<Category> categories, String browseAll, Headline headline, List<Section> sections, List<LiveChannel> liveTvs) {
        i.e(type, "type");
        i.e(categories, "categories");
        this.type = type;
        this.categories = categories;
        this.browseAll = browseAll;
        this.headline = headline;
        this.sections = sections;
        this.liveTvs = liveTvs;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("Overview(type=");
        sb.append(this.type);
        sb.append(", categories=");
        sb.append(this.categories);
        sb.append(", browseAll=");
        sb.append(this.browseAll);
        sb.append(", headline=");
        sb.append(this.headline);
        sb.append(", sections=");
        sb.append(this.sections);
        sb.append(", liveTvs=");
        sb.append(this.liveTvs);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public int hashCode() {
        // type is mixed first and categories second: (type.hashCode()*31 +
        // categories.hashCode())*31, then a multiply by 31 after each later field. For example, an
        // empty categories list has List hash 1, so a type hashing to h gives (h*31 + 1)*31 before
        // browseAll is added.
        int result = (this.categories.hashCode() + this.type.hashCode() * 31) * 31;
        result = (result + (this.browseAll == null ? 0 : this.browseAll.hashCode())) * 31;
        result = (result + (this.headline == null ? 0 : this.headline.hashCode())) * 31;
        result = (result + (this.sections == null ? 0 : this.sections.hashCode())) * 31;
        return result + (this.liveTvs == null ? 0 : this.liveTvs.hashCode());
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Overview) {
                Overview overview = (Overview) obj;
                // type uses ==, so only the very same ContentTab instance matches. The other five
                // fields go to i.a in declaration order, and the && chain stops at the first pair
                // that fails.
                if (this.type == overview.type && i.a(this.categories, overview.categories) && i.a(this.browseAll, overview.browseAll) && i.a(this.headline, overview.headline) && i.a(this.sections, overview.sections) && i.a(this.liveTvs, overview.liveTvs)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    /**
     * A category entry with an id and a name. Both are passed to i.e and dereferenced directly in
     * hashCode.
     */
    public static final class Category {
        public final String id;
        public final String name;

        public Category(String id, String name) {
            i.e(id, "id");
            i.e(name, "name");
            this.id = id;
            this.name = name;
        }

        public String toString() {
            StringBuilder sb = new StringBuilder("Category(id=");
            sb.append(this.id);
            sb.append(", name=");
            sb.append(this.name);
            sb.append(')');
            return sb.toString();
        }

        @Override
        public int hashCode() {
            // Worked example: id "a" (hash 97) and name "b" (hash 98) give 97*31 + 98 = 3105.
            // Swapping them gives 98*31 + 97 = 3135, so field order changes the hash.
            return this.name.hashCode() + (this.id.hashCode() * 31);
        }

        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof Category) {
                    Category category = (Category) obj;
                    // Both fields must pass i.a. A null or non-Category argument already returned
                    // false at the instanceof check.
                    if (i.a(this.id, category.id) && i.a(this.name, category.name)) {
                        return true;
                    }
                    return false;
                }
                return false;
            }
            return true;
        }
    }

    /**
     * One row of the overview. The five lists and contentFilters are never checked in the
     * constructor, so any of them may be null, and nothing here limits which ones are set.
     */
    public static final class Section {
        public final String id;
        public final String name;
        public final ContentType type;
        public final List<ContentItem> content;
        public final List<FutureContentItem> futureContent;
        public final List<WatchingItem> watching;
        public final List<RentedItem> rented;
        public final List<LiveChannel> live;
        public final ContentFilters contentFilters;

        /**
         * id, name and type go through i.e before any field is assigned. The six later arguments
         * are stored as given.
         */
        public Section(String id, String name, ContentType type, List<ContentItem> content, List<FutureContentItem> futureContent, List<WatchingItem> watching, List<RentedItem> rented, List<LiveChannel> live, ContentFilters contentFilters) {
            i.e(id, "id");
            i.e(name, "name");
            i.e(type, "type");
            this.id = id;
            this.name = name;
            this.type = type;
            this.content = content;
            this.futureContent = futureContent;
            this.watching = watching;
            this.rented = rented;
            this.live = live;
            this.contentFilters = contentFilters;
        }

        public String toString() {
            StringBuilder sb = new StringBuilder("Section(id=");
            sb.append(this.id);
            sb.append(", name=");
            sb.append(this.name);
            sb.append(", type=");
            sb.append(this.type);
            sb.append(", content=");
            sb.append(this.content);
            sb.append(", futureContent=");
            sb.append(this.futureContent);
            sb.append(", watching=");
            sb.append(this.watching);
            sb.append(", rented=");
            sb.append(this.rented);
            sb.append(", live=");
            sb.append(this.live);
            sb.append(", contentFilters=");
            sb.append(this.contentFilters);
            sb.append(')');
            return sb.toString();
        }

        @Override
        public int hashCode() {
            // Mixing order is id, name, type, then content, futureContent, watching, rented, live
            // and contentFilters. Each null optional field adds 0, but the multiply by 31 after it
            // still runs. The required three are dereferenced with no null guard.
            int result = (this.name.hashCode() + this.id.hashCode() * 31) * 31;
            // type's hash is added to the id/name value before the next multiply, so it weighs
            // like any other field.
            result = (this.type.hashCode() + result) * 31;
            result = (result + (this.content == null ? 0 : this.content.hashCode())) * 31;
            result = (result + (this.futureContent == null ? 0 : this.futureContent.hashCode())) * 31;
            result = (result + (this.watching == null ? 0 : this.watching.hashCode())) * 31;
            result = (result + (this.rented == null ? 0 : this.rented.hashCode())) * 31;
            result = (result + (this.live == null ? 0 : this.live.hashCode())) * 31;
            return result + (this.contentFilters == null ? 0 : this.contentFilters.hashCode());
        }

        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof Section) {
                    Section section = (Section) obj;
                    // type is compared with == while id and name go to i.a. Every list and
                    // contentFilters is then checked through i.a in declaration order.
                    if (i.a(this.id, section.id) && i.a(this.name, section.name) && this.type == section.type && i.a(this.content, section.content) && i.a(this.futureContent, section.futureContent) && i.a(this.watching, section.watching) && i.a(this.rented, section.rented) && i.a(this.live, section.live) && i.a(this.contentFilters, section.contentFilters)) {
                        return true;
                    }
                    return false;
                }
                return false;
            }
            return true;
        }

        /**
         * A pair of filter ids attached to a Section. Both must pass i.e at construction, and both
         * are used unguarded in hashCode.
         */
        public static final class ContentFilters {
            public final String categoryId;
            public final String genreId;

            public ContentFilters(String categoryId, String genreId) {
                i.e(categoryId, "categoryId");
                i.e(genreId, "genreId");
                this.categoryId = categoryId;
                this.genreId = genreId;
            }

            public String toString() {
                StringBuilder sb = new StringBuilder("ContentFilters(categoryId=");
                sb.append(this.categoryId);
                sb.append(", genreId=");
                sb.append(this.genreId);
                sb.append(')');
                return sb.toString();
            }

            @Override
            public int hashCode() {
                // Same two-field pattern as Category: categoryId*31 + genreId. For example, "a"
                // and "b" give 3105.
                return this.genreId.hashCode() + (this.categoryId.hashCode() * 31);
            }

            public boolean equals(Object obj) {
                if (this != obj) {
                    if (obj instanceof ContentFilters) {
                        ContentFilters contentFilters = (ContentFilters) obj;
                        if (i.a(this.categoryId, contentFilters.categoryId) && i.a(this.genreId, contentFilters.genreId)) {
                            return true;
                        }
                        return false;
                    }
                    return false;
                }
                return true;
            }
        }

        /**
         * One Content entry under its own id. Both are passed to i.e and feed hashCode with no
         * null guard.
         */
        public static final class ContentItem {
            public final String id;
            public final Content content;

            public ContentItem(String id, Content content) {
                i.e(id, "id");
                i.e(content, "content");
                this.id = id;
                this.content = content;
            }

            public String toString() {
                StringBuilder sb = new StringBuilder("ContentItem(id=");
                sb.append(this.id);
                sb.append(", content=");
                sb.append(this.content);
                sb.append(')');
                return sb.toString();
            }

            @Override
            public int hashCode() {
                // Hash is id.hashCode()*31 + content.hashCode(), so it depends on Content's own
                // hashCode.
                return this.content.hashCode() + (this.id.hashCode() * 31);
            }

            public boolean equals(Object obj) {
                if (this != obj) {
                    if (obj instanceof ContentItem) {
                        ContentItem contentItem = (ContentItem) obj;
                        if (i.a(this.id, contentItem.id) && i.a(this.content, contentItem.content)) {
                            return true;
                        }
                        return false;
                    }
                    return false;
                }
                return true;
            }
        }

        /**
         * A Content entry with two teaser strings. All four constructor arguments go through i.e,
         * so none of the fields is null-guarded in hashCode.
         */
        public static final class FutureContentItem {
            public final String id;
            public final Content content;
            public final String teaserText1;
            public final String teaserText2;

            public FutureContentItem(String id, Content content, String teaserText1, String teaserText2) {
                i.e(id, "id");
                i.e(content, "content");
                i.e(teaserText1, "teaserText1");
                i.e(teaserText2, "teaserText2");
                this.id = id;
                this.content = content;
                this.teaserText1 = teaserText1;
                this.teaserText2 = teaserText2;
            }

            public String toString() {
                StringBuilder sb = new StringBuilder("FutureContentItem(id=");
                sb.append(this.id);
                sb.append(", content=");
                sb.append(this.content);
                sb.append(", teaserText1=");
                sb.append(this.teaserText1);
                sb.append(", teaserText2=");
                sb.append(this.teaserText2);
                sb.append(')');
                return sb.toString();
            }

            @Override
            public int hashCode() {
                // Written nested, this is ((id*31 + content)*31 + teaserText1)*31 + teaserText2,
                // where each term is that field's hashCode. id therefore carries the largest
                // multiplier, 31 cubed.
                return this.teaserText2.hashCode() + (this.teaserText1.hashCode() + (this.content.hashCode() + (this.id.hashCode() * 31)) * 31) * 31;
            }

            public boolean equals(Object obj) {
                if (this != obj) {
                    if (obj instanceof FutureContentItem) {
                        FutureContentItem futureContentItem = (FutureContentItem) obj;
                        // All four fields go to i.a in declaration order. The first failing pair
                        // ends the chain with false.
                        if (i.a(this.id, futureContentItem.id) && i.a(this.content, futureContentItem.content) && i.a(this.teaserText1, futureContentItem.teaserText1) && i.a(this.teaserText2, futureContentItem.teaserText2)) {
                            return true;
                        }
                        return false;
                    }
                    return false;
                }
                return true;
            }
        }

        /**
         * An entry made of an id, a Stream, a watchedTime count and Content, with an optional
         * description and subtitle. id, stream and content go through i.e. watchedTime is a
         * primitive int, so it cannot be null.
         */
        public static final class WatchingItem {
            public final String id;
            public final String description;
            public final Stream stream;
            /**
             * Stored as given with no range check, so zero or negative values are accepted.
             */
            public final int watchedTime;
            public final String subtitle;
            public final Content content;

            public WatchingItem(String id, String description, Stream stream, int watchedTime, String subtitle, Content content) {
                i.e(id, "id");
                i.e(stream, "stream");
                i.e(content, "content");
                this.id = id;
                this.description = description;
                this.stream = stream;
                this.watchedTime = watchedTime;
                this.subtitle = subtitle;
                this.content = content;
            }

            public String toString() {
                StringBuilder sb = new StringBuilder("WatchingItem(id=");
                sb.append(this.id);
                sb.append(", description=");
                // The (Object) cast picks append(Object) for a possibly null description. A null
                // value prints as "null", and the same holds for subtitle below.
                sb.append((Object) this.description);
                sb.append(", stream=");
                sb.append(this.stream);
                sb.append(", watchedTime=");
                sb.append(this.watchedTime);
                sb.append(", subtitle=");
                sb.append((Object) this.subtitle);
                sb.append(", content=");
                sb.append(this.content);
                sb.append(')');
                return sb.toString();
            }

            @Override
            public int hashCode() {
                // Mixing order is id, description (0 if null), stream, watchedTime, subtitle (0 if
                // null), then content. watchedTime is added as its raw int and then multiplied by
                // 31 twice. Example: if every other field hashes to 0, a watchedTime of 120 yields
                // 120*961 = 115320.
                int result = this.id.hashCode() * 31;
                result = (result + (this.description == null ? 0 : this.description.hashCode())) * 31;
                result = ((this.stream.hashCode() + result) * 31 + this.watchedTime) * 31;
                result = (result + (this.subtitle == null ? 0 : this.subtitle.hashCode())) * 31;
                return this.content.hashCode() + result;
            }

            public boolean equals(Object obj) {
                if (this != obj) {
                    if (obj instanceof WatchingItem) {
                        WatchingItem watchingItem = (WatchingItem) obj;
                        // watchedTime is compared with == as a primitive. The other five fields
                        // each go to i.a.
                        if (i.a(this.id, watchingItem.id) && i.a(this.description, watchingItem.description) && i.a(this.stream, watchingItem.stream) && this.watchedTime == watchingItem.watchedTime && i.a(this.subtitle, watchingItem.subtitle) && i.a(this.content, watchingItem.content)) {
                            return true;
                        }
                        return false;
                    }
                    return false;
                }
                return true;
            }
        }

        /**
         * A Content entry under an id with an optional expiresAt of type g. Only id and content
         * are passed to i.e.
         */
        public static final class RentedItem {
            public final String id;
            public final Content content;
            public final g expiresAt;

            public RentedItem(String id, Content content, g expiresAt) {
                i.e(id, "id");
                i.e(content, "content");
                this.id = id;
                this.content = content;
                this.expiresAt = expiresAt;
            }

            public String toString() {
                StringBuilder sb = new StringBuilder("RentedItem(id=");
                sb.append(this.id);
                sb.append(", content=");
                sb.append(this.content);
                sb.append(", expiresAt=");
                sb.append(this.expiresAt);
                sb.append(')');
                return sb.toString();
            }

            @Override
            public int hashCode() {
                // Hash is (id*31 + content)*31 + expiresAt. A null expiresAt adds 0, the same as
                // any g value whose hashCode is 0.
                int result = (this.content.hashCode() + (this.id.hashCode() * 31)) * 31;
                return result + (this.expiresAt == null ? 0 : this.expiresAt.hashCode());
            }

            public boolean equals(Object obj) {
                if (this != obj) {
                    if (obj instanceof RentedItem) {
                        RentedItem rentedItem = (RentedItem) obj;
                        // expiresAt goes to i.a like the required fields, so a null expiresAt is
                        // passed to it as is.
                        if (i.a(this.id, rentedItem.id) && i.a(this.content, rentedItem.content) && i.a(this.expiresAt, rentedItem.expiresAt)) {
                            return true;
                        }
                        return false;
                    }
                    return false;
                }
                return true;
            }
        }
    }
}
