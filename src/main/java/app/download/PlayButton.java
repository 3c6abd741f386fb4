/*
 * Value pair of an optional title and an optional disabled flag for a play button, with equals,
 * hashCode and toString over both fields.
 */
package app.download;

public final class PlayButton {
    public final Boolean isDisabled;
    public final String title;

    /**
     * Both arguments may be null; equals and hashCode accept null for each.
     */
    public PlayButton(String title, Boolean isDisabled) {
        this.title = title;
        this.isDisabled = isDisabled;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlayButton)) {
            return false;
        }
        PlayButton playButton = (PlayButton) other;
        if (!c0.x.c.i.a(this.title, playButton.title)) {
            return false;
        }
        if (!c0.x.c.i.a(this.isDisabled, playButton.isDisabled)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int i;
        String str = this.title;
        int i2 = 0;
        if (str == null) {
            i = 0;
        } else {
            i = str.hashCode();
        }
        // Example: a null title gives 0, and with isDisabled TRUE, Boolean's hash 1231 is added,
        // so the result is 1231.
        int i3 = i * 31;
        Boolean bool = this.isDisabled;
        if (bool != null) {
            i2 = bool.hashCode();
        }
        // A null isDisabled adds 0, so a button with both fields null hashes to 0.
        return i3 + i2;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("PlayButton(title=");
        sb.append((Object) this.title);
        sb.append(", isDisabled=");
        sb.append(this.isDisabled);
        sb.append(')');
        return sb.toString();
    }
}
