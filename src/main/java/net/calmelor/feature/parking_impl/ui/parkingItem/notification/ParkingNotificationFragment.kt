/*
 * Shows a parking push notification from the fragment's arguments: the message and time go
 * straight into their views, and the parking record is observed by id from the view model. The
 * observer keeps the record for navigation and shows its name, or starts a load when none is
 * available yet. The image loads through Coil and controls whether the full-screen icon is shown.
 * The two buttons open the parking item screen (after sending an event) or a full-screen image.
 * onAttach must inject the factory before viewModel is first used.
 */
package net.calmelor.feature.parking_impl.ui.parkingItem.notification

import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import coil3.SingletonImageLoader
import coil3.request.Disposable
import coil3.request.ErrorResult
import coil3.request.ImageRequest
import coil3.request.SuccessResult
import coil3.request.error
import coil3.request.placeholder
import coil3.request.target
import com.calmelor.di.core.viewmodel.ViewModelFactory
import com.calmelor.extensions.safeNavigate
import com.calmelor.extensions.setGone
import com.calmelor.extensions.setVisible
import javax.inject.Inject
import kotlinx.coroutines.Job
import net.calmelor.android.feature.parking_impl.R
import net.calmelor.android.feature.parking_impl.databinding.FragmentParkingNotificationBinding
import net.calmelor.android.library.core_common_ui.R as UiCommonR
import net.calmelor.feature.parking_impl.Constants
import net.calmelor.feature.parking_impl.core.db.parking.Parking
import net.calmelor.feature.parking_impl.core.events.EventBroadcaster
import net.calmelor.feature.parking_impl.core.events.ParkingEvent
import net.calmelor.feature.parking_impl.di.components.ParkingComponentProvider
import net.calmelor.feature.parking_impl.ui.utils.DimensionsUtil
import net.calmelor.maps.utils.GeoPositionUtils
import net.calmelor.maps.utils.Position

class ParkingNotificationFragment : Fragment(R.layout.fragment_parking_notification) {

    companion object {
        private const val DEFAULT_MARGIN_TOP = 200
        private const val DEFAULT_ID = 0
        const val EXTRA_ID_PARKING = "idParking"
        const val EXTRA_URL_PARKING = "imageUrl"
        const val EXTRA_MESSAGE = "pushMessage"
        const val EXTRA_INS_DATE = "insDate"

        /**
         * Builds the arguments this fragment reads back through the EXTRA keys; a null string is
         * stored as null, so the matching getter returns null and that view keeps its layout text.
         */
        internal fun getBundle(
            idParking: Int,
            imageUrl: String?,
            pushMessage: String?,
            pushInsDate: String?
        ): Bundle {

            return Bundle().apply {
                putInt(EXTRA_ID_PARKING, idParking)
                putString(EXTRA_URL_PARKING, imageUrl)
                putString(EXTRA_MESSAGE, pushMessage)
                putString(EXTRA_INS_DATE, pushInsDate)
            }
        }
    }

    @Inject
    lateinit var factory: ViewModelFactory
    /**
     * Set only by parkingObserver; toParkingItem does nothing while it is null.
     */
    private var parking: Parking? = null
    private val dimensionsUtil by lazy { DimensionsUtil(requireContext()) }
    /**
     * When arguments exist but lack the key, DEFAULT_ID (0) comes back, so getParking still runs
     * with id 0; the value is null only when the fragment has no arguments at all.
     */
    private val idParking: Int?
        get() = arguments?.getInt(EXTRA_ID_PARKING, DEFAULT_ID)
    private val urlParking: String? get() = arguments?.getString(EXTRA_URL_PARKING)
    private val message: String? get() = arguments?.getString(EXTRA_MESSAGE)
    private val insDate: String? get() = arguments?.getString(EXTRA_INS_DATE)
    /**
     * Starts at the default position and is replaced only when location permission is granted.
     */
    private var userPosition: Position? = Constants.DEFAULT_POSITION
    private val geoPositionUtils by lazy { GeoPositionUtils(requireContext()) }

    private val viewModel: ParkingNotificationViewModel by viewModels { factory }
    private val binding by viewBinding(FragmentParkingNotificationBinding::bind)

