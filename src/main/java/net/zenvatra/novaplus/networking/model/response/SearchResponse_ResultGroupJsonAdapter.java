/*
 * Reads and writes SearchResponse.ResultGroup as an object with the names id, name and results.
 * The constructor prepares the name list, two String adapters looked up under id and name, and a
 * list adapter for SearchResponse.ResultGroup.Result elements. a() requires only id, and name and
 * results pass through as read, null included. e() writes the three names in the order they are
 * listed.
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

public final class SearchResponse_ResultGroupJsonAdapter extends u<SearchResponse.ResultGroup> {

  public final z_2.a options;

  /**
   * idAdapter and nameAdapter are both String adapters. They differ only in the property name
   * passed when each is looked up.
   */
  public final u<String> idAdapter;

  public final u<String> nameAdapter;

  public final u<List<SearchResponse.ResultGroup.Result>> resultsAdapter;

  public SearchResponse_ResultGroupJsonAdapter(g0_2 moshi) {
    i.e(moshi, "moshi");
    z_2.a readerOptions = z_2.a.a("id", "name", "results");
    i.d(readerOptions, "of(\"id\", \"name\", \"results\")");
    this.options = readerOptions;
    u<String> idAdapter = moshi.d(String.class, k.b, "id");
    i.d(idAdapter, "moshi.adapter(String::class.java, emptySet(),\n      \"id\")");
    this.idAdapter = idAdapter;
    u<String> nameAdapter = moshi.d(String.class, k.b, "name");
    i.d(nameAdapter, "moshi.adapter(String::class.java,\n      emptySet(), \"name\")");
    this.nameAdapter = nameAdapter;
    u<List<SearchResponse.ResultGroup.Result>> resultsAdapter = moshi.d(j23.f1(List.class, SearchResponse.ResultGroup.Result.class), k.b, "results");
    i.d(resultsAdapter, "moshi.adapter(Types.newParameterizedType(List::class.java,\n      SearchResponse.ResultGroup.Result::class.java), emptySet(), \"results\")");
    this.resultsAdapter = resultsAdapter;
  }

  @Override public SearchResponse.ResultGroup a(z_2 reader) throws IOException {
    i.e(reader, "reader");
    reader.b();
    // The locals start null so the check after the loop can tell that id never appeared.
    String id = null;
    String name = null;
    List<SearchResponse.ResultGroup.Result> results = null;
    while (reader.h()) {
      switch (reader.y(this.options)) {
        // Unknown names are passed over.
        case -1:
          reader.y0();
          reader.A0();
          break;
        // id must not be null. An explicit null throws here, before the rest of the object is
        // read.
        case 0:
          id = this.idAdapter.a(reader);
          if (id == null) {
            w_2 exception = b_2.n("id", "id", reader);
            i.d(exception, "unexpectedNull(\"id\", \"id\", reader)");
            throw exception;
          }
          break;
        // name and results take whatever the adapters return, null included, with no check.
        case 1:
          name = this.nameAdapter.a(reader);
          break;
        case 2:
          results = this.resultsAdapter.a(reader);
          break;
      }
    }
    reader.e();
    // Only id is checked for absence. Example: an object with just id g1 yields ResultGroup(g1,
    // null, null), while an object with only name and results fails here.
    if (id == null) {
      w_2 exception = b_2.g("id", "id", reader);
      i.d(exception, "missingProperty(\"id\", \"id\", reader)");
      throw exception;
    }
    return new SearchResponse.ResultGroup(id, name, results);
  }

  @Override public void e(d0_2 writer, SearchResponse.ResultGroup value_) throws IOException {
    SearchResponse.ResultGroup resultGroup = value_;
    i.e(writer, "writer");
    // A null group is rejected with a NullPointerException. A null name or results is still
    // written under its name.
    Objects.requireNonNull(resultGroup, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.b();
    writer.i("id");
    this.idAdapter.e(writer, resultGroup.id);
    writer.i("name");
    this.nameAdapter.e(writer, resultGroup.name);
    writer.i("results");
    this.resultsAdapter.e(writer, resultGroup.results);
    writer.f();
  }

  @Override public String toString() {
    // Always returns GeneratedJsonAdapter(SearchResponse.ResultGroup).
    StringBuilder sb = new StringBuilder(45);
    String builderAction = sb.append("GeneratedJsonAdapter(").append("SearchResponse.ResultGroup").append(')').toString();
    i.d(builderAction, "StringBuilder(capacity).…builderAction).toString()");
    return builderAction;
  }
}
