/*
 * Holds a user and a list of info entries, each entry carrying title, text and icon strings. No
 * field is checked for null, so after parsing any of them, including the list, may be null.
 */
package net.zenvatra.novaplus.networking.model.response;

import com.squareup.moshi.JsonClass;

import java.util.List;

import net.zenvatra.novaplus.networking.model.ApiUser;

@JsonClass(generateAdapter = true)
public class UserInfoResponse {
  public final ApiUser user;
  public final List<Info> info;

  public UserInfoResponse(ApiUser user, List<Info> info) {
    this.user = user;
    this.info = info;
  }

  @JsonClass(generateAdapter = true)
  public static final class Info {
    public final String title;
    public final String text;
    public final String icon;

    public Info(String title, String text, String icon) {
      this.title = title;
      this.text = text;
      this.icon = icon;
    }
  }
}
