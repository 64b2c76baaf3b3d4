/*
 * Base for list-screen fragments that must supply view and click analytics events; component1 lets
 * callers destructure the fragment to get the view event.
 */
package net.calmelor.library.core_common.base

import net.calmelor.analytics.interfaces.BaseEvent

/**
 * Базовый фрагмент экрана списка для логирования
 */
abstract class PageFragment : BaseFragment {

    abstract val viewAnalyticsEvent: BaseEvent

    abstract val pageClickAnalyticsEvent: BaseEvent

    operator fun component1() = viewAnalyticsEvent

    constructor() : super()

    constructor(layoutId: Int) : super(layoutId)
}
