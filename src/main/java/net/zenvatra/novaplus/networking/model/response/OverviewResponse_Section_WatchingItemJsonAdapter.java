/*
 * Converts the JSON object for an item being watched in an overview section to and from
 * OverviewResponse.Section.WatchingItem. The constructor builds the name table and five adapters
 * (two for String, one each for ApiStream, Integer and ApiContent), which every call reuses.
 * fromJson switches on the index of each key and rejects JSON null for id, stream, watchedTime and
 * content, but lets description and subtitle be null. It then checks the four required values in
 * the order id, stream, watchedTime, content before building the item. toJson writes the six names
 * in the same order as the options table.
 */
package net.zenvatra.novaplus.networking.model.response;

import x.k.a.JsonAdapter;
import x.k.a.JsonDataException;
import x.k.a.JsonReader;
import x.k.a.JsonWriter;
import x.k.a.Moshi;
import x.k.a.j0.Util;

import java.io.IOException;
import java.util.Objects;

import kotlin.collections.EmptySet;
import app.collections.Intrinsics;

import net.zenvatra.novaplus.networking.model.ApiContent;
import net.zenvatra.novaplus.networking.model.ApiStream;

public final class OverviewResponse_Section_WatchingItemJsonAdapter extends JsonAdapter<OverviewResponse.Section.WatchingItem> {
    /**
     * Indices follow this list: "id" 0, "description" 1, "stream" 2, "watchedTime" 3, "subtitle"
     * 4, "content" 5, matching the switch cases in fromJson.
     */
    public final JsonReader.Options options;
    public final JsonAdapter<ApiContent> apiContentAdapter;
    /**
     * Built from Integer.TYPE, the primitive int class, but typed as JsonAdapter<Integer>.
     * fromJson keeps its results boxed, where null marks a value not yet read.
     */
    public final JsonAdapter<Integer> intAdapter;
    /**
     * Requested for String like stringAdapter. fromJson stores its results without a null check,
     * which is what makes description and subtitle optional.
     */
    public final JsonAdapter<String> nullableStringAdapter;
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<ApiStream> apiStreamAdapter;

