package net.calmelor.component.advertising_api.analytics

import net.calmelor.analytics.interfaces.BaseEvent

/**
 * Each constant is one advertising event, grouped by running line, selling bottom sheet and
 * stories onboarding.
 */
enum class AdvertisingAnalytics : BaseEvent {
    /**
     * События показа эелемента бегущей строки
     */
    RUNNING_LINE_SHOW,

    /**
     * События клика на элемент бегущей строки
     */
    RUNNING_LINE_CLICK,

    /**
     * События отображения шторки статических баннеров
     */
    SELLING_BOT_SHEET_SHOW,

    /**
     * События клика на статический баннер
     */
    SELLING_BOT_SHEET_CLICK,

    /**
     * События закрытия шторки статических баннеров
     */
    SELLING_BOT_SHEET_HIDE,

    /**
     * Событие открытия онбординга
     */
    STORIES_ONBOARDING_SHOW,

    /**
     * Событие нажатие на кнопку действие в онбординге
     */
    STORIES_ONBOARDING_SLIDE_ACTION,

    /**
     * Событие нажатие на слайд онбординга
     */
    STORIES_ONBOARDING_SLIDE_CLICK,

    /**
     * Событие показа слайда онбординга
     */
    STORIES_ONBOARDING_SLIDE_SHOW,

    /**
     * Событие закрытия онбординга
     */
    STORIES_ONBOARDING_HIDE
}
