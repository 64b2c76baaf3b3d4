/*
 * Builds the navigation directions for the smart sockets screen. A companion factory returns one
 * NavDirections per action: toSocketTuning is a bare action, and the other two are private data
 * classes that pack their constructor values into a Bundle. Each read of arguments builds a fresh
 * Bundle. A non-primitive value is stored as Parcelable or Serializable, depending on which
 * interface its class implements.
 */
package net.calmelor.feature.smart_sockets_impl.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import net.calmelor.android.feature.smart_sockets_impl.R
import net.calmelor.component.scheduler_api.data.SchedulerType
import net.calmelor.feature.smart_sockets_api.data.SmartDeviceUi

class SmartSocketsFragmentDirections private constructor() {
    companion object {
        /**
         * No Bundle is attached, so only the action id reaches the navigation controller.
         */
        fun toSocketTuning(): NavDirections = ActionOnlyNavDirections(R.id.toSocketTuning)

        fun toSocketEditor(smartDeviceUi: SmartDeviceUi): NavDirections =
            ToSocketEditor(smartDeviceUi)

        fun toScheduler(schedulerType: SchedulerType, uid: String): NavDirections =
            ToScheduler(schedulerType, uid)
    }

    /**
     * As a data class, two instances holding equal smartDeviceUi values compare equal.
     */
    private data class ToSocketEditor(val smartDeviceUi: SmartDeviceUi) : NavDirections {
        override val actionId: Int = R.id.toSocketEditor

        @Suppress("UNCHECKED_CAST")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The check is on the declared class, so every instance takes the same branch, and
                // a type implementing both interfaces is stored as Parcelable.
                if (Parcelable::class.java.isAssignableFrom(SmartDeviceUi::class.java)) {
                    result.putParcelable("smartDeviceUi", this.smartDeviceUi as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SmartDeviceUi::class.java)) {
                    result.putSerializable("smartDeviceUi", this.smartDeviceUi as Serializable)
                } else {
                    // This fails when arguments is read, not when the direction is created.
                    throw UnsupportedOperationException(
                        SmartDeviceUi::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return result
            }
    }

    private data class ToScheduler(
        val schedulerType: SchedulerType,
        val uid: String
    ) : NavDirections {
        override val actionId: Int = R.id.toScheduler

        override val arguments: Bundle
            @Suppress("UNCHECKED_CAST")
            get() {
                val result = Bundle()
                // An enum SchedulerType would take the Serializable branch, since Kotlin enums
                // extend java.lang.Enum, which implements Serializable.
                if (Parcelable::class.java.isAssignableFrom(SchedulerType::class.java)) {
                    result.putParcelable("schedulerType", this.schedulerType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SchedulerType::class.java)) {
                    result.putSerializable("schedulerType", this.schedulerType as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        SchedulerType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // Reached only after schedulerType was stored; uid goes in unchanged as a String.
                result.putString("uid", this.uid)
                return result
            }
    }
}
