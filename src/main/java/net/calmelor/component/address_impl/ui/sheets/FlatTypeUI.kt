/*
 * Two UI flat kinds, each with a fixed numeric index.
 */
package net.calmelor.component.address_impl.ui.sheets

enum class FlatTypeUI(val index: Int) {
    FLAT(0),
    PRIVATE_SECTOR(1);
}
