/*
 * Suspending use case that returns placeholder strings as a list wrapped in Result.
 */
package net.calmelor.feature.search_api.domain

import net.calmelor.library.core_common.models.Result

interface GetPlaceholdersListUseCase {
    suspend operator fun invoke(): Result<List<String>>
}
