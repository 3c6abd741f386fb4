// Stand-in: the Cast SDK's JSON helper under an invented name: parses custom data, null when absent or invalid.
package lib.play.services.core.cast.internal;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonUtil {
    private JsonUtil() {
    }

    public static JSONObject parse(String json) {
        if (json == null) {
            return null;
        }
        try {
            return new JSONObject(json);
        } catch (JSONException e) {
            return null;
        }
    }
}
