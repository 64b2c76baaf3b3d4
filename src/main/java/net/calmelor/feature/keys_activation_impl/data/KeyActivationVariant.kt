/*
 * Ways a key can be activated: intercom, NFC or the app.
 */
package net.calmelor.feature.keys_activation_impl.data

enum class KeyActivationVariant {
    INTERCOM, NFC, APP
}
