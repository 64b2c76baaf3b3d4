/*
 * Contract for the account-list use case: it takes a String-to-String params map and returns a
 * Flow of Result-wrapped account lists without suspending.
 */
package net.calmelor.library.core_common.account.usecase

import kotlinx.coroutines.flow.Flow

import net.calmelor.common.data.Result
import net.calmelor.common.domain.UseCaseNotSuspended
import net.calmelor.library.core_common.account.model.Account

interface GetAccountListUseCase :
    UseCaseNotSuspended<Map<String, String>, Flow<Result<List<Account>>>>
