/*
 * Shows garbage appeals as map markers, reloads them from the view model whenever the camera
 * settles, and shows the tapped appeal in a bottom sheet. Injection in onAttach must come first,
 * because the view model factory and geo utilities are used right after. onCreate asks for
 * location permission and warns when GPS is off. Once the map is ready, handleOnMapReady sets up
 * the action bar, the bottom sheet and two observers, then starts the first load. A marker tap
 * clears the old image, expands the sheet, sets the date and requests the image, whose observer
 * shows it and makes it open full screen.
 */
package net.calmelor.feature.zhkh_impl.garbage.presentation.appealsmap

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.location.LocationManager
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.calmelor.di.core.viewmodel.ViewModelFactory
import com.calmelor.extensions.safeNavigate
import com.calmelor.extensions.showToast
import javax.inject.Inject
import net.calmelor.android.feature.zhkh_impl.R
import net.calmelor.android.feature.zhkh_impl.databinding.FragmentGarbageAppealsMapBinding
import net.calmelor.feature.zhkh_impl.di.components.ZhkhComponentProvider
import net.calmelor.feature.zhkh_impl.garbage.data.GarbageAppealGeo
import net.calmelor.library.core_common.models.UIState
import net.calmelor.maps.core.BaseMapFragment
import net.calmelor.maps.interfaces.BaseMapsWrapper
import net.calmelor.maps.utils.GeoPositionUtils
import net.calmelor.maps.utils.Position

