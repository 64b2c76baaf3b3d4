/*
 * Implements VoipLibInitializer by passing the context, the injected VoipLibSettings and the
 * LocalVoipLogger to VoipLib.init, so the library reports its callbacks to that logger.
 */
package net.calmelor.feature.call_impl.voiplib

import android.content.Context

import javax.inject.Inject

import net.calmelor.feature.call_api.voiplib.VoipLibInitializer
import net.calmelor.voiplib.VoipLib

class VoipLibInitializerImpl @Inject constructor(
    private val voipLibSettings: VoipLibSettings,
    private val localVoipLogger: LocalVoipLogger,
    private val context: Context,
) : VoipLibInitializer {

    override fun init() {
        VoipLib.init(context, voipLibSettings, localVoipLogger)
    }
}
