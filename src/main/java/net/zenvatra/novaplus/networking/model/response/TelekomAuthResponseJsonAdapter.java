/*
 * Converts between JSON objects and TelekomAuthResponse values using the snake_case keys
 * expires_in, token_type, refresh_token and access_token. The constructor records these keys and
 * obtains three delegates for four properties, reusing the token_type String delegate for
 * refresh_token. a() requires access_token and leaves the other three null when absent. e() writes
 * all four keys back in the same order.
 */
package net.zenvatra.novaplus.networking.model.response;

import c0.r.k;
import app.collections.i;

import java.io.IOException;
import java.util.Objects;

import x.k.a.d0_2;
import x.k.a.g0_2;
import x.k.a.j0.b_2;
import x.k.a.u;
import x.k.a.w_2;
import x.k.a.z_2;

/**
 * JSON serializer for {@link TelekomAuthResponse}
 */
public final class TelekomAuthResponseJsonAdapter extends u {
    public final z_2.a options;
    public final u<Long> expiresInAdapter;
    public final u<String> tokenTypeAdapter;
    /**
     * There is no separate refresh_token delegate; tokenTypeAdapter reads and writes both
     * token_type and refresh_token, so changing it affects both.
     */
    public final u<String> accessTokenAdapter;

    public TelekomAuthResponseJsonAdapter(g0_2 moshi) {
        i.e(moshi, "moshi");
        // Index 0 is expires_in, 1 token_type, 2 refresh_token and 3 access_token; the nested
        // branches in a() rely on this order.
        z_2.a options = z_2.a.a(
            "expires_in", "token_type",
            "refresh_token", "access_token"
        );
        i.d(options, "of(\"expires_in\", \"token_type\",\n"
            + "      \"refresh_token\", \"access_token\")");
        this.options = options;

        k emptySet = k.b;
        // Requested for the boxed Long class, matching the nullable Long local and field, so
        // expires_in may stay null.
        u adapter = moshi.d(Long.class, emptySet, "expiresIn");
        i.d(adapter, "moshi.adapter(Long::class.javaObjectType,\n      emptySet(), \"expiresIn\")");
        this.expiresInAdapter = adapter;

        u adapter2 = moshi.d(String.class, emptySet, "tokenType");
        i.d(adapter2,"moshi.adapter(String::class.java,\n      emptySet(), \"tokenType\")");
        this.tokenTypeAdapter = adapter2;

        u adapter3 = moshi.d(String.class, emptySet, "accessToken");
        i.d(adapter3, "moshi.adapter(String::class.java, emptySet(),\n      \"accessToken\")");
        this.accessTokenAdapter = adapter3;
    }

    /**
     * Deserializes a {@link TelekomAuthResponse} from a {@link z_2} reader
     * @return an {@link TelekomAuthResponse} as a result of the parsed input
     */
    @Override
    public Object a(z_2 reader) {
        try {
            i.e(reader, "reader");
            reader.b();
            Long expiresIn = null;
            String tokenType = null;
            String refreshToken = null;
            String accessToken = null;
            while (reader.h()) {
                int index = reader.y(this.options);
                if (index == -1) {
                    reader.y0();
                    reader.A0();
                } else if (index != 0) {
                    if (index != 1) {
                        if (index == 2) {
                            refreshToken = this.tokenTypeAdapter.a(reader);
                        } else if (index == 3) {
                            accessToken = this.accessTokenAdapter.a(reader);
                            // Both the property name and the JSON key are passed when building the
                            // thrown error, because they differ here.
                            if (accessToken == null) {
                                w_2 unexpectedNull = b_2.n("accessToken", "access_token", reader);
                                i.d(unexpectedNull, "unexpectedNull(\"accessToken\", \"access_token\", reader)");
                                throw unexpectedNull;
                            }
                        }
                    } else {
                        tokenType = this.tokenTypeAdapter.a(reader);
                    }
                } else {
                    expiresIn = this.expiresInAdapter.a(reader);
                }
            }
            // A null accessToken at this point means access_token never appeared. For example,
            // {"access_token":"t","expires_in":3600} returns a response with null tokenType and
            // refreshToken, while {"token_type":"Bearer"} throws the b_2.g result.
            reader.e();
            if (accessToken != null) {
                return new TelekomAuthResponse(expiresIn, tokenType, refreshToken, accessToken);
            }
            w_2 missingProperty = b_2.g("accessToken", "access_token", reader);
            i.d(missingProperty, "missingProperty(\"accessToken\", \"access_token\",\n            reader)");
            throw missingProperty;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Serializes an instance of {@link TelekomAuthResponse} to a {@link d0_2} as JSON
     */
    @Override
    public void e(d0_2 writer, Object o) throws IOException {
        // A wrong type fails at the cast; null passes the cast and is then rejected by
        // requireNonNull.
        TelekomAuthResponse value_ = (TelekomAuthResponse) o;
        i.e(writer, "writer");
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        // All four keys are written, with refresh_token going through tokenTypeAdapter; null
        // values are passed to the delegates as they are.
        writer.b();
        writer.i("expires_in");
        this.expiresInAdapter.e(writer, value_.expiresIn);
        writer.i("token_type");
        this.tokenTypeAdapter.e(writer, value_.tokenType);
        writer.i("refresh_token");
        this.tokenTypeAdapter.e(writer, value_.refreshToken);
        writer.i("access_token");
        this.accessTokenAdapter.e(writer, value_.accessToken);
        writer.f();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(TelekomAuthResponse)";
    }

    // Rethrows checked exceptions from the reader without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast throws the original throwable, so checked exceptions leave a()
        // unwrapped.
        throw (T) thrown;
    }
}
