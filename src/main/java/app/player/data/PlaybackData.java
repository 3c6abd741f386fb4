/*
 * Immutable pair of a nullable position and an int viewed value, with equality and hash code taken
 * over both fields.
 */
package app.player.data;

import app.collections.i;

public final class PlaybackData {
    public final Integer position;
    public final int viewed;

    public PlaybackData(Integer num, int i) {
        this.position = num;
        this.viewed = i;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlaybackData)) {
            return false;
        }
        PlaybackData playbackData = (PlaybackData) obj;
        // Instances are equal only when viewed matches and the two positions pass i.a.
        return i.a(this.position, playbackData.position) && this.viewed == playbackData.viewed;
    }

    public int hashCode() {
        Integer num = this.position;
        // A null position counts as 0; position 5 with viewed 2 hashes to 5*31+2 = 157.
        return (((num == null ? 0 : num.hashCode()) * 31) + this.viewed);
    }

    public String toString() {
        StringBuilder builder = x.b.b.a.a.X("PlaybackData(position=");
        builder.append(this.position);
        builder.append(", viewed=");
        return x.b.b.a.a.G(builder, this.viewed, ')');
    }
}
