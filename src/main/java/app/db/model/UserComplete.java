/*
 * Bundles a DbUser with its ProfileLink list and can build a fallback instance from string
 * resources. createDefault pairs DbUser.DEFAULT with three links whose titles and HTML texts come
 * from the given Context; equality and hash depend on the user and the whole list, and toString
 * prints them under DbUserComplete.
 */
package app.db.model;

import android.content.Context;

import app.collections.i;

import java.util.List;

import net.zenvatra.voyo.sk.R;

public final class UserComplete {

    public final DbUser user;

    public final List<ProfileLink> profileLinks;

    public UserComplete(final DbUser user, final List<ProfileLink> profileLinks) {
        i.e(user, "user");
        i.e(profileLinks, "profileLinks");
        this.user = user;
        this.profileLinks = profileLinks;
    }

    // Default user with the built-in contact, about and GDPR profile links.
    public static final UserComplete createDefault(final Context context) {
        i.e(context, "context");
        final DbUser user = DbUser.DEFAULT;
        // The array order sets the list order: contact, then about, then GDPR, each with userId
        // "default" and icon types contact, info and legal.
        final ProfileLink[] links = new ProfileLink[3];
        links[0] = new ProfileLink(context.getString(R.string.profile_contact), context.getString(R.string.profile_contact_html), "contact", "default");
        links[1] = new ProfileLink(context.getString(R.string.profile_about), context.getString(R.string.profile_about_html), "info", "default");
        links[2] = new ProfileLink(context.getString(R.string.profile_gdpr), context.getString(R.string.profile_gdpr_html), "legal", "default");
        final List list = c0.r.e.w(links);
        return new UserComplete(user, list);
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserComplete)) {
            return false;
        }
        final UserComplete userComplete = (UserComplete) other;
        if (!i.a(this.user, userComplete.user)) {
            return false;
        }
        if (!i.a(this.profileLinks, userComplete.profileLinks)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        final int result = this.user.hashCode();
        // Hash is 31 * user hash + list hash; the list part follows element order.
        return this.profileLinks.hashCode() + result * 31;
    }

    @Override
    public String toString() {
        final StringBuilder sb = x.b.b.a.a.X("DbUserComplete(user=");
        sb.append(this.user);
        sb.append(", profileLinks=");
        return x.b.b.a.a.P(sb, this.profileLinks, ')');
    }
}
