package ru.velrovio.sdk

/**
 * Passed as is to PaymentCardFragment; only photoUrl may be null.
 */
data class TipsSetting(val layoutId : String, val amount : Double,
    val fio : String, val photoUrl : String?)
