/*
 * Fetches the account list from PublicApiService using the given query params, running the call
 * inside the handler inherited from CloudDataSource.Api, which yields the Result.
 */
package net.calmelor.library.core_common.account.source

import javax.inject.Inject

import net.calmelor.common.data.CloudDataSource
import net.calmelor.common.data.Result
import net.calmelor.library.core_common.account.model.Account
import net.calmelor.library.core_common.api.PublicApiService

class AccountListSource @Inject constructor(
    private val api: PublicApiService
) : CloudDataSource.Api() {

    suspend fun getAccountList(params: Map<String, String>): Result<List<Account>> =
        handler { api.getAccountList(params) }

}
