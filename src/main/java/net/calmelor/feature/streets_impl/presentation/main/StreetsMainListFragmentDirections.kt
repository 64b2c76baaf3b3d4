/*
 * Builds the NavDirections for the actions that leave the streets main list screen: search, the
 * next group, the map, the player and the own-cams bottom sheet. Callers use only the companion
 * factory functions, which return private data classes typed as plain NavDirections. Each class
 * pairs a fixed action id with a Bundle that is built fresh on every read of arguments. CameraInfo
 * and CameraSourceType values go in as Parcelable or Serializable, chosen at runtime by checking
 * what their class implements. Any other type throws UnsupportedOperationException when the
 * arguments are read, not when the directions are created.
 */
package net.calmelor.feature.streets_impl.presentation.main

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import net.calmelor.android.feature.streets_impl.R
import net.calmelor.feature.streets_api.data.CameraInfo
import net.calmelor.feature.streets_api.data.CameraSourceType

/**
 * The private constructor and private nested classes leave the companion functions as the only way
 * to get these directions.
 */
class StreetsMainListFragmentDirections private constructor() {
    private data class StreetsToSearch(
        val camId: String?
    ) : NavDirections {
        override val actionId: Int get() = R.id.streetsToSearch

        @Suppress("DEPRECATION")
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("camId", this.camId)
            return result
        }
    }

    private data class StreetsToNextGroup(
        val camId: String,
        val isVideoMonitoring: Boolean = false
    ) : NavDirections {
        override val actionId: Int get() = R.id.streetsToNextGroup

        @Suppress("DEPRECATION")
        override val arguments: Bundle get() {
            val result = Bundle()
            // These keys match the ones StreetsMainListFragmentArgs.fromBundle reads, and
            // isVideoMonitoring defaults to false on both sides.
            result.putString("camId", this.camId)
            result.putBoolean("isVideoMonitoring", this.isVideoMonitoring)
            return result
        }
    }

    private data class StreetsToMap(
        val cityPosition: CameraInfo?
    ) : NavDirections {
        override val actionId: Int get() = R.id.streetsToMap

        @Suppress("DEPRECATION")
        override val arguments: Bundle get() {
            val result = Bundle()
            // The check depends only on CameraInfo's class, so every call takes the same branch. A
            // null cityPosition is still stored, as null, under "cityPosition".
            if(Parcelable::class.java.isAssignableFrom(CameraInfo::class.java)) {
                result.putParcelable("cityPosition", this.cityPosition as Parcelable?)
            } else if(Serializable::class.java.isAssignableFrom(CameraInfo::class.java)) {
                result.putSerializable("cityPosition", this.cityPosition as Serializable?)
            } else {
                throw UnsupportedOperationException(CameraInfo::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    private data class ToPlayer(
        val cameraInfo: CameraInfo,
        val cameraSourceType: CameraSourceType,
        val relayId: String? = ""
    ) : NavDirections {
        override val actionId: Int get() = R.id.toPlayer

        @Suppress("DEPRECATION")
        override val arguments: Bundle get() {
            val result = Bundle()
            if(Parcelable::class.java.isAssignableFrom(CameraInfo::class.java)) {
                result.putParcelable("cameraInfo", this.cameraInfo as Parcelable)
            } else if(Serializable::class.java.isAssignableFrom(CameraInfo::class.java)) {
                result.putSerializable("cameraInfo", this.cameraInfo as Serializable)
            } else {
                throw UnsupportedOperationException(CameraInfo::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // If CameraSourceType is an enum that is not Parcelable, it takes the Serializable
            // branch, because every Kotlin enum extends java.lang.Enum, which implements
            // Serializable.
            if(Parcelable::class.java.isAssignableFrom(CameraSourceType::class.java)) {
                result.putParcelable("cameraSourceType", this.cameraSourceType as Parcelable)
            } else if(Serializable::class.java.isAssignableFrom(CameraSourceType::class.java)) {
                result.putSerializable("cameraSourceType", this.cameraSourceType as Serializable)
            } else {
                throw UnsupportedOperationException(CameraSourceType::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // relayId defaults to "" but may be passed as null, and putString then stores null
            // under "relayId".
            result.putString("relayId", this.relayId)
            return result
        }
    }

    companion object {
        fun streetsToSearch(camId: String?): NavDirections = StreetsToSearch(camId)

        fun streetsToNextGroup(camId: String, isVideoMonitoring: Boolean = false): NavDirections
                = StreetsToNextGroup(camId, isVideoMonitoring)

        fun streetsToMap(cityPosition: CameraInfo?): NavDirections = StreetsToMap(cityPosition)

        fun toPlayer(
            cameraInfo: CameraInfo,
            cameraSourceType: CameraSourceType,
            relayId: String? = ""
        ): NavDirections = ToPlayer(cameraInfo, cameraSourceType, relayId)

        /**
         * Carries only the action id, and its arguments are an empty Bundle.
         */
        fun toOwnCamsBottomSheet(): NavDirections =
                ActionOnlyNavDirections(R.id.toOwnCamsBottomSheet)
    }
}
