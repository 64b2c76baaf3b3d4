/*
 * The three results of getNfcState: no adapter, adapter off, or adapter on.
 */
package net.calmelor.library.core_common.nfc

enum class NfcState {
    NOT_SUPPORTED, DISABLED, ENABLED
}
