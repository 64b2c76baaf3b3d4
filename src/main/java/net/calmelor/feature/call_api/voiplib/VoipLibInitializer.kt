/*
 * Contract with one parameterless init call for implementers to provide.
 */
package net.calmelor.feature.call_api.voiplib

public interface VoipLibInitializer {
	public fun init()
}
