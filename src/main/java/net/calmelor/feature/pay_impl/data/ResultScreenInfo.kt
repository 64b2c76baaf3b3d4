/*
 * Groups an icon drawable with title and description text for a result screen.
 */
package net.calmelor.feature.pay_impl.data

import android.graphics.drawable.Drawable

data class ResultScreenInfo(
    val icon: Drawable,
    val title: String,
    val description: String
)
