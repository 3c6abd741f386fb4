// Stand-in: the Dorsalin customer-tracking SDK entry point (not served). Nothing is sent anywhere: it keeps the
// configuration, the identified customer, the push token and the calls made, so the app's tracking code runs and
// can be checked. It handles no push message itself, so the app shows every notification.
package com.dorsalin.sdk

import android.app.NotificationManager
import android.content.Context
import com.dorsalin.sdk.models.CustomerIds
import com.dorsalin.sdk.models.DorsalinConfiguration
import com.dorsalin.sdk.models.PropertiesList

object Dorsalin {
    var configuration: DorsalinConfiguration? = null
        private set
    var customerIds: CustomerIds? = null
        private set
    var pushToken: String? = null
        private set
    val calls: MutableList<String> = java.util.Collections.synchronizedList(mutableListOf())

    val isInitialized: Boolean get() = configuration != null

    fun init(context: Context, configuration: DorsalinConfiguration) {
        this.configuration = configuration
        calls += "init"
    }

    fun identifyCustomer(customerIds: CustomerIds, properties: PropertiesList) {
        this.customerIds = customerIds
        calls += "identifyCustomer"
    }

    /** Forgets the identified customer, as on logout. */
    fun anonymize() {
        customerIds = null
        calls += "anonymize"
    }

    /** True when the SDK showed the message itself; this stand-in never does. */
    fun handleRemoteMessage(context: Context, messageData: Map<String, String>?, manager: NotificationManager): Boolean {
        calls += "handleRemoteMessage"
        return false
    }

    fun handleNewToken(context: Context, token: String) {
        pushToken = token
        calls += "handleNewToken"
    }
}
