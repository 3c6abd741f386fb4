/*
 * Reads and writes SearchResponse as an object with the names suggestions and resultGroups. The
 * constructor prepares the name list and two list adapters, one for String elements and one for
 * SearchResponse.ResultGroup elements. The element adapter reads each group. a() has no absence or
 * null checks of its own.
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
import x.k.a.u;
import x.k.a.z_2;

public final class SearchResponseJsonAdapter extends u<SearchResponse> {

  public final z_2.a options;

  public final u<List<String>> suggestionsAdapter;

  public final u<List<SearchResponse.ResultGroup>> resultGroupsAdapter;

  public SearchResponseJsonAdapter(g0_2 moshi) {
    i.e(moshi, "moshi");
    z_2.a readerOptions = z_2.a.a("suggestions", "resultGroups");
    i.d(readerOptions, "of(\"suggestions\", \"resultGroups\")");
    this.options = readerOptions;
    u<List<String>> suggestionsAdapter = moshi.d(j23.f1(List.class, String.class), k.b, "suggestions");
    i.d(suggestionsAdapter, "moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),\n      \"suggestions\")");
    this.suggestionsAdapter = suggestionsAdapter;
    u<List<SearchResponse.ResultGroup>> resultGroupsAdapter = moshi.d(j23.f1(List.class, SearchResponse.ResultGroup.class), k.b, "resultGroups");
    i.d(resultGroupsAdapter, "moshi.adapter(Types.newParameterizedType(List::class.java,\n      SearchResponse.ResultGroup::class.java), emptySet(), \"resultGroups\")");
    this.resultGroupsAdapter = resultGroupsAdapter;
  }

  @Override public SearchResponse a(z_2 reader) throws IOException {
    i.e(reader, "reader");
    reader.b();
    List<String> suggestions = null;
    List<SearchResponse.ResultGroup> resultGroups = null;
    // Unlike the other adapters here, both values are optional, so there is no null check inside
    // the loop and none after it. Example: an empty object yields SearchResponse(null, null), and
    // an object with only suggestions leaves resultGroups null.
    while (reader.h()) {
      switch (reader.y(this.options)) {
        // Names other than the two listed are passed over.
        case -1:
          reader.y0();
          reader.A0();
          break;
        case 0:
          suggestions = this.suggestionsAdapter.a(reader);
          break;
        case 1:
          // A repeated name overwrites the value read before it.
          resultGroups = this.resultGroupsAdapter.a(reader);
          break;
      }
    }
    reader.e();
    return new SearchResponse(suggestions, resultGroups);
  }

  @Override public void e(d0_2 writer, SearchResponse value_) throws IOException {
    SearchResponse searchResponse = value_;
    i.e(writer, "writer");
    // Both names are written even when a list is null. A null SearchResponse itself is rejected
    // with a NullPointerException.
    Objects.requireNonNull(searchResponse, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.b();
    writer.i("suggestions");
    this.suggestionsAdapter.e(writer, searchResponse.suggestions);
    writer.i("resultGroups");
    this.resultGroupsAdapter.e(writer, searchResponse.resultGroups);
    writer.f();
  }

  @Override public String toString() {
    // Always returns GeneratedJsonAdapter(SearchResponse).
    StringBuilder sb = new StringBuilder(33);
    String builderAction = sb.append("GeneratedJsonAdapter(").append("SearchResponse").append(')').toString();
    i.d(builderAction, "StringBuilder(capacity).…builderAction).toString()");
    return builderAction;
  }
}
