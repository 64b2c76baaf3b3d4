/*
 * Holds one toggle row: its place type, its current state, and a callback that receives the type
 * and the requested new state.
 */
package net.calmelor.feature.pay_impl.data

import net.calmelor.feature.pay_api.data.PayPlaceType

data class FiltersRow(
    val type: PayPlaceType,
    val currentState: Boolean,
    val onSwitch: (type: PayPlaceType, newState: Boolean) -> Unit,
)
