/*
 * Callback interface reporting registration state changes, call events carrying the affected
 * VoipCall, and stream state; implementers supply the reactions.
 */
package net.calmelor.voiplib.models

interface SipCallback {

    fun registrationOk()

    fun registrationProgress()

    fun registrationFailed(info: String)

    fun registrationCleared()

    fun callConnected(vc: VoipCall)

    fun callEnd(vc: VoipCall)

    fun callError(vc: VoipCall)

    fun incomingCall(vc: VoipCall, isPhoneCallActive: Boolean)

    fun streamRunning()

    fun streamLoading(isLoading: Boolean)

    fun callReleased()
}
