/*
 * Converts a MovieDetailResponse to and from JSON through Moshi. The constructor asks the Moshi
 * instance once for each adapter it needs and keeps them, with the options list of eight JSON
 * names, in final fields. fromJson and toJson then hand every field value to those adapters.
 * fromJson collects each field into a local inside the loop and builds the response only after the
 * loop ends, because the constructor needs all eight values at once. content is the one required
 * field: reading it as null or never reading it raises a JsonDataException.
 */
package net.zenvatra.novaplus.networking.model.response;

import c0.r.EmptySet;
import app.collections.Intrinsics;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import net.zenvatra.novaplus.networking.model.ApiContent;
import net.zenvatra.novaplus.networking.model.ApiDownloadInfo;
import net.zenvatra.novaplus.networking.model.ApiProductionInfo;
import net.zenvatra.novaplus.networking.model.ApiStream;
import net.zenvatra.novaplus.networking.model.RentedInfo;

import x.g.b.e.j.a.j23;
import x.k.a.JsonWriter;
import x.k.a.Moshi;
import x.k.a.j0.Util;
import x.k.a.JsonAdapter;
import x.k.a.JsonDataException;
import x.k.a.JsonReader;

public final class MovieDetailResponseJsonAdapter extends JsonAdapter<MovieDetailResponse> {
    /**
     * One adapter, typed for List<ApiContent>, is shared by the bonuses, alike and subshows
     * fields, so all three lists are read and written the same way.
     */
    public final JsonAdapter<List<ApiContent>> contentListAdapter;
    public final JsonAdapter<ApiContent> contentAdapter;
    public final JsonAdapter<ApiDownloadInfo> downloadInfoAdapter;
    public final JsonAdapter<ApiProductionInfo> productionInfoAdapter;
    public final JsonAdapter<RentedInfo> rentedInfoAdapter;
    public final JsonReader.Options options;
    public final JsonAdapter<ApiStream> streamAdapter;

