/*
 * Stages of the intercom activation flow, including the finish, alert and cancel outcomes.
 */
package net.calmelor.feature.keys_activation_impl.data

enum class IntercomStep {
    FIRST, SECOND, FINISH, FINISH_FREE, ALERT, CANCEL
}
