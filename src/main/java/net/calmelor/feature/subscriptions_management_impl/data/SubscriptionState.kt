/*
 * Five subscription states; AVAILABLE and TRIAL each have a cancelled counterpart.
 */
package net.calmelor.feature.subscriptions_management_impl.data

enum class SubscriptionState {
    AVAILABLE,
    CANCELED,
    NOT_AVAILABLE,
    TRIAL,
    TRIAL_CANCELED
}
