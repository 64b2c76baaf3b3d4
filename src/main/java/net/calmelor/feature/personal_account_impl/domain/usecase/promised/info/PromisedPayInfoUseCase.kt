/*
 * Declares a non-suspending contract that takes no input and yields a flow of Result values
 * wrapping a Pay.
 */
package net.calmelor.feature.personal_account_impl.domain.usecase.promised.info

import kotlinx.coroutines.flow.Flow

import net.calmelor.common.data.Result
import net.calmelor.common.domain.UseCaseNotSuspended
import net.calmelor.feature.personal_account_api.data.balance.data.Pay

interface PromisedPayInfoUseCase : UseCaseNotSuspended<Unit, Flow<Result<Pay>>>
