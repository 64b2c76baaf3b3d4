/*
 * Subscription states, each tied to its wire string.
 */
package net.calmelor.feature.cinema_impl.data.dto

enum class SubscriptionType(val type: String) {
    ENABLED("enabled"), ENABLED_TRIAL("enabled_trial"), AVAILABLE("available"), AVAILABLE_TRIAL("available_with_trial"),
    NEED_BASIC("need_base"), BLOCK("block"), DISABLED_TRIAL("disabled_trial"), DISABLED("disabled");

    companion object {
        /**
         * Unknown strings, including case mismatches, yield null instead of throwing.
         */
        fun convert(value: String) = values().find { it.type == value }
    }
}
