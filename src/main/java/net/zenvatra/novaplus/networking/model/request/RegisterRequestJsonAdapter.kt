/*
 * Reads and writes a RegisterRequest as a JSON object with username, password, acceptTerms and
 * acceptNewsletter, none of which may be JSON null. fromJson skips unknown keys, lets a repeated
 * key overwrite the earlier value, and checks for missing members only after the object has been
 * closed.
 */
package net.zenvatra.novaplus.networking.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/** Moshi's generated adapter for [RegisterRequest] (its @JsonClass asks for one); acceptTerms has a default. */
class RegisterRequestJsonAdapter(moshi: Moshi) : JsonAdapter<RegisterRequest>() {
    private val options = JsonReader.Options.of("username", "password", "acceptTerms", "acceptNewsletter")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java)
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java)

    override fun fromJson(reader: JsonReader): RegisterRequest {
        var username: String? = null
        var password: String? = null
        // Unlike the other locals, acceptTerms may legitimately stay null to the end. An explicit
        // JSON null already throws while reading, so null here can only mean the key was absent.
        var acceptTerms: Int? = null
        var acceptNewsletter: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> username = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("username", "username", reader)
                1 -> password = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("password", "password", reader)
                2 -> acceptTerms = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("acceptTerms", "acceptTerms", reader)
                3 -> acceptNewsletter = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("acceptNewsletter", "acceptNewsletter", reader)
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run in this order, so {"username":"u"} fails on password, the first missing
        // member met.
        username ?: throw Util.missingProperty("username", "username", reader)
        password ?: throw Util.missingProperty("password", "password", reader)
        acceptNewsletter ?: throw Util.missingProperty("acceptNewsletter", "acceptNewsletter", reader)
        // acceptTerms is left out so the constructor's default applies. Because a positional
        // argument is skipped, acceptNewsletter must then be passed by name.
        return if (acceptTerms == null) RegisterRequest(username, password, acceptNewsletter = acceptNewsletter)
        else RegisterRequest(username, password, acceptTerms, acceptNewsletter)
    }

    /**
     * Always writes acceptTerms, so a request built with the default is sent with that value
     * spelled out.
     */
    override fun toJson(writer: JsonWriter, value: RegisterRequest?) {
        requireNotNull(value) { "value was null! Wrap in .nullSafe() to write nullable values." }
        writer.beginObject()
        writer.name("username")
        stringAdapter.toJson(writer, value.username)
        writer.name("password")
        stringAdapter.toJson(writer, value.password)
        writer.name("acceptTerms")
        intAdapter.toJson(writer, value.acceptTerms)
        writer.name("acceptNewsletter")
        intAdapter.toJson(writer, value.acceptNewsletter)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(RegisterRequest)"
}
