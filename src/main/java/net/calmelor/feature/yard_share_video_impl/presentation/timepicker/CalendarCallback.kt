package net.calmelor.feature.yard_share_video_impl.presentation.timepicker

/**
 * Создан для получения событий выбора даты.
 */
interface CalendarCallback {
    /**
     * Срабатывает при выборе даты начала.
     */
    fun onFirstDateSelected()

    /**
     * Срабатывает при выборе даты конца.
     */
    fun onLastDateSelected()
}
