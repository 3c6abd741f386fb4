/*
 * Converts the JSON object for one content item in an overview section to and from
 * OverviewResponse.Section.ContentItem. The constructor fetches two String adapters and an
 * ApiContent adapter from the Moshi instance. It keeps them, with the name table, in final fields
 * that every call reuses. fromJson fills id, content and the two teaser texts. id and content are
 * required and may not be JSON null, while both teaser texts may be null or absent. toJson writes
 * all four names in a fixed order.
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

public final class OverviewResponse_Section_ContentItemJsonAdapter extends JsonAdapter<OverviewResponse.Section.ContentItem> {
    /**
     * Index order sets the branches in fromJson: "id" is 0, "content" 1, "teaserText1" 2 and
     * "teaserText2" 3.
     */
    public final JsonReader.Options options;
    public final JsonAdapter<ApiContent> apiContentAdapter;
    /**
     * Requested for the same String type as stringAdapter. The difference is in fromJson, which
     * stores this adapter's results even when they are null.
     */
    public final JsonAdapter<String> nullableStringAdapter;
    public final JsonAdapter<String> stringAdapter;

    public OverviewResponse_Section_ContentItemJsonAdapter(Moshi moshi) {
        Intrinsics.e(moshi, "moshi");
        JsonReader.Options options = JsonReader.Options.of("id", "content", "teaserText1", "teaserText2");
        Intrinsics.d(options, "of(\"id\", \"content\", \"teaserText1\",\n      \"teaserText2\")");
        this.options = options;
        JsonAdapter<String> stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "id");
        Intrinsics.d(stringAdapter, "moshi.adapter(String::class.java, emptySet(),\n      \"id\")");
        this.stringAdapter = stringAdapter;
        JsonAdapter<ApiContent> apiContentAdapter = moshi.adapter(ApiContent.class, EmptySet.INSTANCE, "content");
        Intrinsics.d(apiContentAdapter, "moshi.adapter(ApiContent::class.java,\n      emptySet(), \"content\")");
        this.apiContentAdapter = apiContentAdapter;
        JsonAdapter<String> nullableStringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "teaserText1");
        Intrinsics.d(nullableStringAdapter, "moshi.adapter(String::class.java,\n      emptySet(), \"teaserText1\")");
        this.nullableStringAdapter = nullableStringAdapter;
    }

    @Override // com.squareup.moshi.JsonAdapter
    public OverviewResponse.Section.ContentItem fromJson(JsonReader reader) throws IOException {
        Intrinsics.e(reader, "reader");
        reader.b();
        // All four start null. For id and apiContent, null after the loop means the key never
        // came. For the teaser texts, null is also the value kept when the key is absent or JSON
        // null.
        String id = null;
        ApiContent apiContent = null;
        String teaserText1 = null;
        String teaserText2 = null;
        while (reader.h()) {
            int index = reader.y(this.options);
            if (index != -1) {
                if (index == 0) {
                    // A JSON null here throws at once, so the missing-key check after the loop
                    // never sees an id that arrived as null.
                    id = this.stringAdapter.fromJson(reader);
                    if (id == null) {
                        JsonDataException exception = Util.n("id", "id", reader);
                        Intrinsics.d(exception, "unexpectedNull(\"id\", \"id\", reader)");
                        throw exception;
                    }
                } else if (index == 1) {
                    apiContent = this.apiContentAdapter.fromJson(reader);
                    if (apiContent == null) {
                        JsonDataException exception = Util.n("content", "content", reader);
                        Intrinsics.d(exception, "unexpectedNull(\"content\",\n            \"content\", reader)");
                        throw exception;
                    }
                } else if (index == 2) {
                    // No null check here: {"id":"a","content":{...},"teaserText1":null} yields a
                    // ContentItem whose first teaser value is null.
                    teaserText1 = this.nullableStringAdapter.fromJson(reader);
                } else if (index == 3) {
                    teaserText2 = this.nullableStringAdapter.fromJson(reader);
                }
            } else {
                // Index -1 lands here and touches no local, so its value has no effect on the item
                // built.
                reader.y0();
                reader.A0();
            }
        }
        reader.e();
        // The checks run id first, then content, so a body lacking both reports id.
        if (id == null) {
            JsonDataException exception = Util.g("id", "id", reader);
            Intrinsics.d(exception, "missingProperty(\"id\", \"id\", reader)");
            throw exception;
        } else if (apiContent != null) {
            return new OverviewResponse.Section.ContentItem(id, apiContent, teaserText1, teaserText2);
        } else {
            JsonDataException exception = Util.g("content", "content", reader);
            Intrinsics.d(exception, "missingProperty(\"content\", \"content\", reader)");
            throw exception;
        }
    }

    @Override // com.squareup.moshi.JsonAdapter
    public void toJson(JsonWriter writer, OverviewResponse.Section.ContentItem value) throws IOException {
        OverviewResponse.Section.ContentItem contentItem = value;
        Intrinsics.e(writer, "writer");
        // A null item throws NullPointerException with this message before any output is produced.
        Objects.requireNonNull(contentItem, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.b();
        writer.i("id");
        this.stringAdapter.toJson(writer, contentItem.id);
        writer.i("content");
        this.apiContentAdapter.toJson(writer, contentItem.content);
        writer.i("teaserText1");
        this.nullableStringAdapter.toJson(writer, contentItem.subtitle);
        writer.i("teaserText2");
        this.nullableStringAdapter.toJson(writer, contentItem.imageUrl);
        writer.f();
    }

    @Override
    public String toString() {
        // 58 = 21 for "GeneratedJsonAdapter(" + 36 for the type name + 1 for ')', the exact length
        // of the result.
        StringBuilder sb = new StringBuilder(58);
        sb.append("GeneratedJsonAdapter(");
        sb.append("OverviewResponse.Section.ContentItem");
        sb.append(')');
        String adapterName = sb.toString();
        Intrinsics.d(adapterName, "StringBuilder(capacity).…builderAction).toString()");
        return adapterName;
    }
}
