/*
 * Immutable result of one search: the query string, a list of suggestion strings and a list of
 * SearchSection groups, each holding a named list of Content. Every field of both classes is
 * passed to i.e in the main constructors and then dereferenced without null guards in hashCode.
 * The no-argument constructor builds an instance by delegating to the main one with fixed
 * arguments.
 */
package app.home.model;

import app.collections.i;

import java.util.List;

import net.zenvatra.novaplus.domain.Content;

public final class SearchResults {
    public final String query;
    public final List<String> suggestions;
    public final List<SearchSection> sections;

    public SearchResults(String query, List<String> suggestions, List<SearchSection> sections) {
        i.e(query, "query");
        i.e(suggestions, "suggestions");
        i.e(sections, "sections");
        this.query = query;
        this.suggestions = suggestions;
        this.sections = sections;
    }

    // Empty query with no suggestions and no sections
    public SearchResults() {
        // Delegating runs these arguments through the same three i.e calls. The one c0.r.i.b value
        // fills both list fields.
        this("", c0.r.i.b, c0.r.i.b);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("SearchResults(query=");
        sb.append(this.query);
        sb.append(", suggestions=");
        sb.append(this.suggestions);
        sb.append(", sections=");
        sb.append(this.sections);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public int hashCode() {
        // Hash is (query*31 + suggestions)*31 + sections, where each term is that field's
        // hashCode. Example: query "a" (hash 97) contributes 97*961 = 93217 before the two list
        // hashes are added.
        return this.sections.hashCode() + (this.suggestions.hashCode() + this.query.hashCode() * 31) * 31;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SearchResults) {
                SearchResults searchResults = (SearchResults) obj;
                // All three fields go to i.a in order: query, suggestions, sections.
                if (i.a(this.query, searchResults.query) && i.a(this.suggestions, searchResults.suggestions) && i.a(this.sections, searchResults.sections)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    /**
     * A named group of Content inside the results. id, name and the content list are each passed
     * to i.e.
     */
    public static final class SearchSection {
        public final String id;
        public final String name;
        public final List<Content> content;

        public SearchSection(String id, String name, List<Content> content) {
            i.e(id, "id");
            i.e(name, "name");
            i.e(content, "content");
            this.id = id;
            this.name = name;
            this.content = content;
        }

        public String toString() {
            StringBuilder sb = new StringBuilder("Section(id=");
            sb.append(this.id);
            sb.append(", name=");
            sb.append(this.name);
            sb.append(", content=");
            sb.append(this.content);
            sb.append(')');
            return sb.toString();
        }

        @Override
        public int hashCode() {
            // Same pattern as the outer hash: (id*31 + name)*31 + content, using List hashCode for
            // content.
            return this.content.hashCode() + (this.name.hashCode() + this.id.hashCode() * 31) * 31;
        }

        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof SearchSection) {
                    SearchSection searchSection = (SearchSection) obj;
                    if (i.a(this.id, searchSection.id) && i.a(this.name, searchSection.name) && i.a(this.content, searchSection.content)) {
                        return true;
                    }
                    return false;
                }
                return false;
            }
            return true;
        }
    }
}
