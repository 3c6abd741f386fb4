/*
 * Maps language strings to Locale objects and back to codes. findLocale passes the input through
 * languageAliases, parses the result as a language tag, falls back to matching available locales
 * by ISO 3 code, and caches hits in localeCache. toLanguageCode turns the found locale into its
 * ISO 3 code, replaced by a reverse alias where one exists.
 */
package app.media;

import c0.r.e;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import app.nova.fade.CollectionUtils;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

@SuppressWarnings("WeakerAccess")
public final class LocaleUtils {

  public static final LocaleUtils INSTANCE = new LocaleUtils();

  public static final HashMap<String, Locale> localeCache = new HashMap<>();
  public static final Map<String, String> languageAliases = e.y(
      new Pair<>("", ""),
      new Pair<>("", ""),
      new Pair<>("", ""),
      new Pair<>("", ""),
      new Pair<>("", ""),
      new Pair<>("", ""),
      new Pair<>("", ""),
      new Pair<>("", ""),
      new Pair<>("", ""),
      new Pair<>("", ""),
      new Pair<>("", ""),
      new Pair<>("per", ""),
      new Pair<>("", ""),
      new Pair<>("", ""),
      new Pair<>("", ""),
      new Pair<>("mac", ""),
      new Pair<>("", ""),
      new Pair<>("may", ""),
      new Pair<>("", ""),
      new Pair<>("", "")
  );
  public static final Map<String, String> reverseLanguageAliases;

  static {
    // Inverts languageAliases; when two entries share a value, the key met later in iteration wins
    // because put overwrites.
    Iterable<Map.Entry<String, String>> iterable = languageAliases.entrySet();
    int i = CollectionUtils.mapCapacity(CollectionUtils.collectionSizeOrDefault(iterable, 10));
    // The initial capacity is never below 16, whatever the entry count.
    if (i < 16) i = 16;
    Map<String, String> linkedHashMap = new LinkedHashMap<>(i);
    for (Map.Entry<String, String> entry : iterable) {
      String value = entry.getValue();
      String key = entry.getKey();
      linkedHashMap.put(value, key);
    }
    reverseLanguageAliases = linkedHashMap;
  }

  public final Locale findLocale(String language) {
    // Null or empty input returns null without touching the cache.
    if(language == null || Intrinsics.areEqual(language, "")) return null;
    // Only successful lookups are stored, so an unresolved language is searched again on every
    // call.
    if(localeCache.containsKey(language)) return localeCache.get(language);

    String languageAlias = languageAliases.get(language);
    // A language without an alias is parsed exactly as given.
    if(languageAlias == null) languageAlias = language;
    Locale locale = Locale.forLanguageTag(languageAlias);
    if(locale == null) {
      Locale[] availableLocales = Locale.getAvailableLocales();
      for (Locale item : availableLocales) {
        if(Intrinsics.areEqual(item.getISO3Language(), languageAlias)) {
          locale = item;
          break;
        }
      }
    }

    if(locale != null) {
      localeCache.put(language, locale);
      return locale;
    }
    return null;
  }

  public final String toLanguageCode(String language) {
    Locale locale = findLocale(language);
    String iso3 = locale == null ? null : locale.getISO3Language();
    // When no locale is found, iso3 is null; the map holds no null key, so null is returned.
    String reverseAlias = reverseLanguageAliases.get(iso3);
    return reverseAlias == null ? iso3 : reverseAlias;
  }
}
