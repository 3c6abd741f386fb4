// Stand-in: the Dorsalin SDK's customer properties (not served).
package com.dorsalin.sdk.models

class PropertiesList(val properties: HashMap<String, Any>)
