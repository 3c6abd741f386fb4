/*
 * Reads deeplink data against string resources from the Context given at construction. It derives
 * a key from a URI's path segments and a caller's prefix, maps a text value to a SectionType, and
 * tests a URI path against a pattern stored as a resource. All three methods depend on that
 * Context, and none keeps state between calls.
 */
package app.deeplink;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.PatternMatcher;

import c0.r.e;
import app.collections.i;

import java.util.List;

import net.zenvatra.voyo.sk.R;

public final class DeeplinkParser {
    public final Context context;
    public final Intent intent;

    public DeeplinkParser(Context context, Intent intent) {
        i.e(context, "context");
        this.context = context;
        this.intent = intent;
    }

    /**
     * Returns null whenever e.o yields no segment, so the key never consists of the prefix alone.
     * Otherwise the segment goes through c0.d0.i.F with "-", and i.j builds the result from prefix
     * and that suffix.
     */
    public final String buildDeeplinkKey(Uri data, String prefix) {
        String suffix;
        List<String> pathSegments = data.getPathSegments();
        i.d(pathSegments, "uri.pathSegments");
        String segment = e.o(pathSegments, 1);
        if (segment == null) {
            suffix = null;
        } else {
            suffix = c0.d0.i.F(segment, "-", null, 2);
        }
        return suffix == null ? suffix : i.j(prefix, suffix);
    }

    /**
     * Tests data with i.a against each deeplink string resource in a fixed order: series, shows,
     * movies, sport, kids. It returns the SectionType of the first check that passes, or null when
     * none does.
     */
    public final SectionType toSection(String data) {
        if (i.a(data, this.context.getString(R.string.deeplink_series))) {
            return SectionType.SERIES;
        }
        if (i.a(data, this.context.getString(R.string.deeplink_shows))) {
            return SectionType.SHOWS;
        }
        if (i.a(data, this.context.getString(R.string.deeplink_movies))) {
            return SectionType.MOVIES;
        }
        if (i.a(data, this.context.getString(R.string.deeplink_sport))) {
            return SectionType.SPORT;
        }
        return i.a(data, this.context.getString(R.string.deeplink_kids)) ? SectionType.KIDS : null;
    }

    /**
     * pattern is a string resource id, not the pattern text. The resolved string becomes a
     * PatternMatcher of type 2, the platform's simple-glob type, and is matched against the URI's
     * path.
     */
    public final boolean matchesPattern(int pattern, Uri uri) {
        String string = this.context.getString(pattern);
        i.d(string, "context.getString(patternRes)");
        return new PatternMatcher(string, 2).match(uri.getPath());
    }
}
