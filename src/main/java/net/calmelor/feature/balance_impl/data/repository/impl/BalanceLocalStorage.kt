/*
 * Reads and writes the stored Balance through BalanceDao, converting with BalanceFromDbMapper on
 * read and BalanceToDbMapper on write.
 */
package net.calmelor.feature.balance_impl.data.repository.impl

import javax.inject.Inject

import net.calmelor.feature.balance_api.data.Balance
import net.calmelor.feature.balance_impl.data.BalanceFromDbMapper
import net.calmelor.feature.balance_impl.data.BalanceToDbMapper
import net.calmelor.feature.balance_impl.database.BalanceDao

class BalanceLocalStorage @Inject constructor(
    private val balanceDao: BalanceDao
) {
    /**
     * A new mapper is built on each call, so no state carries between reads.
     */
    suspend fun read(): Balance {
        val mapper = BalanceFromDbMapper()
        return mapper.map(balanceDao.getBalance())
    }

    /**
     * Only currentBalance reaches the database, since BalanceToDbMapper copies nothing else.
     */
    suspend fun save(data: Balance) {
        val mapper = BalanceToDbMapper()
        balanceDao.insertBalance(mapper.map(data))
    }
}
