/*
 * Declares a use case with Unit input and Unit output, so it returns no value.
 */
package net.calmelor.feature.personal_account_api.data.balance.update

import net.calmelor.common.domain.UseCase

interface UpdateBalanceUseCase: UseCase<Unit, Unit>
