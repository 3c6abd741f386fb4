/*
 * Reads and writes SearchResponse.ResultGroup.Result as an object with the names id and content.
 * The constructor prepares the name list, a String adapter for id and an ApiContent adapter for
 * content. a() reads both values and e() writes both, in that order. Both values are required,
 * which matches the Result constructor, since it passes each one to i.e.
 */
package net.zenvatra.novaplus.networking.model.response;

import c0.r.k;
import app.collections.i;

import java.io.IOException;
import java.util.Objects;

import net.zenvatra.novaplus.networking.model.ApiContent;

import x.k.a.d0_2;
import x.k.a.g0_2;
import x.k.a.j0.b_2;
import x.k.a.u;
import x.k.a.w_2;
import x.k.a.z_2;

public final class SearchResponse_ResultGroup_ResultJsonAdapter extends u<SearchResponse.ResultGroup.Result> {

  public final z_2.a options;

  public final u<String> idAdapter;

  /**
   * The content object is read entirely by this adapter; this class only checks the value it
   * returns for null.
   */
  public final u<ApiContent> contentAdapter;

  public SearchResponse_ResultGroup_ResultJsonAdapter(g0_2 moshi) {
    i.e(moshi, "moshi");
    z_2.a readerOptions = z_2.a.a("id", "content");
    i.d(readerOptions, "of(\"id\", \"content\")");
    this.options = readerOptions;
    u<String> idAdapter = moshi.d(String.class, k.b, "id");
    i.d(idAdapter, "moshi.adapter(String::class.java, emptySet(),\n      \"id\")");
    this.idAdapter = idAdapter;
    u<ApiContent> contentAdapter = moshi.d(ApiContent.class, k.b, "content");
    i.d(contentAdapter, "moshi.adapter(ApiContent::class.java,\n      emptySet(), \"content\")");
    this.contentAdapter = contentAdapter;
  }

  @Override public SearchResponse.ResultGroup.Result a(z_2 reader) throws IOException {
    i.e(reader, "reader");
    reader.b();
    // Both start null so the checks after the loop can spot a name that never appeared.
    String id = null;
    ApiContent content = null;
    while (reader.h()) {
      switch (reader.y(this.options)) {
        // Other names are passed over.
        case -1:
          reader.y0();
          reader.A0();
          break;
        // An explicit null id throws at once.
        case 0:
          id = this.idAdapter.a(reader);
          if (id == null) {
            w_2 exception = b_2.n("id", "id", reader);
            i.d(exception, "unexpectedNull(\"id\", \"id\", reader)");
            throw exception;
          }
          break;
        // content is handled the same way, so a null value throws at once.
        case 1:
          content = this.contentAdapter.a(reader);
          if (content == null) {
            w_2 exception = b_2.n("content",
                "content", reader);
            i.d(exception, "unexpectedNull(\"content\",\n            \"content\", reader)");
            throw exception;
          }
          break;
      }
    }
    reader.e();
    // id is checked before content, so an object missing both reports id. Example: an object
    // holding only content fails here on id, while one holding only id passes this check and fails
    // on content below.
    if (id == null) {
      w_2 exception = b_2.g("id", "id", reader);
      i.d(exception, "missingProperty(\"id\", \"id\", reader)");
      throw exception;
    }
    if (content == null) {
      w_2 exception = b_2.g("content", "content", reader);
      i.d(exception, "missingProperty(\"content\", \"content\", reader)");
      throw exception;
    }
    return new SearchResponse.ResultGroup.Result(id, content);
  }

  @Override public void e(d0_2 writer, SearchResponse.ResultGroup.Result value_) throws IOException {
    SearchResponse.ResultGroup.Result result = value_;
    i.e(writer, "writer");
    // A null Result is rejected with a NullPointerException before anything is written.
    Objects.requireNonNull(result, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.b();
    writer.i("id");
    this.idAdapter.e(writer, result.id);
    writer.i("content");
    this.contentAdapter.e(writer, result.content);
    writer.f();
  }

  @Override public String toString() {
    // Always returns GeneratedJsonAdapter(SearchResponse.ResultGroup.Result), whose 55 characters
    // equal the starting capacity given to the builder.
    StringBuilder sb = new StringBuilder(55);
    String builderAction = sb.append("GeneratedJsonAdapter(").append("SearchResponse.ResultGroup.Result").append(')').toString();
    i.d(builderAction, "StringBuilder(capacity).…builderAction).toString()");
    return builderAction;
  }
}
