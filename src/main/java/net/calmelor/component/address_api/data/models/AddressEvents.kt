/*
 * Event kinds passed to EventListener.onTrackEvent, alongside an optional Bundle.
 */
package net.calmelor.component.address_api.data.models

enum class AddressEvents {
    ADDRESS_WIDGET_SCREEN,
    ADDRESS_APPLIED,
    ADDRESS_SELECT_FLAT,
    ADDRESS_SELECT_ACC_NUM,
    ADDRESS_USER_INTERACTION,
    ADDRESS_SELECT_BUILDING
}
