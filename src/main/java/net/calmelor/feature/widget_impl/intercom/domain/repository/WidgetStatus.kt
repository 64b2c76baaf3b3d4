/*
 * Names six widget states, covering setup, authorization, processing and outcome.
 */
package net.calmelor.feature.widget_impl.intercom.domain.repository

enum class WidgetStatus {
    DEFAULT,
    NEED_CONFIG,
    NEED_AUTH,
    PROCESSING,
    SUCCESS,
    FAILURE,
}
