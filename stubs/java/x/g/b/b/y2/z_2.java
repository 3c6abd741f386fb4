// Stand-in: com.google.android.exoplayer2.upstream.HttpDataSource under its R8 name (holds the real data source),
// with its Factory (b_2), HttpDataSourceException (c) and InvalidResponseCodeException (e).
package x.g.b.b.y2;

import com.google.android.exoplayer2.upstream.HttpDataSource;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

public final class z_2 {
    public final HttpDataSource a;

    public z_2(HttpDataSource dataSource) {
        this.a = dataSource;
    }

    /** HttpDataSource.Factory: a() createDataSource, b() the real factory. */
    public interface b_2 extends x.g.b.b.y2.n.a {
        z_2 a();

        HttpDataSource.Factory b();

        @Override
        default HttpDataSource createDataSource() {
            return b().createDataSource();
        }
    }

    /** HttpDataSourceException: a request that could not be made (no connection). */
    public static class c extends IOException {
        public final HttpDataSource.HttpDataSourceException a;

        public c(HttpDataSource.HttpDataSourceException exception) {
            super(exception.getMessage(), exception.getCause());
            this.a = exception;
        }
    }

    /** InvalidResponseCodeException: c response code, d response body (or message when empty). */
    public static final class e extends c {
        public final int c;
        public final String d;

        public e(HttpDataSource.InvalidResponseCodeException exception) {
            super(exception);
            this.c = exception.responseCode;
            // d merges two fields that the library keeps apart: it holds the body decoded as UTF-8
            // when the body has bytes, or else responseMessage, which can be null.
            this.d = exception.responseBody.length > 0
                    ? new String(exception.responseBody, StandardCharsets.UTF_8) : exception.responseMessage;
        }

        /** The exception with HttpDataSource errors in its cause chain given as their R8-named stand-ins. */
        public static Throwable of(Throwable exception) {
            // Only the first HttpDataSource error found walking the cause chain is converted, and
            // the new exception takes that error's message and cause.
            for (Throwable cause = exception; cause != null; cause = cause.getCause()) {
                if (cause instanceof HttpDataSource.InvalidResponseCodeException) {
                    return new e((HttpDataSource.InvalidResponseCodeException) cause);
                }
                if (cause instanceof HttpDataSource.HttpDataSourceException) {
                    return new c((HttpDataSource.HttpDataSourceException) cause);
                }
            }
            return exception;
        }
    }
}
