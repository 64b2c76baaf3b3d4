/*
 * Sorts call-history entries into filter tabs. The entry's type string is parsed into HistoryType,
 * getFilterTab maps that type to the single tab the entry belongs to, and filter decides whether
 * an entry appears under a selected tab. KeyTab carries the key name and is a data class, so each
 * distinct name is its own tab and compares equal by name.
 */
package net.calmelor.feature.history_call_impl.presenter.history

import net.calmelor.feature.history_call_api.HistoryDataItem
import net.calmelor.feature.history_call_impl.presenter.history.list.utils.HistoryType

/**
 * Вкладка фильтрации списка истории звонков
 */
sealed interface HistoryFilterTab {

    /**
     * Все вызовы
     */
    object AllTab : HistoryFilterTab

    /**
     * Вызовы с трубок
     */
    object HandsetTab : HistoryFilterTab

    /**
     * Вызовы через код
     */
    object CodeTab : HistoryFilterTab

    /**
     * Вызовы из приложения
     */
    object AppTab : HistoryFilterTab

    /**
     * Вызовы по лицу
     */
    object FaceTab : HistoryFilterTab

    /**
     * Вызовы через Яндекс
     */
    object YandexTab : HistoryFilterTab

    /**
     * Вызовы через ключ-брелок
     *
     * @param name наименование ключа-брелка
     */
    data class KeyTab(val name: String? = null) : HistoryFilterTab

    companion object {

        /**
         * Returns null when the type is missing, is not a HistoryType name, or no tab covers it;
         * AllTab is never returned. Example: type "OPEN_EXTERNAL" with an empty params.name gives
         * KeyTab(null).
         */
        fun getFilterTab(data: HistoryDataItem) = when (getHistoryType(data.type)) {
            HistoryType.OPEN_HANDSET, HistoryType.HANDSET_CALL -> HandsetTab
            HistoryType.OPEN_CODE -> CodeTab
            HistoryType.OPEN_SIP, HistoryType.OPEN_API, HistoryType.SIP_CALL -> AppTab
            HistoryType.OPEN_INTERNAL, HistoryType.OPEN_EXTERNAL -> KeyTab(data.params.name.takeIf { !it.isNullOrEmpty() })
            HistoryType.OPEN_FACE_API -> FaceTab
            HistoryType.OPEN_YANDEX -> YandexTab
            else -> null
        }

        /**
         * Only YandexTab reaches the last branch. An entry whose type cannot be parsed passes only
         * AllTab.
         */
        fun filter(tab: HistoryFilterTab, data: HistoryDataItem) = when {
            tab == AllTab -> true
            tab == HandsetTab -> listOf(HistoryType.HANDSET_CALL, HistoryType.OPEN_HANDSET)
                .contains(getHistoryType(data.type))
            tab == CodeTab -> getHistoryType(data.type) == HistoryType.OPEN_CODE
            tab == AppTab -> listOf(HistoryType.OPEN_SIP, HistoryType.OPEN_API, HistoryType.SIP_CALL)
                .contains(getHistoryType(data.type))
            tab == FaceTab -> getHistoryType(data.type) == HistoryType.OPEN_FACE_API
            // Empty names are compared as null, so KeyTab(null) matches items whose name is null
            // or empty.
            tab is KeyTab -> listOf(HistoryType.OPEN_INTERNAL, HistoryType.OPEN_EXTERNAL)
                .contains(getHistoryType(data.type)) && tab.name == data.params.name.takeIf { !it.isNullOrEmpty() }
            else -> getHistoryType(data.type) == HistoryType.OPEN_YANDEX
        }

        /**
         * valueOf throws on unknown names, so runCatching turns them into null.
         */
        private fun getHistoryType(name: String?): HistoryType? {
            return if (name == null) null else runCatching { HistoryType.valueOf(name) }.getOrNull()
        }
    }
}
