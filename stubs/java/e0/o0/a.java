// Stand-in: okhttp3.logging.HttpLoggingInterceptor under its R8 name; holds the real (final) interceptor.
package e0.o0;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

public final class a implements Interceptor {
    public final HttpLoggingInterceptor value = new HttpLoggingInterceptor();
    /** level */
    public a_2 b_5 = a_2.NONE;

    /** HttpLoggingInterceptor(logger = DEFAULT) through the Kotlin default-argument constructor */
    public a(Object logger, int mask) {
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        value.setLevel(HttpLoggingInterceptor.Level.valueOf(b_5.name()));
        return value.intercept(chain);
    }

    /** Stand-in: HttpLoggingInterceptor.Level under its R8 name. */
    public enum a_2 {
        NONE
    }
}
