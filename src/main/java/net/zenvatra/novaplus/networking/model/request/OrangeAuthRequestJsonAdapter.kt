/*
 * Turns a JSON object into an OrangeAuthRequest and back, mapping the JSON key token onto the
 * accessToken property. fromJson reads members in any order and skips unknown keys. It checks for
 * missing members only after endObject, once the whole object has been consumed. token must be
 * present and non-null. refreshToken must be present but may be null. create_user may be absent
 * altogether.
 */
package net.zenvatra.novaplus.networking.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/** Moshi's generated adapter for [OrangeAuthRequest] (its @JsonClass asks for one); create_user has a default. */
class OrangeAuthRequestJsonAdapter(moshi: Moshi) : JsonAdapter<OrangeAuthRequest>() {
    private val options = JsonReader.Options.of("token", "refreshToken", "create_user")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java)
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java)
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType)

    override fun fromJson(reader: JsonReader): OrangeAuthRequest {
        var accessToken: String? = null
        var refreshToken: String? = null
        // These presence flags exist because refreshToken and createUser accept JSON null, so a
        // null local alone cannot tell an absent key from an explicit null.
        var refreshTokenSet = false
        var createUser: Int? = null
        var createUserSet = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key simply overwrites the value read earlier, here and in the other
                // branches.
                0 -> accessToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accessToken", "token", reader)
                1 -> {
                    refreshToken = nullableStringAdapter.fromJson(reader)
                    refreshTokenSet = true
                }
                2 -> {
                    createUser = nullableIntAdapter.fromJson(reader)
                    createUserSet = true
                }
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        accessToken ?: throw Util.missingProperty("accessToken", "token", reader)
        if (!refreshTokenSet) throw Util.missingProperty("refreshToken", "refreshToken", reader)
        // Example: {"token":"a","refreshToken":null} takes the two-argument constructor and its
        // default createUser. Adding "create_user":null instead passes null explicitly and
        // bypasses the default.
        return if (createUserSet) OrangeAuthRequest(accessToken, refreshToken, createUser)
        else OrangeAuthRequest(accessToken, refreshToken)
    }

    /**
     * Writes all three members in a fixed order. A null refreshToken or createUser is handed to
     * the writer as a null value.
     */
    override fun toJson(writer: JsonWriter, value: OrangeAuthRequest?) {
        requireNotNull(value) { "value was null! Wrap in .nullSafe() to write nullable values." }
        writer.beginObject()
        writer.name("token")
        stringAdapter.toJson(writer, value.accessToken)
        writer.name("refreshToken")
        nullableStringAdapter.toJson(writer, value.refreshToken)
        writer.name("create_user")
        nullableIntAdapter.toJson(writer, value.createUser)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(OrangeAuthRequest)"
}
