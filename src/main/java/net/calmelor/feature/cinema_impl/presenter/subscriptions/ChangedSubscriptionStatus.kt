/*
 * Maps status strings from a subscription change response to enum constants.
 */
package net.calmelor.feature.cinema_impl.presenter.subscriptions

internal enum class ChangedSubscriptionStatus(val status: String) {
    ADDED_SUCCESS("subscription_added"),
    CHANGED_SUCCESS("subscription_changed"),
    EXISTS("no_action_required"),
    BALANCE_ERROR("no_sufficient_balance"),
    BILLING_ERROR("no_subscription_rules");

    companion object {
        /**
         * Returns null for a null or unknown string. Each status string is distinct, so at most
         * one constant matches.
         */
        fun convertFromString(str: String?) : ChangedSubscriptionStatus? {
            return ChangedSubscriptionStatus.entries.findLast { it.status == str }
        }
    }
}
