/*
 * Converts between JSON objects and ShowDetailResponse.Section values with keys id, name and
 * content. The constructor records the keys and obtains two delegates: one String delegate shared
 * by id and name, and one list delegate for content. a() requires id and name to be present and
 * non-null and leaves content null when absent. e() writes all three keys back in that order.
 */
package net.zenvatra.novaplus.networking.model.response;

import c0.r.k;
import app.collections.i;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import net.zenvatra.novaplus.networking.model.ApiContent;

import x.g.b.e.j.a.j23;
import x.k.a.d0_2;
import x.k.a.g0_2;
import x.k.a.j0.b_2;
import x.k.a.u;
import x.k.a.w_2;
import x.k.a.z_2;

/**
 * JSON serializer for {@link ShowDetailResponse.Section}
 */
public final class ShowDetailResponse_SectionJsonAdapter extends u {
    public final z_2.a options;
    /**
     * Requested under the id name but also used to read and write name, so any change to it
     * affects both keys.
     */
    public final u<String> stringAdapter;
    public final u<List<ApiContent>> contentListAdapter;

    public ShowDetailResponse_SectionJsonAdapter(g0_2 moshi) {
        i.e(moshi, "moshi");
        // Index 0 is id, 1 is name and 2 is content; the branches in a() test these numbers.
        z_2.a options = z_2.a.a("id", "name", "content");
        i.d(options, "of(\"id\", \"name\", \"content\")");
        this.options = options;

        k emptySet = k.b;
        u adapter = moshi.d(String.class, emptySet, "id");
        i.d(adapter, "moshi.adapter(String::class.java, emptySet(),\n      \"id\")");
        this.stringAdapter = adapter;

        u adapter2 = moshi.d(j23.f1(List.class, ApiContent.class), emptySet, "content");
        i.d(adapter2, "moshi.adapter(Types.newParameterizedType(List::class.java, ApiContent::class.java),\n"
            + "      emptySet(), \"content\")");
        this.contentListAdapter = adapter2;
    }

    /**
     * Deserializes an
     * {@link ShowDetailResponse.Section} from a {@link z_2} reader
     * @return an {@link ShowDetailResponse.Section} as a result of the parsed input
     */
    @Override
    public Object a(z_2 reader) {
        try {
            i.e(reader, "reader");
            reader.b();
            String id = null;
            String name = null;
            List<ApiContent> items = null;
            while (reader.h()) {
                int index = reader.y(this.options);
                if (index == -1) {
                    reader.y0();
                    reader.A0();
                } else if (index != 0) {
                    if (index == 1) {
                        name = this.stringAdapter.a(reader);
                        // name is checked on every read, so a null name throws even if an earlier
                        // entry set a valid one.
                        if (name == null) {
                            w_2 unexpectedNull = b_2.n("name", "name", reader);
                            i.d(unexpectedNull, "unexpectedNull(\"name\", \"name\",\n            reader)");
                            throw unexpectedNull;
                        }
                    } else if (index == 2) {
                        // items is never checked, so an absent or null content list produces a
                        // Section with null items.
                        items = this.contentListAdapter.a(reader);
                    }
                } else {
                    id = this.stringAdapter.a(reader);
                    // A null id throws at once, before any remaining entries are read.
                    if (id == null) {
                        w_2 unexpectedNull2 = b_2.n("id", "id", reader);
                        i.d(unexpectedNull2, "unexpectedNull(\"id\", \"id\", reader)");
                        throw unexpectedNull2;
                    }
                }
            }
            // id is checked before name, so an object missing both reports id. For example,
            // {"content":[]} throws for id, {"id":"s1"} throws for name, and
            // {"id":"s1","name":"New"} returns a Section with null items.
            reader.e();
            if (id == null) {
                w_2 missingProperty = b_2.g("id", "id", reader);
                i.d(missingProperty, "missingProperty(\"id\", \"id\", reader)");
                throw missingProperty;
            } else if (name != null) {
                return new ShowDetailResponse.Section(id, name, items);
            } else {
                w_2 missingProperty2 = b_2.g("name", "name", reader);
                i.d(missingProperty2, "missingProperty(\"name\", \"name\", reader)");
                throw missingProperty2;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Serializes an instance of {@link ShowDetailResponse.Section} to a {@link d0_2} as JSON
     */
    @Override
    public void e(d0_2 writer, Object o) throws IOException {
        // A wrong type fails at the cast; null passes the cast and is then stopped by
        // requireNonNull.
        ShowDetailResponse.Section value_ = (ShowDetailResponse.Section) o;
        i.e(writer, "writer");
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        // id and name go through the same stringAdapter, and content through the list delegate;
        // all three keys are always written.
        writer.b();
        writer.i("id");
        this.stringAdapter.e(writer, value_.id);
        writer.i("name");
        this.stringAdapter.e(writer, value_.name);
        writer.i("content");
        this.contentListAdapter.e(writer, value_.items);
        writer.f();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(ShowDetailResponse.Section)";
    }

    // Rethrows checked exceptions from the reader without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast lets the original throwable leave unchanged.
        throw (T) thrown;
    }
}
