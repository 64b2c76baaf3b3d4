/*
 * Two button styles, each carrying a lowercase string value next to the constant.
 */
package net.calmelor.feature.promotions_impl.domain.quick.models

enum class ButtonStyle(val value: String) {
    PRIMARY("primary"),
    SECONDARY("secondary")
}
