/*
 * Reacts to each RouterState emitted to RouterActivity. A FragmentRoute navigates back through its
 * route. A DeepLinkRoute turns the launch Intent's data URI into a DeepLink, lets the route's own
 * deep link override it, opens it and finishes the activity. Every state, including one of neither
 * kind, ends with the same pending transition on the activity.
 */
package app.router;

import android.content.Intent;
import android.net.Uri;

import androidx.lifecycle.Observer;

import java.util.List;
import java.util.Locale;

import app.deeplink.DeeplinkParser;
import app.deeplink.SectionType;
import app.navigation2.FragmentNavigator;

import kotlin.jvm.internal.Intrinsics;

import net.zenvatra.novaplus.domain.deeplink.DeepLink;
import net.zenvatra.novaplus.router.RouterActivity;
import net.zenvatra.voyo.sk.R;

public final class RouterResultObserver implements Observer {
    public final RouterActivity activity;
    public final Intent intent;

    public RouterResultObserver(RouterActivity routerActivity, Intent intent) {
        this.activity = routerActivity;
        this.intent = intent;
    }

    @Override
    public final void onChanged(Object value) {
        DeepLink deepLink;
        RouterActivity routerActivity = this.activity;
        Intent launchIntent = this.intent;
        RouterState routerState = (RouterState) value;
        int defaultIndex = RouterActivity.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(routerActivity, "this$0");
        // A FragmentRoute leaves the activity running; only the DeepLinkRoute branch calls finish.
        if (routerState instanceof RouterState.FragmentRoute) {
            ((RouterState.FragmentRoute) routerState).route.navigateActivity(routerActivity, FragmentNavigator.Destination.Back.INSTANCE);
        } else if (routerState instanceof RouterState.DeepLinkRoute) {
            DeeplinkParser deeplinkParser = new DeeplinkParser(routerActivity, launchIntent);
            // When there is no Intent or no data URI, the result falls back to DeepLink.Default
            // without any matching.
            Uri data = deeplinkParser.intent == null ? null : deeplinkParser.intent.getData();
            if (data == null) {
                deepLink = DeepLink.Default.INSTANCE;
            } else {
                String path = data.getPath();
                // Checks run in a fixed order and the first match wins: section path, coming-soon
                // path, then the filter, series, show, movie and live patterns.
                SectionType section = deeplinkParser.toSection(path);
                DeepLink parsed = null;
                if (section != null) {
                    parsed = new DeepLink.Overview(section);
                } else if (Intrinsics.areEqual(path, deeplinkParser.context.getString(R.string.deeplink_coming_soon))) {
                    parsed = DeepLink.ComingSoon.INSTANCE;
                } else if (deeplinkParser.matchesPattern(R.string.deeplink_section_filter, data)) {
                    List<String> pathSegments = data.getPathSegments();
                    String firstSegment = c0.r.e.o(pathSegments, 0);
                    // The value is prefixed with a slash before toSection, so for example "movies"
                    // is tried as "/movies".
                    SectionType filterSection = firstSegment == null ? null : deeplinkParser.toSection(Intrinsics.stringPlus("/", firstSegment));
                    List<String> filterSegments = data.getPathSegments();
                    String thirdSegment = c0.r.e.o(filterSegments, 2);
                    String filterId = thirdSegment == null ? null : c0.d0.i.F(thirdSegment, "-", null, 2);
                    // A filter link needs both a known section and an id. Otherwise parsed stays
                    // null and the result is Default.
                    if (filterSection != null && filterId != null) {
                        String sortParameter = data.getQueryParameter("sort");
                        String sort = sortParameter == null ? null : c0.d0.i.u(sortParameter, "__", "-", false, 4);
                        String language = null;
                        String langParameter = data.getQueryParameter("lang");
                        if (langParameter != null) {
                            // An empty lang value is passed through unchanged.
                            if (langParameter.length() > 0) {
                                // capitalize the first character, keep the rest as given
                                StringBuilder builder = new StringBuilder();
                                char first = langParameter.charAt(0);
                                Locale locale = Locale.ROOT;
                                String titled = String.valueOf(first).toUpperCase(locale);
                                // Some characters uppercase to more than one char under
                                // Locale.ROOT; for example 'ß' becomes "SS". In that case the
                                // first char is kept and the rest lowercased, giving "Ss", except
                                // for one character that keeps its full uppercase form.
                                if (titled.length() > 1) {
                                    if (first != '\u0149') {
                                        titled = titled.charAt(0) + titled.substring(1).toLowerCase(locale);
                                    }
                                } else {
                                    // A single-char result is replaced by the title-case form of
                                    // the original char, so "en" becomes "En" once the rest is
                                    // appended.
                                    titled = String.valueOf(Character.toTitleCase(first));
                                }
                                // Only the first character changes; the rest of the parameter is
                                // appended exactly as given.
                                language = builder.append((Object) titled).append(langParameter.substring(1)).toString();
                            } else {
                                language = langParameter;
                            }
                        }
                        parsed = new DeepLink.SectionFilter(filterSection, filterId, sort, language);
                    }
                } else if (deeplinkParser.matchesPattern(R.string.deeplink_series_detail, data)) {
                    // Series links take their key with the "show-" prefix, the same as show links.
                    // A null key leaves parsed null.
                    String seriesId = deeplinkParser.buildDeeplinkKey(data, "show-");
                    if (seriesId != null) {
                        parsed = new DeepLink.SeriesDetail(seriesId);
                    }
                } else if (deeplinkParser.matchesPattern(R.string.deeplink_show_detail, data)) {
                    String showId = deeplinkParser.buildDeeplinkKey(data, "show-");
                    if (showId != null) {
                        parsed = new DeepLink.ShowDetail(showId);
                    }
                } else if (deeplinkParser.matchesPattern(R.string.deeplink_movie_detail, data)) {
                    String movieId = deeplinkParser.buildDeeplinkKey(data, "movie-");
                    if (movieId != null) {
                        parsed = new DeepLink.MovieDetail(movieId);
                    }
                } else if (deeplinkParser.matchesPattern(R.string.deeplink_live, data)) {
                    String channelId = deeplinkParser.buildDeeplinkKey(data, "channel-");
                    if (channelId != null) {
                        parsed = new DeepLink.LiveChannel(channelId);
                    }
                }
                // Any URI that matched nothing, or matched but yielded no id, ends as
                // DeepLink.Default.
                deepLink = parsed == null ? DeepLink.Default.INSTANCE : parsed;
            }
            RouterState.DeepLinkRoute deepLinkRoute = (RouterState.DeepLinkRoute) routerState;
            DeepLink requestedDeepLink = deepLinkRoute.deepLink;
            // A deep link carried by the route itself takes precedence; the parsed one is used
            // only when that is null.
            if (requestedDeepLink != null) {
                deepLink = requestedDeepLink;
            }
            deepLinkRoute.route.openDeepLink(routerActivity, deepLink);
            // Closes the router once the target has been opened.
            routerActivity.finish();
        }
        // Runs on every branch, including states of neither route type.
        routerActivity.overridePendingTransition(17432576, 17432577);
    }
}
