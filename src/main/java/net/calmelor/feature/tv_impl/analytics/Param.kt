/*
 * Enum of analytics parameter keys, each exposing its string key through value.
 */
package net.calmelor.feature.tv_impl.analytics

internal enum class Param(val value: String) {

    PARAM_LABEL("param_label"),
}
