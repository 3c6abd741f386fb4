/*
 * Reads and writes AppInitResponse JSON for Moshi. The constructor asks Moshi for one delegate per
 * property and stores them in final fields; the list delegates are keyed by a parameterised List
 * type. fromJson sends each key, by its index in options, to the matching delegate. Only "notices"
 * must be present and non-null. toJson emits all five keys in the same order, and user and info
 * reach UserInfoResponse through the AppInitResponse constructor.
 */
package net.zenvatra.novaplus.networking.model.response;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.List;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

import net.zenvatra.novaplus.networking.model.ApiUser;

import x.g.b.e.j.a.j23;

public final class AppInitResponseJsonAdapter extends JsonAdapter<AppInitResponse> {
  /**
   * The indices are user 0, info 1, notices 2, benefits 3 and downloadedItemsToRemove 4. The
   * switch in fromJson depends on this order.
   */
  public final JsonReader.Options options;
  public final JsonAdapter<ApiUser> userAdapter;
  public final JsonAdapter<List<UserInfoResponse.Info>> infoAdapter;
  public final JsonAdapter<List<AppInitResponse.Notice>> noticesAdapter;
  public final JsonAdapter<List<AppInitResponse.Benefit>> benefitsAdapter;
  public final JsonAdapter<List<String>> downloadedItemsAdapter;

  public AppInitResponseJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    JsonReader.Options names = JsonReader.Options.of("user", "info", "notices",
        "benefits", "downloadedItemsToRemove");
    Intrinsics.checkNotNullExpressionValue(names, "of(\"user\", \"info\", \"notices\",\n      \"benefits\", \"downloadedItemsToRemove\")");
    this.options = names;
    JsonAdapter<ApiUser> adapter = moshi.adapter(ApiUser.class, EmptySet.INSTANCE,
        "user");
    Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(ApiUser::class.java,\n      emptySet(), \"user\")");
    this.userAdapter = adapter;
    JsonAdapter<List<UserInfoResponse.Info>> adapter2 = moshi.adapter(j23.f1(List.class, UserInfoResponse.Info.class), EmptySet.INSTANCE, "info");
    Intrinsics.checkNotNullExpressionValue(adapter2, "moshi.adapter(Types.newParameterizedType(List::class.java, UserInfoResponse.Info::class.java),\n      emptySet(), \"info\")");
    this.infoAdapter = adapter2;
    JsonAdapter<List<AppInitResponse.Notice>> adapter3 = moshi.adapter(j23.f1(List.class, AppInitResponse.Notice.class), EmptySet.INSTANCE, "notices");
    Intrinsics.checkNotNullExpressionValue(adapter3, "moshi.adapter(Types.newParameterizedType(List::class.java,\n      AppInitResponse.Notice::class.java), emptySet(), \"notices\")");
    this.noticesAdapter = adapter3;
    JsonAdapter<List<AppInitResponse.Benefit>> adapter4 = moshi.adapter(j23.f1(List.class, AppInitResponse.Benefit.class), EmptySet.INSTANCE, "benefits");
    Intrinsics.checkNotNullExpressionValue(adapter4, "moshi.adapter(Types.newParameterizedType(List::class.java,\n      AppInitResponse.Benefit::class.java), emptySet(), \"benefits\")");
    this.benefitsAdapter = adapter4;
    JsonAdapter<List<String>> adapter5 = moshi.adapter(j23.f1(List.class, String.class), EmptySet.INSTANCE, "downloadedItemsToRemove");
    Intrinsics.checkNotNullExpressionValue(adapter5, "moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),\n      \"downloadedItemsToRemove\")");
    this.downloadedItemsAdapter = adapter5;
  }

  @Override
  public AppInitResponse fromJson(JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    reader.beginObject();
    // All locals start at null, so any key that never appears reaches the constructor as null,
    // except notices, which is checked after the loop.
    ApiUser userValue = null;
    List<UserInfoResponse.Info> infoValue = null;
    List<AppInitResponse.Notice> noticesValue = null;
    List<AppInitResponse.Benefit> benefitsValue = null;
    List<String> downloadedItemsToRemoveValue = null;
    while (reader.hasNext()) {
      int selection = reader.selectName(options);
      switch (selection) {
        // Keys outside the five known names are skipped together with their values.
        case -1:
          reader.skipName();
          reader.skipValue();
          break;
        case 0:
          // user, info, benefits and downloadedItemsToRemove all accept both a JSON null and a
          // missing key without error.
          userValue = userAdapter.fromJson(reader);
          break;
        case 1:
          infoValue = infoAdapter.fromJson(reader);
          break;
        case 2:
          noticesValue = noticesAdapter.fromJson(reader);
          // A JSON null for notices is rejected as soon as it is read. A missing key is only
          // caught after the loop, with a different error.
          if (noticesValue == null) {
            JsonDataException unexpected = Util.unexpectedNull("notices", "notices", reader);
            Intrinsics.checkNotNullExpressionValue(unexpected, "unexpectedNull(\"notices\",\n            \"notices\", reader)");
            throw unexpected;
          }

          break;
        case 3:
          benefitsValue = benefitsAdapter.fromJson(reader);
          break;
        case 4:
          downloadedItemsToRemoveValue = downloadedItemsAdapter.fromJson(reader);
          break;
      }
    }

    reader.endObject();
    // Example: {"user":{}} with no notices key reaches this point and throws. {"notices":[]}
    // passes, with an empty list and every other field null.
    if (noticesValue == null) {
      JsonDataException missing = Util.missingProperty("notices", "notices", reader);
      Intrinsics.checkNotNullExpressionValue(missing, "missingProperty(\"notices\", \"notices\", reader)");
      throw missing;
    }

    return new AppInitResponse(userValue, infoValue, noticesValue, benefitsValue,
        downloadedItemsToRemoveValue);
  }

  @Override
  public void toJson(JsonWriter writer, AppInitResponse value_) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    if (value_ == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    // Every key is written even when its value is null; the nullable fields are handed to their
    // delegates as they are.
    writer.beginObject();
    writer.name("user");
    userAdapter.toJson(writer, value_.user);
    writer.name("info");
    infoAdapter.toJson(writer, value_.info);
    writer.name("notices");
    // notices cannot be null here because the AppInitResponse constructor rejects null.
    noticesAdapter.toJson(writer, value_.notices);
    writer.name("benefits");
    benefitsAdapter.toJson(writer, value_.benefits);
    writer.name("downloadedItemsToRemove");
    downloadedItemsAdapter.toJson(writer, value_.downloadedItemsToRemove);
    writer.endObject();
  }

  @Override
  public String toString() {
    return "GeneratedJsonAdapter(AppInitResponse)";
  }
}
