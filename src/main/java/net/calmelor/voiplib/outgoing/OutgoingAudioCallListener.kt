package net.calmelor.voiplib.outgoing

import net.calmelor.voiplib.models.VoipCall

/**
 * Подписка на события исходящего звонка.
 */
interface OutgoingAudioCallListener {

    /**
     * @param call доменная модель звонка.
     */
    fun onOutgoingConnected(call: VoipCall) {}

    /**
     * @param call доменная модель звонка.
     */
    fun onOutgoingEnded(call: VoipCall) {}

    /**
     * Вызов отправлен и ожидаем ответа удаленной стороны
     */
    fun onOutgoingRinging() {}

    /**
     * @param message текст ошибки для сообщения пользователю.
     */
    fun onOutgoingFailed(message: String) {}

    /**
     * Аудио сформировано.
     */
    fun onOutgoingStreamsActive() {}
}
