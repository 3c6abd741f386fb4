/*
 * Converts UserInfoResponse to and from a JSON object with the keys "user" and "info". The
 * constructor resolves an ApiUser adapter and a list adapter for Info entries. fromJson sends each
 * key by its option index to one of them, and toJson writes both keys back in the same order.
 * Neither key is required, so a missing or null value leaves its field null.
 */
package net.zenvatra.novaplus.networking.model.response;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.util.List;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

import net.zenvatra.novaplus.networking.model.ApiUser;

import x.g.b.e.j.a.j23;

public final class UserInfoResponseJsonAdapter extends JsonAdapter {

  public final JsonReader.Options options;

  public final JsonAdapter<ApiUser> userAdapter;

  public final JsonAdapter<List<UserInfoResponse.Info>> infoListAdapter;

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder(41);
    builder.append("GeneratedJsonAdapter(UserInfoResponse)");
    String result = builder.toString();
    Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).\u2026builderAction).toString()");
    return result;
  }

  public UserInfoResponseJsonAdapter(Moshi moshi) {
    super();
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    // "user" is index 0 and "info" is index 1, matching the switch in fromJson.
    JsonReader.Options options = JsonReader.Options.of("user", "info");
    Intrinsics.checkNotNullExpressionValue(options, "of(\"user\", \"info\")");
    this.options = options;
    JsonAdapter adapter = moshi.adapter(ApiUser.class, EmptySet.INSTANCE, "user");
    Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(ApiUser::class.java,\n      emptySet(), \"user\")");
    this.userAdapter = adapter;
    // Each list element is decoded by the adapter Moshi resolves for UserInfoResponse.Info.
    adapter = moshi.adapter(j23.f1(List.class, UserInfoResponse.Info.class), EmptySet.INSTANCE, "info");
    Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Types.newParameterizedType(List::class.java, UserInfoResponse.Info::class.java),\n      emptySet(), \"info\")");
    this.infoListAdapter = adapter;
  }

  @Override
  public Object fromJson(JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    reader.beginObject();
    ApiUser user = null;
    List info = null;

    // Unknown keys are skipped with their values; a repeated key keeps its last value.
    while(reader.hasNext()) {
      switch(reader.selectName(this.options)) {
      case -1:
        reader.skipName();
        reader.skipValue();
        break;
      case 0:
        user = (ApiUser)this.userAdapter.fromJson(reader);
        break;
      case 1:
        info = (List)this.infoListAdapter.fromJson(reader);
      }
    }

    reader.endObject();
    // Nothing is required, so {"user":{...}} yields a null info list that callers must check
    // before iterating.
    return new UserInfoResponse(user, info);
  }

  @Override
  public void toJson(JsonWriter writer, Object value) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    // A null top-level value is rejected; a nullable value has to go through nullSafe().
    if (value == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    } else {
      UserInfoResponse response = (UserInfoResponse)value;
      writer.beginObject();
      writer.name("user");
      this.userAdapter.toJson(writer, response.user);
      writer.name("info");
      this.infoListAdapter.toJson(writer, response.info);
      writer.endObject();
    }
  }
}
