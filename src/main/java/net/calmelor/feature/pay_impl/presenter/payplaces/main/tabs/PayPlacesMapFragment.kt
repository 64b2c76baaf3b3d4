/*
 * Shows pay places as map markers, with a bottom sheet of details for the tapped place. When the
 * map is ready, the fragment starts observing the view model's places and user address. Each time
 * the camera stops, it asks for places around mapPosition, and each loaded list is drawn as
 * markers. A home marker is added from the user's address, and tapping it collapses the sheet
 * instead of showing details. Location state lives in a view model owned by the parent fragment.
 * When permission is granted, its current position is passed to this fragment's view model on map
 * ready, on marker taps and when the camera stops.
 */
package net.calmelor.feature.pay_impl.presenter.payplaces.main.tabs

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.calmelor.di.core.viewmodel.ViewModelFactory
import com.calmelor.extensions.empty
import java.util.Locale
import javax.inject.Inject
import net.calmelor.android.feature.pay_impl.R
import net.calmelor.android.feature.pay_impl.databinding.PayPlacesMapFragmentBinding
import net.calmelor.feature.pay_api.data.PayPlace
import net.calmelor.feature.pay_api.utils.getMarkerColor
import net.calmelor.feature.pay_impl.di.PayComponentProvider
import net.calmelor.feature.pay_impl.presenter.data.MapMarkerHandler
import net.calmelor.feature.pay_impl.presenter.payplaces.GeoPositionViewModel
import net.calmelor.library.core_common.models.UIState
import net.calmelor.library.core_common_ui.maps.MarkerInfo
import net.calmelor.library.user_session_api.model.address.Address
import net.calmelor.maps.core.BaseMapFragment
import net.calmelor.maps.interfaces.MarkerData
import net.calmelor.maps.utils.Position
import net.calmelor.maps.utils.RoutingUtils
import net.calmelor.maps.utils.convertDrawableToBitmap
import net.calmelor.maps.utils.getFormattedDistance

internal class PayPlacesMapFragment : BaseMapFragment<PayPlace>(R.layout.pay_places_map_fragment) {
    /**
     * Set in onAttach, and it must be injected before viewModel is first read, because the
     * viewModels factory lambda uses it.
     */
    @Inject
    lateinit var factory: ViewModelFactory

    private val binding: PayPlacesMapFragmentBinding by viewBinding(PayPlacesMapFragmentBinding::bind)

    private val viewModel: PayPlacesMapViewModel by viewModels { factory }

    /**
     * Scoped to the parent fragment, so the permission state and current position come from that
     * fragment's view model rather than one owned by this tab.
     */
    private val geoPositionViewModel: GeoPositionViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )

    private val routingUtils: RoutingUtils by lazy { RoutingUtils(requireContext()) }

    /**
     * A null list is ignored, which leaves the markers already drawn in place.
     */
    private val payPlacesObserver = Observer<List<PayPlace>?> {
        it?.let(::drawMarkers)
    }

    private val userAddressObserver = Observer<UIState<Address>> {
        it?.handleState({ address -> address?.let(::onSuccessLoadingUserAddress) })
    }

    private val mapMarkerHandler = MapMarkerHandler()

    /**
     * Injection runs before super.onAttach, so factory is set before any later view model access.
     */
    override fun onAttach(context: Context) {
        PayComponentProvider.initAndGet(requireActivity().application)
        PayComponentProvider.getComponent().inject(this)
        super.onAttach(context)
    }

    override fun handleOnMarkerClick(marker: Any): Boolean {
        super.handleOnMarkerClick(marker)

        updateUserPosition()

        // A marker with no title is not handled here, and the click is reported as not consumed.
        val markerTitle = mapMarkerHandler.getTitle(marker) ?: return false

        // The home marker is recognized by its title, the same string onSuccessLoadingUserAddress
        // gives it, so it collapses the sheet rather than showing details.
        if (markerTitle != getString(MarkerInfo.HOME.nameId)) {
            changeBottomSheetState(expanded = true, marker = marker)
        } else {
            changeBottomSheetState(expanded = false)
        }
        return true
    }

    override fun changeBottomSheetState(expanded: Boolean, marker: Any?) {
        super.changeBottomSheetState(expanded, marker)

        // Only markers that map to a PayPlace fill the sheet; a null or home marker has no entry,
        // so only the base state change happens.
        currentMarkersData[marker]?.let { payPlace ->
            binding.detailInfo.apply {
                payPlaceMarker.setColorFilter(
                    ContextCompat.getColor(requireContext(), getMarkerColor(payPlace.type))
                )
                payPlaceTitle.text = payPlace.name
                // The address is upper-cased with Russian locale rules, whatever the device locale
                // is.
                payPlaceSubTitle.text = payPlace.address.uppercase(Locale("ru"))
                payPlaceDistance.text = getFormattedDistance(payPlacesDetailInfo.context, payPlace.distance)

                buttonGetDirections.setOnClickListener {
                    routingUtils.toGettingDirections(payPlace.address)
                }
            }
        }
    }

    override fun handleOnMapReady(readyMap: Any) {
        super.handleOnMapReady(readyMap)

        updateUserPosition()

        // Both observers are tied to the view lifecycle, so they stop when the view is destroyed
        // even if the fragment itself lives on.
        viewModel.payPlaces.observe(viewLifecycleOwner, payPlacesObserver)
        viewModel.userAddress.observe(viewLifecycleOwner, userAddressObserver)
        viewModel.loadUserAddress()

        if (geoPositionViewModel.isPermissionLocationGranted()) {
            moveCamera(geoPositionViewModel.currentPosition)
            enableMyLocation(true)
        }
    }

    override fun handleOnCameraIdle() {
        updateUserPosition()
        // The user position is refreshed first, so the view model holds it before places for the
        // current map position are requested.
        viewModel.loadPayPlaces(mapPosition)
    }

    private fun onSuccessLoadingUserAddress(address: Address?) {
        address?.geo?.let { geo ->

            // Маркер дома ставится только при наличии обеих координат.
            if (geo.latitude != null && geo.longitude != null) {

                addMarker(object : MarkerData {
                    override fun title(): String = getString(MarkerInfo.HOME.nameId)

                    override fun snippet(): String = String.empty()

                    // The non-null assertions rely on the null check just above.
                    override fun position(): Position =
                        Position(geo.latitude!!, geo.longitude!!)

                    override fun bitmap(context: Context, selected: Boolean): Bitmap? {
                        val info = MarkerInfo.HOME
                        return convertDrawableToBitmap(context, info.iconDrawableId, info.iconColorId, selected)
                    }
                })
            }
        }
    }

    private fun updateUserPosition() {

        if (geoPositionViewModel.isPermissionLocationGranted()) {

            // The position is refreshed before it is read, so the view model receives the latest
            // value.
            geoPositionViewModel.updateCurrentUserPosition()

            viewModel.updateUserPosition(
                position = geoPositionViewModel.currentPosition
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // bottomSheetBehavior must be set before changeBottomSheetState runs, and that call starts
        // the detail sheet collapsed.
        bottomSheetBehavior = BottomSheetBehavior.from(binding.detailInfo.root)
        changeBottomSheetState(expanded = false)
    }
}
