/*
 * Starts a quick connection; unlike the capability check, the caller passes every id and the isKtv
 * flag, none of them nullable.
 */
package net.calmelor.feature.promotions_impl.domain.quick.cases

import net.calmelor.feature.promotions_impl.domain.quick.models.QuickConnect
import net.calmelor.library.core_common.models.Result

interface StartQuickConnectUseCase {

    suspend operator fun invoke(
        flatId: String,
        tariffId: String,
        actionId: String,
        isKtv: Boolean
    ): Result<QuickConnect>
}
