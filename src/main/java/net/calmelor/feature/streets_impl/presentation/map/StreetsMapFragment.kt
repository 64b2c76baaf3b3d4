/*
 * Shows street cameras as map markers and opens a player for the chosen camera. When the view is
 * created, it starts loading markers, asks for location permission if it is missing, logs
 * analytics, picks a start position and sets up the bottom sheet. Markers are observed only once
 * the map reports ready, so drawing always waits for a usable map. The view model's
 * currentPosition is shared state: setupCurrentPosition fills it only when it is empty, a tapped
 * camera overwrites it, and updateLocation moves the map camera to it.
 */
package net.calmelor.feature.streets_impl.presentation.map

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import by.kirich1409.viewbindingdelegate.viewBinding

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.calmelor.di.core.viewmodel.ViewModelFactory
import com.calmelor.extensions.showNoInternetSnack
import com.calmelor.extensions.setGone
import com.calmelor.extensions.setVisible
import com.calmelor.extensions.utils.Resource
import com.calmelor.extensions.utils.Status

import javax.inject.Inject

import net.calmelor.android.feature.streets_impl.R
import net.calmelor.feature.streets_api.data.CameraInfo
import net.calmelor.feature.streets_api.data.CameraSourceType
import net.calmelor.feature.streets_impl.analytics.Param
import net.calmelor.feature.streets_impl.analytics.ScreenEvent
import net.calmelor.feature.streets_impl.analytics.StreetsAnalyticsEvent
import net.calmelor.feature.streets_impl.di.StreetsComponent
import net.calmelor.feature.streets_impl.di.StreetsComponentProvider
import net.calmelor.maps.core.BaseMapFragment
import net.calmelor.maps.interfaces.BaseMapsWrapper
import net.calmelor.maps.utils.GeoPositionUtils
import net.calmelor.maps.utils.Position
import net.calmelor.android.feature.streets_impl.databinding.FragmentStreetsMapBinding

/**
 * [BaseMapFragment] который будет содержать выбор уличных камер
 */

class StreetsMapFragment : BaseMapFragment<CameraInfo>() {

    private val binding: FragmentStreetsMapBinding by viewBinding(FragmentStreetsMapBinding::bind)

    private val args: StreetsMapFragmentArgs by navArgs()

    private val viewModel: StreetsMapViewModel by viewModels { factory }

    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var geoPositionUtils: GeoPositionUtils

    /**
     * Loading shows the spinner, an error offers a snack whose retry reloads the markers, and
     * success draws the list. A null list just hides the spinner.
     */
    private val markersObserver = Observer<Resource<List<CameraInfo>?>> { resource ->
        when (resource.status) {
            Status.LOADING -> showProgress()
            Status.ERROR -> handleErrorOnRequest()
            Status.SUCCESS -> handleSuccessfulResponse(resource.data)
        }
    }

    /**
     * The provider must be initialised with the application before the component is read. Being
     * lazy, it is built on first use in onAttach, once the activity is available.
     */
    private val streetsComponent: StreetsComponent by lazy {
        StreetsComponentProvider.initAndGet(requireActivity().application)
        StreetsComponentProvider.getComponent()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The layout is inflated by hand, and the binding delegate binds to this view when first
        // accessed.
        return inflater.inflate(R.layout.fragment_streets_map, container, false)
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so factory and geoPositionUtils are set before
        // base-class code or the viewModel delegate can touch them.
        streetsComponent.inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loading starts before the map is ready. The LiveData keeps the latest result until
        // handleOnMapReady attaches the observer.
        viewModel.loadStreetsMarkers()
        with(viewModel) {
            if (!isPermissionGranted())
                requestLocationPermission()
            trackEvent(StreetsAnalyticsEvent.STREETS_MAP_VIEW)
            trackScreen(ScreenEvent.STREETS_MAP)
        }
        setupCurrentPosition()
        (activity as AppCompatActivity).supportActionBar?.run {
            title = getString(R.string.streets_map_label)
            setDisplayHomeAsUpEnabled(true)
        }
        setupBottomSheet()
    }

