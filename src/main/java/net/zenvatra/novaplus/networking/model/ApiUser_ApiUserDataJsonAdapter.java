/*
 * Converts ApiUser.ApiUserData to and from a JSON object with the keys "subscriptions" and
 * "subscriptionLevel". The constructor asks Moshi for an adapter for a List of ApiUserSubscription
 * and one for ApiSubscriptionLevel, and the read and write methods hand each member to them. Both
 * keys are optional, and nothing here rejects a null. The null rules inside each subscription or
 * level belong to the nested adapters.
 */
package net.zenvatra.novaplus.networking.model;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import x.g.b.e.j.a.j23;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

/** GeneratedJsonAdapter for {@link ApiUser.ApiUserData}. */
public final class ApiUser_ApiUserDataJsonAdapter extends JsonAdapter {
  /**
   * subscriptions is index 0 and subscriptionLevel is index 1. Any other key gives -1.
   */
  public final JsonReader.Options options;

  /**
   * Decodes and encodes the whole subscriptions array in one call.
   */
  public final JsonAdapter<List<ApiUser.ApiUserData.ApiUserSubscription>> subscriptionsAdapter;

  /**
   * Handles the nested level object. Its required-field checks run inside this adapter.
   */
  public final JsonAdapter<ApiUser.ApiUserData.ApiSubscriptionLevel> subscriptionLevelAdapter;

  public ApiUser_ApiUserDataJsonAdapter(Moshi moshi) {
    super();
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    JsonReader.Options options = JsonReader.Options.of("subscriptions",
        "subscriptionLevel");
    Intrinsics.checkNotNullExpressionValue(options, "of(\"subscriptions\",\n      \"subscriptionLevel\")");
    this.options = options;
    // j23.f1 builds the parameterized List<ApiUserSubscription> type
    JsonAdapter subscriptionsAdapter = moshi
        .adapter(j23.f1(List.class, ApiUser.ApiUserData.ApiUserSubscription.class),
        EmptySet.INSTANCE, "subscriptions");
    Intrinsics.checkNotNullExpressionValue(subscriptionsAdapter, "moshi.adapter(Types.newParameterizedType(List::class.java,\n      ApiUser.ApiUserData.ApiUserSubscription::class.java), emptySet(), \"subscriptions\")");
    this.subscriptionsAdapter = subscriptionsAdapter;
    JsonAdapter adapter = moshi.adapter(ApiUser.ApiUserData.ApiSubscriptionLevel.class,
            EmptySet.INSTANCE, "subscriptionLevel");
    Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(ApiUser.ApiUserData.ApiSubscriptionLevel::class.java, emptySet(),\n      \"subscriptionLevel\")");
    this.subscriptionLevelAdapter = adapter;
  }

  @Override
  public String toString() {
    Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(ApiUser.ApiUserData)", "StringBuilder(capacity).…builderAction).toString()");
    return "GeneratedJsonAdapter(ApiUser.ApiUserData)";
  }

  /**
   * A single pass with no required-key checks. For example,
   * {"subscriptionLevel":{"type":"t","title":"T"}} gives ApiUserData(null, level). IOException is
   * declared rather than routed through a rethrow helper.
   */
  @Override
  public Object fromJson(JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    reader.beginObject();
    List<ApiUser.ApiUserData.ApiUserSubscription> subscriptions = null;
    ApiUser.ApiUserData.ApiSubscriptionLevel subscriptionLevel = null;
    while (reader.hasNext()) {
      int index = reader.selectName(options);
      if (index != -1) {
        if (index != 0) {
          if (index != 1) {
            continue;
          }
          subscriptionLevel = subscriptionLevelAdapter.fromJson(reader);
        } else {
          subscriptions = subscriptionsAdapter.fromJson(reader);
        }
      } else {
        // The key was not consumed by selectName, so its name and value are skipped to keep the
        // reader positioned on the next member.
        reader.skipName();
        reader.skipValue();
      }
    }
    reader.endObject();
    // Both values reach the constructor exactly as read, null included.
    return new ApiUser.ApiUserData(subscriptions, subscriptionLevel);
  }

  /**
   * A null data object fails with the requireNonNull message. Otherwise both keys are written, and
   * each value is passed to its adapter even when null.
   */
  @Override
  public void toJson(JsonWriter writer, Object value) throws IOException {
    ApiUser.ApiUserData data = (ApiUser.ApiUserData) value;
    Intrinsics.checkNotNullParameter(writer, "writer");
    Objects.requireNonNull(data, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("subscriptions");
    subscriptionsAdapter.toJson(writer, data.subscriptions);
    writer.name("subscriptionLevel");
    subscriptionLevelAdapter.toJson(writer, data.subscriptionLevel);
    writer.endObject();
  }
}
