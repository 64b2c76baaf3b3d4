/*
 * Kinds of key activation exposed through the public feature API.
 */
package net.calmelor.feature.keys_activation_api.data

enum class KeyActivationType {
    KEY_SELLING,
    INTERCOM_AUTH,
    TRANSPORT_CARD,
}
