/*
 * Maps a numeric status id to one of three appeal states and its drawable icon, with each lookup
 * scanning all values in order.
 */
package net.calmelor.feature.zhkh_impl.zhkh.data.dto

import androidx.annotation.DrawableRes
import net.calmelor.android.feature.zhkh_impl.R

enum class AppealType(val statusId: Long, @DrawableRes val iconId: Int) {
    NEW(1, R.drawable.appeal_new),
    IN_PROGRESS(2, R.drawable.appeal_in_progress),
    DONE(3, R.drawable.appeal_done);

    companion object {
        /**
         * Returns null when no entry has the given status id, for example 4.
         */
        @DrawableRes
        internal fun getAppealIconId(statusId: Long) = values()
            .firstOrNull { it.statusId == statusId }?.iconId

        /**
         * Also returns null for an unknown status id.
         */
        internal fun getType(statusId: Long) = values().firstOrNull { it.statusId == statusId }
    }
}
