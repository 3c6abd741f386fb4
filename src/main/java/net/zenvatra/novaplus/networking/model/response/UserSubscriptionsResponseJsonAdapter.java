/*
 * Converts a UserSubscriptionsResponse to and from a JSON object with the keys "user" and
 * "payments" using Moshi. The constructor builds the key table and asks Moshi for one sub-adapter
 * per field. fromJson and toJson then hand each field's value to its sub-adapter. No field is
 * required, so a missing key reaches the UserSubscriptionsResponse constructor as null.
 */
package net.zenvatra.novaplus.networking.model.response;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

import net.zenvatra.novaplus.networking.model.ApiUser;

import x.g.b.e.j.a.j23;

public final class UserSubscriptionsResponseJsonAdapter extends JsonAdapter<UserSubscriptionsResponse> {
  public final JsonReader.Options options;

  public final JsonAdapter<ApiUser> userAdapter;

  public final JsonAdapter<List<UserSubscriptionsResponse.SubscriptionPayment>> paymentsAdapter;

  public UserSubscriptionsResponseJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    // The order of the names fixes the indices that selectName returns in fromJson: 0 is "user"
    // and 1 is "payments".
    JsonReader.Options options = JsonReader.Options.of(new String[] { "user", "payments" });
    Intrinsics.checkNotNullExpressionValue(options, "of(\"user\", \"payments\")");
    this.options = options;
    JsonAdapter<ApiUser> userAdapter = moshi.adapter(ApiUser.class, EmptySet.INSTANCE, "user");
    Intrinsics.checkNotNullExpressionValue(userAdapter, "moshi.adapter(ApiUser::class.java,\n      emptySet(), \"user\")");
    this.userAdapter = userAdapter;
    // The payments adapter is requested for a parameterized List of SubscriptionPayment, so each
    // array element is read by whatever adapter Moshi has registered for SubscriptionPayment.
    JsonAdapter<List<UserSubscriptionsResponse.SubscriptionPayment>> paymentsAdapter =
        moshi.adapter(j23.f1(List.class, UserSubscriptionsResponse.SubscriptionPayment.class),
        EmptySet.INSTANCE, "payments");
    Intrinsics.checkNotNullExpressionValue(paymentsAdapter,
        "moshi.adapter(Types.newParameterizedType(List::class.java,\n      UserSubscriptionsResponse.SubscriptionPayment::class.java), emptySet(), \"payments\")");
    this.paymentsAdapter = paymentsAdapter;
  }

  @Override
  public UserSubscriptionsResponse fromJson(JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    reader.beginObject();
    // These start as null and stay null if the key never appears; no missing-property or null
    // check follows, unlike the payment adapter.
    ApiUser user = null;
    List<UserSubscriptionsResponse.SubscriptionPayment> payments = null;
    while (reader.hasNext()) {
      // A key not in options gives -1, and its name and whole value are skipped so that unknown
      // fields are ignored. A repeated key is read again, and the later value wins.
      int index = reader.selectName(this.options);
      if (index == -1) {
        reader.skipName();
        reader.skipValue();
      } else if (index == 0) {
        user = this.userAdapter.fromJson(reader);
      } else if (index == 1) {
        payments = this.paymentsAdapter.fromJson(reader);
      }
    }
    reader.endObject();
    return new UserSubscriptionsResponse(user, payments);
  }

  @Override
  public void toJson(JsonWriter writer, UserSubscriptionsResponse value_) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    Objects.requireNonNull(value_,
        "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("user");
    // Both keys are always written, even when a field is null; the sub-adapter decides how a null
    // value is written.
    this.userAdapter.toJson(writer, value_.user);
    writer.name("payments");
    this.paymentsAdapter.toJson(writer, value_.payments);
    writer.endObject();
  }

  @Override
  public String toString() {
    Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(UserSubscriptionsResponse)",
        "StringBuilder(capacity).\u2026builderAction).toString()");
    return "GeneratedJsonAdapter(UserSubscriptionsResponse)";
  }

}
