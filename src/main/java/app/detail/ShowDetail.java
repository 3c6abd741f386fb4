/*
 * Models a TV show's detail page: the show content, an optional headline with its own play button,
 * production info, seasons, named content sections, related content, download info and a default
 * sorting direction. The nested Headline, PlayButton and Section types are small immutable values
 * held by ShowDetail, and each implements equals, hashCode and toString over its own fields.
 * ShowDetail's versions reach them through its headline and sections fields. In every type, the
 * fields checked by i.e in a constructor are hashed without null guards, while the other fields
 * hash as 0 when null.
 */
package app.detail;

import app.download.Season;

import app.collections.i;

import java.util.List;

import net.zenvatra.novaplus.domain.DownloadInfo;

public final class ShowDetail {

    /**
     * Pairs the content shown at the top of the page with an optional play button. Only content
     * goes through i.e; playButton may be null and then contributes 0 to the hash.
     */
    public static final class Headline {
        public final net.zenvatra.novaplus.domain.Content content;
        public final PlayButton playButton;

        public Headline(net.zenvatra.novaplus.domain.Content content, PlayButton playButton) {
            i.e(content, "content");
            this.content = content;
            this.playButton = playButton;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Headline)) return false;
            Headline that = (Headline) other;
            if (!i.a(content, that.content)) return false;
            if (!i.a(playButton, that.playButton)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            int result = content.hashCode();
            result = 31 * result + (playButton != null ? playButton.hashCode() : 0);
            return result;
        }

        @Override
        public String toString() {
            return "Headline(content=" + content + ", playButton=" + playButton + ')';
        }
    }

    /**
     * Text for a play button, keyed by id. Only id is passed to i.e; the three text fields may be
     * null, and each null one contributes 0 to the hash.
     */
    public static final class PlayButton {
        public final String id;
        public final String buttonText;
        public final String description;
        public final String descriptionSecondary;

        public PlayButton(String id, String buttonText, String description, String descriptionSecondary) {
            i.e(id, "id");
            this.id = id;
            this.buttonText = buttonText;
            this.description = description;
            this.descriptionSecondary = descriptionSecondary;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof PlayButton)) return false;
            PlayButton that = (PlayButton) other;
            if (!i.a(id, that.id)) return false;
            if (!i.a(buttonText, that.buttonText)) return false;
            if (!i.a(description, that.description)) return false;
            if (!i.a(descriptionSecondary, that.descriptionSecondary)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            int result = id.hashCode();
            result = 31 * result + (buttonText != null ? buttonText.hashCode() : 0);
            result = 31 * result + (description != null ? description.hashCode() : 0);
            result = 31 * result + (descriptionSecondary != null ? descriptionSecondary.hashCode() : 0);
            return result;
        }

        @Override
        public String toString() {
            return "PlayButton(id=" + id + ", buttonText=" + buttonText + ", description=" + description + ", descriptionSecondary=" + descriptionSecondary + ')';
        }
    }

    /**
     * A named group of content items with an id. All three fields go through i.e, and hashCode
     * dereferences each one without a null guard, so both the name and the order of the list
     * affect equality.
     */
    public static final class Section {
        public final String id;
        public final String name;
        public final List<net.zenvatra.novaplus.domain.Content> content;

        public Section(String id, String name, List<net.zenvatra.novaplus.domain.Content> content) {
            i.e(id, "id");
            i.e(name, "name");
            i.e(content, "content");
            this.id = id;
            this.name = name;
            this.content = content;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Section)) return false;
            Section that = (Section) other;
            if (!i.a(id, that.id)) return false;
            if (!i.a(name, that.name)) return false;
            if (!i.a(content, that.content)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            int result = id.hashCode();
            result = 31 * result + name.hashCode();
            result = 31 * result + content.hashCode();
            return result;
        }

        @Override
        public String toString() {
            return "Section(id=" + id + ", name=" + name + ", content=" + content + ')';
        }
    }

    /**
     * Two sorting directions. The mapper chooses DESC both for "date-desc" and for any value it
     * does not recognise, so DESC also serves as the fallback.
     */
    public enum DefaultSorting {
        DESC,
        ASC;

        /**
         * Builds a fresh array on every call, in declaration order with DESC first and then ASC,
         * so a caller that changes the returned array cannot affect later callers.
         */
        public static DefaultSorting[] getEntries() {
            return new DefaultSorting[] { DESC, ASC };
        }
    }

    public final net.zenvatra.novaplus.domain.Content content;
    public final Headline headline;
    public final ProductionInfo productionInfo;
    public final List<Season> seasons;
    public final List<Section> sections;
    public final List<net.zenvatra.novaplus.domain.Content> alike;
    public final DownloadInfo downloadInfo;
    /**
     * Compared by reference in equals, which is enough for enum constants because each constant
     * exists once; hashed as 0 when null.
     */
    public final DefaultSorting defaultSorting;

    public ShowDetail(net.zenvatra.novaplus.domain.Content content, Headline headline, ProductionInfo productionInfo, List<Season> seasons, List<Section> sections, List<net.zenvatra.novaplus.domain.Content> alike, DownloadInfo downloadInfo, DefaultSorting defaultSorting) {
        i.e(content, "content");
        i.e(seasons, "seasons");
        i.e(sections, "sections");
        i.e(alike, "alike");
        this.content = content;
        this.headline = headline;
        this.productionInfo = productionInfo;
        this.seasons = seasons;
        this.sections = sections;
        this.alike = alike;
        this.downloadInfo = downloadInfo;
        this.defaultSorting = defaultSorting;
    }

    /**
     * Checks the fields in declaration order and returns false at the first one that differs. The
     * enum field is compared with != instead of i.a.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ShowDetail)) return false;
        ShowDetail that = (ShowDetail) other;
        if (!i.a(content, that.content)) return false;
        if (!i.a(headline, that.headline)) return false;
        if (!i.a(productionInfo, that.productionInfo)) return false;
        if (!i.a(seasons, that.seasons)) return false;
        if (!i.a(sections, that.sections)) return false;
        if (!i.a(alike, that.alike)) return false;
        if (!i.a(downloadInfo, that.downloadInfo)) return false;
        if (defaultSorting != that.defaultSorting) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes all eight fields with factor 31. Content, seasons, sections and alike are
        // dereferenced directly and throw NullPointerException if null. Headline, productionInfo,
        // downloadInfo and defaultSorting add 0 when null. For example, a show whose headline is
        // null still hashes, because that step becomes 31 * result + 0.
        int result = content.hashCode();
        result = 31 * result + (headline != null ? headline.hashCode() : 0);
        result = 31 * result + (productionInfo != null ? productionInfo.hashCode() : 0);
        result = 31 * result + seasons.hashCode();
        result = 31 * result + sections.hashCode();
        result = 31 * result + alike.hashCode();
        result = 31 * result + (downloadInfo != null ? downloadInfo.hashCode() : 0);
        result = 31 * result + (defaultSorting != null ? defaultSorting.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ShowDetail(content=" + content + ", headline=" + headline + ", productionInfo=" + productionInfo + ", seasons=" + seasons + ", sections=" + sections + ", alike=" + alike + ", downloadInfo=" + downloadInfo + ", defaultSorting=" + defaultSorting + ')';
    }
}
