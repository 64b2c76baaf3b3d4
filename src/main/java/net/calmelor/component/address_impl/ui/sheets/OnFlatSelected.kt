/*
 * Single-method callback delivering a chosen AddressFlat, usable as lambda.
 */
package net.calmelor.component.address_impl.ui.sheets

import net.calmelor.component.address_api.data.models.AddressFlat

fun interface OnFlatSelected {
    fun select(chainItem: AddressFlat)
}
