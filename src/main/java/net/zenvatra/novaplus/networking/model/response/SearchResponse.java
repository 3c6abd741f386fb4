/*
 * Holds a search reply: a list of suggestion strings and a list of result groups, and each group
 * holds Result entries that pair an id with an ApiContent. The constructors pass only the ids and
 * content to i.e. suggestions, resultGroups, name and results are stored without checks and may be
 * null.
 */
package net.zenvatra.novaplus.networking.model.response;

import app.collections.i;

import java.util.List;

import net.zenvatra.novaplus.networking.model.ApiContent;

import x.k.a.v_2;

@v_2(generateAdapter = true)
public final class SearchResponse {

  public final List<String> suggestions;

  public final List<ResultGroup> resultGroups;

  public SearchResponse(List<String> suggestions, List<ResultGroup> resultGroups) {
    this.suggestions = suggestions;
    this.resultGroups = resultGroups;
  }

  @v_2(generateAdapter = true)
  public static final class ResultGroup {

    public final String id;

    public final String name;

    public final List<Result> results;

    public ResultGroup(String id, String name, List<Result> results) {
      i.e(id, "id");
      this.id = id;
      this.name = name;
      this.results = results;
    }

    @v_2(generateAdapter = true)
    public static final class Result {

      public final String id;

      public final ApiContent content;

      public Result(String id, ApiContent content) {
        i.e(id, "id");
        i.e(content, "content");
        this.id = id;
        this.content = content;
      }
    }
  }
}
