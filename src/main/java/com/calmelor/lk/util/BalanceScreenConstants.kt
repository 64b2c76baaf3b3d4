package com.calmelor.lk.util

/**
 * Константы, используемые на экране баланса.
 */
object BalanceScreenConstants {

    /**
     * Ключ номера лицевого счёта в Bundle.
     */
    @JvmStatic
    val BUNDLE_KEY_ACC_NUM = "accNum"

    /**
     * Ключ текущего баланса в Bundle.
     */
    @JvmStatic
    val BUNDLE_KEY_CURR_BALANCE = "currentBalance"
}
