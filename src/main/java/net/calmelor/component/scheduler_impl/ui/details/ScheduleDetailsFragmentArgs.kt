/*
 * Carries the optional schedule item for the schedule details screen and moves it in and out of a
 * Bundle or a SavedStateHandle under the key "scheduleItem". toBundle and toSavedStateHandle write
 * the key only when ScheduleItem is Parcelable or Serializable. fromBundle and
 * fromSavedStateHandle read it back and give null when the key is absent.
 */
package net.calmelor.component.scheduler_impl.ui.details

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import net.calmelor.component.scheduler_api.data.ScheduleItem

data class ScheduleDetailsFragmentArgs(
    val scheduleItem: ScheduleItem? = null,
) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply {
        // Parcelable is checked first, so a type that is both is stored as Parcelable; if it is
        // neither, the key is never written and reading back gives null.
        if (Parcelable::class.java.isAssignableFrom(ScheduleItem::class.java)) {
            putParcelable("scheduleItem", scheduleItem as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ScheduleItem::class.java)) {
            putSerializable("scheduleItem", scheduleItem as Serializable?)
        }
    }

    fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().apply {
        if (Parcelable::class.java.isAssignableFrom(ScheduleItem::class.java)) {
            set("scheduleItem", scheduleItem as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ScheduleItem::class.java)) {
            set("scheduleItem", scheduleItem as Serializable?)
        }
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ScheduleDetailsFragmentArgs {
            // The class loader must be set before get so the bundle can unparcel ScheduleItem with
            // this module's classes.
            bundle.classLoader = ScheduleDetailsFragmentArgs::class.java.classLoader
            val scheduleItem: ScheduleItem? = if (bundle.containsKey("scheduleItem")) {
                if (Parcelable::class.java.isAssignableFrom(ScheduleItem::class.java) ||
                    Serializable::class.java.isAssignableFrom(ScheduleItem::class.java)
                ) {
                    // A key that is present but holds null gives the same null item as a missing
                    // key.
                    bundle.get("scheduleItem") as ScheduleItem?
                } else {
                    // This is reached only when the key exists but ScheduleItem is neither
                    // Parcelable nor Serializable.
                    throw UnsupportedOperationException("${ScheduleItem::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                null
            }
            return ScheduleDetailsFragmentArgs(scheduleItem)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ScheduleDetailsFragmentArgs {
            val scheduleItem: ScheduleItem? = if (savedStateHandle.contains("scheduleItem")) {
                if (Parcelable::class.java.isAssignableFrom(ScheduleItem::class.java) ||
                    Serializable::class.java.isAssignableFrom(ScheduleItem::class.java)
                ) {
                    // The read value is taken as ScheduleItem? from the declared type, with no
                    // explicit cast.
                    savedStateHandle["scheduleItem"]
                } else {
                    throw UnsupportedOperationException("${ScheduleItem::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                null
            }
            return ScheduleDetailsFragmentArgs(scheduleItem)
        }
    }
}
