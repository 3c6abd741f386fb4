/*
 * Converts a search response, together with its query, into SearchResults.
 */
package app.response.mapper;

import app.home.model.SearchResults;

import net.zenvatra.novaplus.networking.model.response.SearchResponse;

public interface SearchMapper {

	SearchResults mapSearch(SearchResponse searchResponse, String query);
}
