// Stand-in: okhttp3.OkHttpClient under its R8 name; a real OkHttpClient built from the stand-in builder.
package e0;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public class d0_2 extends OkHttpClient {
    public d0_2(a builder) {
        super(builder.b());
    }

    /** Stand-in: OkHttpClient.Builder (final) under its R8 name; holds the real builder. */
    public static final class a {
        public final OkHttpClient.Builder builder = new OkHttpClient.Builder();
        /** cache */
        public d k;

        /** addInterceptor(interceptor) */
        public a a(Interceptor interceptor) {
            builder.addInterceptor(interceptor);
            return this;
        }

        /** the real builder with the cache set */
        OkHttpClient.Builder b() {
            return builder.cache(k == null ? null : k.value);
        }
    }
}
