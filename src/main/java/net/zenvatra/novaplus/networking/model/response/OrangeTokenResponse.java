/*
 * Holds the fields of a token response whose JSON keys are snake_case; the @Json names on the
 * constructor parameters map them to camelCase fields. accessToken, tokenType, expiresIn and scope
 * are passed to Intrinsics.e in the constructor and in copy, and hashCode calls hashCode on them
 * without a null test. refreshToken and idToken are handled as possibly null. equals, hashCode and
 * toString each cover all six fields.
 */
package net.zenvatra.novaplus.networking.model.response;

import app.collections.Intrinsics;

import x.k.a.Json;
import x.k.a.JsonClass;

@JsonClass(generateAdapter = true)
public final class OrangeTokenResponse {
    public final String accessToken;
    /**
     * expiresIn is kept as a String, matching the string adapter its JSON adapter uses for
     * expires_in, so any numeric use has to parse it.
     */
    public final String expiresIn;
    public final String idToken;
    public final String refreshToken;
    public final String scope;
    public final String tokenType;

    public OrangeTokenResponse(@Json(name = "access_token") String accessToken, @Json(name = "token_type") String tokenType, @Json(name = "expires_in") String expiresIn, @Json(name = "refresh_token") String refreshToken, @Json(name = "scope") String scope, @Json(name = "id_token") String idToken) {
        Intrinsics.e(accessToken, "accessToken");
        Intrinsics.e(tokenType, "tokenType");
        Intrinsics.e(expiresIn, "expiresIn");
        Intrinsics.e(scope, "scope");
        this.accessToken = accessToken;
        this.tokenType = tokenType;
        this.expiresIn = expiresIn;
        this.refreshToken = refreshToken;
        this.scope = scope;
        this.idToken = idToken;
    }

    /**
     * Builds a new instance solely from the arguments. No value is taken from this object, so
     * every field must be supplied again.
     */
    public final OrangeTokenResponse copy(@Json(name = "access_token") String accessToken, @Json(name = "token_type") String tokenType, @Json(name = "expires_in") String expiresIn, @Json(name = "refresh_token") String refreshToken, @Json(name = "scope") String scope, @Json(name = "id_token") String idToken) {
        Intrinsics.e(accessToken, "accessToken");
        Intrinsics.e(tokenType, "tokenType");
        Intrinsics.e(expiresIn, "expiresIn");
        Intrinsics.e(scope, "scope");
        return new OrangeTokenResponse(accessToken, tokenType, expiresIn, refreshToken, scope, idToken);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OrangeTokenResponse)) {
            return false;
        }
        OrangeTokenResponse orangeTokenResponse = (OrangeTokenResponse) obj;
        // Fields are compared in constructor order, and the first mismatch returns false; a null
        // or non-OrangeTokenResponse argument already returned false above.
        if (!Intrinsics.areEqual(this.accessToken, orangeTokenResponse.accessToken) || !Intrinsics.areEqual(this.tokenType, orangeTokenResponse.tokenType) || !Intrinsics.areEqual(this.expiresIn, orangeTokenResponse.expiresIn) || !Intrinsics.areEqual(this.refreshToken, orangeTokenResponse.refreshToken) || !Intrinsics.areEqual(this.scope, orangeTokenResponse.scope) || !Intrinsics.areEqual(this.idToken, orangeTokenResponse.idToken)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // With every field hash equal to 1 and both optional tokens null: ((1*31+1)*31+1)*31 =
        // 30783, then ((30783+0)*31+1)*31 = 29582494, plus 0. Int arithmetic wraps silently on
        // overflow.
        int hash = ((this.accessToken.hashCode() * 31 + this.tokenType.hashCode()) * 31 + this.expiresIn.hashCode()) * 31;
        String refreshToken = this.refreshToken;
        int idTokenHash = 0;
        int partialHash = ((hash + (refreshToken == null ? 0 : refreshToken.hashCode())) * 31 + this.scope.hashCode()) * 31;
        String idToken = this.idToken;
        if (idToken != null) {
            idTokenHash = idToken.hashCode();
        }
        return partialHash + idTokenHash;
    }

    @Override
    public String toString() {
        // Null fields print as "null", so a response without an id token ends in ",
        // idToken=null)".
        StringBuilder builder = new StringBuilder("OrangeTokenResponse(accessToken=");
        builder.append(this.accessToken);
        builder.append(", tokenType=");
        builder.append(this.tokenType);
        builder.append(", expiresIn=");
        builder.append(this.expiresIn);
        builder.append(", refreshToken=");
        builder.append(this.refreshToken);
        builder.append(", scope=");
        builder.append(this.scope);
        builder.append(", idToken=");
        return builder.append(this.idToken).append(')').toString();
    }
}
