/*
 * Carries a code as annotated text, together with its link and a nullable validity time.
 */
package net.calmelor.feature.yard_impl.presentation.smart_home.yandex.states

import androidx.compose.ui.text.AnnotatedString

data class YandexSmartHomeCode(
    val text: AnnotatedString,
    val link: String,
    val validityTime: Long?
)
