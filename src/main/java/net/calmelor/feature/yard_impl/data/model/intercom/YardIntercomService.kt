/*
 * Holds the data for one intercom service entry: its kind, display name, icon resource, icon and
 * text colours, a notification count defaulting to zero, and optional payload and boolean params.
 */
package net.calmelor.feature.yard_impl.data.model.intercom

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes

data class YardIntercomService(
    val type: YardIntercomServiceType,
    val name: String,
    @DrawableRes val iconRes: Int,
    val payload: Any? = null,
    val notificationsCount: Int = 0,
    val params: Map<String, Boolean>? = null,
    @ColorInt val iconTint: Int,
    @ColorInt val textColor: Int,
)
