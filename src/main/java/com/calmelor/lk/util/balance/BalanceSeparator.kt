/*
 * Splits a numeric balance string at the dot into an integer part and a two-character fractional
 * part, falling back to 0 and 00 whenever the input is empty, fails isNumber or has no usable
 * fraction.
 */
package com.calmelor.lk.util.balance

import com.calmelor.extensions.empty
import com.calmelor.extensions.isNumber

class BalanceSeparator {

    companion object {
        private const val BALANCE_SEPARATOR = "."
        private const val MINUS = "-"

        const val DEFAULT_FLOAT_BALANCE = "00"
        const val DEFAULT_INTEGER_BALANCE = "0"
    }

    private var separator: String = BALANCE_SEPARATOR

    private fun getDefaultResult() = Balance(DEFAULT_INTEGER_BALANCE, DEFAULT_FLOAT_BALANCE)

    /**
     * Expects exactly two pieces; a negative zero such as -0 with fraction 00 loses its minus
     * sign.
     */
    private fun balanceFromArray(inputBalance: String, list: List<String>): Balance {
        val integerPart = if (list[0].isNotEmpty() && list[0].isNumber()) {
            if (inputBalance.contains(MINUS) && list[0].replace(MINUS, String.empty()).all { it == '0' } && list[1].floatPartOrDefaultValue().toInt() <= 0) {
                list[0].replace(MINUS, String.empty())
            } else {
                list[0]
            }
        } else {
            DEFAULT_INTEGER_BALANCE
        }
        val floatPart = list[1].floatPartOrDefaultValue()
        return Balance(integerPart, floatPart)
    }

    /**
     * Pads one digit and cuts longer digits to two, e.g. 5 gives 50 and 567 gives 56.
     */
    private fun String.floatPartOrDefaultValue(): String =
        if (this.isNumber()) {
            when (this.length) {
                1 -> this + "0"
                2 -> this
                0 -> DEFAULT_FLOAT_BALANCE
                else -> "" + this[0] + this[1]
            }
        } else {
            DEFAULT_FLOAT_BALANCE
        }

    internal fun separateBalance(balance: String): Balance =
        (balance.takeIf { balance.isNotEmpty() && balance.isNumber() })?.run {
            split(separator)?.run {
                // Any split size other than two, such as a whole number with no dot, keeps the
                // whole input as the integer part with fraction 00.
                when (size) {
                    2 -> balanceFromArray(balance, this)
                    0 -> getDefaultResult()
                    else -> Balance(
                        if (balance.isNumber()) balance else DEFAULT_INTEGER_BALANCE,
                        DEFAULT_FLOAT_BALANCE
                    )
                }

            }
        } ?: getDefaultResult()
}
