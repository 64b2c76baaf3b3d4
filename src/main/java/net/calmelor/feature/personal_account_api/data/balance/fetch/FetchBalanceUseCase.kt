/*
 * Declares a use case contract that takes no input (Unit) and yields a Result wrapping Balance.
 */
package net.calmelor.feature.personal_account_api.data.balance.fetch

import net.calmelor.common.data.Result
import net.calmelor.common.domain.UseCase
import net.calmelor.feature.personal_account_api.data.balance.data.Balance

interface FetchBalanceUseCase: UseCase<Unit, Result<Balance>>
