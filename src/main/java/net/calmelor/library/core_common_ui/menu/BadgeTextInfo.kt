package net.calmelor.library.core_common_ui.menu

import android.graphics.drawable.Drawable

/**
 * Вспомогательная структура значков.
 *
 * @property text значение
 * @property badgeBackground фон значка
 */
data class BadgeTextInfo(
    val text: String?,
    val badgeBackground: Drawable?
)
