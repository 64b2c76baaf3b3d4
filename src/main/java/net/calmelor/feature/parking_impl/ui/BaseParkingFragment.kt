/*
 * Turns launch extras from the host activity's intent into navigation. A building id opens the
 * yard parking list, and a parking id opens either a push-notification view or the parking item
 * screen. handleExtraData only checks which keys the passed bundle holds; every value is then read
 * from the activity intent through getStringExtra, so both must carry the same keys. Each helper
 * builds directions from ParkingFragmentDirections and hands them to this fragment's
 * NavController, and the search and settings helpers send an EventBroadcaster event first.
 */
package net.calmelor.feature.parking_impl.ui

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController

import com.calmelor.extensions.empty

import net.calmelor.feature.parking_impl.core.events.EventBroadcaster
import net.calmelor.feature.parking_impl.core.events.ParkingEvent

open class BaseParkingFragment(layoutRes: Int) : Fragment(layoutRes) {

    companion object {
        const val BUILDING_ID_KEY = "buildingId"
        const val PARKING_ID = "parkingId"
        const val HIDE_FAVORITE_KEY = "hideFavorite"

        const val IMAGE_URL = "imageUrl"
        const val DEVICE_ID_PARAMS_KEY = "deviceId"
        const val USER_ID_PARAMS_KEY = "userId"
    }

    internal fun handleExtraData(bundle: Bundle) {
        when {
            // Checked first, so a bundle holding both keys takes the building path and the parking
            // id is ignored.
            bundle.containsKey(BUILDING_ID_KEY) -> handleBuildingIdData()
            bundle.containsKey(PARKING_ID) -> handleParkingIdData(bundle)
        }
    }

    private fun handleBuildingIdData() {
        val buildingId = getStringExtra(BUILDING_ID_KEY)
        toYardParkingList(buildingId)
    }

    private fun handleParkingIdData(bundle: Bundle) {
        // The id is parsed as a double and then truncated, so "42.0" and "42.7" both become 42.
        val parkingId = getStringExtra(PARKING_ID).toDouble().toInt()
        when {
            // An image url marks a push-notification launch, and its monitoring event is sent
            // before the extras are read and navigation happens.
            bundle.containsKey(IMAGE_URL) -> {
                EventBroadcaster(requireContext()).sendEvent(ParkingEvent.PARKING_VIEW_MONITORING_PUSH)
                val imageUrl = getStringExtra(IMAGE_URL)
                val pushMessage = getStringExtra("pushMessage")
                val insDate = getStringExtra("insDate")
                toNotificationParking(parkingId, imageUrl, pushMessage, insDate)
            }
            else -> {
                // Only "true", in any letter case, gives true here; any other text gives false.
                val hideFavoriteKey = getStringExtra(HIDE_FAVORITE_KEY).toBoolean()
                toParkingItemById(parkingId, hideFavoriteKey)
            }
        }
    }


    /**
     * Falls back to String.empty() when there is no attached activity, no intent, or no extra
     * under this key.
     */
    private fun getStringExtra(key: String) = activity
        ?.intent
        ?.getStringExtra(key) ?: String.empty()

    internal fun toParkingSearch() {
        EventBroadcaster(requireContext()).sendEvent(ParkingEvent.PARKING_TO_SEARCH)
        val direction = ParkingFragmentDirections.toParkingSearch()
        findNavController().navigate(direction)
    }

    private fun toNotificationParking(
        idParking: Int,
        imgUrl: String?,
        pushMessage: String?,
        insDate: String?,
    ) {
        val direction = ParkingFragmentDirections.toNotificationFragment(idParking, imgUrl, pushMessage, insDate)
        findNavController().navigate(direction)
    }

    private fun toYardParkingList(buildingId: String) {
        val direction = ParkingFragmentDirections.toYardParkingListFragment(buildingId)
        findNavController().navigate(direction)
    }

    private fun toParkingItemById(parkingId: Int, hideFavorite: Boolean) {
        val direction = ParkingFragmentDirections.toParkingItemById(parkingId, hideFavorite)
        findNavController().navigate(direction)
    }

    internal fun toParkingSettings() {
        EventBroadcaster(requireContext()).sendEvent(ParkingEvent.PARKING_TO_SETTING)
        val direction = ParkingFragmentDirections.toParkingSettings()
        findNavController().navigate(direction)
    }
}
