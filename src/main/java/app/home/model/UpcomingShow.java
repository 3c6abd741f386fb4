/*
 * Immutable entry for one upcoming show: a hero image string, its Content, a hasDetail flag and an
 * optional PlayerStream preview. equals and hashCode both cover all four fields, and previewStream
 * is the only one of them allowed to be null.
 */
package app.home.model;

import app.collections.i;

import net.zenvatra.novaplus.domain.Content;
import net.zenvatra.novaplus.streams.model.PlayerStream;

public final class UpcomingShow {
    public final String heroImage;
    public final Content content;
    public final boolean hasDetail;
    public final PlayerStream previewStream;

    /**
     * Only heroImage and content go through i.e. previewStream is stored as given and may be null.
     */
    public UpcomingShow(String heroImage, Content content, boolean hasDetail, PlayerStream previewStream) {
        i.e(heroImage, "heroImage");
        i.e(content, "content");
        this.heroImage = heroImage;
        this.content = content;
        this.hasDetail = hasDetail;
        this.previewStream = previewStream;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("UpcomingShow(heroImage=");
        sb.append(this.heroImage);
        sb.append(", content=");
        sb.append(this.content);
        sb.append(", hasDetail=");
        sb.append(this.hasDetail);
        sb.append(", previewStream=");
        sb.append(this.previewStream);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public int hashCode() {
        int result = (this.content.hashCode() + (this.heroImage.hashCode() * 31)) * 31;
        // hasDetail adds 1 when true and 0 when false, followed by a multiply by 31. With
        // previewStream null, flipping hasDetail changes the hash by exactly 31.
        result = (result + (this.hasDetail ? 1 : 0)) * 31;
        return result + (this.previewStream == null ? 0 : this.previewStream.hashCode());
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof UpcomingShow) {
                UpcomingShow upcomingShow = (UpcomingShow) obj;
                // hasDetail is compared with == as a primitive. The other three fields, including
                // a null previewStream, go to i.a.
                if (i.a(this.heroImage, upcomingShow.heroImage) && i.a(this.content, upcomingShow.content) && this.hasDetail == upcomingShow.hasDetail && i.a(this.previewStream, upcomingShow.previewStream)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }
}
