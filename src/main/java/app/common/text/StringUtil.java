/*
 * Neither helper throws on null input. isValid treats null and empty alike, and getString returns
 * null for a missing map or key.
 */
package app.common.text;

import java.util.Map;

/**
 * String helpers for settings maps.
 */
public final class StringUtil {
    private StringUtil() {
    }

    /** A non-null, non-empty string. */
    public static boolean isValid(String value) {
        return value != null && !value.isEmpty();
    }

    /** The value under key as text, or null when the map or the value is missing. */
    public static String getString(Map<String, Object> map, String key) {
        if (map == null) {
            return null;
        }
        Object value = map.get(key);
        // Any non-null value is turned into text with toString; an Integer 5 gives "5".
        return value == null ? null : value.toString();
    }
}
