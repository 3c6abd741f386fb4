/*
 * Value type for one live channel: a required id plus optional name, logo, current Content and
 * next Content. equals compares all five fields in order, and hashCode folds them with the 31
 * multiplier, treating each null optional field as 0. toString prints every field, nulls included.
 */
package app.download;

import net.zenvatra.novaplus.domain.Content;

public final class LiveChannel {
    public final Content currentlyPlaying;
    public final String id;
    public final String logo;
    public final String name;
    public final Content nextShow;

    /**
     * Every field but id may be null; equals and hashCode handle null for each of them.
     */
    public LiveChannel(String id, String name, String logo, Content currentlyPlaying, Content nextShow) {
        c0.x.c.i.e(id, "id");
        this.id = id;
        this.name = name;
        this.logo = logo;
        this.currentlyPlaying = currentlyPlaying;
        this.nextShow = nextShow;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LiveChannel)) {
            return false;
        }
        LiveChannel liveChannel = (LiveChannel) other;
        if (!c0.x.c.i.a(this.id, liveChannel.id)) {
            return false;
        }
        if (!c0.x.c.i.a(this.name, liveChannel.name)) {
            return false;
        }
        if (!c0.x.c.i.a(this.logo, liveChannel.logo)) {
            return false;
        }
        if (!c0.x.c.i.a(this.currentlyPlaying, liveChannel.currentlyPlaying)) {
            return false;
        }
        if (!c0.x.c.i.a(this.nextShow, liveChannel.nextShow)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // i and i2 are reused in turn for the name, logo, currentlyPlaying and nextShow hashes;
        // each is reassigned on both branches before use.
        int i;
        int hashCode = this.id.hashCode() * 31;
        String name = this.name;
        int i2 = 0;
        if (name == null) {
            i = 0;
        } else {
            i = name.hashCode();
        }
        // Example: if name, logo, currentlyPlaying and nextShow are all null, the result is the id
        // hash times 31 to the fourth power, 923521, wrapping on overflow.
        int i3 = (hashCode + i) * 31;
        String logo = this.logo;
        if (logo == null) {
            i2 = 0;
        } else {
            i2 = logo.hashCode();
        }
        int i4 = (i3 + i2) * 31;
        Content currentlyPlaying = this.currentlyPlaying;
        if (currentlyPlaying == null) {
            i = 0;
        } else {
            i = currentlyPlaying.hashCode();
        }
        int i5 = (i4 + i) * 31;
        Content nextShow = this.nextShow;
        if (nextShow == null) {
            i2 = 0;
        } else {
            i2 = nextShow.hashCode();
        }
        // Changing the order of these steps would change the hash for the same data.
        return i5 + i2;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("LiveChannel(id=");
        sb.append(this.id);
        sb.append(", name=");
        // The cast selects append(Object); a null name still prints as null.
        sb.append((Object) this.name);
        sb.append(", logo=");
        sb.append((Object) this.logo);
        sb.append(", currentlyPlaying=");
        sb.append(this.currentlyPlaying);
        sb.append(", nextShow=");
        sb.append(this.nextShow);
        sb.append(')');
        return sb.toString();
    }
}
