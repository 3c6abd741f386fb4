/*
 * ListRepository passes every content property through this converter; ShowRepository implements
 * it by copying the name and value.
 */
package app.home.mapper;

import net.zenvatra.novaplus.domain.CustomField;
import net.zenvatra.novaplus.networking.model.ApiCustomField;

/**
 * Converts an API custom field to the domain CustomField. Bound to ShowRepository.
 */
public interface ApiClient {
    CustomField toDomain(ApiCustomField apiCustomField);
}
