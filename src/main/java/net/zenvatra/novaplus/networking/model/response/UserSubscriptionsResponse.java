/*
 * Models a subscriptions payload: a user and a list of payments, each payment holding an integer
 * id, a ZonedDateTime payment date, a subscription name and an integer amount. The outer user and
 * list accept null. Each payment rejects a null date or name when it is constructed.
 */
package net.zenvatra.novaplus.networking.model.response;

import com.squareup.moshi.JsonClass;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import net.zenvatra.novaplus.networking.model.ApiUser;

import s.e.a.t;

@JsonClass(generateAdapter = true)
public final class UserSubscriptionsResponse {
public final ApiUser user;

public final List<SubscriptionPayment> payments;

public UserSubscriptionsResponse(final ApiUser user, List<SubscriptionPayment> payments) {
  this.user = user;
  this.payments = payments;
}

@JsonClass(generateAdapter = true)
public static final class SubscriptionPayment {
  public final org.threeten.bp.ZonedDateTime paymentDate;
  public final int id;
  public final String subscriptionName;
  public final int amount;

  /**
   * The parameter order (id, paymentDate, subscriptionName, amount) differs from the field
   * declaration order, so callers must pass the id first.
   */
  public SubscriptionPayment(int id, org.threeten.bp.ZonedDateTime paymentDate, String subscriptionName, int amount) {
    Intrinsics.checkNotNullParameter(paymentDate, "paymentDate");
    Intrinsics.checkNotNullParameter(subscriptionName, "subscriptionName");
    this.id = id;
    this.paymentDate = paymentDate;
    this.subscriptionName = subscriptionName;
    this.amount = amount;
  }
}
}
