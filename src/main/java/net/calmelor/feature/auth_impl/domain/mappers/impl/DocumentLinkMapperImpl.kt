/*
 * Parses a JSON string into a document link model with a single reused Gson instance, turning any
 * parse exception into null.
 */
package net.calmelor.feature.auth_impl.domain.mappers.impl

import com.google.gson.Gson
import javax.inject.Inject
import net.calmelor.feature.auth_impl.domain.mappers.DocumentLinkMapper
import net.calmelor.feature.auth_impl.domain.model.DocumentLinkModel

class DocumentLinkMapperImpl @Inject constructor() : DocumentLinkMapper {

    private val gson = Gson()

    override fun map(jsonLink: String): DocumentLinkModel? {
        return runCatching { gson.fromJson(jsonLink, DocumentLinkModel::class.java) }.getOrNull()
    }
}
