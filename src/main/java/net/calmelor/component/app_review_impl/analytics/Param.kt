/*
 * Names the analytics parameter keys for a rating and a review source.
 */
package net.calmelor.component.app_review_impl.analytics

enum class Param(val value: String) {
    PARAM_RATE("param_rate"),
    PARAM_SOURCE("param_source")
}
