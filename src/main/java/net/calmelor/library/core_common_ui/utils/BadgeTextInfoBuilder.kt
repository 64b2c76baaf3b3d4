package net.calmelor.library.core_common_ui.utils

import android.graphics.drawable.Drawable

import net.calmelor.android.library.core_common_ui.R
import net.calmelor.common.ResourceProvider
import net.calmelor.library.core_common_ui.badge.BadgeConstants
import net.calmelor.library.core_common_ui.menu.BadgeTextInfo

//значение, начиная с которого количество оповещений заменяется выводом большого счетчика
private const val MAX_VISIBLE_COUNT_NOTIFICATIONS = 100
//значение, начиная с которого выводится точное количество оповещений
private const val MIN_VISIBLE_COUNT_NOTIFICATIONS = 1
//максимальная длина текста тега, при которой фон маленький, иначе - большой
private const val SMALL_BADGE_TEXT_LENGTH = 1

class BadgeTextInfoBuilder(
    private val resourceProvider: ResourceProvider.Extension
) {
    /**
     * Метод возвращает DTO с данными для значка счетчика
     *
     * @param notificationsCount - количество оповещений
     * @param isPrimaryBadge - первостепенный значок или нет (серый)
     */
    fun build(
        notificationsCount: Int,
        isPrimaryBadge: Boolean = true
    ): BadgeTextInfo {

        val badgeTxt = getBadgeText(notificationsCount)
        val background = if (isPrimaryBadge)
            // The size comes from the digits of the raw count, not from the badge text. 0 to 9 get
            // the small drawable. 10 and up get the big one, including 150, which is shown as the
            // large-count text.
            getBackground(notificationsCount)
        else
            getGrayBackground(notificationsCount)

        return BadgeTextInfo(
            text = badgeTxt,
            badgeBackground = background
        )
    }

    /**
     * Возвращает текст для индикатора оповещения
     */
    private fun getBadgeText(notificationsCount: Int): String? {
        val largeCountNotificationsText: String =
            resourceProvider.string(R.string.large_count_notifications)

        // A count of 100 or more shows one fixed string, 1 to 99 show the number, and 0 or a
        // negative count gives null text.
        return when {
            notificationsCount >= MAX_VISIBLE_COUNT_NOTIFICATIONS -> largeCountNotificationsText
            notificationsCount >= MIN_VISIBLE_COUNT_NOTIFICATIONS -> notificationsCount.toString()
            else -> null
        }
    }

    /**
     * Выбор фона для тега оповещений
     *
     * @param notificationsCount - количество оповещений
     */
    private fun getBackground(notificationsCount: Int): Drawable? =
        resourceProvider.drawable(
            if (notificationsCount.toString().length > SMALL_BADGE_TEXT_LENGTH)
                BadgeConstants.BADGE_RESOURCE_BIG else BadgeConstants.BADGE_RESOURCE_SMALL
        )

    /**
     * Same size rule as getBackground, with gray drawables for a badge that is not primary.
     */
    private fun getGrayBackground(notificationsCount: Int): Drawable? =
        resourceProvider.drawable(
            if (notificationsCount.toString().length > SMALL_BADGE_TEXT_LENGTH)
                BadgeConstants.BADGE_RESOURCE_BIG_GRAY else BadgeConstants.BADGE_RESOURCE_SMALL_GRAY
        )


}
