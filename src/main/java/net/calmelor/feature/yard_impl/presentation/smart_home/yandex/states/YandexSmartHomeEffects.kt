/*
 * Lists the effects a consumer must handle: opening a link (with a flag for whether it opens in a
 * browser), copying an annotated code, or showing a snackbar by string resource.
 */
package net.calmelor.feature.yard_impl.presentation.smart_home.yandex.states

import androidx.annotation.StringRes
import androidx.compose.ui.text.AnnotatedString

sealed interface YandexSmartHomeEffects {

    data class OpenDeepLink(val link: String, val isBrowser: Boolean) : YandexSmartHomeEffects

    data class Copy(val code: AnnotatedString) : YandexSmartHomeEffects

    data class ShowSnackbar(@StringRes val resId: Int, val isNegative: Boolean = false) :
        YandexSmartHomeEffects
}
