// Stand-in: Mux's query-data base (the key/value fields of a beacon), not served: b(key, value) = put.
package x.j.a.a.a.h;

import java.util.LinkedHashMap;
import java.util.Map;

public class QueryData {
    public final Map<String, String> values = new LinkedHashMap<>();

    public void b(String key, String value) {
        if (value == null) {
            values.remove(key);
        } else {
            values.put(key, value);
        }
    }
}
