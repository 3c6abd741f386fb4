/*
 * Immutable holder for a title's detail payload: its ApiContent plus production info, stream,
 * rental info, download info and three lists of related ApiContent.
 */
package net.zenvatra.novaplus.networking.model.response;

import com.squareup.moshi.JsonClass;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import net.zenvatra.novaplus.networking.model.ApiContent;
import net.zenvatra.novaplus.networking.model.ApiDownloadInfo;
import net.zenvatra.novaplus.networking.model.ApiProductionInfo;
import net.zenvatra.novaplus.networking.model.ApiStream;
import net.zenvatra.novaplus.networking.model.RentedInfo;

@JsonClass(
    generateAdapter = true
)
public final class MovieDetailResponse {
  public final ApiContent content;
  public final ApiProductionInfo productionInfo;
  /**
   * stream is an ApiStream, whose own fields are all nullable as well.
   */
  public final ApiStream stream;
  public final List<ApiContent> bonuses;
  public final List<ApiContent> alike;
  public final RentedInfo rentedInfo;
  public final List<ApiContent> subshows;
  public final ApiDownloadInfo downloadInfo;

  public MovieDetailResponse(ApiContent content, ApiProductionInfo productionInfo, ApiStream stream, List<ApiContent> bonuses, List<ApiContent> alike, RentedInfo rentedInfo, List<ApiContent> subshows, ApiDownloadInfo downloadInfo) {
    // Only content is checked. Every other field, including the three lists, may be null rather
    // than empty, so readers must check before iterating.
    Intrinsics.checkNotNullParameter(content, "content");
    this.content = content;
    this.productionInfo = productionInfo;
    this.stream = stream;
    this.bonuses = bonuses;
    this.alike = alike;
    this.rentedInfo = rentedInfo;
    this.subshows = subshows;
    this.downloadInfo = downloadInfo;
  }
}
