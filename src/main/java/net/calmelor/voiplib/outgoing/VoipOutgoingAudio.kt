package net.calmelor.voiplib.outgoing

import kotlin.jvm.JvmStatic

import net.calmelor.voiplib.R
import net.calmelor.voiplib.VoipLib
import net.calmelor.voiplib.linphone.LinphoneManagerHolder

/**
 * Точка входа для исходящих аудиозвонков в контуре, где [VoipLib] уже сконфигурирован.
 */
object VoipOutgoingAudio {

    /**
     * Начинает исходящий звонок через Linphone ядра.
     *
     * @param request параметры вызова.
     * @param listener колбеки успеха / ошибки.
     */
    @JvmStatic
    fun startOutgoingAudioCall(
        request: OutgoingAudioCallRequest,
        listener: OutgoingAudioCallListener?
    ): OutgoingAudioCallStartResult {
        // Initialise first so a call works without earlier setup; the holder may still return
        // null.
        LinphoneManagerHolder.init(VoipLib.context)
        val manager = LinphoneManagerHolder.getOrNull()
            ?: return OutgoingAudioCallStartResult.Failure(
                VoipLib.context.getString(R.string.voip_outgoing_audio_linphone_manager_unavailable)
            )
        return manager.startLibraryOutgoingAudioCall(request, listener)
    }

    /**
     * Завершает активный звонок, инициированный библиотекой (см. [net.calmelor.voiplib.linphone.LinphoneManager]).
     */
    @JvmStatic
    fun terminateOutgoingAudioCall(): Boolean {
        // Without a manager there is no library call to end; nothing is initialised here.
        val manager = LinphoneManagerHolder.getOrNull() ?: return false
        return manager.terminateLibraryOutgoingAudioCall()
    }
}
