// Stand-in: the Dorsalin SDK's configuration (not served).
package com.dorsalin.sdk.models

class DorsalinConfiguration {
    var authorization: String? = null
    var projectToken: String? = null
    var baseURL: String? = null
    var automaticSessionTracking: Boolean = true
}
