/*
 * Screen states for settings: content, loading, offline or failure.
 */
package net.calmelor.feature.notifications_impl.presenter

enum class SettingsUiStatus {
    CONTENT,
    LOADING,
    OFFLINE,
    FAILURE
}
