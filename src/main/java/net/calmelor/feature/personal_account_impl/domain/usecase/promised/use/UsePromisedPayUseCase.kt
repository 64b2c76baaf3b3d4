/*
 * Declares a non-suspending contract that takes no input and yields a flow of Result values
 * wrapping a PromisedPayResponse.
 */
package net.calmelor.feature.personal_account_impl.domain.usecase.promised.use

import kotlinx.coroutines.flow.Flow

import net.calmelor.common.data.Result
import net.calmelor.common.domain.UseCaseNotSuspended
import net.calmelor.feature.personal_account_impl.data.responses.PromisedPayResponse

interface UsePromisedPayUseCase : UseCaseNotSuspended<Unit, Flow<Result<PromisedPayResponse>>>
