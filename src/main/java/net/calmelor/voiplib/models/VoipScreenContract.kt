package net.calmelor.voiplib.models

import android.view.TextureView

/**
 * Контракт для вью, которая содержит функции для обработки входящего звонка.
 */
public interface VoipScreenContract {

    fun openCallView(isNeedAcceptCall: Boolean = false, uuid: String?)

    fun startCallView(isPhoneCallActive: Boolean, uuid: String)

    /**
     * Вью для TextureRender.
     */
    fun setIncomingSurface(view: TextureView)

    /**
     * Подключение к звонку.
     */
    fun acceptCall()

    /**
     * Завершение звонка.
     */
    fun hangUpCall()

    fun denyCall()

    fun declineCall()

    fun busyCall()

    fun openDoor()
}
