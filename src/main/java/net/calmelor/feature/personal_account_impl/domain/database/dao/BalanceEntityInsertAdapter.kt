/*
 * Binds a BalanceEntity to Room's insert statement for the Balance table. The nested NextPayment,
 * Debt and Blocked objects are flattened into two prefixed text columns each. createQuery supplies
 * the SQL, and bind fills its eight placeholders in the same column layout that readBalance later
 * reads by name.
 */
package net.calmelor.feature.personal_account_impl.domain.database.dao

import androidx.room3.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import net.calmelor.feature.personal_account_api.data.balance.data.Blocked
import net.calmelor.feature.personal_account_api.data.balance.data.Debt
import net.calmelor.feature.personal_account_api.data.balance.data.NextPayment
import net.calmelor.feature.personal_account_impl.domain.database.data.BalanceEntity

internal class BalanceEntityInsertAdapter() : EntityInsertAdapter<BalanceEntity>() {
    /**
     * With OR REPLACE, a row that conflicts on a unique or primary key is overwritten instead of
     * raising an error. Placeholder n matches the n-th listed column.
     */
    protected override fun createQuery(): String =
        "INSERT OR REPLACE INTO `Balance` (`balance`,`dateDelayLock`,`nextPaymentpay`,`nextPaymenttext`,`debtamount`,`debttext`,`blockedpay`,`blockedtext`) VALUES (?,?,?,?,?,?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: BalanceEntity) {
        statement.bindText(1, entity.balance)
        val _tmpDateDelayLock: String? = entity.dateDelayLock
        if (_tmpDateDelayLock == null) {
            statement.bindNull(2)
        } else {
            statement.bindText(2, _tmpDateDelayLock)
        }
        // A null nested object writes NULL to both of its columns. For example, NextPayment(pay =
        // "100", text = "due") binds "100" to index 3 and "due" to index 4.
        val _tmpnextPayment: NextPayment? = entity.nextPayment
        if (_tmpnextPayment != null) {
            statement.bindText(3, _tmpnextPayment.pay)
            statement.bindText(4, _tmpnextPayment.text)
        } else {
            statement.bindNull(3)
            statement.bindNull(4)
        }
        val _tmpdebt: Debt? = entity.debt
        if (_tmpdebt != null) {
            statement.bindText(5, _tmpdebt.amount)
            statement.bindText(6, _tmpdebt.text)
        } else {
            statement.bindNull(5)
            statement.bindNull(6)
        }
        val _tmpblocked: Blocked? = entity.blocked
        if (_tmpblocked != null) {
            statement.bindText(7, _tmpblocked.pay)
            statement.bindText(8, _tmpblocked.text)
        } else {
            statement.bindNull(7)
            statement.bindNull(8)
        }
    }
}
