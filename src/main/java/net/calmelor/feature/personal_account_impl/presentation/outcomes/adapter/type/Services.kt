/*
 * Lists the five service kinds as enum constants.
 */
package net.calmelor.feature.personal_account_impl.presentation.outcomes.adapter.type

enum class Services {
    INTERNET,
    TV,
    CAMERAS,
    SMART_INTERCOM,
    SMART_INTERCOM_PRO
}
