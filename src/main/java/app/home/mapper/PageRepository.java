package app.home.mapper;

import net.zenvatra.novaplus.domain.Stream;
import net.zenvatra.novaplus.networking.model.ApiStream;

/**
 * Converts an API stream to the domain Stream. Bound to EmptyState.
 */
public interface PageRepository {
    Stream toDomain(ApiStream apiStream);

    default Stream toStream(ApiStream apiStream) {
        return toDomain(apiStream);
    }
}
