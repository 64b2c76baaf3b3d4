/*
 * Holds analytics parameter keys, each carrying its reported string.
 */
package net.calmelor.feature.streets_impl.analytics

enum class Param(val value: String) {
    PARAM_LABEL("param_label"),
}
