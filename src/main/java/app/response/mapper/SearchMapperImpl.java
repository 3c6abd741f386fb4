/*
 * Builds SearchResults from a search response, converting each result's content through the
 * content mapper. Every missing list or name is replaced with an empty value, so the returned
 * suggestions, sections and per-section contents are never null.
 */
package app.response.mapper;

import java.util.ArrayList;
import java.util.List;

import app.home.mapper.ContentMapper;
import app.home.model.SearchResults;
import app.nova.fade.CollectionUtils;

import kotlin.collections.EmptyList;

import net.zenvatra.novaplus.domain.Content;
import net.zenvatra.novaplus.networking.model.response.SearchResponse;

public final class SearchMapperImpl implements SearchMapper {

	public final ContentMapper contentConverter;

	public SearchMapperImpl(final ContentMapper contentConverter) {
		this.contentConverter = contentConverter;
	}

	@Override
	public SearchResults mapSearch(final SearchResponse searchResponse, final String query) {
		List suggestions = searchResponse.suggestions;
		if (suggestions == null) {
			suggestions = EmptyList.INSTANCE;
		}
		final var resultGroups = searchResponse.resultGroups;
		List<SearchResults.SearchSection> sections;
		if (resultGroups == null) {
			sections = null;
		} else {
			sections = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(resultGroups, 10));
			for (final var group : resultGroups) {
				final var converter = this.contentConverter;
				final var id = group.id;
				var name = group.name;
				if (name == null) {
					name = "";
				}
				final var results = group.results;
				List content;
				if (results == null) {
					content = null;
				} else {
					final var contents = new ArrayList<Content>(CollectionUtils.collectionSizeOrDefault(results, 10));
					content = contents;
					// Results keep their order and are converted with no filtering, so an empty
					// results list gives an empty section rather than a dropped one.
					for (final var result : results) {
						contents.add(converter.toDomain(result.content));
					}
				}
				if (content == null) {
					content = EmptyList.INSTANCE;
				}
				sections.add(new SearchResults.SearchSection(id, name, content));
			}
		}
		final List sections1 = sections == null ? EmptyList.INSTANCE : sections;
		// The query comes from the caller, not from the response, and is copied into the results
		// unchanged.
		return new SearchResults(query, suggestions, sections1);
	}
}
