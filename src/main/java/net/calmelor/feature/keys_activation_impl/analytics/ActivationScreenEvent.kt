/*
 * Analytics screen names for the NFC screen and the intercom steps; each constant exposes its
 * fixed string as the Screen value.
 */
package net.calmelor.feature.keys_activation_impl.analytics

import net.calmelor.analytics.interfaces.Screen

enum class ActivationScreenEvent(override val value: String) : Screen {
    NFC_SCREEN("YardKeyBindNFC"),
    INTERCOM_SCREEN("YardKeyBindIntercom"),
    INTERCOM_GO("YardKeyBindIntercomGoClick"),
    INTERCOM_STEP_1("YardKeyBindIntercomStepOne"),
    INTERCOM_STEP_2("YardKeyBindIntercomStepTwo")
}
