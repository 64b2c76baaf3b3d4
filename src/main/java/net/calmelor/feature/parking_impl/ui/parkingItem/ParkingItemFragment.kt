/*
 * Shows one parking's detail screen: name, address, distance, free places with a colored badge,
 * the camera image, and two switches for free-space tracking and favorites. The parking id comes
 * from a serialized Parking argument or an int argument. The fragment observes the view model's
 * LiveData for the parking and its management record and fills the views as each arrives. The
 * switch listeners act only when the checked state differs from isTracking or isFavorite, so the
 * observer's programmatic switch updates do not repeat the stored actions. Injection in onAttach
 * must finish before the view model is first touched.
 */
package net.calmelor.feature.parking_impl.ui.parkingItem

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController

import by.kirich1409.viewbindingdelegate.viewBinding

import coil3.ImageLoader
import coil3.SingletonImageLoader
import coil3.request.CachePolicy
import coil3.request.Disposable
import coil3.request.ImageRequest
import coil3.request.crossfade
import coil3.request.error
import coil3.request.placeholder
import coil3.request.target

import com.calmelor.di.core.viewmodel.ViewModelFactory
import com.calmelor.extensions.setGone

import javax.inject.Inject

import kotlinx.coroutines.Job

import net.calmelor.android.feature.parking_impl.R
import net.calmelor.android.feature.parking_impl.databinding.FragmentParkingItemBinding
import net.calmelor.android.library.core_common_ui.R as CommonR
import net.calmelor.component.dialog_impl.presentation.showStateAlert
import net.calmelor.feature.parking_impl.Constants
import net.calmelor.feature.parking_impl.core.db.parking.Parking
import net.calmelor.feature.parking_impl.core.db.parking.favorite.FavoriteParking
import net.calmelor.feature.parking_impl.core.db.parking_management.ParkingManagement
import net.calmelor.feature.parking_impl.core.events.EventBroadcaster
import net.calmelor.feature.parking_impl.core.events.ParkingEvent
import net.calmelor.feature.parking_impl.core.services.GeoFollowParkingService
import net.calmelor.feature.parking_impl.core.services.StopTrackingService
import net.calmelor.feature.parking_impl.di.components.ParkingComponentProvider
import net.calmelor.feature.parking_impl.ui.utils.DimensionsUtil
import net.calmelor.feature.parking_impl.ui.utils.getPlaceholder
import net.calmelor.library.core_common.listeners.setSafeOnClickListener
import net.calmelor.library.core_common_ui.snackbar.showOnTopSnackbar
import net.calmelor.maps.utils.GeoPositionUtils
import net.calmelor.maps.utils.Position
import net.calmelor.maps.utils.RoutingUtils

class ParkingItemFragment : Fragment(R.layout.fragment_parking_item) {

    private val binding: FragmentParkingItemBinding by viewBinding(FragmentParkingItemBinding::bind)

    /**
     * Set by injection in onAttach; the viewModels delegate reads it lazily, so any access to
     * viewModel before onAttach would fail on this lateinit.
     */
    @Inject
    lateinit var factory: ViewModelFactory

    private val viewModel: ParkingItemViewModel by viewModels { factory }

    private var isMonitoringAvailable: Boolean = false

    private var isActivityDetectAvailable: Boolean = false

    /**
     * Mirrors the stored tracking state; the tracking listener compares against it to tell a user
     * toggle from a programmatic one.
     */
    private var isTracking: Boolean = false

    private var isMonitoring: Boolean = false

    private var isFavorite: Boolean = false

    /**
     * Parking id used for every view-model query. It is null only when there are no arguments;
     * with arguments but neither key, getInt yields 0.
     */
    private var idCamera: Int? = null

    private var parking: Parking? = null

    /**
     * Starts at the default position and is replaced by the device position in onCreate only when
     * location permission is granted.
     */
    private var userPosition: Position? = Constants.DEFAULT_POSITION

    private val geoPositionUtils: GeoPositionUtils by lazy {
        GeoPositionUtils(requireContext())
    }

    /**
     * Re-read from the arguments on each access rather than cached.
     */
    private val extraParking: Parking?
        get() = arguments?.getSerializable(EXTRA_PARKING) as Parking?

