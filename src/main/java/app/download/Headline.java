/*
 * Value type describing one headline card: an id, a HeadlineType, its Content, a title, and
 * optional image, season, play button and favorite flag. equals, hashCode and toString cover all
 * eight fields in constructor order, so two headlines are equal only when every field matches,
 * including the nested Season and PlayButton by their own equals.
 */
package app.download;

import net.zenvatra.novaplus.domain.Content;

public final class Headline {
    public final Content content;
    public final String id;
    public final String image;
    public final Boolean isFavorite;
    public final PlayButton playButton;
    public final Season season;
    public final String title;
    public final HeadlineType type;

    /**
     * image, season, playButton and isFavorite may be null, which hashCode and toString handle.
     */
    public Headline(String id, HeadlineType type, Content content, String image, String title, Season season, PlayButton playButton, Boolean isFavorite) {
        c0.x.c.i.e(id, "id");
        c0.x.c.i.e(type, "type");
        c0.x.c.i.e(content, "content");
        c0.x.c.i.e(title, "title");
        this.id = id;
        this.type = type;
        this.content = content;
        this.image = image;
        this.title = title;
        this.season = season;
        this.playButton = playButton;
        this.isFavorite = isFavorite;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Headline)) {
            return false;
        }
        Headline headline = (Headline) other;
        if (!c0.x.c.i.a(this.id, headline.id)) {
            return false;
        }
        // Enum constants are single instances, so identity comparison is enough for type.
        if (this.type != headline.type) {
            return false;
        }
        if (!c0.x.c.i.a(this.content, headline.content)) {
            return false;
        }
        if (!c0.x.c.i.a(this.image, headline.image)) {
            return false;
        }
        if (!c0.x.c.i.a(this.title, headline.title)) {
            return false;
        }
        if (!c0.x.c.i.a(this.season, headline.season)) {
            return false;
        }
        if (!c0.x.c.i.a(this.playButton, headline.playButton)) {
            return false;
        }
        if (!c0.x.c.i.a(this.isFavorite, headline.isFavorite)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds id, type and content with the 31 multiplier; each later field is added and
        // multiplied by 31 again, so field order fixes the result.
        int hashCode = (this.content.hashCode() + ((this.type.hashCode() + (this.id.hashCode() * 31)) * 31)) * 31;
        String image = this.image;
        // A null image contributes 0, the same as any field whose hash is 0.
        int withImage = (hashCode + (image == null ? 0 : image.hashCode())) * 31;
        int withTitle = (this.title.hashCode() + withImage) * 31;
        Season season = this.season;
        // i starts at 0 so a null isFavorite adds nothing.
        int i = 0;
        int withSeason = (withTitle + (season == null ? 0 : season.hashCode())) * 31;
        PlayButton playButton = this.playButton;
        int withPlayButton = (withSeason + (playButton == null ? 0 : playButton.hashCode())) * 31;
        Boolean bool = this.isFavorite;
        if (bool != null) {
            i = bool.hashCode();
        }
        // Int arithmetic wraps on overflow, which is harmless for a hash.
        return withPlayButton + i;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("Headline(id=");
        sb.append(this.id);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", content=");
        sb.append(this.content);
        sb.append(", image=");
        // Both append overloads print a null reference as the text null.
        sb.append((Object) this.image);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", season=");
        sb.append(this.season);
        sb.append(", playButton=");
        sb.append(this.playButton);
        sb.append(", isFavorite=");
        sb.append(this.isFavorite);
        sb.append(')');
        return sb.toString();
    }
}
