/*
 * Declares a suspending, callable contract that fetches one GarbageAppeal by its appeal id,
 * wrapped in Result.
 */
package net.calmelor.feature.zhkh_impl.garbage.domain.usecase

import net.calmelor.feature.zhkh_impl.garbage.data.GarbageAppeal
import net.calmelor.library.core_common.models.Result

interface GetGarbageAppealUseCase {
    suspend operator fun invoke(appealId: Long): Result<GarbageAppeal>
}
