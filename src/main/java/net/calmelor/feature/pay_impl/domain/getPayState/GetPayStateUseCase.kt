/*
 * Declares a stream of the user's payment account state, wrapped in Result.
 */
package net.calmelor.feature.pay_impl.domain.getPayState

import kotlinx.coroutines.flow.Flow
import net.calmelor.feature.pay_impl.data.PayAccountState
import net.calmelor.library.core_common.models.Result

interface GetPayStateUseCase {
    fun getState(): Flow<Result<PayAccountState>>
}
