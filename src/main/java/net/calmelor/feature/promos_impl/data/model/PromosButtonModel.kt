/*
 * Holds a promo button's label, target address and resolved action.
 */
package net.calmelor.feature.promos_impl.data.model

data class PromosButtonModel(
    val text: String,
    val url: String,
    val targetAction: ButtonTargetAction,
)
