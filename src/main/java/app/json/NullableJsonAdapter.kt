/*
 * Wraps a Moshi adapter so a value it cannot read yields null instead of failing, while writing
 * goes straight to the wrapped adapter.
 */
package app.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

internal class NullableJsonAdapter(
    private val delegate: JsonAdapter<Any>
) : JsonAdapter<Any>() {

    // Unparseable values become null; the reader is advanced past the value either way.
    override fun fromJson(reader: JsonReader): Any? {
        var result: Any? = null
        // Parsing a peeked copy leaves the main reader on the value, so skipValue below can
        // consume it whether or not parsing failed.
        val peeked = reader.peekJson()
        try {
            // Only JsonDataException is swallowed; other exceptions from the delegate still
            // propagate.
            result = delegate.fromJson(peeked)
        } catch (ignored: JsonDataException) {
        } finally {
            peeked.close()
        }

        reader.skipValue()
        return result
    }

    override fun toJson(writer: JsonWriter, value: Any?) {
        delegate.toJson(writer, value)
    }
}
