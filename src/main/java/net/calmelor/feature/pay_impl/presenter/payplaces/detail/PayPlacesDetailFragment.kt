/*
 * Shows the one pay place passed in the navigation arguments on a map, with its details in a
 * bottom sheet that cannot be hidden and a directions button. Dependencies are injected in
 * onAttach and the screen view is tracked in onCreate. The sheet is set up once the view exists,
 * and the map and details are filled only when the map reports it is ready.
 */
package net.calmelor.feature.pay_impl.presenter.payplaces.detail

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.internal.emptyVbCallback
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import java.util.Locale
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.launch
import net.calmelor.android.feature.pay_impl.R
import net.calmelor.android.feature.pay_impl.databinding.PayPlacesDetailFragmentBinding
import net.calmelor.feature.pay_api.data.PayPlace
import net.calmelor.feature.pay_api.utils.getMarkerColor
import net.calmelor.feature.pay_impl.analytics.PayScreenEvent
import net.calmelor.feature.pay_impl.di.PayComponentProvider
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.maps.core.BaseMapFragment
import net.calmelor.maps.utils.GeoPositionUtils
import net.calmelor.maps.utils.RoutingUtils
import net.calmelor.maps.utils.getFormattedDistance

internal class PayPlacesDetailFragment : BaseMapFragment<PayPlace>(R.layout.pay_places_detail_fragment) {

    @Inject
    lateinit var analytics: Provider<AnalyticsApi>

    /**
     * Binds from requireView, so it may only be read while the fragment has a view, as in
     * onViewCreated and handleOnMapReady.
     */
    private val binding by viewBinding(
        { fragment: Fragment -> PayPlacesDetailFragmentBinding.bind(fragment.requireView()) }, emptyVbCallback())

    private val args by navArgs<PayPlacesDetailFragmentArgs>()

    /**
     * Lazy so the context is first asked for on use, after attachment, because requireContext
     * throws before the fragment is attached.
     */
    private val geoPositionUtils by lazy {
        GeoPositionUtils(requireContext())
    }

    private val routingUtils by lazy {
        RoutingUtils(requireContext())
    }

    override fun onAttach(context: Context) {
        // Injection happens before super.onAttach, so analytics is set before onCreate reads it
        // through trackScreen.
        PayComponentProvider.initAndGet(requireActivity().application)
        PayComponentProvider.getComponent().inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        trackScreen()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bottomSheetBehavior = BottomSheetBehavior.from(binding.payPlacesDetailInfoContainer.payPlacesDetailInfo)
        changeBottomSheetState(true)
        // Not hideable, so the details sheet cannot be swiped away while the screen is shown.
        bottomSheetBehavior.isHideable = false
    }

    override fun handleOnMapReady(readyMap: Any) {
        super.handleOnMapReady(readyMap)

        // The my-location layer is turned on only if permission was already granted, and no
        // permission request is made here.
        if (geoPositionUtils.isPermissionLocationGranted()) enableMyLocation(true)

        with(args.payPlace) {
            // Only the place from the arguments is drawn, and the camera is moved to its position.
            drawMarkers(listOf(this))
            moveCamera(position())
            with(binding.payPlacesDetailInfoContainer) {
                payPlaceMarker.setColorFilter(ContextCompat.getColor(
                    requireContext(), getMarkerColor(type)))
                payPlaceTitle.text = name
                // Uppercased by Russian locale rules, whatever the device locale is.
                payPlaceSubTitle.text = address.uppercase(Locale("ru"))
                payPlaceDistance.text = getFormattedDistance(payPlacesDetailInfo.context, distance)
                buttonGetDirections.setOnClickListener {
                    // Directions are asked for by the address text, not by coordinates.
                    routingUtils.toGettingDirections(address)
                }
            }
        }
    }

    override fun handleOnMarkerClick(marker: Any): Boolean = true

    private fun trackScreen() = lifecycleScope.launch {
        with(analytics.get().trackApi()) {
            trackScreen(PayScreenEvent.PAY_PLACES_DETAIL)
        }
    }
}
