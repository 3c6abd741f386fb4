/*
 * Holds the parts of a show detail reply: the show as ApiContent, a headline, production info,
 * seasons, sections, related content, download info and a title. Three nested types hold the
 * headline, a section and a play button. Each constructor passes only some arguments to i.e:
 * tvshow here, content in ApiHeadline, id and name in Section, and id in ApiPlayButton. Every
 * other field is stored as given and may be null.
 */
package net.zenvatra.novaplus.networking.model.response;

import app.json.AdaptedWithMoshi;

import app.collections.i;

import java.util.List;

import net.zenvatra.novaplus.networking.model.ApiContent;
import net.zenvatra.novaplus.networking.model.ApiDownloadInfo;
import net.zenvatra.novaplus.networking.model.ApiProductionInfo;
import net.zenvatra.novaplus.networking.model.ApiSeason;
import net.zenvatra.novaplus.networking.model.ApiStream;

import x.k.a.v_2;

@v_2(generateAdapter = true)
public final class ShowDetailResponse {

  /**
   * The only field of this class whose argument goes through i.e.
   */
  public final ApiContent tvshow;

  public final ApiHeadline headline;

  public final ApiProductionInfo productionInfo;

  public final List<ApiSeason> seasons;

  public final List<Section> sections;

  public final List<ApiContent> relatedContent;

  public final ApiDownloadInfo downloadInfo;

  public final String title;

  public ShowDetailResponse(ApiContent tvshow, ApiHeadline headline, ApiProductionInfo productionInfo, List<ApiSeason> seasons, List<Section> sections, List<ApiContent> relatedContent, ApiDownloadInfo downloadInfo, String title) {
    i.e(tvshow, "tvshow");
    this.tvshow = tvshow;
    this.headline = headline;
    this.productionInfo = productionInfo;
    this.seasons = seasons;
    this.sections = sections;
    this.relatedContent = relatedContent;
    this.downloadInfo = downloadInfo;
    this.title = title;
  }

  /**
   * Ties one ApiContent, passed to i.e, to a play button and a stream that are stored without
   * checks.
   */
  @AdaptedWithMoshi
  @v_2(generateAdapter = true)
  public static final class ApiHeadline {

    public final ApiContent content;

    public final ApiPlayButton playButton;

    public final ApiStream stream;

    public ApiHeadline(ApiContent content, ApiPlayButton playButton, ApiStream stream) {
      i.e(content, "content");
      this.content = content;
      this.playButton = playButton;
      this.stream = stream;
    }
  }

  @v_2(generateAdapter = true)
  public static final class Section {

    public final String id;

    public final String name;

    public final List<ApiContent> items;

    public Section(String id, String name, List<ApiContent> items) {
      i.e(id, "id");
      i.e(name, "name");
      this.id = id;
      this.name = name;
      this.items = items;
    }
  }

  @v_2(generateAdapter = true)
  public static final class ApiPlayButton {

    public final String id;

    public final String label;

    public final String url;

    public final String style;

    public ApiPlayButton(String id, String label, String url, String style) {
      i.e(id, "id");
      this.id = id;
      this.label = label;
      this.url = url;
      this.style = style;
    }
  }
}
