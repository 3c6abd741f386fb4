/*
 * Reads and writes one subscription payment as a JSON object with four required keys:
 * "subscriptionId", "paymentDate", "subscriptionName" and "price". The constructor fetches three
 * Moshi sub-adapters, and the int adapter is shared by the id and the price. fromJson rejects an
 * explicit JSON null the moment it is read. It rejects an absent key only after the whole object
 * is consumed. toJson writes all four keys back in a fixed order, so both directions have to be
 * kept in step with the SubscriptionPayment constructor and fields.
 */
package net.zenvatra.novaplus.networking.model.response;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.Objects;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.ZonedDateTime;

public final class UserSubscriptionsResponse_SubscriptionPaymentJsonAdapter extends
    JsonAdapter<UserSubscriptionsResponse.SubscriptionPayment> {
  public final JsonReader.Options options;

  public final JsonAdapter<Integer> intAdapter;

  public final JsonAdapter<ZonedDateTime> zonedDateTimeAdapter;

  public final JsonAdapter<String> stringAdapter;

  public UserSubscriptionsResponse_SubscriptionPaymentJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    // The index of each name here is the branch it selects in fromJson (0 through 3). Reordering
    // the names without also changing the branches would put values into the wrong fields.
    JsonReader.Options options =
        JsonReader.Options.of(new String[] { "subscriptionId", "paymentDate", "subscriptionName", "price" });
    Intrinsics.checkNotNullExpressionValue(options, "of(\"subscriptionId\", \"paymentDate\",\n      \"subscriptionName\", \"price\")");
    this.options = options;
    // Integer.TYPE requests the adapter for primitive int. It is reused for "price", which is why
    // there is no separate price adapter.
    JsonAdapter<Integer> intAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "subscriptionId");
    Intrinsics.checkNotNullExpressionValue(intAdapter, "moshi.adapter(Int::class.java, emptySet(),\n      \"subscriptionId\")");
    this.intAdapter = intAdapter;
    JsonAdapter<ZonedDateTime> zonedDateTimeAdapter = moshi.adapter(ZonedDateTime.class, EmptySet.INSTANCE, "paymentDate");
    Intrinsics.checkNotNullExpressionValue(zonedDateTimeAdapter, "moshi.adapter(ZonedDateTime::class.java, emptySet(), \"paymentDate\")");
    this.zonedDateTimeAdapter = zonedDateTimeAdapter;
    JsonAdapter<String> stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "subscriptionName");
    Intrinsics.checkNotNullExpressionValue(stringAdapter, "moshi.adapter(String::class.java, emptySet(),\n      \"subscriptionName\")");
    this.stringAdapter = stringAdapter;
  }

  @Override
  public UserSubscriptionsResponse.SubscriptionPayment fromJson(JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    reader.beginObject();
    // The JSON key "price" lands in the local named amount, and "subscriptionId" lands in id. The
    // wire names differ from the model field names.
    Integer id = null;
    ZonedDateTime paymentDate = null;
    String subscriptionName = null;
    Integer amount = null;
    // Keys can arrive in any order. Unknown keys are skipped, and a repeated key overwrites the
    // earlier value.
    while (reader.hasNext()) {
      int index = reader.selectName(this.options);
      if (index == -1) {
        reader.skipName();
        reader.skipValue();
      } else if (index == 0) {
        id = this.intAdapter.fromJson(reader);
        // A key that is present with the value null fails here with unexpectedNull, which names
        // both the field and the JSON key. A key that is absent is caught later by
        // missingProperty.
        if (id == null) {
          JsonDataException exception = Util.unexpectedNull("subscriptionId", "subscriptionId", reader);
          Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"subscriptionId\", \"subscriptionId\", reader)");
          throw exception;
        }
      } else if (index == 1) {
        paymentDate = this.zonedDateTimeAdapter.fromJson(reader);
        if (paymentDate == null) {
          JsonDataException exception = Util.unexpectedNull("paymentDate", "paymentDate", reader);
          Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"paymentDate\", \"paymentDate\", reader)");
          throw exception;
        }
      } else if (index == 2) {
        subscriptionName = this.stringAdapter.fromJson(reader);
        if (subscriptionName == null) {
          JsonDataException exception = Util.unexpectedNull("subscriptionName", "subscriptionName", reader);
          Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"subscriptionName\", \"subscriptionName\", reader)");
          throw exception;
        }
      } else if (index == 3) {
        amount = this.intAdapter.fromJson(reader);
        if (amount == null) {
          JsonDataException exception = Util.unexpectedNull("price", "price", reader);
          Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"price\", \"price\",\n            reader)");
          throw exception;
        }
      }
    }
    reader.endObject();
    // These checks run only after endObject, so every key in the object has been seen first. The
    // id is checked first, then paymentDate, then subscriptionName, then price. The first one
    // missing is the one reported.
    if (id == null) {
      JsonDataException exception = Util.missingProperty("subscriptionId", "subscriptionId", reader);
      Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"subscriptionId\",\n            \"subscriptionId\", reader)");
      throw exception;
    }
    int intValue = id.intValue();
    if (paymentDate == null) {
      JsonDataException exception = Util.missingProperty("paymentDate", "paymentDate", reader);
      Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"paymentDate\", \"paymentDate\",\n            reader)");
      throw exception;
    }
    if (subscriptionName == null) {
      JsonDataException exception = Util.missingProperty("subscriptionName", "subscriptionName", reader);
      Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"subscriptionName\",\n            \"subscriptionName\", reader)");
      throw exception;
    }
    if (amount == null) {
      JsonDataException exception = Util.missingProperty("price", "price", reader);
      Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"price\", \"price\", reader)");
      throw exception;
    }
    // The boxed id and amount are unboxed only here, after the null checks, so the unboxing cannot
    // throw.
    return new UserSubscriptionsResponse.SubscriptionPayment(intValue, paymentDate, subscriptionName, amount.intValue());
  }

  @Override
  public void toJson(JsonWriter writer, UserSubscriptionsResponse.SubscriptionPayment value_) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    Objects.requireNonNull(value_,
        "value_ was null! Wrap in .nullSafe() to write nullable values.");
    // The write order is subscriptionId, paymentDate, subscriptionName, price, which matches the
    // names in options. The id and amount fields are written under their JSON names.
    writer.beginObject();
    writer.name("subscriptionId");
    this.intAdapter.toJson(writer, value_.id);
    writer.name("paymentDate");
    this.zonedDateTimeAdapter.toJson(writer, value_.paymentDate);
    writer.name("subscriptionName");
    this.stringAdapter.toJson(writer, value_.subscriptionName);
    writer.name("price");
    this.intAdapter.toJson(writer, value_.amount);
    writer.endObject();
  }

  @Override
  public String toString() {
    // The capacity is 67 because "GeneratedJsonAdapter(" has 21 characters, the type name has 45,
    // and ")" has 1, so 21 + 45 + 1 = 67 and the builder never has to grow.
    StringBuilder builder = new StringBuilder(67);
    builder.append("GeneratedJsonAdapter(");
    builder.append("UserSubscriptionsResponse.SubscriptionPayment");
    builder.append(')');
    String builderAction = builder.toString();
    Intrinsics.checkNotNullExpressionValue(builderAction, "StringBuilder(capacity).\u2026builderAction).toString()");
    return builderAction;
  }

}
