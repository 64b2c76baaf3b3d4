package net.calmelor.analytics.debugService

/**
 * Where a tracked event went, as the debug screen names it.
 */
enum class DebugEventType(val visibleName: String) {
    CLICK_HOUSE("ClickHouse")
}
