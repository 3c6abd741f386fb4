/*
 * Converts between JSON objects and ShowDetailResponse.ApiPlayButton values, all four of whose
 * properties are strings. The constructor records four key names and obtains two String delegates.
 * a() reads each matched key through one of them, and e() writes the four keys back in order. Only
 * id must be present and non-null; the other three accept absence or null.
 */
package net.zenvatra.novaplus.networking.model.response;

import c0.r.k;
import app.collections.i;

import java.io.IOException;
import java.util.Objects;

import x.k.a.d0_2;
import x.k.a.g0_2;
import x.k.a.j0.b_2;
import x.k.a.u;
import x.k.a.w_2;
import x.k.a.z_2;

/**
 * JSON serializer for {@link ShowDetailResponse.ApiPlayButton}
 */
public final class ShowDetailResponse_ApiPlayButtonJsonAdapter extends u {
    public final z_2.a options;
    /**
     * Both delegates are obtained for String.class. idAdapter serves only id, and stringAdapter
     * serves the other three keys even though it was requested under the buttonText name.
     */
    public final u<String> idAdapter;
    public final u<String> stringAdapter;

    public ShowDetailResponse_ApiPlayButtonJsonAdapter(g0_2 moshi) {
        i.e(moshi, "moshi");
        // Indexes run 0 id, 1 buttonText, 2 description, 3 descriptionSecondary, matching the
        // branches in a().
        z_2.a options = z_2.a.a("id", "buttonText", "description", "descriptionSecondary");
        i.d(options, "of(\"id\", \"buttonText\", \"description\",\n"
            + "      \"descriptionSecondary\")");
        this.options = options;

        k emptySet = k.b;
        u adapter = moshi.d(String.class, emptySet, "id");
        i.d(adapter, "moshi.adapter(String::class.java, emptySet(),\n      \"id\")");
        this.idAdapter = adapter;

        u adapter2 = moshi.d(String.class, emptySet, "buttonText");
        i.d(adapter2,"moshi.adapter(String::class.java,\n      emptySet(), \"buttonText\")");
        this.stringAdapter = adapter2;
    }

    /**
     * Deserializes an
     * {@link ShowDetailResponse.ApiPlayButton} from a {@link z_2} reader
     * @return an {@link ShowDetailResponse.ApiPlayButton} as a result of the parsed input
     */
    @Override
    public Object a(z_2 reader) {
        try {
            i.e(reader, "reader");
            reader.b();
            String id = null;
            String buttonText = null;
            String description = null;
            String descriptionSecondary = null;
            while (reader.h()) {
                int index = reader.y(this.options);
                if (index == -1) {
                    reader.y0();
                    reader.A0();
                } else if (index != 0) {
                    if (index == 1) {
                        buttonText = this.stringAdapter.a(reader);
                    } else if (index == 2) {
                        description = this.stringAdapter.a(reader);
                    } else if (index == 3) {
                        descriptionSecondary = this.stringAdapter.a(reader);
                    }
                } else {
                    id = this.idAdapter.a(reader);
                    // A null id throws inside the loop, before any later entries are read.
                    if (id == null) {
                        w_2 unexpectedNull = b_2.n("id", "id", reader);
                        i.d(unexpectedNull, "unexpectedNull(\"id\", \"id\", reader)");
                        throw unexpectedNull;
                    }
                }
            }
            // After the loop a null id means the key was absent. For example,
            // {"buttonText":"Play"} throws the b_2.g result, while {"id":"p1"} returns a button
            // whose three other strings are null.
            reader.e();
            if (id != null) {
                return new ShowDetailResponse.ApiPlayButton(id, buttonText, description, descriptionSecondary);
            }
            w_2 missingProperty = b_2.g("id", "id", reader);
            i.d(missingProperty, "missingProperty(\"id\", \"id\", reader)");
            throw missingProperty;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Serializes an instance of {@link ShowDetailResponse.ApiPlayButton} to a {@link d0_2} as
     * JSON
     */
    @Override
    public void e(d0_2 writer, Object o) throws IOException {
        // A wrong type fails at the cast; null passes the cast and is then rejected by
        // requireNonNull.
        ShowDetailResponse.ApiPlayButton value_ = (ShowDetailResponse.ApiPlayButton) o;
        i.e(writer, "writer");
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        // All four keys are written in order; only id uses idAdapter, and the three others share
        // stringAdapter.
        writer.b();
        writer.i("id");
        this.idAdapter.e(writer, value_.id);
        writer.i("buttonText");
        this.stringAdapter.e(writer, value_.label);
        writer.i("description");
        this.stringAdapter.e(writer, value_.url);
        writer.i("descriptionSecondary");
        this.stringAdapter.e(writer, value_.style);
        writer.f();
    }

    @Override
    public String toString() {
        // Unlike the sibling adapters, this label is produced by a helper call from separate
        // pieces rather than returned as one literal.
        return x.b.b.a.a.r(54, "GeneratedJsonAdapter(", "ShowDetailResponse.ApiPlayButton", ')',
                "StringBuilder(capacity).\u2026builderAction).toString()");
    }

    // Rethrows checked exceptions from the reader without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast rethrows the original throwable unchanged.
        throw (T) thrown;
    }
}
