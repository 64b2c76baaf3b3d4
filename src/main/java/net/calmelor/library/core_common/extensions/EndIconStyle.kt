package net.calmelor.library.core_common.extensions

/**
 * Вид значков справа у TextInputLayout, см. setEndIconStyle.
 */
enum class EndIconStyle {
    DEFAULT,
    NO_DEFAULT_SPACING,
}
