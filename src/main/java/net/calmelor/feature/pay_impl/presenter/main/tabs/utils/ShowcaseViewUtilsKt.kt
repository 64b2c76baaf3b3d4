/*
 * Shared defaults for onboarding showcases, exposed to Java under the class name
 * ShowcaseViewUtilsKt.
 */
@file:JvmName("ShowcaseViewUtilsKt")

package net.calmelor.feature.pay_impl.presenter.main.tabs.utils

internal const val DEFAULT_ONBOARDING_DELAY = 1000L

internal const val DEFAULT_ROUNDED_RECTANGLE_CORNER = 48

internal const val DEFAULT_SHAPE_PADDING = 40

internal const val SHOW_TOOLTIP_ID = "show auto pay id"
