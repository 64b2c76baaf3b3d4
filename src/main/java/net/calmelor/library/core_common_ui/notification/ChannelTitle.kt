/*
 * Maps each channel constant to the string resource of its title, so callers read titleId to get
 * the channel's display text.
 */
package net.calmelor.library.core_common_ui.notification

import androidx.annotation.StringRes
import net.calmelor.android.library.core_common_ui.R

enum class ChannelTitle(@StringRes val titleId: Int) {
    CHAT(R.string.chat_channel_title),
    ZHKH(R.string.zhkh_channel_title),
    PARKING(R.string.parking_channel_title),
    GENERAL(R.string.general_channel_title),
    TV(R.string.tv_channel_title),
    DOORBELL(R.string.doorbell_channel_title)
}
