/*
 * Builds a request body from the screen and params and sends it through the public API. Any
 * exception thrown while building or sending is returned as a failed Result rather than thrown.
 */
package net.calmelor.library.core_common.dynamiclinks.generator

import javax.inject.Inject

import net.calmelor.library.core_common.api.PublicApiService
import net.calmelor.library.core_common.dynamiclinks.models.DynamicLink
import net.calmelor.library.core_common.dynamiclinks.models.DynamicLinkGeneratorBody

class DynamicLinkGeneratorImpl @Inject constructor(
    private val apiService: PublicApiService
) : DynamicLinkGenerator {

    override suspend operator fun invoke(screen: String, params: Map<String, Any>): Result<DynamicLink> {
        // Network or parsing errors from createDynamicLink end up in Result.failure here.
        return runCatching {
            val body = DynamicLinkGeneratorBody(
                screen = screen,
                params = params
            )

            apiService.createDynamicLink(body)
        }
    }
}
