/*
 * Immutable value type for a season. id must be non-null, while name and isDefault may be null,
 * and Moshi is asked to generate an adapter for it.
 */
package net.zenvatra.novaplus.networking.model;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true) public final class ApiSeason {
    public final String id;

  public final String name;

    public final Boolean isDefault;

  public ApiSeason(String id, String name, Boolean isDefault) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.name = name;
        this.isDefault = isDefault;
    }
}
