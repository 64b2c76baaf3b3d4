/*
 * One button of a quick-connection screen: its style paired with its title text.
 */
package net.calmelor.feature.promotions_impl.domain.quick.models

data class ButtonUiComponents(
    val style: ButtonStyle,
    val title: String
)
