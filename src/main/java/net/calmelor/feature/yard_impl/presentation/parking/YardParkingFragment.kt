/*
 * Shows one yard page that lists parking entries, shows an optional advertising banner and opens
 * the parking section when an entry is tapped. onAttach injects dependencies. onViewCreated then
 * hands the user's position to the adapter, or asks for location permission, before it attaches
 * the adapter and banner and starts observing the view model. The cached serviceAvailability and
 * the adapter's currentPosition are the shared state that later clicks and permission results rely
 * on.
 */
package net.calmelor.feature.yard_impl.presentation.parking

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import by.kirich1409.viewbindingdelegate.viewBinding
import com.calmelor.di.core.viewmodel.ViewModelFactory
import javax.inject.Inject
import net.calmelor.android.feature.yard_impl.R
import net.calmelor.android.feature.yard_impl.databinding.FragmentYardParkingBinding
import net.calmelor.component.advertising_impl.presentation.banner.block.AdvertisingBannerBlock
import net.calmelor.component.advertising_impl.presentation.main.rememberAdvertisingContent
import net.calmelor.feature.yard_data_api.api.model.parking.ParkingInfo
import net.calmelor.feature.yard_impl.data.model.YardPages
import net.calmelor.feature.yard_impl.data.model.YardServicesAvailability
import net.calmelor.feature.yard_impl.data.model.checkServiceAvailability
import net.calmelor.feature.yard_impl.di.YardComponentProvider
import net.calmelor.feature.yard_impl.presentation.main.pages.YardPageFragment
import net.calmelor.feature.yard_impl.presentation.parking.adapter.YardParkingAdapter
import net.calmelor.library.core_analytics.events.AnalyticsEvent
import net.calmelor.library.core_navigation.advertising.AdvertisingScreen
import net.calmelor.library.core_navigation.section.AppSection
import net.calmelor.library.core_navigation.section.SectionNavigator
import net.calmelor.maps.utils.GeoPositionUtils
import net.calmelor.maps.utils.Position

