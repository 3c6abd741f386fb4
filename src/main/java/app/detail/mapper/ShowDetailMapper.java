/*
 * Contract for turning a show detail network response into a ShowDetail.
 */
package app.detail.mapper;

import app.detail.ShowDetail;

import net.zenvatra.novaplus.networking.model.response.ShowDetailResponse;

public interface ShowDetailMapper {
    ShowDetail map(ShowDetailResponse showDetailResponse);
}
