/*
 * Holds the UI state; both links start empty, the code stays null until set, and isLoading starts
 * false.
 */
package net.calmelor.feature.yard_impl.presentation.smart_home.yandex.states

import com.calmelor.extensions.empty

data class YandexSmartHomeUi(
    val supportLink: String = String.empty(),
    val scheduleLink: String = String.empty(),
    val code: YandexSmartHomeCode? = null,
    val isLoading: Boolean = false
)
