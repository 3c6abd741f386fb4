/*
 * One live channel in which only the id is required and checked for null. Name, logo and the
 * current and next ApiContent may each be null, so code reading them must handle that.
 */
package net.zenvatra.novaplus.networking.model;

import kotlin.jvm.internal.Intrinsics;

public final class ApiLiveChannel {
  public final String id;
  public final String name;
  public final String logo;
  public final ApiContent currentlyPlaying;
  public final ApiContent nextShow;

  public ApiLiveChannel(String id, String name, String logo, ApiContent currentlyPlaying, ApiContent nextShow) {
    Intrinsics.checkNotNullParameter(id, "id");
    this.id = id;
    this.name = name;
    this.logo = logo;
    this.currentlyPlaying = currentlyPlaying;
    this.nextShow = nextShow;
  }
}
