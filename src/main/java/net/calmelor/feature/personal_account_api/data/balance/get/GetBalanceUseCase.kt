/*
 * Declares a use case on the UseCaseNotSuspended base that takes Unit and returns a Flow of
 * BalanceViewDataImpl.
 */
package net.calmelor.feature.personal_account_api.data.balance.get

import kotlinx.coroutines.flow.Flow
import net.calmelor.common.domain.UseCaseNotSuspended
import net.calmelor.feature.personal_account_api.data.balance.BalanceViewDataImpl

interface GetBalanceUseCase: UseCaseNotSuspended<Unit, Flow<BalanceViewDataImpl>>
