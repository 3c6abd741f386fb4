/*
 * Converts between JSON objects and ShowDetailResponse.ApiHeadline values, following the same
 * pattern as the show adapter. The constructor fixes three key names and one delegate per
 * property. a() dispatches each matched entry by its index, and e() writes all three keys back in
 * the same order. content must be present and non-null; playButton and stream may be missing or
 * null.
 */
package net.zenvatra.novaplus.networking.model.response;

import c0.r.k;
import app.collections.i;

import java.io.IOException;
import java.util.Objects;

import net.zenvatra.novaplus.networking.model.ApiContent;
import net.zenvatra.novaplus.networking.model.ApiStream;

import x.k.a.d0_2;
import x.k.a.g0_2;
import x.k.a.j0.b_2;
import x.k.a.u;
import x.k.a.w_2;
import x.k.a.z_2;

/**
 * JSON serializer for {@link ShowDetailResponse.ApiHeadline}
 */
public final class ShowDetailResponse_ApiHeadlineJsonAdapter extends u {
    /**
     * Index 0 is content, 1 is playButton and 2 is stream; the if-chain in a() depends on this
     * order.
     */
    public final z_2.a options;

    public final u<ApiContent> contentAdapter;
    public final u<ShowDetailResponse.ApiPlayButton> playButtonAdapter;
    public final u<ApiStream> streamAdapter;

    public ShowDetailResponse_ApiHeadlineJsonAdapter(g0_2 moshi) {
        i.e(moshi, "moshi");
        z_2.a options = z_2.a.a("content", "playButton", "stream");
        i.d(options, "of(\"content\", \"playButton\", \"stream\")");
        this.options = options;

        k emptySet = k.b;
        u adapter = moshi.d(ApiContent.class, emptySet, "content");
        i.d(adapter, "moshi.adapter(ApiContent::class.java,\n      emptySet(), \"content\")");
        this.contentAdapter = adapter;

        u adapter2 = moshi.d(ShowDetailResponse.ApiPlayButton.class, emptySet, "playButton");
        i.d(adapter2, "moshi.adapter(ShowDetailResponse.ApiPlayButton::class.java, emptySet(), \"playButton\")");
        this.playButtonAdapter = adapter2;

        u adapter3 = moshi.d(ApiStream.class, emptySet, "stream");
        i.d(adapter3, "moshi.adapter(ApiStream::class.java, emptySet(), \"stream\")");
        this.streamAdapter = adapter3;
    }

    /**
     * Deserializes an
     * {@link ShowDetailResponse.ApiHeadline} from a {@link z_2} reader
     * @return an {@link ShowDetailResponse.ApiHeadline} as a result of the parsed input
     */
    @Override
    public Object a(z_2 reader) {
        try {
            i.e(reader, "reader");
            reader.b();
            ApiContent content = null;
            ShowDetailResponse.ApiPlayButton playButton = null;
            ApiStream stream = null;
            // A repeated key overwrites its earlier value. Any index outside -1 to 2 matches no
            // branch and sets nothing.
            while (reader.h()) {
                int index = reader.y(this.options);
                if (index == -1) {
                    reader.y0();
                    reader.A0();
                } else if (index == 0) {
                    // Only content is rejected on null, and it throws immediately inside the loop.
                    content = this.contentAdapter.a(reader);
                    if (content == null) {
                        w_2 unexpectedNull = b_2.n("content", "content", reader);
                        i.d(unexpectedNull, "unexpectedNull(\"content\",\n            \"content\", reader)");
                        throw unexpectedNull;
                    }
                } else if (index == 1) {
                    playButton = this.playButtonAdapter.a(reader);
                } else if (index == 2) {
                    stream = this.streamAdapter.a(reader);
                }
            }
            // Here a null content can only mean the key was absent. For example, {"stream":{...}}
            // throws the b_2.g result, while {"content":{...},"playButton":null} returns a
            // headline with null playButton and stream.
            reader.e();
            if (content != null) {
                return new ShowDetailResponse.ApiHeadline(content, playButton, stream);
            }
            w_2 missingProperty = b_2.g("content", "content", reader);
            i.d(missingProperty, "missingProperty(\"content\", \"content\", reader)");
            throw missingProperty;
        } catch (Throwable thrown) {
            // Checked and unchecked throwables leave unchanged through rethrow.
            throw rethrow(thrown);
        }
    }

    /**
     * Serializes an instance of {@link ShowDetailResponse.ApiHeadline} to a {@link d0_2} as JSON
     */
    @Override
    public void e(d0_2 writer, Object o) throws IOException {
        // A wrong type fails at the cast; null passes the cast and is then stopped by
        // requireNonNull.
        ShowDetailResponse.ApiHeadline value_ = (ShowDetailResponse.ApiHeadline) o;
        i.e(writer, "writer");
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        // All three keys are written even when playButton or stream is null; null handling is left
        // to the delegates.
        writer.b();
        writer.i("content");
        this.contentAdapter.e(writer, value_.content);
        writer.i("playButton");
        this.playButtonAdapter.e(writer, value_.playButton);
        writer.i("stream");
        this.streamAdapter.e(writer, value_.stream);
        writer.f();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(ShowDetailResponse.ApiHeadline)";
    }

    // Rethrows checked exceptions from the reader without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast throws the original throwable; the return type only makes throw
        // rethrow(...) compile.
        throw (T) thrown;
    }
}