    /**
     * A null value means no record yet, so loadParking is started; a non-null one is stored for
     * navigation and its name shown.
     */
    private val parkingObserver = Observer<Parking?> {
        if (it == null) {
            loadParking()
        }
        if (it != null) {
            parking = it
            binding.parkingName.text = it.name
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val application = requireActivity().application
        // The component must exist before getComponent is called, and injection must finish before
        // viewModel is first read in onViewCreated, because factory is lateinit.
        ParkingComponentProvider.initAndGet(application)
        ParkingComponentProvider.getComponent().inject(this)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Clearing the menu removes items added by the activity or other fragments while this
        // screen is shown.
        menu.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        activity?.title = getString(UiCommonR.string.notification_parking_title)
        // Observing with viewLifecycleOwner ties delivery to the view's lifetime, so the observer
        // touches binding only while the view exists.
        idParking?.let { viewModel.getParking(it).observe(viewLifecycleOwner, parkingObserver) }
        message?.let { binding.monitoringStatus.text = it }
        insDate?.let { binding.parkingTime.text = it }
        loadImageParking()
        binding.btnToParking.setOnClickListener { toParkingItem() }
        binding.icFullScreen.setOnClickListener { toFullScreen() }
        setNavigateUpCallback()
        setupView()
    }

    /**
     * The callback is registered disabled (false), so it does not run unless something enables it;
     * until then back presses take the default handling.
     */
    private fun setNavigateUpCallback() = requireActivity().onBackPressedDispatcher.addCallback(
        this,
        false
    ) { onBackNavigation() }

    private fun onBackNavigation() {
        requireActivity().finish()
    }


    private fun loadImageParking(): Disposable? {
        return urlParking?.let {
            setImageUrl(it)
        }
    }

    /**
     * The placeholder and error drawable are the same default image, and the size comes from
     * DimensionsUtil. The listener hides the full-screen icon on failure and shows it on success,
     * so the icon follows whether the real image is shown.
     */
    private fun setImageUrl(url: String): Disposable {
        val imageView = binding.parkingImage

        val request = ImageRequest.Builder(imageView.context)
            .data(url)
            .target(imageView)
            .apply {
                placeholder(R.drawable.default_parking_image)
                error(R.drawable.default_parking_image)
                size(dimensionsUtil.widthLayoutImage, dimensionsUtil.heightLayoutImage)
                listener(
                    object : ImageRequest.Listener {
                        override fun onError(request: ImageRequest, result: ErrorResult) {
                            binding.icFullScreen.setGone()
                        }

                        override fun onSuccess(request: ImageRequest, result: SuccessResult) {
                            binding.icFullScreen.setVisible()
                        }

                        override fun onCancel(request: ImageRequest) {}

                        override fun onStart(request: ImageRequest) {}
                    }
                )

            }.build()

        // enqueue starts the request asynchronously and returns at once; the listener above runs
        // when it finishes.
        return SingletonImageLoader.get(imageView.context).enqueue(request)
    }

    /**
     * Returns null when there are no arguments or no position; otherwise it returns the Job from
     * viewModel.loadParking, which uses the current position or the default one.
     */
    private fun loadParking(): Job? = idParking?.let {
        updateCurrentPosition()
        userPosition?.let { position -> viewModel.loadParking(it, position) }
    }

    private fun updateCurrentPosition() {
        if (geoPositionUtils.isPermissionLocationGranted()) {
            userPosition = geoPositionUtils.getCurrentUserPosition()
        }
    }

    private fun toParkingItem() = parking?.let {
        // The event is sent only when a parking record is held, right before navigating to it.
        EventBroadcaster(requireContext()).sendEvent(ParkingEvent.PARKING_VIEW_MONITORING_PUSH)
        val directions =
            ParkingNotificationFragmentDirections.toParkingItemFragmentFromNotification(it)
        findNavController().navigate(directions)
    }

    private fun setupView() {
        setHasOptionsMenu(true)
        (activity as? AppCompatActivity)?.supportActionBar?.setHomeAsUpIndicator(UiCommonR.drawable.ic_left_arrow)
    }

    /**
     * Opens the full-screen image for the argument URL; it does nothing when no URL was passed.
     */
    private fun toFullScreen() = urlParking?.let {
        val directions = ParkingNotificationFragmentDirections
            .toFullscreenImage(it)
        findNavController().safeNavigate(directions)
    }
}
