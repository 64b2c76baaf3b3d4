/*
 * Declares a suspending, callable contract that fetches the list of GarbageAppealUI, wrapped in
 * Result.
 */
package net.calmelor.feature.zhkh_impl.garbage.domain.usecase

import net.calmelor.feature.zhkh_impl.garbage.data.GarbageAppealUI
import net.calmelor.library.core_common.models.Result

interface GetGarbageAppealListUseCase {
    suspend operator fun invoke(): Result<List<GarbageAppealUI>>
}
