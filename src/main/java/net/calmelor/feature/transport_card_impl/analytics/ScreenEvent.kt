/*
 * Screen names for the keys flow, each reported through Screen by its value string.
 */
package net.calmelor.feature.transport_card_impl.analytics

import net.calmelor.analytics.interfaces.Screen

enum class ScreenEvent(override val value: String) : Screen {
    KEYS_MAIN("Keys"),
    KEYS_ONBOARDING("KeysOnboarding"),
    KEYS_ADDRESS_SELECTION("KeysAddressSelection"),
    KEYS_NO_BEWARD("KeysNoBeward"),
    /**
     * The value starts with "Key", as do the last two, unlike the KEYS in the constant name.
     */
    KEYS_ACTIVATION("KeyActivation"),
    KEYS_ADDING_CARD("KeysAddingCard"),
    KEYS_DETALIZATION("KeyDetalization"),
    KEYS_PAYMENT("KeyPayment");
}