    private val hideFavorite: Boolean get() = arguments?.getBoolean(EXTRA_HIDE_FAVORITE) ?: false

    private val dimensionsUtil: DimensionsUtil by lazy {
        DimensionsUtil(requireContext())
    }

    private lateinit var routingUtils: RoutingUtils

    /**
     * Does nothing unless both position and id are non-null; otherwise it broadcasts an
     * image-update event and asks the view model to refresh this parking for that position.
     */
    private fun refreshParkingData() {
        userPosition?.let { position ->
            idCamera?.let { id ->
                EventBroadcaster(requireContext()).sendEvent(ParkingEvent.PARKING_UPDATE_IMG)
                viewModel.updateParkingById(id, position)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The component must be initialized with the application before injecting, so the factory
        // is ready before onCreate builds the view model.
        ParkingComponentProvider.initAndGet(requireActivity().application)
        ParkingComponentProvider.getComponent().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs first so the later refresh and load calls already see the device position when it
        // is available.
        updateCurrentPosition()
        this.parking = extraParking
        // For example, a bundle from getParkingBundle gives the serialized parking's id, while a
        // bundle with only the int key gives that int.
        this.idCamera = extraParking?.parkingId ?: arguments?.getInt(PARKING_ID_KEY)
        routingUtils = RoutingUtils(requireContext())
        // Runs while isMonitoringAvailable is still false, since nothing in this class sets it to
        // true.
        addParkingManagement()
    }

    private fun updateCurrentPosition() {
        if (geoPositionUtils.isPermissionLocationGranted()) {
            userPosition = geoPositionUtils.getCurrentUserPosition()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Removes items added by other menu owners, so this screen shows an empty options menu.
        menu.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.trackScreen()

        // The cast throws if the host activity is not an AppCompatActivity.
        activity?.setTitle(CommonR.string.video)
        (activity as AppCompatActivity).supportActionBar?.subtitle = null

        setHasOptionsMenu(true)

        setParamsScreen()

        // Observers are registered before the refresh, so refreshed data reaches
        // parkingItemObserver.
        loadParkingData()
        refreshParkingData()

        setSwitchTrackingListener()
        setSwitchFavoriteListener()

        binding.parkingImage.setOnClickListener {
            startMonitoring()
        }

        // On every pull exactly one image-update event is sent: by refreshParkingData when
        // position and id are both set, or by the check below otherwise. The spinner is stopped at
        // once rather than waiting for data.
        binding.swipeRefreshLayout.setOnRefreshListener {
            refreshParkingData()
            if (userPosition == null || idCamera == null) {
                EventBroadcaster(requireContext()).sendEvent(ParkingEvent.PARKING_UPDATE_IMG)
            }
            binding.swipeRefreshLayout.isRefreshing = false
        }
    }

    private fun toParkingMonitoring(idCamera: Int) {
        EventBroadcaster(requireContext()).sendEvent(ParkingEvent.PARKING_TO_ZOOM_IMAGE)
        // Passes the id and both availability flags as navigation arguments to the monitoring
        // screen.
        val action = ParkingItemFragmentDirections.toParkingMonitoring(
            idCamera,
            isMonitoringAvailable,
            isActivityDetectAvailable,
        )
        findNavController().navigate(action)
    }

    private fun loadParkingData(): ParkingItemViewModel {

        // Observers are bound to viewLifecycleOwner, so they are dropped when the view is
        // destroyed and added again on the next onViewCreated.
        idCamera?.also { id ->
            viewModel.getParkingByParkingId(id).observe(viewLifecycleOwner, parkingItemObserver)

            viewModel.getParkingManagementByParkingId(id)
                .observe(viewLifecycleOwner, parkingManagementObserver)

        }

        return viewModel
    }

    /**
     * Returns null without loading when either the id or the position is missing.
     */
    private fun loadParking(): Job? {
        return idCamera?.let {
            userPosition?.let { _ ->
                viewModel.loadParking(it, userPosition!!)
            }
        }
    }

    private fun addParkingManagement(): Job? = idCamera?.let {
        viewModel.addParkingManagement(it, isMonitoringAvailable)
    }

    /**
     * Вновь загруженный объект парковки становится основным Если он есть для обновления
     *
     */

    private val parkingItemObserver by lazy {
        // A null value means nothing is stored for this id yet, so a load is started; its result
        // arrives back here as a non-null value.
        Observer<Parking?> { parking ->

            if (parking == null) loadParking()

            parking?.let {
                this.parking = it
                setParkingContent(it)
                // Saved as the last viewed parking each time a non-null value arrives.
                viewModel.saveLastParking(parking)
            }

        }
    }

    private val parkingManagementObserver by lazy {
        // Copies the stored flags into the fields before setting the switches, so the listeners
        // see matching states and do nothing.
        Observer<ParkingManagement?> { result ->
            result?.let {
                isTracking = it.isTracking

                // Stops StopTrackingService whenever the stored record says tracking is off.
                if (!isTracking) {
                    context?.stopService(Intent(context, StopTrackingService::class.java))
                }

                binding.trackingSettingLayout.switchTracking.isChecked = it.isTracking
                isFavorite = it.isFavorite
                binding.parkingFavoriteSettingLayout.switchFavorite.isChecked = it.isFavorite
                isMonitoring = it.isMonitoring
            }
        }
    }

    /**
     * Method for set the parking's info,
     * set background`s tint for
     * layoutFreePlaces (this layout consist free parking places and text of this field)
     * and load image from link
     */
    private fun setParkingContent(parking: Parking) {
        with(binding) {
            // Ends any refresh indicator left running.
            swipeRefreshLayout.isRefreshing = false

            parkingName.text = parking.name
            parkingAddress.text = parking.address

            parkingDistance.text = parking.distanceToString()

            freePlaces.text = parking.freePlaces
            // The template receives the free places text and the total space count as a string.
            freePlacesDetail.text = getString(
                CommonR.string.parking_detail_free_places_desc,
                parking.freePlaces, parking.totalCountParkingSpaces.toString()
            )

            layoutFreePlaces.backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(requireContext(), parking.getIconColorId())
            )

            // Rebound on each render so the route button always uses the latest parking.
            btnRoute.setSafeOnClickListener {
                toGettingDirections(parking)
            }

            val url = parking.url

            // Without a url the image view keeps whatever it showed before.
            if (url != null) {
                setImageUrl(url)
            }
            // The switches become clickable only after content has been shown.
            setClicableSwitches()
        }
    }

    /**
     * Loads the parking area image using Coil
     */
    private fun setImageUrl(url: String): Disposable {
        val view: ImageView = binding.parkingImage
        val loader: ImageLoader = SingletonImageLoader.get(view.context)
        // The request is sized to the computed layout dimensions and skips the disk cache, so each
        // call fetches the image again; on failure the default parking drawable is shown.
        val request = ImageRequest.Builder(view.context)
            .data(url)
            .target(view)
            .crossfade(false)
            .placeholder(getPlaceholder(getContext()))
            .size(dimensionsUtil.widthLayoutImage, dimensionsUtil.heightLayoutImage)
            .diskCachePolicy(CachePolicy.DISABLED)
            .error(R.drawable.default_parking_image)
            .build()
        return loader.enqueue(request)
    }

    /**
     * setting switch listener for parking tracking
     */
    private fun setSwitchTrackingListener(){
        binding.trackingSettingLayout.switchTracking
            .setOnCheckedChangeListener { compoundButton, isChecked ->
                //if user turn on tracking
                if (isChecked && !isTracking) showAlertDialogTracking(compoundButton)
                else if (!isChecked && isTracking) {
                    isTracking = false

                    // The tracking record is deleted only if the parking has loaded and has an id.
                    parking?.parkingId?.let { id ->
                        viewModel.deleteTrackingParkingById(id)
                    }

                    context?.stopService(Intent(context, GeoFollowParkingService::class.java))
                }
            }
    }

    private fun startMonitoring() {
        idCamera?.let {
            toParkingMonitoring(it)
        }
    }

    /**
     * setting switch listener for add parking to favorites
     */
    private fun setSwitchFavoriteListener() {
        binding.parkingFavoriteSettingLayout.switchFavorite
            .setOnCheckedChangeListener { _, isChecked ->
                when {
                    // isFavorite is set before the id check. On the else path, unchecking the
                    // switch re-enters this listener, takes the second branch, resets isFavorite
                    // to false and, with no id, does nothing more.
                    isChecked && !isFavorite -> {
                        isFavorite = true
                        if (idCamera != null) {
                            addFavoriteParking()
                            showOnTopSnackbar(getString(CommonR.string.added_success))
                        } else {
                            binding.parkingFavoriteSettingLayout.switchFavorite.isChecked = false
                            // The switch stays locked until setClicableSwitches runs on the next
                            // parking render.
                            binding.parkingFavoriteSettingLayout.switchFavorite.isClickable = false
                        }
                    }
                    !isChecked && isFavorite -> {
                        isFavorite = false

                        idCamera?.let {
                            viewModel.deleteFavoriteParkingById(it)
                            showOnTopSnackbar(getString(CommonR.string.deleted_success))
                        }
                    }
                }
            }
    }

    /**
     * Returns null and sends no event if the parking has not loaded yet.
     */
    private fun addFavoriteParking(): FavoriteParking? =
        parking?.let { parking ->
            FavoriteParking().also {
                EventBroadcaster(requireContext()).sendEvent(ParkingEvent.PARKING_ADD_TO_FAVOURITES_FROM_PARKING)
                it.fromParking(parking)
                viewModel.addFavoriteParking(it)
            }
        }

    /*
    * method for showing the tracking alert dialog,
    * cancelling it unchecks the tracking switch
    */
    private fun showAlertDialogTracking(compoundButton: CompoundButton) {
        showStateAlert(
            CommonR.string.tracking,
            CommonR.string.tracking_info,
            getString(CommonR.string.turn_on) to {
                // isTracking is set before the service starts, so later programmatic checks of the
                // switch are ignored by the listener.
                isTracking = true

                parking?.parkingId?.let { id ->
                    EventBroadcaster(requireContext()).sendEvent(ParkingEvent.PARKING_TRACKING_FREE_SPACE)
                    viewModel.addTrackingParkingById(id)
                }

                startForegroundService()
            },

            getString(CommonR.string.cancel) to {
                // Because isTracking is still false, unchecking here matches neither listener
                // branch and nothing is stored.
                compoundButton.isChecked = false
            },
            {},
            false,
        )
    }

    private fun startForegroundService() {
        // Stopping first makes the service restart with an intent built from the current parking.
        val intentService = GeoFollowParkingService.createIntent(requireContext(), parking)
        requireContext().stopService(intentService)
        requireContext().startService(intentService)
    }

    private fun setParamsScreen() {
        with(binding) {
            // Reserves the image height before the image has loaded.
            parkingImage.minimumHeight = dimensionsUtil.heightLayoutImage
            if (hideFavorite) parkingFavoriteSettingLayout.favoriteLayout.setGone()
        }
    }

    /**
     * Also re-applies the checked state from the fields, in case the management record arrived
     * before the parking content.
     */
    private fun setClicableSwitches() {
        with(binding) {
            if (isTracking) {
                trackingSettingLayout.switchTracking.isChecked = true
            }
            trackingSettingLayout.switchTracking.isClickable = true
            parkingFavoriteSettingLayout.switchFavorite.isClickable = true
            if (isFavorite) {
                parkingFavoriteSettingLayout.switchFavorite.isChecked = true
            }
        }
    }

    private fun toGettingDirections(parking: Parking) {
        EventBroadcaster(requireContext()).sendEvent(ParkingEvent.PARKING_CREATE_ROUTE)
        // The route is requested only when the parking has an address, though the event is sent
        // either way.
        parking.address?.let { address -> routingUtils.toGettingDirections(address) }
    }

    companion object {
        val TAG = ParkingItemFragment::class.java.simpleName
        const val EXTRA_PARKING = "parking"
        const val EXTRA_HIDE_FAVORITE = "hideFavorite"
        const val PARKING_ID_KEY = "parkingId"

        const val HALF_TRANSPARENT_ALPHA = 0.5f

        /**
         * Only the parking is stored, so hideFavorite reads false and the id comes from the
         * parking.
         */
        internal fun getParkingBundle(parking: Parking) = Bundle().apply {
            putSerializable(EXTRA_PARKING, parking)
        }
    }

}
