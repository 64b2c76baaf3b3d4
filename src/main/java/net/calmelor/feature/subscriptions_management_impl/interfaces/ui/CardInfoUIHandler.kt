/*
 * Turns an ApiResult holding a list of CardInfo into a Flow of CardNumberResult. The call itself
 * suspends before it returns the flow, so callers collect the flow afterwards.
 */
package net.calmelor.feature.subscriptions_management_impl.interfaces.ui

import com.calmelor.api.result.ApiResult
import com.calmelor.payments.core.data.CardInfo
import kotlinx.coroutines.flow.Flow
import net.calmelor.feature.subscriptions_management_impl.data.CardNumberResult

/**
 * Contract for card info logic
 */
interface CardInfoUIHandler {

    suspend fun handleCards(response: ApiResult<List<CardInfo>>): Flow<CardNumberResult>
}
