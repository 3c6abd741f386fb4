/*
 * Contract for turning a movie detail network response into a MovieDetail.
 */
package app.detail.mapper;

import app.detail.MovieDetail;

import net.zenvatra.novaplus.networking.model.response.MovieDetailResponse;

public interface MovieDetailMapper {
    MovieDetail map(MovieDetailResponse movieDetailResponse);
}
