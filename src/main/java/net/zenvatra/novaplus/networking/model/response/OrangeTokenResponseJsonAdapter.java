/*
 * Reads and writes OrangeTokenResponse JSON with the keys access_token, token_type, expires_in,
 * refresh_token, scope and id_token. Both String adapters come from the same Moshi request,
 * differing only in the field name passed. The required/optional split is made in fromJson, which
 * rejects null for the four values read through stringAdapter and accepts null for refreshToken
 * and idToken. Values are held in locals until the loop ends; the four required ones are then
 * checked in a fixed order before the constructor is called. toJson passes all six keys to the
 * writer in the same order as the options list.
 */
package net.zenvatra.novaplus.networking.model.response;

import c0.r.EmptySet;
import app.collections.Intrinsics;

import java.io.IOException;
import java.util.Objects;

import x.k.a.JsonWriter;
import x.k.a.Moshi;
import x.k.a.j0.Util;
import x.k.a.JsonAdapter;
import x.k.a.JsonDataException;
import x.k.a.JsonReader;

public final class OrangeTokenResponseJsonAdapter extends JsonAdapter<OrangeTokenResponse> {
    public final JsonReader.Options options;
    /**
     * Used for the four fields that fromJson treats as required: accessToken, tokenType, expiresIn
     * and scope.
     */
    public final JsonAdapter<String> stringAdapter;
    /**
     * Used for refresh_token and id_token; its results are stored without a null test.
     */
    public final JsonAdapter<String> nullableStringAdapter;

