/*
 * Holds the subscription summary as display-ready strings; the mapper computes the active flag and
 * title and formats each payment's date and price before they reach this type.
 */
package app.data.user

/** The account's current plan and its payment history, newest first as the server lists them. */
data class UserSubscriptions(
    @JvmField val isActive: Boolean,
    @JvmField val subscriptionTitle: String,
    @JvmField val payments: List<SubscriptionPayment>
) {
    data class SubscriptionPayment(
        @JvmField val subscriptionId: Int,
        /** Already formatted for display. */
        @JvmField val paymentDate: String,
        @JvmField val subscriptionName: String,
        /** Amount in currency units with two decimals, e.g. "4.99". */
        @JvmField val price: String
    )
}
