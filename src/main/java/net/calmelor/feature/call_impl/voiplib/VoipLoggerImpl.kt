/*
 * Forwards push data and call end reasons to LocalVoipLogger, and replaces every null push value
 * with an empty string before it does so.
 */
package net.calmelor.feature.call_impl.voiplib

import javax.inject.Inject
import net.calmelor.feature.call_api.voiplib.VoipLogger
import net.calmelor.voiplib.init.VoipLogsEvents
import net.calmelor.voiplib.models.VoipEndReason

class VoipLoggerImpl @Inject constructor(
    private val localVoipLogger: LocalVoipLogger
) : VoipLogger {

    override fun logPush(pushData: Map<String, String?>) {
        localVoipLogger.logPush(pushData.mapValues { it.value.orEmpty() })
    }

    /**
     * The injected LocalVoipLogger must also implement VoipLogsEvents, because end reasons are
     * logged through that interface; the cast throws ClassCastException otherwise.
     */
    override fun logEndReason(
        pushData: Map<String, String?>,
        endReason: VoipEndReason
    ) {
        (localVoipLogger as VoipLogsEvents).logEndReason(pushData.mapValues { it.value.orEmpty() }, endReason)
    }
}
