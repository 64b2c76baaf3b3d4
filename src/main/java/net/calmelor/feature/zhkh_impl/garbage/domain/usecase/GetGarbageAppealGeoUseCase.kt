/*
 * Declares a suspending, callable contract that fetches a list of Appeal, wrapped in Result.
 */
package net.calmelor.feature.zhkh_impl.garbage.domain.usecase

import net.calmelor.feature.zhkh_api.data.Appeal
import net.calmelor.library.core_common.models.Result

interface GetGarbageAppealGeoUseCase {
    suspend operator fun invoke(): Result<List<Appeal>>
}