    public OrangeTokenResponseJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.e(moshi, "moshi");
        // Case numbers in fromJson follow this order: access_token is 0 and id_token is 5, so the
        // array and the switch must change together.
        JsonReader.Options options = JsonReader.Options.of(new String[]{"access_token", "token_type", "expires_in", "refresh_token", "scope", "id_token"});
        Intrinsics.d(options, "of(\"access_token\", \"token_type\",\n      \"expires_in\", \"refresh_token\", \"scope\", \"id_token\")");
        this.options = options;
        JsonAdapter<String> stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "accessToken");
        Intrinsics.d(stringAdapter, "moshi.adapter(String::class.java, emptySet(),\n      \"accessToken\")");
        this.stringAdapter = stringAdapter;
        JsonAdapter<String> nullableStringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "refreshToken");
        Intrinsics.d(nullableStringAdapter, "moshi.adapter(String::class.java,\n      emptySet(), \"refreshToken\")");
        this.nullableStringAdapter = nullableStringAdapter;
    }

    @Override
    public OrangeTokenResponse fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.e(jsonReader, "reader");
        jsonReader.b();
        String accessToken = null;
        String tokenType = null;
        String expiresIn = null;
        String refreshToken = null;
        String scope = null;
        String idToken = null;
        while (jsonReader.h()) {
            switch (jsonReader.y(this.options)) {
                // -1 is the one result outside the option indexes. Nothing is assigned here, so
                // other keys leave all six locals unchanged.
                case -1:
                    jsonReader.y0();
                    jsonReader.A0();
                    break;
                case 0:
                    accessToken = this.stringAdapter.fromJson(jsonReader);
                    // An explicit JSON null for a required key fails here, before the rest of the
                    // object is read, with the field name and the JSON key both passed to the
                    // exception.
                    if (accessToken == null) {
                        JsonDataException exception = Util.n("accessToken", "access_token", jsonReader);
                        Intrinsics.d(exception, "unexpectedNull(\"accessToken\", \"access_token\", reader)");
                        throw exception;
                    }
                    break;
                case 1:
                    tokenType = this.stringAdapter.fromJson(jsonReader);
                    if (tokenType == null) {
                        JsonDataException exception = Util.n("tokenType", "token_type", jsonReader);
                        Intrinsics.d(exception, "unexpectedNull(\"tokenType\",\n            \"token_type\", reader)");
                        throw exception;
                    }
                    break;
                case 2:
                    expiresIn = this.stringAdapter.fromJson(jsonReader);
                    if (expiresIn == null) {
                        JsonDataException exception = Util.n("expiresIn", "expires_in", jsonReader);
                        Intrinsics.d(exception, "unexpectedNull(\"expiresIn\",\n            \"expires_in\", reader)");
                        throw exception;
                    }
                    break;
                case 3:
                    // A null or absent refresh_token leaves refreshToken null, which the
                    // constructor accepts.
                    refreshToken = this.nullableStringAdapter.fromJson(jsonReader);
                    break;
                case 4:
                    scope = this.stringAdapter.fromJson(jsonReader);
                    if (scope == null) {
                        JsonDataException exception = Util.n("scope", "scope", jsonReader);
                        Intrinsics.d(exception, "unexpectedNull(\"scope\", \"scope\",\n            reader)");
                        throw exception;
                    }
                    break;
                case 5:
                    idToken = this.nullableStringAdapter.fromJson(jsonReader);
                    break;
                default:
                    break;
            }
        }
        jsonReader.e();
        // Missing required keys are reported one at a time in this order. For example, an object
        // with only access_token and scope fails on token_type, and expires_in is not mentioned.
        if (accessToken == null) {
            JsonDataException exception = Util.g("accessToken", "access_token", jsonReader);
            Intrinsics.d(exception, "missingProperty(\"accessToken\", \"access_token\",\n            reader)");
            throw exception;
        } else if (tokenType == null) {
            JsonDataException exception = Util.g("tokenType", "token_type", jsonReader);
            Intrinsics.d(exception, "missingProperty(\"tokenType\", \"token_type\", reader)");
            throw exception;
        } else if (expiresIn == null) {
            JsonDataException exception = Util.g("expiresIn", "expires_in", jsonReader);
            Intrinsics.d(exception, "missingProperty(\"expiresIn\", \"expires_in\", reader)");
            throw exception;
        } else if (scope != null) {
            return new OrangeTokenResponse(accessToken, tokenType, expiresIn, refreshToken, scope, idToken);
        } else {
            JsonDataException exception = Util.g("scope", "scope", jsonReader);
            Intrinsics.d(exception, "missingProperty(\"scope\", \"scope\", reader)");
            throw exception;
        }
    }

    @Override
    public void toJson(JsonWriter jsonWriter, OrangeTokenResponse orangeTokenResponse) throws IOException {
        Intrinsics.e(jsonWriter, "writer");
        Objects.requireNonNull(orangeTokenResponse, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        jsonWriter.b();
        jsonWriter.i("access_token");
        this.stringAdapter.toJson(jsonWriter, orangeTokenResponse.accessToken);
        jsonWriter.i("token_type");
        this.stringAdapter.toJson(jsonWriter, orangeTokenResponse.tokenType);
        jsonWriter.i("expires_in");
        this.stringAdapter.toJson(jsonWriter, orangeTokenResponse.expiresIn);
        jsonWriter.i("refresh_token");
        // refresh_token and id_token are passed to the writer and to their adapter even when the
        // values are null.
        this.nullableStringAdapter.toJson(jsonWriter, orangeTokenResponse.refreshToken);
        jsonWriter.i("scope");
        this.stringAdapter.toJson(jsonWriter, orangeTokenResponse.scope);
        jsonWriter.i("id_token");
        this.nullableStringAdapter.toJson(jsonWriter, orangeTokenResponse.idToken);
        jsonWriter.f();
    }

    @Override
    public String toString() {
        // The result "GeneratedJsonAdapter(OrangeTokenResponse)" has 41 characters, more than the
        // starting capacity of 39, so the builder grows to fit it.
        StringBuilder sb = new StringBuilder(39);
        sb.append("GeneratedJsonAdapter(" + "OrangeTokenResponse" + ')');
        String description = sb.toString();
        Intrinsics.d(description, "StringBuilder(capacity).…builderAction).toString()");
        return description;
    }
}
