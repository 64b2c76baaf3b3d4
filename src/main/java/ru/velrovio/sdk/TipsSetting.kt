package ru.velrovio.sdk

/**
 * Passed as is to PaymentCardFragment; only userPhotoUrl may be null.
 */
data class TipsSetting(val layoutId : String, val amount : Double,
    val userFullName : String, val userPhotoUrl : String?)