    public OverviewResponse_Section_WatchingItemJsonAdapter(Moshi moshi) {
        Intrinsics.e(moshi, "moshi");
        JsonReader.Options options = JsonReader.Options.of("id", "description", "stream", "watchedTime", "subtitle", "content");
        Intrinsics.d(options, "of(\"id\", \"description\", \"stream\",\n      \"watchedTime\", \"subtitle\", \"content\")");
        this.options = options;
        JsonAdapter<String> stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "id");
        Intrinsics.d(stringAdapter, "moshi.adapter(String::class.java, emptySet(),\n      \"id\")");
        this.stringAdapter = stringAdapter;
        JsonAdapter<String> nullableStringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "description");
        Intrinsics.d(nullableStringAdapter, "moshi.adapter(String::class.java,\n      emptySet(), \"description\")");
        this.nullableStringAdapter = nullableStringAdapter;
        JsonAdapter<ApiStream> apiStreamAdapter = moshi.adapter(ApiStream.class, EmptySet.INSTANCE, "stream");
        Intrinsics.d(apiStreamAdapter, "moshi.adapter(ApiStream::class.java,\n      emptySet(), \"stream\")");
        this.apiStreamAdapter = apiStreamAdapter;
        JsonAdapter<Integer> intAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "watchedTime");
        Intrinsics.d(intAdapter, "moshi.adapter(Int::class.java, emptySet(),\n      \"watchedTime\")");
        this.intAdapter = intAdapter;
        JsonAdapter<ApiContent> apiContentAdapter = moshi.adapter(ApiContent.class, EmptySet.INSTANCE, "content");
        Intrinsics.d(apiContentAdapter, "moshi.adapter(ApiContent::class.java,\n      emptySet(), \"content\")");
        this.apiContentAdapter = apiContentAdapter;
    }

    @Override // com.squareup.moshi.JsonAdapter
    public OverviewResponse.Section.WatchingItem fromJson(JsonReader reader) throws IOException {
        Intrinsics.e(reader, "reader");
        reader.b();
        // watchedTime is boxed so that null can mean the key never appeared. The primitive int is
        // only taken out after that check.
        Integer watchedTime = null;
        String id = null;
        String description = null;
        ApiStream apiStream = null;
        String subtitle = null;
        ApiContent apiContent = null;
        while (reader.h()) {
            switch (reader.y(this.options)) {
                // Index -1 changes none of the six locals, so its value has no effect on the item
                // built.
                case -1:
                    reader.y0();
                    reader.A0();
                    break;
                case 0:
                    id = this.stringAdapter.fromJson(reader);
                    if (id == null) {
                        JsonDataException exception = Util.n("id", "id", reader);
                        Intrinsics.d(exception, "unexpectedNull(\"id\", \"id\", reader)");
                        throw exception;
                    }
                    break;
                case 1:
                    // description takes JSON null or absence as null, and neither case raises an
                    // error.
                    description = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 2:
                    apiStream = this.apiStreamAdapter.fromJson(reader);
                    if (apiStream == null) {
                        JsonDataException exception = Util.n("stream", "stream", reader);
                        Intrinsics.d(exception, "unexpectedNull(\"stream\",\n            \"stream\", reader)");
                        throw exception;
                    }
                    break;
                case 3:
                    // A JSON null for watchedTime throws here rather than reaching the unboxing
                    // below.
                    watchedTime = this.intAdapter.fromJson(reader);
                    if (watchedTime == null) {
                        JsonDataException exception = Util.n("watchedTime", "watchedTime", reader);
                        Intrinsics.d(exception, "unexpectedNull(\"watchedTime\",\n            \"watchedTime\", reader)");
                        throw exception;
                    }
                    break;
                case 4:
                    subtitle = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 5:
                    apiContent = this.apiContentAdapter.fromJson(reader);
                    if (apiContent == null) {
                        JsonDataException exception = Util.n("content", "content", reader);
                        Intrinsics.d(exception, "unexpectedNull(\"content\",\n            \"content\", reader)");
                        throw exception;
                    }
                    break;
            }
        }
        reader.e();
        // The order of checks decides which error is reported. For example,
        // {"id":"w1","content":{...}} fails on stream, even though watchedTime is missing too.
        if (id == null) {
            JsonDataException exception = Util.g("id", "id", reader);
            Intrinsics.d(exception, "missingProperty(\"id\", \"id\", reader)");
            throw exception;
        } else if (apiStream == null) {
            JsonDataException exception = Util.g("stream", "stream", reader);
            Intrinsics.d(exception, "missingProperty(\"stream\", \"stream\", reader)");
            throw exception;
        } else if (watchedTime == null) {
            JsonDataException exception = Util.g("watchedTime", "watchedTime", reader);
            Intrinsics.d(exception, "missingProperty(\"watchedTime\", \"watchedTime\",\n            reader)");
            throw exception;
        } else {
            // Reached only after the null test on watchedTime, so intValue cannot throw
            // NullPointerException. content is still checked after this.
            int intValue = watchedTime.intValue();
            if (apiContent != null) {
                return new OverviewResponse.Section.WatchingItem(id, description, apiStream, intValue, subtitle, apiContent);
            }
            JsonDataException exception = Util.g("content", "content", reader);
            Intrinsics.d(exception, "missingProperty(\"content\", \"content\", reader)");
            throw exception;
        }
    }

    @Override // com.squareup.moshi.JsonAdapter
    public void toJson(JsonWriter writer, OverviewResponse.Section.WatchingItem value) throws IOException {
        OverviewResponse.Section.WatchingItem watchingItem = value;
        Intrinsics.e(writer, "writer");
        // A null item throws NullPointerException with this message before any output.
        Objects.requireNonNull(watchingItem, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.b();
        writer.i("id");
        this.stringAdapter.toJson(writer, watchingItem.id);
        writer.i("description");
        this.nullableStringAdapter.toJson(writer, watchingItem.title);
        writer.i("stream");
        this.apiStreamAdapter.toJson(writer, watchingItem.stream);
        writer.i("watchedTime");
        // Writes the watched time value, then the "subtitle" name
        com.android.tools.r8.GeneratedOutlineSupport.f0(watchingItem.progress, this.intAdapter, writer, "subtitle");
        // This value belongs to the "subtitle" name written by the call just above, so the two
        // lines have to stay in this order.
        this.nullableStringAdapter.toJson(writer, watchingItem.watchedAt);
        writer.i("content");
        this.apiContentAdapter.toJson(writer, watchingItem.content);
        writer.f();
    }

    @Override
    public String toString() {
        // 59 = 21 for "GeneratedJsonAdapter(" + 37 for the type name + 1 for ')', the exact length
        // of the result.
        StringBuilder sb = new StringBuilder(59);
        sb.append("GeneratedJsonAdapter(");
        sb.append("OverviewResponse.Section.WatchingItem");
        sb.append(')');
        String adapterName = sb.toString();
        Intrinsics.d(adapterName, "StringBuilder(capacity).…builderAction).toString()");
        return adapterName;
    }
}
