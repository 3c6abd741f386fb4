/*
 * Models an app-initialisation reply that extends UserInfoResponse with notices, benefits and a
 * list of strings, plus the nested Notice and Benefit types. The JsonClass annotations pair each
 * type with a generated adapter. The constructors reject null only for notices here, title and
 * text in Notice, and title and description in Benefit. Every other field may be null.
 */
package net.zenvatra.novaplus.networking.model.response;

import com.squareup.moshi.JsonClass;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import net.zenvatra.novaplus.networking.model.ApiUser;

@JsonClass(generateAdapter = true)
public final class AppInitResponse extends UserInfoResponse {
  public final List<Notice> notices;
  public final List<Benefit> benefits;
  public final List<String> downloadedItemsToRemove;

  /**
   * user and info go to the superclass without a check here. Only notices is null-checked;
   * benefits and downloadedItemsToRemove may be null.
   */
  public AppInitResponse(ApiUser user, List<Info> info, List<Notice> notices,
      List<Benefit> benefits, List<String> downloadedItemsToRemove) {
    super(user, info);
    Intrinsics.checkNotNullParameter(notices, "notices");
    this.notices = notices;
    this.benefits = benefits;
    this.downloadedItemsToRemove = downloadedItemsToRemove;
  }

  @JsonClass(generateAdapter = true)
  public static final class Notice {
    public final String title;
    public final String text;
    /**
     * forced is a boxed Boolean, so null means the value was absent, as distinct from false.
     */
    public final Boolean forced;
    public final String action;

    public Notice(String title, String text, Boolean forced, String action) {
      Intrinsics.checkNotNullParameter(title, "title");
      Intrinsics.checkNotNullParameter(text, "text");
      this.title = title;
      this.text = text;
      this.forced = forced;
      this.action = action;
    }
  }

  @JsonClass(generateAdapter = true)
  public static final class Benefit {
    public final String title;
    public final String description;
    public final String image;

    /**
     * image is the only Benefit field left unchecked, so a benefit can lack an image but never a
     * title or description.
     */
    public Benefit(String title, String description, String image) {
      Intrinsics.checkNotNullParameter(title, "title");
      Intrinsics.checkNotNullParameter(description, "description");
      this.title = title;
      this.description = description;
      this.image = image;
    }
  }
}
