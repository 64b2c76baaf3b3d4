/*
 * Implements MissedCallCleaner as a callable that resets the missed-call state kept in
 * VoipPreferences.
 */
package net.calmelor.feature.call_impl.voiplib

import javax.inject.Inject

import net.calmelor.feature.call_api.call.MissedCallCleaner
import net.calmelor.voiplib.preferences.VoipPreferences

class MissedCallCleanerImpl @Inject constructor() : MissedCallCleaner {

    override fun invoke() {
        VoipPreferences.resetMissedCall()
    }
}
