/*
 * Converts a Balance into the BalanceDb entity for storage, carrying over only its currentBalance.
 */
package net.calmelor.feature.balance_impl.data

import net.calmelor.common.Mapper
import net.calmelor.feature.balance_api.data.Balance

class BalanceToDbMapper : Mapper<Balance, BalanceDb> {
    override fun map(data: Balance): BalanceDb {
        return BalanceDb(
            data.currentBalance
        )
    }
}