    private fun setupBottomSheet() {
        val bottomSheetBehavior = BottomSheetBehavior.from(binding.mapInfo.streetsMarkerInfo)
        // The behavior is stored in the base-class field that changeBottomSheetState uses. The
        // sheet then starts collapsed with no marker.
        this.bottomSheetBehavior = bottomSheetBehavior
        changeBottomSheetState(false)
    }

    private fun handleSuccessfulResponse(data: List<CameraInfo>?) {
        data?.let { list ->
            drawMarkers(list)
        }
        hideProgress()
    }

    private fun handleErrorOnRequest() {
        showNoInternetSnack { viewModel.loadStreetsMarkers() }
        hideProgress()
    }

    override fun handleOnMapReady(readyMap: Any) {
        super.handleOnMapReady(readyMap)
        // Observing with viewLifecycleOwner drops the observer when the view is destroyed, so
        // markers are never drawn into a dead map.
        viewModel.camsMarkers.observe(viewLifecycleOwner, markersObserver)

        if (isPermissionGranted()) {
            enableMyLocation(true)
        }
        // Runs whether or not permission was granted, using the position chosen in
        // setupCurrentPosition or stored from a tapped camera.
        updateLocation()
    }

    override fun handleOnMarkerClick(marker: Any): Boolean {
        super.handleOnMarkerClick(marker)
        changeBottomSheetState(true, marker)
        // Returning true marks the click as consumed.
        return true
    }

    override fun changeBottomSheetState(expanded: Boolean, marker: Any?) {
        super.changeBottomSheetState(expanded, marker)
        // currentMarkersData maps marker objects to cameras. For a null or unknown marker, the
        // banner text and click listener keep their previous values.
        currentMarkersData[marker]?.run { setDataToBanner(this) }
    }

    private fun setDataToBanner(data: CameraInfo) {
        with(binding.mapInfo) {
            streetsMarkerSubtitle.text = data.camName
            streetsMarkerLive.setOnClickListener {
                // The camera's position is saved before navigating, so the map centres on this
                // camera when it is ready again.
                viewModel.currentPosition = data.position()
                toNativePlayer(data)
            }
        }
        // A selection event with the camera name is logged every time the banner is filled,
        // including repeated taps on the same marker.
        viewModel.trackEvent(
            StreetsAnalyticsEvent.STREETS_MAP_MARKER_SELECT,
            bundleOf(Param.PARAM_LABEL.value to data.camName)
        )
    }

    private fun toNativePlayer(camera: CameraInfo) {
        val navToPlayer = StreetsMapFragmentDirections.toPlayer(camera, CameraSourceType.STREET)
        findNavController().navigate(navToPlayer)
    }

    private fun updateLocation() {
        viewModel.currentPosition?.let {
            moveCamera(it)
        }
    }

    private fun requestLocationPermission() {
        geoPositionUtils.requestLocationPermission(requireActivity())
    }

    private fun updateCurrentUserPosition() =
        geoPositionUtils.getCurrentUserPosition()?.run { viewModel.currentPosition = this }

    private fun showProgress() = binding.streetsMapProgress.setVisible()

    private fun hideProgress() = binding.streetsMapProgress.setGone()

    private fun setupCurrentPosition() {
        // A position already held by the view model, such as one saved from a tapped camera, takes
        // priority over both permission and default.
        if (viewModel.currentPosition != null) return
        if (isPermissionGranted()) updateCurrentUserPosition()
        else viewModel.currentPosition = getDefaultPosition()
    }

    /**Берем позицию из CityPosition. Если ее нет или одна из координат нулевая, то берем
     * дефолтную позицию карты*/
    private fun getDefaultPosition(): Position {
        // A city at latitude 0.0 and longitude 30.0 is discarded just like a missing one, and the
        // map default is used.
        return args.cityPosition?.let { if ((it.position().latitude == 0.0) || (it.position().longitude == 0.0)) null else it }
            ?.position()
            ?: BaseMapsWrapper.DEFAULT_MAP_POSITION
    }

    private fun isPermissionGranted() = geoPositionUtils.isPermissionLocationGranted()
}
