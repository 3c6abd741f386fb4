/*
 * Reads and writes OverviewResponse JSON. The constructor asks Moshi once for each adapter:
 * strings for type and browseAll, List adapters for categories, sections and liveTvs, and one for
 * the headline. Those adapters handle the nested values, so this class deals only with the
 * top-level keys. fromJson keeps each value in a local until the loop ends and then requires type,
 * the single mandatory key. toJson passes all six keys to the writer in options order. A null
 * value for any key other than type is stored as null.
 */
package net.zenvatra.novaplus.networking.model.response;

import c0.r.EmptySet;
import app.collections.Intrinsics;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import net.zenvatra.novaplus.networking.model.ApiLiveChannel;

import x.g.b.e.j.a.j23;
import x.k.a.JsonWriter;
import x.k.a.Moshi;
import x.k.a.j0.Util;
import x.k.a.JsonAdapter;
import x.k.a.JsonDataException;
import x.k.a.JsonReader;

public final class OverviewResponseJsonAdapter extends JsonAdapter<OverviewResponse> {
    /**
     * Typed for List<OverviewResponse.OverviewCategory>. The element type is the nested wrapper
     * class, so each list entry is an object holding a category, not the category itself.
     */
    public final JsonAdapter<List<OverviewResponse.OverviewCategory>> categoryListAdapter;
    public final JsonAdapter<OverviewResponse.ApiHeadline> headlineAdapter;
    public final JsonAdapter<List<ApiLiveChannel>> liveChannelListAdapter;
    public final JsonReader.Options options;
    /**
     * Built by the same Moshi request as stringAdapter apart from the field name. It counts as
     * nullable only because fromJson stores its result without a null test.
     */
    public final JsonAdapter<String> nullableStringAdapter;
    public final JsonAdapter<List<OverviewResponse.Section>> sectionListAdapter;
    public final JsonAdapter<String> stringAdapter;

