/*
 * Contract for producing a dynamic link from a screen name and its parameters.
 */
package net.calmelor.library.core_common.dynamiclinks.generator

import net.calmelor.library.core_common.dynamiclinks.models.DynamicLink

interface DynamicLinkGenerator {

    suspend operator fun invoke(screen: String, params: Map<String, Any>): Result<DynamicLink>
}
