/*
 * Reads and writes RentedResponse as an object with one name, sections, whose value goes through a
 * list adapter for OverviewResponse.Section. The constructor sets up the name list and that
 * adapter once. a() fills sections and builds the response, and e() writes it back under the same
 * name.
 */
package net.zenvatra.novaplus.networking.model.response;

import c0.r.k;
import app.collections.i;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import x.g.b.e.j.a.j23;
import x.k.a.d0_2;
import x.k.a.g0_2;
import x.k.a.j0.b_2;
import x.k.a.u;
import x.k.a.w_2;
import x.k.a.z_2;

public final class RentedResponseJsonAdapter extends u<RentedResponse> {

  public final z_2.a options;

  public final u<List<OverviewResponse.Section>> sectionsAdapter;

  public RentedResponseJsonAdapter(g0_2 moshi) {
    i.e(moshi, "moshi");
    z_2.a readerOptions = z_2.a.a("sections");
    i.d(readerOptions, "of(\"sections\")");
    this.options = readerOptions;
    // The lookup is keyed on List together with OverviewResponse.Section, the element type of the
    // field.
    u<List<OverviewResponse.Section>> sectionsAdapter = moshi.d(j23.f1(List.class, OverviewResponse.Section.class), k.b, "sections");
    i.d(sectionsAdapter, "moshi.adapter(Types.newParameterizedType(List::class.java,\n      OverviewResponse.Section::class.java), emptySet(), \"sections\")");
    this.sectionsAdapter = sectionsAdapter;
  }

  @Override public RentedResponse a(z_2 reader) throws IOException {
    i.e(reader, "reader");
    reader.b();
    // Stays null until sections is read, so null after the loop means the name never appeared.
    List<OverviewResponse.Section> sections = null;
    while (reader.h()) {
      switch (reader.y(this.options)) {
        // Any name other than sections is passed over without failing the read.
        case -1:
          reader.y0();
          reader.A0();
          break;
        case 0:
          // A null value throws at once. An empty list is not null, so it is accepted as is.
          sections = this.sectionsAdapter.a(reader);
          if (sections == null) {
            w_2 exception = b_2.n("sections",
                "sections", reader);
            i.d(exception, "unexpectedNull(\"sections\", \"sections\", reader)");
            throw exception;
          }
          break;
      }
    }
    reader.e();
    // With no sections name at all, the read fails here instead of creating a RentedResponse, so
    // the constructor always receives a non-null list.
    if (sections == null) {
      w_2 exception = b_2.g("sections", "sections", reader);
      i.d(exception, "missingProperty(\"sections\", \"sections\", reader)");
      throw exception;
    }
    return new RentedResponse(sections);
  }

  @Override public void e(d0_2 writer, RentedResponse value_) throws IOException {
    RentedResponse rentedResponse = value_;
    i.e(writer, "writer");
    // A null RentedResponse is rejected with a NullPointerException before anything is written.
    Objects.requireNonNull(rentedResponse, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.b();
    writer.i("sections");
    this.sectionsAdapter.e(writer, rentedResponse.sections);
    writer.f();
  }

  @Override public String toString() {
    // Always returns GeneratedJsonAdapter(RentedResponse).
    StringBuilder sb = new StringBuilder(34);
    String builderAction = sb.append("GeneratedJsonAdapter(").append("RentedResponse").append(')').toString();
    i.d(builderAction, "StringBuilder(capacity).…builderAction).toString()");
    return builderAction;
  }
}
