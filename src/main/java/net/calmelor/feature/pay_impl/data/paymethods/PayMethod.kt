/*
 * Maps pay method type strings to constants; getByType returns null when no constant's type
 * matches exactly.
 */
package net.calmelor.feature.pay_impl.data.paymethods

enum class PayMethod(val type: String) {
    SBP("sbp"),
    CARD("card"),
    SBER_PAY("sberPay");

    companion object {
        fun getByType(type: String): PayMethod? {
            return entries.firstOrNull { it.type == type }
        }
    }
}
