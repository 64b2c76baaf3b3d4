package net.calmelor.library.core_common.account.repository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import net.calmelor.common.data.Result
import net.calmelor.library.core_common.account.model.Account
import net.calmelor.library.core_common.account.source.AccountListSource

class AccountListRepository @Inject constructor(
    private val source: AccountListSource
) {

    // Emits nothing when no params are given
    fun getAccountList(params: Map<String, String>?): Flow<Result<List<Account>>> = flow {
        if (params != null) {
            // The flow emits at most one Result, then completes.
            emit(source.getAccountList(params))
        }
    }
}
