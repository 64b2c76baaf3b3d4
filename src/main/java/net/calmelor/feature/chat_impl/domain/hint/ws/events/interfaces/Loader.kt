package net.calmelor.feature.chat_impl.domain.hint.ws.events.interfaces

import net.calmelor.feature.chat_impl.data.dto.hint.Hint

/**
 * Интерфейс загрузки ивента
 */
interface Loader {
    /**
     * Запускает загрузку данных
     * @param msg данные с которыми работает подсистема
     * @return список подсказок
     */
    suspend fun load(msg: String?): List<Hint>
}
