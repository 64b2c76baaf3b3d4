/*
 * Shows parking places as map markers and shows details of the tapped one in a bottom sheet, with
 * actions to open its item screen or build a route to it. When the map is ready, the location
 * permission is checked, and requested if missing. A grant leads to reading the user position,
 * loading parkings around it and moving the camera there. A denial falls back to a default
 * position. Each camera idle reloads parkings for the visible map position, and the view model's
 * parkingForMap list redraws the markers. currentPosition is shared state used for the camera, for
 * marker clicks and for distances.
 */
package net.calmelor.feature.parking_impl.ui.tabs.map

import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.calmelor.di.core.viewmodel.ViewModelFactory
import com.calmelor.extensions.navigateSafe
import kotlinx.coroutines.Job
import javax.inject.Inject
import net.calmelor.android.feature.parking_impl.R
import net.calmelor.android.feature.parking_impl.databinding.FragmentBaseParkingMapBinding
import net.calmelor.component.dialog_impl.presentation.showStateAlert
import net.calmelor.feature.parking_impl.Constants
import net.calmelor.feature.parking_impl.core.db.parking.Parking
import net.calmelor.feature.parking_impl.core.events.EventBroadcaster
import net.calmelor.feature.parking_impl.core.events.ParkingEvent
import net.calmelor.feature.parking_impl.di.components.ParkingComponentProvider
import net.calmelor.feature.parking_impl.ui.parkingItem.ParkingItemFragment
import net.calmelor.library.core_navigation.section.SectionNavigator
import net.calmelor.maps.core.BaseMapFragment
import net.calmelor.maps.utils.GeoPositionUtils
import net.calmelor.maps.utils.Position
import net.calmelor.maps.utils.RoutingUtils
import net.calmelor.maps.utils.getDistanceBetween
import net.calmelor.maps.utils.getFormattedDistance

class ParkingMapFragment : BaseMapFragment<Parking>(R.layout.fragment_base_parking_map) {

    private val binding by viewBinding(FragmentBaseParkingMapBinding::bind)

    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var sectionNavigator: SectionNavigator

    private val viewModel by viewModels<ParkingMapViewModel>(factoryProducer = { factory })

    private lateinit var geoPositionUtils: GeoPositionUtils

    private lateinit var routingUtils: RoutingUtils

    /**
     * Stays null until a user position is read or the default position is set. While null, no
     * camera move or distance calculation happens.
     */
    private var currentPosition: Position? = null

    private fun isPermissionLocationGranted(): Boolean = geoPositionUtils.isPermissionLocationGranted()

    private fun requestLocationPermission() = geoPositionUtils.requestLocationPermission(this)

    /**
     * Sets currentPosition from the device position and shows the settings alert when it is null.
     * It returns the loading job, or null when no position was found.
     */
    private fun updateCurrentUserPosition(): Job? {
        currentPosition = geoPositionUtils.getCurrentUserPosition()
        checkGeoAccess()
        return currentPosition?.let { viewModel.loadMapPositionParking(it) }
    }

    private fun showAlertDialogAccessGeoPosition() {
        // The alert cannot be dismissed by tapping outside. The positive button opens the system
        // location settings, and the negative button only closes it.
        showStateAlert(
            title = net.calmelor.android.library.core_common_ui.R.string.alert_geo_position_title,
            subtitle = net.calmelor.android.library.core_common_ui.R.string.alert_geo_position_text,
            positiveAction = getString(net.calmelor.android.library.core_common_ui.R.string.alert_geo_position_btn_positive) to {
                startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            },
            negativeAction = getString(net.calmelor.android.library.core_common_ui.R.string.alert_geo_position_btn_negative) to {
            },
            cancelable = false
        )
    }

    private fun checkGeoAccess() {
        if (currentPosition == null) showAlertDialogAccessGeoPosition()
    }

    override fun handleOnCameraIdle() {
        loadMapPositionParking()
    }

