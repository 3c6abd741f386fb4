/*
 * Converts between JSON objects and ShowDetailResponse values. The constructor obtains one
 * delegate adapter per property from the given moshi instance and records the eight key names in
 * options. a() walks the reader's entries and hands each matched key to its delegate, then builds
 * the response. e() writes the same eight keys in a fixed order. The delegates and options are
 * created once and reused by every read and write. Only tvshow is enforced on reading; every other
 * property is left null when absent.
 */
package net.zenvatra.novaplus.networking.model.response;

import c0.r.k;
import app.collections.i;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import net.zenvatra.novaplus.networking.model.ApiContent;
import net.zenvatra.novaplus.networking.model.ApiDownloadInfo;
import net.zenvatra.novaplus.networking.model.ApiProductionInfo;
import net.zenvatra.novaplus.networking.model.ApiSeason;

import x.g.b.e.j.a.j23;
import x.k.a.d0_2;
import x.k.a.g0_2;
import x.k.a.j0.b_2;
import x.k.a.u;
import x.k.a.w_2;
import x.k.a.z_2;

/**
 * JSON serializer for {@link ShowDetailResponse}
 */
public final class ShowDetailResponseJsonAdapter extends u {
    /**
     * Key order matters: the switch in a() uses index 0 for tvshow up to index 7 for
     * defaultSorting, so reordering these strings means renumbering the cases.
     */
    public final z_2.a options;

    public final u<ApiContent> tvshowAdapter;
    public final u<ShowDetailResponse.ApiHeadline> headlineAdapter;
    public final u<ApiProductionInfo> productionInfoAdapter;
    /**
     * The three list properties have their own delegates, requested with j23.f1(List.class,
     * element) instead of a plain class, so each delegate is tied to its element type.
     */
    public final u<List<ApiSeason>> seasonsAdapter;
    public final u<List<ShowDetailResponse.Section>> sectionsAdapter;
    public final u<List<ApiContent>> alikeAdapter;
    public final u<ApiDownloadInfo> downloadInfoAdapter;
    public final u<String> defaultSortingAdapter;

    public ShowDetailResponseJsonAdapter(g0_2 moshi) {
        i.e(moshi, "moshi");
        z_2.a options = z_2.a.a(
            "tvshow", "headline",
            "productionInfo", "seasons", "sections", "alike", "downloadInfo", "defaultSorting"
        );
        i.d(
            options, "of(\"tvshow\", \"headline\",\n"
            + "      \"productionInfo\", \"seasons\", \"sections\", \"alike\", \"downloadInfo\", \"defaultSorting\")");
        this.options = options;

        k emptySet = k.b;
        u adapter = moshi.d(ApiContent.class, emptySet, "tvshow");
        i.d(adapter, "moshi.adapter(ApiContent::class.java,\n      emptySet(), \"tvshow\")");
        this.tvshowAdapter = adapter;

        u adapter2 = moshi.d(ShowDetailResponse.ApiHeadline.class, emptySet, "headline");
        i.d(adapter2, "moshi.adapter(ShowDetailResponse.ApiHeadline::class.java, emptySet(), \"headline\")");
        this.headlineAdapter = adapter2;

        u adapter3 = moshi.d(ApiProductionInfo.class, emptySet, "productionInfo");
        i.d(adapter3, "moshi.adapter(ApiProductionInfo::class.java, emptySet(), \"productionInfo\")");
        this.productionInfoAdapter = adapter3;

        u adapter4 = moshi.d(j23.f1(List.class, ApiSeason.class), emptySet, "seasons");
        i.d(adapter4, "moshi.adapter(Types.newParameterizedType(List::class.java, ApiSeason::class.java), emptySet(),\n      \"seasons\")");
        this.seasonsAdapter = adapter4;

        u adapter5 = moshi.d(j23.f1(List.class, ShowDetailResponse.Section.class), emptySet, "sections");
        i.d(adapter5, "moshi.adapter(Types.newParameterizedType(List::class.java,\n      ShowDetailResponse.Section::class.java), emptySet(), \"sections\")");
        this.sectionsAdapter = adapter5;

        u adapter6 = moshi.d(j23.f1(List.class, ApiContent.class), emptySet, "alike");
        i.d(adapter6, "moshi.adapter(Types.newParameterizedType(List::class.java, ApiContent::class.java),\n      emptySet(), \"alike\")");
        this.alikeAdapter = adapter6;

        u adapter7 = moshi.d(ApiDownloadInfo.class, emptySet, "downloadInfo");
        i.d(adapter7, "moshi.adapter(ApiDownloadInfo::class.java, emptySet(), \"downloadInfo\")");
        this.downloadInfoAdapter = adapter7;

        u adapter8 = moshi.d(String.class,emptySet, "defaultSorting");
        i.d(adapter8, "moshi.adapter(String::class.java,\n      emptySet(), \"defaultSorting\")");
        this.defaultSortingAdapter = adapter8;
    }

