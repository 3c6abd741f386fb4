/*
 * Custom-field converter that copies the API field's name and value into a domain CustomField.
 */
package app.home.mapper

import net.zenvatra.novaplus.domain.CustomField
import net.zenvatra.novaplus.networking.model.ApiCustomField

class ShowRepository : ApiClient {
    override fun toDomain(apiCustomField: ApiCustomField): CustomField =
        CustomField(apiCustomField.name, apiCustomField.value)
}
