/*
 * Maps each group constant to the string resource of its title; PARKING, TV and DOORBELL reuse the
 * same strings as their channel titles.
 */
package net.calmelor.library.core_common_ui.notification

import androidx.annotation.StringRes
import net.calmelor.android.library.core_common_ui.R

enum class GroupTitle(@StringRes val titleId: Int) {
    NAVIGATION_BAR(R.string.nav_bar_group_title),
    FEEDBACK(R.string.feedback_group_title),
    GENERAL(R.string.general_group_title),
    PARKING(R.string.parking_channel_title),
    TV(R.string.tv_channel_title),
    DOORBELL(R.string.doorbell_channel_title)
}
