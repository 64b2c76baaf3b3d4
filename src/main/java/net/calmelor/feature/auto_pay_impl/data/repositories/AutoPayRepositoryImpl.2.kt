package net.calmelor.feature.auto_pay_impl.data.repositories

/**
 * Same strings as CardTypeResponse's serialized names, so change both together.
 */
private const val CARD_TYPE = "card"
private const val SBER_PAY_TYPE = "sberPay"
private const val SBP_TYPE = "sbp"
/**
 * 25000 ms is 25 seconds.
 */
private const val TIME_OUT_MS = 25000L
