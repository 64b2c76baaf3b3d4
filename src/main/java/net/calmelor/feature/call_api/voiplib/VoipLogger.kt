/*
 * Contract for logging a push payload and, separately, the end reason that goes with one.
 */
package net.calmelor.feature.call_api.voiplib

import net.calmelor.voiplib.models.VoipEndReason

public interface VoipLogger {
	public fun logPush(pushData: Map<String, String?>)

	public fun logEndReason(pushData: Map<String, String?>, endReason: VoipEndReason)
}
