/*
 * Lists the events a handler receives: three argument-free actions on the code, and two events
 * that carry the support or schedule link to open.
 */
package net.calmelor.feature.yard_impl.presentation.smart_home.yandex.states

sealed interface YandexSmartHomeEvents {

    data object CopyCode : YandexSmartHomeEvents

    data object AddCode : YandexSmartHomeEvents

    data object LoadCode : YandexSmartHomeEvents

    data class OpenSupport(val link: String) : YandexSmartHomeEvents

    data class OpenSchedule(val link: String) : YandexSmartHomeEvents
}
