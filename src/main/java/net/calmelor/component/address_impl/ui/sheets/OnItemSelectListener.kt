/*
 * Single-method callback receiving the CommonAddress a user picked.
 */
package net.calmelor.component.address_impl.ui.sheets

import net.calmelor.component.address_impl.data.local.CommonAddress

fun interface OnItemSelectListener {
    fun select(address: CommonAddress)
}
