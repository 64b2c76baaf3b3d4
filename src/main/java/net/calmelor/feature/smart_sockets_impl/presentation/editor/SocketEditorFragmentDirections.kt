/*
 * Creates the NavDirections for two actions that leave the socket editor. toImitation carries a
 * SmartDeviceUi, and toScheduler carries a SchedulerType plus a uid string. Callers can obtain
 * these only through the companion factories, because the outer constructor and both direction
 * classes are private. Each direction pairs a fixed R.id action with an arguments Bundle. That
 * Bundle is built on every access, using the same check as the argument class: Parcelable first,
 * then Serializable. The Bundle keys must match the keys the target destinations read.
 */
package net.calmelor.feature.smart_sockets_impl.presentation.editor

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import net.calmelor.android.feature.smart_sockets_impl.R
import net.calmelor.component.scheduler_api.data.SchedulerType
import net.calmelor.feature.smart_sockets_api.data.SmartDeviceUi

/**
 * The private constructor leaves the companion factories as the only entry point.
 */
class SocketEditorFragmentDirections private constructor() {
    private data class ToImitation(
        val smartDeviceUi: SmartDeviceUi
    ) : NavDirections {
        override val actionId: Int = R.id.toImitation

        /**
         * The getter rebuilds the Bundle on every read. A type that is neither Parcelable nor
         * Serializable therefore fails here, when navigation reads the arguments, not when
         * toImitation is called.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(SmartDeviceUi::class.java)) {
                    result.putParcelable("smartDeviceUi", this.smartDeviceUi as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SmartDeviceUi::class.java)) {
                    result.putSerializable("smartDeviceUi", this.smartDeviceUi as Serializable)
                } else {
                    throw UnsupportedOperationException(SmartDeviceUi::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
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
            get() {
                val result = Bundle()
                // Applies the same rule to SchedulerType: it is stored as Parcelable if possible,
                // otherwise as Serializable, and anything else throws.
                if (Parcelable::class.java.isAssignableFrom(SchedulerType::class.java)) {
                    result.putParcelable("schedulerType", this.schedulerType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SchedulerType::class.java)) {
                    result.putSerializable("schedulerType", this.schedulerType as Serializable)
                } else {
                    throw UnsupportedOperationException(SchedulerType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // uid goes in as a plain string with no check, so an empty value is passed through
                // unchanged.
                result.putString("uid", this.uid)
                return result
            }
    }

    companion object {
        /**
         * The return type is the NavDirections interface, so callers can hand the result to
         * NavController.navigate without seeing the private class.
         */
        fun toImitation(smartDeviceUi: SmartDeviceUi): NavDirections = ToImitation(smartDeviceUi)

        fun toScheduler(schedulerType: SchedulerType, uid: String): NavDirections =
                ToScheduler(schedulerType, uid)
    }
}
