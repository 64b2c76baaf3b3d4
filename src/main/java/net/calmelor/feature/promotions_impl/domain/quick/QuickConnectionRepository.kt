/*
 * Declares the data source that the quick-connection use cases delegate to. It offers a one-shot
 * capability check and a start call, both suspending and returning a Result, plus a stream of
 * layout components for a screen.
 */
package net.calmelor.feature.promotions_impl.domain.quick

import kotlinx.coroutines.flow.Flow
import net.calmelor.feature.promotions_impl.domain.quick.models.QuickConnect
import net.calmelor.feature.promotions_impl.domain.quick.models.QuickConnectionScreen
import net.calmelor.feature.promotions_impl.domain.quick.models.QuickConnectionUIComponents
import net.calmelor.library.core_common.models.Result

interface QuickConnectionRepository {

    /**
     * Here actionId and isKtv default to null, whereas startQuickConnect requires both to be
     * given.
     */
    suspend fun checkTechnicalCapabilities(
        flatId: String,
        tariffId: String,
        actionId: String? = null,
        isKtv: Boolean? = null
    ): Result<QuickConnect>

    fun getUiComponents(screen: QuickConnectionScreen): Flow<Result<QuickConnectionUIComponents>>

    suspend fun startQuickConnect(
        flatId: String,
        tariffId: String,
        actionId: String,
        isKtv: Boolean
    ): Result<QuickConnect>
}
