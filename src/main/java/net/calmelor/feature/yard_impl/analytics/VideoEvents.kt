package net.calmelor.feature.yard_impl.analytics

import net.calmelor.analytics.interfaces.BaseEvent

/**
 * Single constant; its name is its only identifying value.
 */
enum class VideoEvents : BaseEvent {
    /** Клик на кнопку на вкладке Видеонаблюдение */
    YARD_TAB_CAMERA_BUTTON_CAMERAS_ON_MAP_CLICK,
}
