// Stand-in: com.mux.stats.sdk.core.model.CustomerPlayerData under its R8 name (Mux is not served); a = its fields.
package x.j.a.a.a.h;

public class e {
    public final QueryData a = new QueryData();
}
