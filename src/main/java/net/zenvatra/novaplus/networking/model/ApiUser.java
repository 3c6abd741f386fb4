/*
 * Immutable data types for a user record. A user holds an id and a username, which must be
 * non-null, plus an optional country string and an optional nested data object. The nested data
 * holds a list of subscriptions and a subscription level, and both may be null. Each subscription
 * needs a non-null end time and label, and each level needs a non-null type and title. Every class
 * is marked for Moshi adapter generation.
 */
package net.zenvatra.novaplus.networking.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import s.e.a.t;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class ApiUser {
    public final String id;
    public final String username;
    public final String currentUserLocationCountry;
    public final ApiUserData data;

    /**
     * id and username are checked before any field is assigned, so a null for either throws
     * through Kotlin's parameter check. The country and the data object may be null.
     */
    public ApiUser(String id, String username, String currentUserLocationCountry, ApiUserData data) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(username, "username");
        this.id = id;
        this.username = username;
        this.currentUserLocationCountry = currentUserLocationCountry;
        this.data = data;
    }

    @JsonClass(generateAdapter = true)
    public static final class ApiUserData {
        public final List<ApiUserSubscription> subscriptions;
        public final ApiSubscriptionLevel subscriptionLevel;

        public ApiUserData(List<ApiUserSubscription> subscriptions, ApiSubscriptionLevel subscriptionLevel) {
            this.subscriptions = subscriptions;
            this.subscriptionLevel = subscriptionLevel;
        }

        @JsonClass(generateAdapter = true)
        public static final class ApiUserSubscription {
            public final org.threeten.bp.ZonedDateTime endAt;
            public final String userLabel;

            /**
             * Both arguments are checked against null, so a subscription always carries an end
             * time and a label.
             */
            public ApiUserSubscription(org.threeten.bp.ZonedDateTime endAt, String userLabel) {
                Intrinsics.checkNotNullParameter(endAt, "endAt");
                Intrinsics.checkNotNullParameter(userLabel, "userLabel");
                this.endAt = endAt;
                this.userLabel = userLabel;
            }
        }

        @JsonClass(generateAdapter = true)
        public static final class ApiSubscriptionLevel {
           public final String type;
            public final String title;
            public ApiSubscriptionLevel(String type, String title) {
                Intrinsics.checkNotNullParameter(type, "type");
                Intrinsics.checkNotNullParameter(title, "title");
                this.type = type;
                this.title = title;
            }
        }
    }
}
