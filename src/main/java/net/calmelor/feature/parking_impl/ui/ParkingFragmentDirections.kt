/*
 * Builds the NavDirections this feature navigates with. Each companion factory returns either an
 * ActionOnlyNavDirections carrying just an action id or a private data class holding the
 * arguments. Those classes build a fresh Bundle each time arguments is read, under string keys
 * that must match the argument names the target destinations expect. Because they are data
 * classes, two directions with equal arguments compare equal.
 */
package net.calmelor.feature.parking_impl.ui

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import java.io.Serializable

import net.calmelor.android.feature.parking_impl.R
import net.calmelor.feature.parking_impl.core.db.parking.Parking

class ParkingFragmentDirections private constructor() {
    private data class ToParkingItem(
        val parking: Parking? = null,
    ) : NavDirections {
        override val actionId: Int = R.id.toParkingItem

        @Suppress("UNCHECKED_CAST")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The Parking type is checked at runtime and stored as Parcelable if it is one,
                // else as Serializable. If it is neither, the bundle is returned without a
                // "parking" entry. A null parking is stored as a null value under the key.
                if (Parcelable::class.java.isAssignableFrom(Parking::class.java)) {
                    result.putParcelable("parking", this.parking as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Parking::class.java)) {
                    result.putSerializable("parking", this.parking as Serializable?)
                }
                return result
            }
    }

    private data class ToParkingItemById(
        val parkingId: Int,
        val hideFavorite: Boolean = false,
    ) : NavDirections {
        override val actionId: Int = R.id.toParkingItemById

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("parkingId", this.parkingId)
                // hideFavorite is false unless the caller passes true, as with the default in
                // toParkingItemById.
                result.putBoolean("hideFavorite", this.hideFavorite)
                return result
            }
    }

    private data class ToNotificationFragment(
        val idParking: Int,
        val imageUrl: String? = null,
        val pushMessage: String? = null,
        val insDate: String? = null,
    ) : NavDirections {
        override val actionId: Int = R.id.toNotificationFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The id goes under "idParking", and null strings are stored as null entries
                // rather than left out.
                result.putInt("idParking", this.idParking)
                result.putString("imageUrl", this.imageUrl)
                result.putString("pushMessage", this.pushMessage)
                result.putString("insDate", this.insDate)
                return result
            }
    }

    private data class ToYardParkingListFragment(
        val yardBuildingId: String,
    ) : NavDirections {
        override val actionId: Int = R.id.toYardParkingListFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Stored under "yard_building_id", a different key from the "buildingId" intent
                // extra that BaseParkingFragment reads the value from.
                result.putString("yard_building_id", this.yardBuildingId)
                return result
            }
    }

    companion object {
        /**
         * Search, settings and onboarding take no arguments, so they use action-only directions
         * whose arguments bundle is empty.
         */
        fun toParkingSearch(): NavDirections = ActionOnlyNavDirections(R.id.toParkingSearch)

        fun toParkingItem(parking: Parking? = null): NavDirections = ToParkingItem(parking)

        fun toParkingSettings(): NavDirections = ActionOnlyNavDirections(R.id.toParkingSettings)

        fun toParkingOnbording(): NavDirections = ActionOnlyNavDirections(R.id.toParkingOnbording)

        fun toNotificationFragment(
            idParking: Int,
            imageUrl: String? = null,
            pushMessage: String? = null,
            insDate: String? = null,
        ): NavDirections = ToNotificationFragment(idParking, imageUrl, pushMessage, insDate)

        fun toYardParkingListFragment(yardBuildingId: String): NavDirections =
            ToYardParkingListFragment(yardBuildingId)

        fun toParkingItemById(parkingId: Int, hideFavorite: Boolean = false): NavDirections =
            ToParkingItemById(parkingId, hideFavorite)
    }
}
