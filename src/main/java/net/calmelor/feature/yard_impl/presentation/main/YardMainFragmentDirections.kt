/*
 * Builds the navigation actions leaving the yard main screen: three carry no arguments and two
 * wrap their arguments in private data classes that pack them into a Bundle. Callers only see
 * NavDirections from the companion functions, so the argument keys and packing stay in this file.
 */
package net.calmelor.feature.yard_impl.presentation.main

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import net.calmelor.android.feature.yard_impl.R
import net.calmelor.component.scheduler_api.data.SchedulerType
import net.calmelor.feature.streets_api.data.CameraInfo
import net.calmelor.feature.streets_api.data.CameraSourceType

class YardMainFragmentDirections private constructor() {

    companion object {
        fun toGetIntercomAccess(): NavDirections = ActionOnlyNavDirections(R.id.toGetIntercomAccess)

        fun toGrantIntercomAccess(): NavDirections = ActionOnlyNavDirections(R.id.toGrantIntercomAccess)

        fun toPointsOfSales(): NavDirections = ActionOnlyNavDirections(R.id.toPointsOfSales)

        /**
         * relayId defaults to an empty string, but an explicit null is accepted and passed through
         * to the Bundle as null.
         */
        fun toPlayer(
            cameraInfo: CameraInfo,
            cameraSourceType: CameraSourceType,
            relayId: String? = ""
        ): NavDirections = ToPlayer(cameraInfo, cameraSourceType, relayId)

        fun toScheduler(
            schedulerType: SchedulerType,
            uid: String
        ): NavDirections = ToScheduler(schedulerType, uid)
    }

    /**
     * Being a data class, two instances with equal arguments compare equal and share a hash code.
     */
    private data class ToPlayer(
        val cameraInfo: CameraInfo,
        val cameraSourceType: CameraSourceType,
        val relayId: String? = ""
    ) : NavDirections {

        override val actionId: Int = R.id.toPlayer

        /**
         * A new Bundle is built on every read; each object argument is stored as Parcelable if its
         * declared class implements Parcelable, else as Serializable, else the read throws
         * UnsupportedOperationException.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The check uses the declared class, not the runtime object, and Parcelable wins
                // when a type implements both interfaces.
                if (Parcelable::class.java.isAssignableFrom(CameraInfo::class.java)) {
                    result.putParcelable("cameraInfo", cameraInfo as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(CameraInfo::class.java)) {
                    result.putSerializable("cameraInfo", cameraInfo as Serializable)
                } else {
                    throw UnsupportedOperationException(CameraInfo::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (Parcelable::class.java.isAssignableFrom(CameraSourceType::class.java)) {
                    result.putParcelable("cameraSourceType", cameraSourceType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(CameraSourceType::class.java)) {
                    result.putSerializable("cameraSourceType", cameraSourceType as Serializable)
                } else {
                    throw UnsupportedOperationException(CameraSourceType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putString("relayId", this.relayId)
                return result
            }
    }

    private data class ToScheduler(
        val schedulerType: SchedulerType,
        val uid: String
    ) : NavDirections {

        /**
         * The action id is fixed per class, so toScheduler always resolves the same navigation
         * action whatever its arguments.
         */
        override val actionId: Int = R.id.toScheduler

        /**
         * Follows the same packing rule as ToPlayer; uid is never null here because its type
         * forbids it.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(SchedulerType::class.java)) {
                    result.putParcelable("schedulerType", schedulerType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SchedulerType::class.java)) {
                    result.putSerializable("schedulerType", schedulerType as Serializable)
                } else {
                    throw UnsupportedOperationException(SchedulerType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putString("uid", this.uid)
                return result
            }
    }
}