class YardParkingFragment: YardPageFragment(R.layout.fragment_yard_parking),
    YardParkingAdapter.ParkingItemClickListener {

    private val binding by viewBinding(FragmentYardParkingBinding::bind)

    /**
     * Set only by serviceAvailabilityObserver and read in onClick, so it stays null until the
     * LiveData first emits.
     */
    private var serviceAvailability: YardServicesAvailability? = null

    @Inject
    lateinit var factory: ViewModelFactory
    private val viewModel: YardParkingViewModel by viewModels { factory }

    @Inject
    lateinit var sectionNavigator: SectionNavigator

    /**
     * Lazy because requireContext only works once the fragment is attached; its first use is in
     * initPosition during onViewCreated.
     */
    private val geoPositionUtils: GeoPositionUtils by lazy {
        GeoPositionUtils(requireContext())
    }

    /**
     * Created with the fragment rather than the view, so setupViews attaches the same adapter to
     * each new list view.
     */
    private val parkingAdapter: YardParkingAdapter = YardParkingAdapter(this)

    override val pageTitleResId = R.string.yard_page_title_parking

    override val page = YardPages.PARKING

    /**
     * The component is initialised and injected before super.onAttach, so factory is set before
     * the lazy viewModels delegate first reads it in setObservers.
     */
    override fun onAttach(context: Context) {
        YardComponentProvider.initAndGet(requireActivity().application)
        YardComponentProvider.getComponent().inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // When permission is already granted, this sets the adapter position before the observers
        // submit any list.
        initPosition()
        setupViews()
        setObservers()
    }

    private fun initPosition() {
        if (isPermissionLocationGranted()) {
            updateCurrentUserPosition()
        } else {
            requestLocationPermission()
        }
    }

    private fun setupViews() {
        binding.yardParkingList.adapter = parkingAdapter
        setupSellingBanner()
    }


    private fun setupSellingBanner() {
        binding.sellingBannerContainer.apply {
            // Ties the composition to the view's lifecycle, so the banner is disposed when the
            // view is destroyed, not when the fragment is.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val advertising by rememberAdvertisingContent(AdvertisingScreen.YARD_PARKING)
                val bannerBlock = advertising?.blocks?.filterIsInstance<AdvertisingBannerBlock>()?.firstOrNull()
                bannerBlock?.Render(Modifier)
                // Runs after each successful composition, so the container is GONE whenever
                // advertising is null, has no blocks or has no banner block.
                SideEffect {
                    visibility = if (bannerBlock != null) View.VISIBLE else View.GONE
                }
            }
        }
    }

    private fun setObservers() {
        viewModel.parkingInfo.observe(viewLifecycleOwner, parkingInfoObserver)
        viewModel.serviceAvailability.observe(viewLifecycleOwner, serviceAvailabilityObserver)
    }

    /**
     * A null emission returns early and leaves the previously submitted list on screen.
     */
    private val parkingInfoObserver = Observer<List<ParkingInfo>> {
        parkingAdapter.submitList(it ?: return@Observer)
    }

    private val serviceAvailabilityObserver = Observer<YardServicesAvailability> {
        serviceAvailability = it
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // request code used for the location permission request
        val isLocationPermissionRequest =
            requestCode == 1

        // contains checks every result, so grantResults of [DENIED, GRANTED] still updates the
        // position; a denial leaves currentPosition unchanged.
        if (isLocationPermissionRequest && grantResults.contains(PackageManager.PERMISSION_GRANTED)) {
            updateCurrentUserPosition()
        }
    }

    private fun isPermissionLocationGranted() =
        geoPositionUtils.isPermissionLocationGranted()

    private fun requestLocationPermission() =
        geoPositionUtils.requestLocationPermission(this)

    private fun updateCurrentUserPosition() {
        setPosition(geoPositionUtils.getCurrentUserPosition())
    }

    private fun setPosition(position: Position?) {
        // A null position is dropped, so the adapter keeps whatever position it held before.
        position ?: return
        parkingAdapter.currentPosition = position
    }

    override fun onClick(info: ParkingInfo) {
        // checkServiceAvailability receives the cached availability, which may still be null,
        // together with ::toSection and the lambda that opens the parking entry.
        checkServiceAvailability(serviceAvailability, ::toSection) {
            toParking(info)
        }
        // Runs after checkServiceAvailability returns, whichever function it called.
        viewModel.trackEvent(AnalyticsEvent.YARD_PARKING_VIEW_CLICK)
    }

    private fun toParking(parkingInfo: ParkingInfo) {
        val params = parkingInfo.getParams()
        sectionNavigator.toSection(requireActivity(), AppSection.PARKING, params)
    }

    private fun toSection(appSection: AppSection) {
        sectionNavigator.toSection(requireActivity(), appSection)
    }

    /**
     * Формируем параметры для открытия раздела "Парковка"
     * */
    private fun ParkingInfo.getParams() =
        if (parkingId == -1) {
            // A parkingId of -1 sends only the building, so buildingId 7 gives {buildingId: "7"}.
            mapOf(BUILDING_ID_KEY to buildingId.toString())
        } else {
            // For example, parkingId 42 gives {parkingId: "42", hideFavorite: "true"}.
            mapOf(
                PARKING_ID_KEY to parkingId.toString(),
                HIDE_FAVORITE_KEY to HIDE_FAVORITE_VALUE
            )
        }

    /**
     * All keys and the value are strings because getParams builds a Map of strings for
     * AppSection.PARKING.
     */
    companion object {
        private const val BUILDING_ID_KEY = "buildingId"
        private const val PARKING_ID_KEY = "parkingId"
        private const val HIDE_FAVORITE_KEY = "hideFavorite"
        private const val HIDE_FAVORITE_VALUE = "true"
    }
}
