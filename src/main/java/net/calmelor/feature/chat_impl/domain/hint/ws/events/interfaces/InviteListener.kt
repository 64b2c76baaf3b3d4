package net.calmelor.feature.chat_impl.domain.hint.ws.events.interfaces

/**
 * Интерфейс, вызываемый для ивента приглашения в чат
 */
interface InviteListener {
    /**
     * Вызывается при получении приглашения в чат
     */
    fun onInvite()
}
