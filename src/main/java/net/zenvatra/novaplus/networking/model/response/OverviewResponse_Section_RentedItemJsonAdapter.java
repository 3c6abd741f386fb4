/*
 * Converts the JSON object for a rented item in an overview section to and from
 * OverviewResponse.Section.RentedItem, which holds an id, an ApiContent and a RentedInfo. The
 * constructor builds three adapters and the name table once, and every call shares them. fromJson
 * takes the three keys in any order and throws as soon as one of them carries JSON null. After the
 * loop it throws for the first one missing, checked in the order id, content, rentedInfo. toJson
 * writes all three in that same order.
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
import net.zenvatra.novaplus.networking.model.RentedInfo;

public final class OverviewResponse_Section_RentedItemJsonAdapter extends JsonAdapter<OverviewResponse.Section.RentedItem> {
    /**
     * Gives "id" index 0, "content" 1 and "rentedInfo" 2. The nested ifs in fromJson test from the
     * outside in, so index 0 reaches the outermost else and index 1 the middle one.
     */
    public final JsonReader.Options options;
    public final JsonAdapter<ApiContent> apiContentAdapter;
    public final JsonAdapter<RentedInfo> rentedInfoAdapter;
    public final JsonAdapter<String> stringAdapter;

    public OverviewResponse_Section_RentedItemJsonAdapter(Moshi moshi) {
        Intrinsics.e(moshi, "moshi");
        JsonReader.Options options = JsonReader.Options.of("id", "content", "rentedInfo");
        Intrinsics.d(options, "of(\"id\", \"content\", \"rentedInfo\")");
        this.options = options;
        JsonAdapter<String> stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "id");
        Intrinsics.d(stringAdapter, "moshi.adapter(String::class.java, emptySet(),\n      \"id\")");
        this.stringAdapter = stringAdapter;
        JsonAdapter<ApiContent> apiContentAdapter = moshi.adapter(ApiContent.class, EmptySet.INSTANCE, "content");
        Intrinsics.d(apiContentAdapter, "moshi.adapter(ApiContent::class.java,\n      emptySet(), \"content\")");
        this.apiContentAdapter = apiContentAdapter;
        JsonAdapter<RentedInfo> rentedInfoAdapter = moshi.adapter(RentedInfo.class, EmptySet.INSTANCE, "rentedInfo");
        Intrinsics.d(rentedInfoAdapter, "moshi.adapter(RentedInfo::class.java,\n      emptySet(), \"rentedInfo\")");
        this.rentedInfoAdapter = rentedInfoAdapter;
    }

    @Override // com.squareup.moshi.JsonAdapter
    public OverviewResponse.Section.RentedItem fromJson(JsonReader reader) throws IOException {
        Intrinsics.e(reader, "reader");
        reader.b();
        // All three are required. Null after the loop can only mean the key was absent, because a
        // JSON null for any of them throws inside the loop.
        String id = null;
        ApiContent apiContent = null;
        RentedInfo rentedInfo = null;
        while (reader.h()) {
            int index = reader.y(this.options);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        // The assignment sits inside the condition, so rentedInfo is set and
                        // tested for null in one step. Any index other than 0, 1 or 2 fails every
                        // test on this path and changes nothing.
                        if (index == 2 && (rentedInfo = this.rentedInfoAdapter.fromJson(reader)) == null) {
                            JsonDataException exception = Util.n("rentedInfo", "rentedInfo", reader);
                            Intrinsics.d(exception, "unexpectedNull(\"rentedInfo\", \"rentedInfo\", reader)");
                            throw exception;
                        }
                    } else if (((apiContent = this.apiContentAdapter.fromJson(reader)) == null)) {
                        JsonDataException exception = Util.n("content", "content", reader);
                        Intrinsics.d(exception, "unexpectedNull(\"content\",\n            \"content\", reader)");
                        throw exception;
                    }
                } else {
                    id = this.stringAdapter.fromJson(reader);
                    if (id == null) {
                        JsonDataException exception = Util.n("id", "id", reader);
                        Intrinsics.d(exception, "unexpectedNull(\"id\", \"id\", reader)");
                        throw exception;
                    }
                }
            } else {
                // Index -1 is handled apart from the three fields and leaves id, apiContent and
                // rentedInfo as they were.
                reader.y0();
                reader.A0();
            }
        }
        reader.e();
        // Example: {"id":"r1","rentedInfo":{...}} reaches here with apiContent null and fails,
        // naming content and "content". rentedInfo is only checked once id and content are both
        // present.
        if (id == null) {
            JsonDataException exception = Util.g("id", "id", reader);
            Intrinsics.d(exception, "missingProperty(\"id\", \"id\", reader)");
            throw exception;
        } else if (apiContent == null) {
            JsonDataException exception = Util.g("content", "content", reader);
            Intrinsics.d(exception, "missingProperty(\"content\", \"content\", reader)");
            throw exception;
        } else if (rentedInfo != null) {
            return new OverviewResponse.Section.RentedItem(id, apiContent, rentedInfo);
        } else {
            JsonDataException exception = Util.g("rentedInfo", "rentedInfo", reader);
            Intrinsics.d(exception, "missingProperty(\"rentedInfo\", \"rentedInfo\", reader)");
            throw exception;
        }
    }

    @Override // com.squareup.moshi.JsonAdapter
    public void toJson(JsonWriter writer, OverviewResponse.Section.RentedItem value) throws IOException {
        OverviewResponse.Section.RentedItem rentedItem = value;
        Intrinsics.e(writer, "writer");
        // A null item fails with this NullPointerException message before any name is written.
        Objects.requireNonNull(rentedItem, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.b();
        writer.i("id");
        this.stringAdapter.toJson(writer, rentedItem.id);
        writer.i("content");
        this.apiContentAdapter.toJson(writer, rentedItem.content);
        writer.i("rentedInfo");
        this.rentedInfoAdapter.toJson(writer, rentedItem.rentedInfo);
        writer.f();
    }

    @Override
    public String toString() {
        // 57 = 21 for "GeneratedJsonAdapter(" + 35 for the type name + 1 for ')', the exact length
        // of the result.
        StringBuilder sb = new StringBuilder(57);
        sb.append("GeneratedJsonAdapter(");
        sb.append("OverviewResponse.Section.RentedItem");
        sb.append(')');
        String adapterName = sb.toString();
        Intrinsics.d(adapterName, "StringBuilder(capacity).…builderAction).toString()");
        return adapterName;
    }
}
