/*
 * Contract for parsing a JSON document link, returning null when it cannot.
 */
package net.calmelor.feature.auth_impl.domain.mappers

import net.calmelor.feature.auth_impl.domain.model.DocumentLinkModel

interface DocumentLinkMapper {

    fun map(jsonLink: String): DocumentLinkModel?
}
