/*
 * Immutable value holding four token-response properties, with value equality, hashing and a
 * readable string over all four fields. Each constructor and copy parameter carries a q annotation
 * with the snake_case key that TelekomAuthResponseJsonAdapter matches. accessToken is the only
 * parameter passed to i.e in both the constructor and copy; the other three may be null.
 */
package net.zenvatra.novaplus.networking.model.response;

import app.collections.i;

import x.b.b.a.a;
import x.k.a.q;
import x.k.a.v_2;

/**
 * API model for an authentication response
 *
 * @property expiresIn Lifetime of the returned access token
 * @property tokenType Type of authentication as returned by the API
 * @property refreshToken Optional refresh token
 * @property accessToken Access token
 */
@v_2(generateAdapter = true)
public final class TelekomAuthResponse {
    public final Long expiresIn;
    public final String tokenType;
    public final String refreshToken;
    public final String accessToken;

    public TelekomAuthResponse(@q(name = "expires_in") Long expiresIn,
                               @q(name = "token_type") String tokenType,
                               @q(name = "refresh_token") String refreshToken,
                               @q(name = "access_token") String accessToken) {
        // accessToken goes to i.e before any field is assigned; expiresIn, tokenType and
        // refreshToken are stored without a check.
        i.e(accessToken, "accessToken");
        this.expiresIn = expiresIn;
        this.tokenType = tokenType;
        this.refreshToken = refreshToken;
        this.accessToken = accessToken;
    }

    /**
     * Every argument must be given, since nothing defaults to the current field values; the result
     * is a new instance.
     */
    public final TelekomAuthResponse copy(@q(name = "expires_in") Long expiresIn,
        @q(name = "token_type") String tokenType,
        @q(name = "refresh_token") String refreshToken,
        @q(name = "access_token") String accessToken) {
        i.e(accessToken, "accessToken");
        return new TelekomAuthResponse(expiresIn, tokenType, refreshToken, accessToken);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The class is final, so this instanceof test accepts exactly TelekomAuthResponse
        // instances.
        if (!(o instanceof TelekomAuthResponse)) {
            return false;
        }
        TelekomAuthResponse other = (TelekomAuthResponse) o;
        // Fields are compared in declaration order with i.a, and the first mismatch returns false.
        if (!i.a(this.expiresIn, other.expiresIn)) {
            return false;
        }
        if (!i.a(this.tokenType, other.tokenType)) {
            return false;
        }
        if (!i.a(this.refreshToken, other.refreshToken)) {
            return false;
        }
        if (!i.a(this.accessToken, other.accessToken)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the fields with a multiplier of 31, counting a null field as 0. accessToken is
        // hashed with no null branch. For example, if the three nullable fields are null and
        // accessToken hashes to h, the result is ((0 + 0) * 31 + 0) * 31 + h = h.
        Long l = this.expiresIn;
        int i = 0;
        int hashCode = (l != null ? l.hashCode() : 0) * 31;
        String str = this.tokenType;
        int hashCode2 = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = this.refreshToken;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return ((hashCode2 + i) * 31) + this.accessToken.hashCode();
    }

    @Override
    public String toString() {
        // The four fields are appended in declaration order after the class-name prefix.
        StringBuilder X = a.X("TelekomAuthResponse(expiresIn=");
        X.append(this.expiresIn);
        X.append(", tokenType=");
        X.append(this.tokenType);
        X.append(", refreshToken=");
        X.append(this.refreshToken);
        X.append(", accessToken=");
        return a.K(X, this.accessToken, ')');
    }
}
