/*
 * Reads at most one Balance row from the given SQL into a BalanceEntity, using the same column
 * layout the insert adapter writes. Column positions are looked up by name before stepping, so the
 * query may list its columns in any order. Each nested object is rebuilt from its pair of prefixed
 * columns and is null only when both of those columns are NULL. The statement is closed on every
 * path.
 */
package net.calmelor.feature.personal_account_impl.domain.database.dao

import androidx.room3.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import net.calmelor.feature.personal_account_api.data.balance.data.Blocked
import net.calmelor.feature.personal_account_api.data.balance.data.Debt
import net.calmelor.feature.personal_account_api.data.balance.data.NextPayment
import net.calmelor.feature.personal_account_impl.domain.database.data.BalanceEntity

internal suspend fun readBalance(_connection: SQLiteConnection, _stmtSql: String): BalanceEntity? {
    val _stmt: SQLiteStatement = _connection.prepare(_stmtSql)
    try {
        // Indexes are resolved by column name before the first step, so a query that lacks any of
        // these columns throws here instead of returning a partial entity.
        val _columnIndexOfBalance: Int = getColumnIndexOrThrow(_stmt, "balance")
        val _columnIndexOfDateDelayLock: Int = getColumnIndexOrThrow(_stmt, "dateDelayLock")
        val _columnIndexOfNextPaymentpay: Int = getColumnIndexOrThrow(_stmt, "nextPaymentpay")
        val _columnIndexOfNextPaymenttext: Int = getColumnIndexOrThrow(_stmt, "nextPaymenttext")
        val _columnIndexOfDebtamount: Int = getColumnIndexOrThrow(_stmt, "debtamount")
        val _columnIndexOfDebttext: Int = getColumnIndexOrThrow(_stmt, "debttext")
        val _columnIndexOfBlockedpay: Int = getColumnIndexOrThrow(_stmt, "blockedpay")
        val _columnIndexOfBlockedtext: Int = getColumnIndexOrThrow(_stmt, "blockedtext")
        val _result: BalanceEntity?
        if (_stmt.step()) {
            val _tmpBalance: String
            // balance is read without a null check because the entity field is non-null.
            _tmpBalance = _stmt.getText(_columnIndexOfBalance)
            val _tmpDateDelayLock: String?
            if (_stmt.isNull(_columnIndexOfDateDelayLock)) {
                _tmpDateDelayLock = null
            } else {
                _tmpDateDelayLock = _stmt.getText(_columnIndexOfDateDelayLock)
            }
            // The embedded object is null only when both of its columns are NULL. For example,
            // nextPaymentpay "100" and nextPaymenttext "due" give NextPayment(pay = "100", text =
            // "due").
            val _tmpNextPayment: NextPayment?
            if (_stmt.isNull(_columnIndexOfNextPaymentpay) &&
                _stmt.isNull(_columnIndexOfNextPaymenttext)
            ) {
                _tmpNextPayment = null
            } else {
                val _tmpPay: String
                _tmpPay = _stmt.getText(_columnIndexOfNextPaymentpay)
                val _tmpText: String
                _tmpText = _stmt.getText(_columnIndexOfNextPaymenttext)
                _tmpNextPayment = NextPayment(pay = _tmpPay, text = _tmpText)
            }
            // Debt follows the same both-NULL rule over debtamount and debttext.
            val _tmpDebt: Debt?
            if (_stmt.isNull(_columnIndexOfDebtamount) && _stmt.isNull(_columnIndexOfDebttext)) {
                _tmpDebt = null
            } else {
                val _tmpAmount: String
                _tmpAmount = _stmt.getText(_columnIndexOfDebtamount)
                val _tmpText_1: String
                _tmpText_1 = _stmt.getText(_columnIndexOfDebttext)
                _tmpDebt = Debt(amount = _tmpAmount, text = _tmpText_1)
            }
            // Blocked follows the same rule over blockedpay and blockedtext.
            val _tmpBlocked: Blocked?
            if (_stmt.isNull(_columnIndexOfBlockedpay) && _stmt.isNull(_columnIndexOfBlockedtext)) {
                _tmpBlocked = null
            } else {
                val _tmpPay_1: String
                _tmpPay_1 = _stmt.getText(_columnIndexOfBlockedpay)
                val _tmpText_2: String
                _tmpText_2 = _stmt.getText(_columnIndexOfBlockedtext)
                _tmpBlocked = Blocked(pay = _tmpPay_1, text = _tmpText_2)
            }
            _result =
                BalanceEntity(
                    balance = _tmpBalance,
                    dateDelayLock = _tmpDateDelayLock,
                    nextPayment = _tmpNextPayment,
                    debt = _tmpDebt,
                    blocked = _tmpBlocked
                )
        } else {
            _result = null
        }
        return _result
    } finally {
        // Closing in finally releases the statement whether the read returns or throws.
        _stmt.close()
    }
}
