/*
 * Builds the navigation action from the scheduler screen to the details screen. toDetails wraps an
 * optional ScheduleItem in a private NavDirections whose action id is R.id.toDetails and whose
 * arguments bundle is built fresh on each read.
 */
package net.calmelor.component.scheduler_impl.ui.main

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import java.io.Serializable

import net.calmelor.android.component.scheduler_impl.R
import net.calmelor.component.scheduler_api.data.ScheduleItem

class SchedulerFragmentDirections private constructor() {
    private data class ToDetails(
        val scheduleItem: ScheduleItem? = null
    ) : NavDirections {
        override val actionId: Int = R.id.toDetails

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val __result = Bundle()
                // A null item is still written under "scheduleItem"; if ScheduleItem is neither
                // Parcelable nor Serializable, the bundle is returned empty.
                if (Parcelable::class.java.isAssignableFrom(ScheduleItem::class.java)) {
                    __result.putParcelable("scheduleItem", this.scheduleItem as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(ScheduleItem::class.java)) {
                    __result.putSerializable("scheduleItem", this.scheduleItem as Serializable?)
                }
                return __result
            }
    }

    companion object {
        fun toDetails(scheduleItem: ScheduleItem? = null): NavDirections = ToDetails(scheduleItem)
    }
}
