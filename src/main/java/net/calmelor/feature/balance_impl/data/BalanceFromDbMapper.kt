/*
 * Converts a BalanceDb into a new Balance by copying its balance string into currentBalance. The
 * id is discarded.
 */
package net.calmelor.feature.balance_impl.data

import net.calmelor.common.Mapper
import net.calmelor.feature.balance_api.data.Balance

class BalanceFromDbMapper : Mapper<BalanceDb, Balance> {
    override fun map(data: BalanceDb): Balance {
        val balance = Balance()
        balance.currentBalance = data.balance
        return balance
    }
}
