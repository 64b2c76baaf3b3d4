package net.calmelor.library.core_common_ui.utils

/**
 * AUTO: a full swipe to the left is the action itself. MANUAL: a swipe only reveals the action
 * button, and the action runs when that button is tapped.
 */
enum class SwipeControllerMode {
    AUTO,
    MANUAL
}
