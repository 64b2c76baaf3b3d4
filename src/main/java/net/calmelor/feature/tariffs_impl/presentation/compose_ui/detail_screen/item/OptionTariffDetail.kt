/*
 * One detail row: a label and its display value, both plain strings.
 */
package net.calmelor.feature.tariffs_impl.presentation.compose_ui.detail_screen.item

data class OptionTariffDetail(
    val title: String,
    val value: String
)
