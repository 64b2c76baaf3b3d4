/*
 * Passes the four caller-supplied values to startQuickConnect unchanged and returns its Result,
 * without reading ProcessingInfo as the capability check does.
 */
package net.calmelor.feature.promotions_impl.domain.quick.cases.impl

import javax.inject.Inject
import net.calmelor.feature.promotions_impl.domain.quick.QuickConnectionRepository
import net.calmelor.feature.promotions_impl.domain.quick.cases.StartQuickConnectUseCase
import net.calmelor.feature.promotions_impl.domain.quick.models.QuickConnect
import net.calmelor.library.core_common.models.Result

internal class StartQuickConnectUseCaseImpl @Inject constructor(
    private val repository: QuickConnectionRepository
) : StartQuickConnectUseCase {

    override suspend operator fun invoke(
        flatId: String,
        tariffId: String,
        actionId: String,
        isKtv: Boolean
    ): Result<QuickConnect> {
        // Named arguments keep the three String ids from being swapped; passing them by position
        // in the wrong order would still compile but send the wrong ids.
        return repository.startQuickConnect(
            flatId = flatId,
            tariffId = tariffId,
            actionId = actionId,
            isKtv = isKtv
        )
    }
}
