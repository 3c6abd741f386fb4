// Stand-in: com.mux.stats.sdk.core.model.CustomerVideoData under its R8 name (Mux is not served); a = its fields.
package x.j.a.a.a.h;

public class f {
    public final QueryData a = new QueryData();
}
