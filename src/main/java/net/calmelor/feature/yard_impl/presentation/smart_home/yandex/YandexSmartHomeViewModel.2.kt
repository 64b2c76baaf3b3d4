package net.calmelor.feature.yard_impl.presentation.smart_home.yandex

import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * One-second Duration, built with kotlin.time rather than a raw millisecond count.
 */
private fun oneSecondsInteral() = (1.toDuration(DurationUnit.SECONDS))