    public OverviewResponseJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.e(moshi, "moshi");
        // The switch in fromJson follows this order: type is case 0 and liveTvs is case 5, so the
        // two must change together.
        JsonReader.Options options = JsonReader.Options.of(new String[]{"type", "categories", "browseAll", "headline", "sections", "liveTvs"});
        Intrinsics.d(options, "of(\"type\", \"categories\", \"browseAll\",\n      \"headline\", \"sections\", \"liveTvs\")");
        this.options = options;
        JsonAdapter<String> stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "type");
        Intrinsics.d(stringAdapter, "moshi.adapter(String::class.java, emptySet(),\n      \"type\")");
        this.stringAdapter = stringAdapter;
        JsonAdapter<List<OverviewResponse.OverviewCategory>> categoryListAdapter = moshi.adapter(j23.f1(List.class, OverviewResponse.OverviewCategory.class), EmptySet.INSTANCE, "categories");
        Intrinsics.d(categoryListAdapter, "moshi.adapter(Types.newParameterizedType(List::class.java,\n      OverviewResponse.OverviewCategory::class.java), emptySet(), \"categories\")");
        this.categoryListAdapter = categoryListAdapter;
        JsonAdapter<String> nullableStringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "browseAll");
        Intrinsics.d(nullableStringAdapter, "moshi.adapter(String::class.java,\n      emptySet(), \"browseAll\")");
        this.nullableStringAdapter = nullableStringAdapter;
        JsonAdapter<OverviewResponse.ApiHeadline> headlineAdapter = moshi.adapter(OverviewResponse.ApiHeadline.class, EmptySet.INSTANCE, "headline");
        Intrinsics.d(headlineAdapter, "moshi.adapter(OverviewResponse.ApiHeadline::class.java, emptySet(), \"headline\")");
        this.headlineAdapter = headlineAdapter;
        JsonAdapter<List<OverviewResponse.Section>> sectionListAdapter = moshi.adapter(j23.f1(List.class, OverviewResponse.Section.class), EmptySet.INSTANCE, "sections");
        Intrinsics.d(sectionListAdapter, "moshi.adapter(Types.newParameterizedType(List::class.java,\n      OverviewResponse.Section::class.java), emptySet(), \"sections\")");
        this.sectionListAdapter = sectionListAdapter;
        JsonAdapter<List<ApiLiveChannel>> liveChannelListAdapter = moshi.adapter(j23.f1(List.class, ApiLiveChannel.class), EmptySet.INSTANCE, "liveTvs");
        Intrinsics.d(liveChannelListAdapter, "moshi.adapter(Types.newParameterizedType(List::class.java, ApiLiveChannel::class.java),\n      emptySet(), \"liveTvs\")");
        this.liveChannelListAdapter = liveChannelListAdapter;
    }

    @Override
    public OverviewResponse fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.e(jsonReader, "reader");
        jsonReader.b();
        String type = null;
        List<OverviewResponse.OverviewCategory> categories = null;
        String browseAll = null;
        OverviewResponse.ApiHeadline apiHeadline = null;
        List<OverviewResponse.Section> sections = null;
        List<ApiLiveChannel> liveTvs = null;
        // The switch has no default branch, so a result outside -1 through 5 assigns nothing and
        // the loop continues.
        while (jsonReader.h()) {
            switch (jsonReader.y(this.options)) {
                // -1 assigns nothing, leaving all locals as they were.
                case -1:
                    jsonReader.y0();
                    jsonReader.A0();
                    break;
                case 0:
                    type = this.stringAdapter.fromJson(jsonReader);
                    // An explicit "type": null fails immediately, with the field name and the JSON
                    // key passed to the exception.
                    if (type == null) {
                        JsonDataException exception = Util.n("type", "type", jsonReader);
                        Intrinsics.d(exception, "unexpectedNull(\"type\", \"type\",\n            reader)");
                        throw exception;
                    }
                    break;
                case 1:
                    categories = this.categoryListAdapter.fromJson(jsonReader);
                    break;
                case 2:
                    browseAll = this.nullableStringAdapter.fromJson(jsonReader);
                    break;
                case 3:
                    // A repeated key overwrites the earlier value; for example, two headline
                    // entries leave only the second.
                    apiHeadline = this.headlineAdapter.fromJson(jsonReader);
                    break;
                case 4:
                    sections = this.sectionListAdapter.fromJson(jsonReader);
                    break;
                case 5:
                    liveTvs = this.liveChannelListAdapter.fromJson(jsonReader);
                    break;
            }
        }
        jsonReader.e();
        // Only type is verified. An object with sections and liveTvs but no type key throws below,
        // while an object with just "type" builds a response whose other five fields are null.
        if (type != null) {
            return new OverviewResponse(type, categories, browseAll, apiHeadline, sections, liveTvs);
        }
        JsonDataException exception = Util.g("type", "type", jsonReader);
        Intrinsics.d(exception, "missingProperty(\"type\", \"type\", reader)");
        throw exception;
    }

    @Override
    public void toJson(JsonWriter jsonWriter, OverviewResponse overviewResponse) throws IOException {
        Intrinsics.e(jsonWriter, "writer");
        // A null response is rejected with this message rather than written as JSON null.
        Objects.requireNonNull(overviewResponse, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        jsonWriter.b();
        // Each of the six names is passed to the writer before its value's adapter runs, in
        // options order, including when the value is null.
        jsonWriter.i("type");
        this.stringAdapter.toJson(jsonWriter, overviewResponse.type);
        jsonWriter.i("categories");
        this.categoryListAdapter.toJson(jsonWriter, overviewResponse.categories);
        jsonWriter.i("browseAll");
        this.nullableStringAdapter.toJson(jsonWriter, overviewResponse.browseAll);
        jsonWriter.i("headline");
        this.headlineAdapter.toJson(jsonWriter, overviewResponse.headline);
        jsonWriter.i("sections");
        this.sectionListAdapter.toJson(jsonWriter, overviewResponse.sections);
        jsonWriter.i("liveTvs");
        this.liveChannelListAdapter.toJson(jsonWriter, overviewResponse.liveTvs);
        jsonWriter.f();
    }

    @Override
    public String toString() {
        // The result "GeneratedJsonAdapter(OverviewResponse)" has 38 characters, fitting the
        // starting capacity of 39.
        StringBuilder sb = new StringBuilder(39);
        sb.append("GeneratedJsonAdapter(" + "OverviewResponse" + ')');
        String description = sb.toString();
        Intrinsics.d(description, "StringBuilder(capacity).…builderAction).toString()");
        return description;
    }
}
