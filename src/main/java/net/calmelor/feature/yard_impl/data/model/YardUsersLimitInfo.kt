/*
 * A users limit message paired with a color int to display it in.
 */
package net.calmelor.feature.yard_impl.data.model

import androidx.annotation.ColorInt

data class YardUsersLimitInfo(
        val message: String,
        @ColorInt val color: Int
)
