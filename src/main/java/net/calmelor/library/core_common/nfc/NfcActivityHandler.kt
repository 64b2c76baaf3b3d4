/*
 * Lets an activity forward a received NFC intent to its fragment.
 */
package net.calmelor.library.core_common.nfc

import android.content.Intent

interface NfcActivityHandler {
    fun passNfcIntentToFragment(intent: Intent)
}
