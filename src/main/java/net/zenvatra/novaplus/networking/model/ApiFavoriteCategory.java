/*
 * A named group of favourite contents. Name and list are both required and the constructor throws
 * on null, while an empty list is accepted.
 */
package net.zenvatra.novaplus.networking.model;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ApiFavoriteCategory {
  public final String name;
  public final List<ApiContent> items;

  public ApiFavoriteCategory(String name, List<ApiContent> items) {
    Intrinsics.checkNotNullParameter(name, "name");
    Intrinsics.checkNotNullParameter(items, "items");
    this.name = name;
    this.items = items;
  }
}