    public MovieDetailResponseJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.e(moshi, "moshi");
        // The order of these names fixes the case numbers in fromJson: content is 0 and
        // downloadInfo is 7. Reordering or inserting a name means renumbering the switch cases to
        // match.
        JsonReader.Options options = JsonReader.Options.of(new String[]{"content", "productionInfo", "stream", "bonuses", "alike", "rentedInfo", "subshows", "downloadInfo"});
        Intrinsics.d(options, "of(\"content\", \"productionInfo\",\n      \"stream\", \"bonuses\", \"alike\", \"rentedInfo\", \"subshows\", \"downloadInfo\")");
        this.options = options;
        // Each adapter is requested with no qualifier annotations; the trailing string is the
        // field name the request is made for.
        JsonAdapter<ApiContent> contentAdapter = moshi.adapter(ApiContent.class, EmptySet.INSTANCE, "content");
        Intrinsics.d(contentAdapter, "moshi.adapter(ApiContent::class.java,\n      emptySet(), \"content\")");
        this.contentAdapter = contentAdapter;
        JsonAdapter<ApiProductionInfo> productionInfoAdapter = moshi.adapter(ApiProductionInfo.class, EmptySet.INSTANCE, "productionInfo");
        Intrinsics.d(productionInfoAdapter, "moshi.adapter(ApiProductionInfo::class.java, emptySet(), \"productionInfo\")");
        this.productionInfoAdapter = productionInfoAdapter;
        JsonAdapter<ApiStream> streamAdapter = moshi.adapter(ApiStream.class, EmptySet.INSTANCE, "stream");
        Intrinsics.d(streamAdapter, "moshi.adapter(ApiStream::class.java, emptySet(), \"stream\")");
        this.streamAdapter = streamAdapter;
        JsonAdapter<List<ApiContent>> contentListAdapter = moshi.adapter(j23.f1(List.class, ApiContent.class), EmptySet.INSTANCE, "bonuses");
        Intrinsics.d(contentListAdapter, "moshi.adapter(Types.newParameterizedType(List::class.java, ApiContent::class.java),\n      emptySet(), \"bonuses\")");
        this.contentListAdapter = contentListAdapter;
        JsonAdapter<RentedInfo> rentedInfoAdapter = moshi.adapter(RentedInfo.class, EmptySet.INSTANCE, "rentedInfo");
        Intrinsics.d(rentedInfoAdapter, "moshi.adapter(RentedInfo::class.java, emptySet(), \"rentedInfo\")");
        this.rentedInfoAdapter = rentedInfoAdapter;
        JsonAdapter<ApiDownloadInfo> downloadInfoAdapter = moshi.adapter(ApiDownloadInfo.class, EmptySet.INSTANCE, "downloadInfo");
        Intrinsics.d(downloadInfoAdapter, "moshi.adapter(ApiDownloadInfo::class.java, emptySet(), \"downloadInfo\")");
        this.downloadInfoAdapter = downloadInfoAdapter;
    }

    @Override
    public MovieDetailResponse fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.e(jsonReader, "reader");
        jsonReader.b();
        ApiContent apiContent = null;
        ApiProductionInfo apiProductionInfo = null;
        ApiStream apiStream = null;
        List<ApiContent> bonuses = null;
        List<ApiContent> alike = null;
        RentedInfo rentedInfo = null;
        List<ApiContent> subshows = null;
        ApiDownloadInfo apiDownloadInfo = null;
        // Locals start as null, so any field absent from the JSON stays null and is passed on as
        // null. The exception is content, which the check after the loop requires.
        while (jsonReader.h()) {
            switch (jsonReader.y(this.options)) {
                // -1 is the one result outside the option indexes. This branch assigns nothing, so
                // entries with other names leave every local as it was.
                case -1:
                    jsonReader.y0();
                    jsonReader.A0();
                    break;
                case 0:
                    // A repeated key overwrites the earlier value, since each case only assigns. A
                    // later "content": null throws here even after a valid content was read.
                    apiContent = this.contentAdapter.fromJson(jsonReader);
                    if (apiContent == null) {
                        JsonDataException exception = Util.n("content", "content", jsonReader);
                        Intrinsics.d(exception, "unexpectedNull(\"content\",\n            \"content\", reader)");
                        throw exception;
                    }
                    break;
                case 1:
                    apiProductionInfo = this.productionInfoAdapter.fromJson(jsonReader);
                    break;
                case 2:
                    apiStream = this.streamAdapter.fromJson(jsonReader);
                    break;
                case 3:
                    bonuses = this.contentListAdapter.fromJson(jsonReader);
                    break;
                case 4:
                    alike = this.contentListAdapter.fromJson(jsonReader);
                    break;
                case 5:
                    rentedInfo = this.rentedInfoAdapter.fromJson(jsonReader);
                    break;
                case 6:
                    subshows = this.contentListAdapter.fromJson(jsonReader);
                    break;
                case 7:
                    apiDownloadInfo = this.downloadInfoAdapter.fromJson(jsonReader);
                    break;
                default:
                    break;
            }
        }
        jsonReader.e();
        // Only content is checked. For example, an object holding just productionInfo and stream
        // reaches the throw below with content still null.
        if (apiContent != null) {
            return new MovieDetailResponse(apiContent, apiProductionInfo, apiStream, bonuses, alike, rentedInfo, subshows, apiDownloadInfo);
        }
        JsonDataException exception = Util.g("content", "content", jsonReader);
        Intrinsics.d(exception, "missingProperty(\"content\", \"content\", reader)");
        throw exception;
    }

    @Override
    public void toJson(JsonWriter jsonWriter, MovieDetailResponse movieDetailResponse) throws IOException {
        Intrinsics.e(jsonWriter, "writer");
        // A null response is rejected up front with this message rather than written as JSON null.
        Objects.requireNonNull(movieDetailResponse, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        jsonWriter.b();
        // Each of the eight names is passed to the writer just before its value's adapter runs, in
        // the same order as options, whether or not the value is null.
        jsonWriter.i("content");
        this.contentAdapter.toJson(jsonWriter, movieDetailResponse.content);
        jsonWriter.i("productionInfo");
        this.productionInfoAdapter.toJson(jsonWriter, movieDetailResponse.productionInfo);
        jsonWriter.i("stream");
        this.streamAdapter.toJson(jsonWriter, movieDetailResponse.stream);
        jsonWriter.i("bonuses");
        this.contentListAdapter.toJson(jsonWriter, movieDetailResponse.bonuses);
        jsonWriter.i("alike");
        this.contentListAdapter.toJson(jsonWriter, movieDetailResponse.alike);
        jsonWriter.i("rentedInfo");
        this.rentedInfoAdapter.toJson(jsonWriter, movieDetailResponse.rentedInfo);
        jsonWriter.i("subshows");
        this.contentListAdapter.toJson(jsonWriter, movieDetailResponse.subshows);
        jsonWriter.i("downloadInfo");
        this.downloadInfoAdapter.toJson(jsonWriter, movieDetailResponse.downloadInfo);
        jsonWriter.f();
    }

    @Override
    public String toString() {
        // Produces "GeneratedJsonAdapter(MovieDetailResponse)", 41 characters, within the
        // 44-character starting capacity.
        StringBuilder sb = new StringBuilder(44);
        sb.append("GeneratedJsonAdapter(" + "MovieDetailResponse" + ')');
        String description = sb.toString();
        Intrinsics.d(description, "StringBuilder(capacity).…builderAction).toString()");
        return description;
    }
}
