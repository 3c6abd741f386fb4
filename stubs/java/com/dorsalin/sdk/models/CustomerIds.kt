// Stand-in: the Dorsalin SDK's customer identifiers (not served): named ids such as "registered".
package com.dorsalin.sdk.models

class CustomerIds {
    val ids: MutableMap<String, String?> = hashMapOf()

    fun withId(name: String, value: String?): CustomerIds {
        ids[name] = value
        return this
    }
}