    /**
     * Deserializes an {@link ShowDetailResponse} from a {@link z_2} reader
     * @return an {@link ShowDetailResponse} as a result of the parsed input
     */
    @Override
    public Object a(z_2 reader) {
        try {
            i.e(reader, "reader");
            reader.b();
            // Every local starts null. After the loop, null means the key never appeared or its
            // delegate returned null.
            ApiContent tvshow = null;
            ShowDetailResponse.ApiHeadline headline = null;
            ApiProductionInfo productionInfo = null;
            List<ApiSeason> seasons = null;
            List<ShowDetailResponse.Section> sections = null;
            List<ApiContent> alike = null;
            ApiDownloadInfo downloadInfo = null;
            String defaultSorting = null;
            // A key that appears twice is read twice and the later value wins, because each case
            // just overwrites its local.
            while (reader.h()) {
                switch (reader.y(this.options)) {
                // An index of -1 makes two reader calls and changes no local, so an unmatched key
                // such as "rating" is passed over instead of failing.
                case -1:
                    reader.y0();
                    reader.A0();
                    break;
                case 0:
                    // tvshow is the only property checked inside the loop: a null from its
                    // delegate throws at once, before later entries are read.
                    tvshow = this.tvshowAdapter.a(reader);
                    if (tvshow == null) {
                        w_2 unexpectedNull = b_2.n("tvshow", "tvshow", reader);
                        i.d(unexpectedNull, "unexpectedNull(\"tvshow\",\n            \"tvshow\", reader)");
                        throw unexpectedNull;
                    }
                    break;
                case 1:
                    headline = this.headlineAdapter.a(reader);
                    break;
                case 2:
                    productionInfo = this.productionInfoAdapter.a(reader);
                    break;
                case 3:
                    seasons = this.seasonsAdapter.a(reader);
                    break;
                case 4:
                    sections = this.sectionsAdapter.a(reader);
                    break;
                case 5:
                    alike = this.alikeAdapter.a(reader);
                    break;
                case 6:
                    downloadInfo = this.downloadInfoAdapter.a(reader);
                    break;
                case 7:
                    defaultSorting = this.defaultSortingAdapter.a(reader);
                    break;
                default:
                    break;
                }
            }
            // An explicit null tvshow has already thrown inside the loop, so reaching the throw
            // below means the key never appeared. For example, {"headline":null} throws the b_2.g
            // result, while {"tvshow":{...}} returns a response whose other seven fields are null.
            reader.e();
            if (tvshow != null) {
                return new ShowDetailResponse(tvshow, headline, productionInfo, seasons, sections, alike, downloadInfo, defaultSorting);
            }
            w_2 missingProperty = b_2.g("tvshow", "tvshow", reader);
            i.d(missingProperty, "missingProperty(\"tvshow\", \"tvshow\", reader)");
            throw missingProperty;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Serializes an instance of {@link ShowDetailResponse} to a {@link d0_2} as JSON
     */
    @Override
    public void e(d0_2 writer, Object o) throws IOException {
        // The cast runs before the null check, so an object of another type fails with
        // ClassCastException. Null passes the cast and is then rejected by requireNonNull with the
        // given message.
        ShowDetailResponse value_ = (ShowDetailResponse) o;
        i.e(writer, "writer");
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        // All eight keys are written in options order even when a value is null; how null is
        // written is left to each delegate.
        writer.b();
        writer.i("tvshow");
        this.tvshowAdapter.e(writer, value_.tvshow);
        writer.i("headline");
        this.headlineAdapter.e(writer, value_.headline);
        writer.i("productionInfo");
        this.productionInfoAdapter.e(writer, value_.productionInfo);
        writer.i("seasons");
        this.seasonsAdapter.e(writer, value_.seasons);
        writer.i("sections");
        this.sectionsAdapter.e(writer, value_.sections);
        writer.i("alike");
        this.alikeAdapter.e(writer, value_.relatedContent);
        writer.i("downloadInfo");
        this.downloadInfoAdapter.e(writer, value_.downloadInfo);
        writer.i("defaultSorting");
        this.defaultSortingAdapter.e(writer, value_.title);
        writer.f();
    }

    /**
     * Returns a fixed label that does not depend on options or the delegates.
     */
    @Override
    public String toString() {
        return "GeneratedJsonAdapter(ShowDetailResponse)";
    }

    // Rethrows checked exceptions from the reader without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so thrown leaves as-is. The RuntimeException return
        // type only lets callers write throw rethrow(...) so the catch block counts as ending the
        // method.
        throw (T) thrown;
    }
}
