/*
 * Converts the JSON object for a section's content filters to and from
 * OverviewResponse.Section.ContentFilters, where the JSON name "categories" fills categoryId and
 * "genres" fills genreId. The constructor builds a name table and one String adapter. Both are
 * kept in final fields and shared by every fromJson and toJson call. fromJson rejects a JSON null
 * for either value at once. After the loop it rejects a missing one, checking categoryId first.
 * toJson writes both names in a fixed order.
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

public final class OverviewResponse_Section_ContentFiltersJsonAdapter extends JsonAdapter<OverviewResponse.Section.ContentFilters> {
    /**
     * Fixes the index values fromJson branches on by list position: "categories" is 0 and "genres"
     * is 1.
     */
    public final JsonReader.Options options;
    /**
     * One adapter serves both fields. Both are required Strings, so fromJson treats any null it
     * returns as an error.
     */
    public final JsonAdapter<String> stringAdapter;

    public OverviewResponse_Section_ContentFiltersJsonAdapter(Moshi moshi) {
        Intrinsics.e(moshi, "moshi");
        JsonReader.Options options = JsonReader.Options.of("categories", "genres");
        Intrinsics.d(options, "of(\"categories\", \"genres\")");
        this.options = options;
        JsonAdapter<String> stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "categoryId");
        Intrinsics.d(stringAdapter, "moshi.adapter(String::class.java, emptySet(),\n      \"categoryId\")");
        this.stringAdapter = stringAdapter;
    }

    @Override // com.squareup.moshi.JsonAdapter
    public OverviewResponse.Section.ContentFilters fromJson(JsonReader reader) throws IOException {
        Intrinsics.e(reader, "reader");
        reader.b();
        // Both start null, so after the loop null can only mean the key never came. A JSON null
        // can't leave them null, because that case throws inside the loop.
        String categoryId = null;
        String genreId = null;
        while (reader.h()) {
            int index = reader.y(this.options);
            if (index != -1) {
                if (index != 0) {
                    if (index == 1 && (genreId = this.stringAdapter.fromJson(reader)) == null) {
                        JsonDataException exception = Util.n("genreId", "genres", reader);
                        Intrinsics.d(exception, "unexpectedNull(\"genreId\",\n            \"genres\", reader)");
                        throw exception;
                    }
                } else if (((categoryId = this.stringAdapter.fromJson(reader)) == null)) {
                    JsonDataException exception = Util.n("categoryId", "categories", reader);
                    Intrinsics.d(exception, "unexpectedNull(\"categoryId\",\n            \"categories\", reader)");
                    throw exception;
                }
            } else {
                // Index -1 takes this branch and sets neither local, so whatever value it stands
                // for has no effect on the result.
                reader.y0();
                reader.A0();
            }
        }
        reader.e();
        // Example: {"genres":"g"} leaves the loop with categoryId still null and fails here,
        // naming categoryId and "categories". A body with neither key also fails on categoryId,
        // because it is checked first.
        if (categoryId == null) {
            JsonDataException exception = Util.g("categoryId", "categories", reader);
            Intrinsics.d(exception, "missingProperty(\"categoryId\", \"categories\", reader)");
            throw exception;
        } else if (genreId != null) {
            return new OverviewResponse.Section.ContentFilters(categoryId, genreId);
        } else {
            JsonDataException exception = Util.g("genreId", "genres", reader);
            Intrinsics.d(exception, "missingProperty(\"genreId\", \"genres\", reader)");
            throw exception;
        }
    }

    @Override // com.squareup.moshi.JsonAdapter
    public void toJson(JsonWriter writer, OverviewResponse.Section.ContentFilters value) throws IOException {
        OverviewResponse.Section.ContentFilters contentFilters = value;
        Intrinsics.e(writer, "writer");
        // A null value ends here with a NullPointerException carrying this message, before
        // anything is written.
        Objects.requireNonNull(contentFilters, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.b();
        writer.i("categories");
        this.stringAdapter.toJson(writer, contentFilters.categoryId);
        writer.i("genres");
        this.stringAdapter.toJson(writer, contentFilters.genreId);
        writer.f();
    }

    @Override
    public String toString() {
        // 61 is the exact final length: 21 for "GeneratedJsonAdapter(", 39 for the type name and 1
        // for ')', so the builder never has to grow.
        StringBuilder sb = new StringBuilder(61);
        sb.append("GeneratedJsonAdapter(");
        sb.append("OverviewResponse.Section.ContentFilters");
        sb.append(')');
        String adapterName = sb.toString();
        Intrinsics.d(adapterName, "StringBuilder(capacity).…builderAction).toString()");
        return adapterName;
    }
}