    /**
     * Injection must run before super.onCreate, because the factory has to be set before the
     * viewModels delegate is first read.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        ParkingComponentProvider.initAndGet(requireActivity().application)
        ParkingComponentProvider.getComponent().inject(this)
        super.onCreate(savedInstanceState)
        // Both helpers need a context, so they are built here rather than at field declaration.
        geoPositionUtils = GeoPositionUtils(requireContext())
        routingUtils = RoutingUtils(requireContext())
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Only request code 1 is handled; any other code is ignored.
        when (requestCode) {
            1 -> {
                // One granted entry in the results is enough to count as granted.
                if (grantResults.contains(PackageManager.PERMISSION_GRANTED)) {
                    updateCurrentUserPosition()
                    updateDataParking()
                    // getLocationAccess reads the position again and also enables the my-location
                    // layer and moves the camera, which the two calls above do not do.
                    getLocationAccess()
                } else {
                    setDefaultLocation()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The behavior is created before changeBottomSheetState is called, because the base class
        // uses it. With a null marker, the override returns early after super and fills nothing.
        bottomSheetBehavior = BottomSheetBehavior.from(binding.parkingDetailInfoContainer.parkingDetailInfo)
        changeBottomSheetState(false)
    }

    override fun handleOnMapReady(readyMap: Any) {
        super.handleOnMapReady(readyMap)
        // When permission is missing, setUpMap only starts the request, and the camera moves later
        // through onRequestPermissionsResult.
        setUpMap()
        currentPosition?.let {
            animateCamera(it)
            moveCamera(it)
        }
        // Observing with viewLifecycleOwner stops marker updates when the view is destroyed.
        viewModel.parkingForMap.observe(viewLifecycleOwner, parkingInfoObserver)
    }

    private val parkingInfoObserver = Observer<List<Parking>> {
        // A null list is skipped, and the markers already drawn stay in place.
        drawMarkers(it ?: return@Observer)
    }

    override fun handleOnMarkerClick(marker: Any): Boolean {
        super.handleOnMarkerClick(marker)
        val parking = currentMarkersData[marker]
        // A marker at exactly the user's position does not open the sheet. When both the parking
        // and currentPosition are null, the sheet is not opened either.
        if (parking?.position() != currentPosition) {
            changeBottomSheetState(showMarkerDetails = true, currentMarker = marker)
        }
        // Returning true marks the click as handled.
        return true
    }

    override fun changeBottomSheetState(showMarkerDetails: Boolean, currentMarker: Any?) {
        super.changeBottomSheetState(showMarkerDetails, currentMarker)
        // Markers without parking data leave the sheet contents unchanged.
        val parking = currentMarkersData[currentMarker] ?: return
        with(binding.parkingDetailInfoContainer) {
            EventBroadcaster(requireContext()).sendEvent(ParkingEvent.PARKING_MAP_MARKER_SELECT)
            parkingName.text = parking.name
            parkingAddress.text = parking.address
            currentPosition?.let {
                // The distance is stored on the parking before parking.distanceToString is called
                // below to fill parkingDistance. Without a user position, the stored distance is
                // left unchanged.
                val distance = getDistanceBetween(it, parking.position())
                context?.let { context ->
                    getFormattedDistance(context, distance)
                }
                parking.distance = distance
            }
            freePlacesDetail.text = getString(
                net.calmelor.android.library.core_common_ui.R.string.parking_detail_free_places_desc,
                parking.freePlaces,
                parking.totalCountParkingSpaces.toString()
            )
            parkingDistance.text = parking.distanceToString()
            freePlaces.text = parking.freePlaces
            layoutFreePlaces.backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(requireContext(), parking.getIconColorId())
            )
            // Listeners are replaced on each selection, so the buttons always act on the last
            // parking shown.
            btnVideoFromCamera.setOnClickListener {
                toParkingItem(parking)
            }
            btnRoute.setOnClickListener { toGettingDirections(parking) }
        }
    }

    private fun toGettingDirections(parking: Parking) {
        // The event is sent even when no route is built because the address is null.
        EventBroadcaster(requireContext()).sendEvent(ParkingEvent.PARKING_CREATE_ROUTE)
        parking.address?.let {
            routingUtils.toGettingDirections(it)
        }
    }

    private fun setUpMap() {
        if (!isPermissionLocationGranted()) {
            requestLocationPermission()
            return
        }
        // This is reached only when permission is already granted.
        getLocationAccess()
    }

    private fun loadMapPositionParking() {
        // mapPosition comes from the base map class and is reloaded on every camera idle.
        viewModel.loadMapPositionParking(mapPosition)
    }

    private fun getLocationAccess() {
        // This checks the permission again, so calling it after a denial does nothing.
        if (isPermissionLocationGranted()) {
            updateCurrentUserPosition()
            enableMyLocation(true)
            currentPosition?.let {
                moveCamera(it)
            }
        }
    }

    private fun setDefaultLocation() {
        // The default position may be null; then currentPosition becomes null and no camera move
        // or loading happens.
        Constants.DEFAULT_POSITION.let {
            currentPosition = it
            it?.let { position ->
                moveCamera(position)
                viewModel.loadMapPositionParking(position)
            }
        }
    }

    private fun updateDataParking(): Job? {
        // Both loads run only with a known position. The returned job is the one from
        // updateFavoriteParking, because let returns its last expression.
        return currentPosition?.let {
            viewModel.loadParkingByGeo(it)
            viewModel.updateFavoriteParking(it)
        }
    }

    private fun toParkingItem(parking: Parking) {
        EventBroadcaster(requireContext()).sendEvent(ParkingEvent.PARKING_MAP_VIEW_ITEM)
        // The parking is passed to the item screen through the bundle built by
        // ParkingItemFragment.
        findNavController().navigateSafe(
            R.id.toParkingItem,
            ParkingItemFragment.getParkingBundle(parking)
        )
    }
}
