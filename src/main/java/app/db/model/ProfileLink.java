/*
 * Immutable profile link with a title, text, icon type and owning user id, all four passed to i.e
 * by the constructor; equals compares them in declaration order, and toString prints them under
 * DbProfileLink.
 */
package app.db.model;

import app.collections.i;

public final class ProfileLink {

    public final String title;

    public final String text;

    public final String iconType;

    public final String userId;

    /**
     * The default links built in UserComplete.createDefault pass "contact", "info" or "legal" as
     * iconType and "default" as userId.
     */
    public ProfileLink(final String title, final String text, final String iconType, final String userId) {
        i.e(title, "title");
        i.e(text, "text");
        i.e(iconType, "iconType");
        i.e(userId, "userId");
        this.title = title;
        this.text = text;
        this.iconType = iconType;
        this.userId = userId;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProfileLink)) {
            return false;
        }
        final ProfileLink profileLink = (ProfileLink) other;
        if (!i.a(this.title, profileLink.title)) {
            return false;
        }
        if (!i.a(this.text, profileLink.text)) {
            return false;
        }
        if (!i.a(this.iconType, profileLink.iconType)) {
            return false;
        }
        if (!i.a(this.userId, profileLink.userId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // text is combined through o0 with 31 * title hash, iconType then through o0 with that
        // result, and userId's hash is added last with no further 31 step.
        final int titleHash = this.title.hashCode();
        final int textHash = x.b.b.a.a.o0(this.text, titleHash * 31, 31);
        return this.userId.hashCode() + x.b.b.a.a.o0(this.iconType, textHash, 31);
    }

    @Override
    public String toString() {
        final StringBuilder sb = x.b.b.a.a.X("DbProfileLink(title=");
        sb.append(this.title);
        sb.append(", text=");
        sb.append(this.text);
        sb.append(", iconType=");
        sb.append(this.iconType);
        sb.append(", userId=");
        return x.b.b.a.a.K(sb, this.userId, ')');
    }
}
