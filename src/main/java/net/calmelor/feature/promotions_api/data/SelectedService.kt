/*
 * Nullable service fields default to String.empty(), and isSelected defaults to null; only
 * discount can be reassigned.
 */
package net.calmelor.feature.promotions_api.data

import com.calmelor.extensions.empty

data class SelectedService(
    val name: String? = String.empty(),
    val speed: String? = String.empty(),
    val cost: String? = String.empty(),
    var discount: String? = String.empty(),
    val isSelected: Boolean? = null
)
