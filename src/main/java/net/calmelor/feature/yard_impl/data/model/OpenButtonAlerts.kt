/*
 * Two ways of alerting about an open button: as a notification or as a widget.
 */
package net.calmelor.feature.yard_impl.data.model

enum class OpenButtonAlerts {
    SHOW_NOTIFICATION,
    SHOW_WIDGET,
}
