/*
 * Sits between BalanceDao and its callers: save converts a Balance to its entity and hands it to
 * the DAO, while read streams what the DAO holds, converting each entity back to Balance and then
 * through BalanceMapper into view data.
 */
package net.calmelor.feature.personal_account_impl.domain.database.storage

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

import net.calmelor.feature.personal_account_api.data.balance.BalanceViewDataImpl
import net.calmelor.feature.personal_account_api.data.balance.data.Balance
import net.calmelor.feature.personal_account_impl.data.mapper.BalanceMapper
import net.calmelor.feature.personal_account_impl.domain.database.dao.BalanceDao
import net.calmelor.feature.personal_account_impl.domain.database.data.toEntity
import net.calmelor.feature.personal_account_impl.domain.database.data.toModel

class BalanceStorage @Inject constructor(
    private val balanceDao: BalanceDao,
    private val balanceMapper: BalanceMapper
) {

    internal fun read(): Flow<BalanceViewDataImpl> {
        return balanceDao.getBalance()
            .filterNotNull()
            .map { balanceMapper.map(it.toModel()) }
    }

    suspend fun save(balance: Balance) {
        // Writing goes through the DAO, so collectors of read receive the new value from the DAO's
        // flow.
        balanceDao.updateBalance(balance.toEntity())
    }
}