class GarbageAppealsMapFragment :
    BaseMapFragment<GarbageAppealGeo>(R.layout.fragment_garbage_appeals_map) {

    /**
     * Built by the injected factory, so it may only be read after onAttach has run inject.
     */
    private val viewModel: GarbageAppealsMapViewModel by viewModels { factory }

    private val binding: FragmentGarbageAppealsMapBinding by viewBinding(
        FragmentGarbageAppealsMapBinding::bind
    )

    /**
     * Set by setDataToBanner or by the user-position lookup; updateLocation only looks up the user
     * when this is still null.
     */
    private var currentPosition: Position? = null

    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var geoPositionUtils: GeoPositionUtils

    /**
     * Computed once on first read in onCreate and not checked again for this fragment instance.
     */
    private val isPermissionGranted by lazy { geoPositionUtils.isPermissionLocationGranted() }

    override fun onAttach(context: Context) {
        // The component has to exist before inject, and both run before super.onAttach.
        ZhkhComponentProvider.initAndGet(requireActivity().application)
        ZhkhComponentProvider.component.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!isPermissionGranted) requestLocationPermission()
        // Runs whether or not permission was granted.
        checkGpsIsEnabled()
    }

    override fun handleOnMapReady(readyMap: Any) {
        super.handleOnMapReady(readyMap)
        with(viewModel) {
            setupActionBar(getString(R.string.garbage_map_label))
            setupBottomSheet()
            garbageAppealGeo.observe(viewLifecycleOwner, garbageAppealsMapObserver)
            currentImageBitmap.observe(viewLifecycleOwner, currentImageBitmapObserver)
            // The first load uses the full current span, while handleOnCameraIdle caps it.
            loadGarbageAppealGeo(mapPosition.spn, mapPosition.latitude, mapPosition.longitude)
            if (isPermissionGranted) updateLocation()
        }
    }

    override fun handleOnMarkerClick(marker: Any): Boolean {
        with(binding.garbageMapInfo) {
            // Clears the previous appeal's picture so it is not shown while the new one loads.
            garbageAppealImage.setImageDrawable(null)
        }
        super.handleOnMarkerClick(marker)
        viewModel.trackClickOnMarker()
        changeBottomSheetState(true, marker)
        return true
    }

    override fun changeBottomSheetState(expanded: Boolean, marker: Any?) {
        super.changeBottomSheetState(expanded, marker)
        // A null or unknown marker, as passed from setupBottomSheet, finds no item, so the banner
        // is left unchanged.
        val itemTag = currentMarkersData[marker]
        if (itemTag != null) setDataToBanner(itemTag)
    }

    override fun handleOnCameraIdle() {
        // Caps the requested span at 0.05: a span of 0.2 sends 0.05, and 0.03 is sent as is.
        val distance = mapPosition.spn.let { currentDelta ->
            if (currentDelta > 0.05) 0.05 else currentDelta
        }
        viewModel.loadGarbageAppealGeo(distance, mapPosition.latitude, mapPosition.longitude)
    }

    private fun checkGpsIsEnabled() {
        val manager =
            requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // With GPS off, the alert's negative button leaves the screen via back press and the
        // positive one opens the system location settings.
        if (manager.isProviderEnabled(LocationManager.GPS_PROVIDER).not())
            showDisableGpsAlert()
    }

    private fun showDisableGpsAlert() {
        AlertDialog.Builder(requireContext()).setTitle(R.string.garbage_gps_disabled_alert_title)
            .setMessage(R.string.garbage_map_gps_disabled_alert_text)
            .setNegativeButton(R.string.garbage_gps_disabled_alert_negative_btn) { _, _ ->
                requireActivity().onBackPressed()
            }
            .setPositiveButton(R.string.garbage_gps_disabled_alert_positive_btn) { _, _ ->
                val viewIntent =
                    Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                startActivity(viewIntent)
            }
            .show()
    }

    private fun setupActionBar(title: String) {
        (activity as AppCompatActivity).supportActionBar?.title = title
    }

    private fun setupBottomSheet() {
        BottomSheetBehavior.from(binding.garbageMapInfo.root).also {
            bottomSheetBehavior = it
            // Starts collapsed with no marker, so no banner data is set.
            changeBottomSheetState(false, null)
        }
    }

    private fun setDataToBanner(info: GarbageAppealGeo) {
        // Because this is stored, a later updateLocation moves the camera to this appeal rather
        // than to the user.
        currentPosition = info.position()
        with(binding.garbageMapInfo) {
            viewModel.loadGarbageAppealImage(info)
            garbageAppealDate.text = binding.root.resources.getString(
                R.string.garbage_appeal_map_date,
                info.createdTime
            )
        }
    }

    private fun navigateToFullScreenImage(bitmap: Bitmap) {
        GarbageAppealsMapFragmentDirections.toFullScreenView(bitmap)
            .also { findNavController().safeNavigate(it) }
    }

    /**
     * Errors hide the progress bar and show a toast; success goes to onSuccess.
     */
    private val garbageAppealsMapObserver = Observer<UIState<List<GarbageAppealGeo>>> { state ->
        state?.handleState(
            successDelegate = ::onSuccess,
            errorDelegate = {
                binding.garbageAppealsMapProgressBar.visibility = View.GONE
                showToast(getString(R.string.garbage_download_error_message))
            }
        )
    }

    private fun onSuccess(list: List<GarbageAppealGeo>?) {
        // A null list draws nothing, but the progress bar is still hidden.
        list?.let(::drawMarkers)
        binding.garbageAppealsMapProgressBar.visibility = View.GONE
    }

    private val currentImageBitmapObserver = Observer<Bitmap?> { bitmap ->
        if (bitmap == null) return@Observer
        with(binding.garbageMapInfo) {
            garbageAppealImage.setImageBitmap(bitmap)
            // Each new bitmap replaces the listener, so the tap opens the picture now shown.
            garbageAppealImage.setOnClickListener {
                navigateToFullScreenImage(bitmap)
            }
        }
    }

    private fun updateLocation() {
        if (currentPosition == null) updateCurrentUserPosition()
        enableMyLocation(true)
        currentPosition?.let { moveCamera(it) }
    }

    private fun updateCurrentUserPosition() {
        // Falls back to the default map position when the user's position is unavailable.
        currentPosition = geoPositionUtils.getCurrentUserPosition() ?: BaseMapsWrapper.DEFAULT_MAP_POSITION
    }

    private fun requestLocationPermission() {
        geoPositionUtils.requestLocationPermission(requireActivity())
    }
}
