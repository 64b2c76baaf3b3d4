/*
 * Shows one building's yard parkings in a vertical list, loaded by the view model for the user's
 * position. Dependencies are injected in onAttach, so the factory is ready before viewModel is
 * first read. onCreate checks location permission: if granted it reads the current position,
 * otherwise it asks, and the result callback reads the position or falls back to a default. Every
 * path ends in load. Observers set in onViewCreated copy the view model's monitoring and parking
 * lists into the adapter, and tapping an item opens its detail screen.
 */
package net.calmelor.feature.parking_impl.ui.yard

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.calmelor.di.core.viewmodel.ViewModelFactory
import com.calmelor.extensions.empty
import javax.inject.Inject
import net.calmelor.android.feature.parking_impl.R
import net.calmelor.android.feature.parking_impl.databinding.FragmentYardParkingListBinding
import net.calmelor.feature.parking_impl.Constants
import net.calmelor.feature.parking_impl.core.db.parking.Parking
import net.calmelor.feature.parking_impl.core.events.EventBroadcaster
import net.calmelor.feature.parking_impl.core.events.ParkingEvent
import net.calmelor.feature.parking_impl.di.components.ParkingComponentProvider
import net.calmelor.feature.parking_impl.ui.adapter.ParkingAdapter
import net.calmelor.feature.parking_impl.ui.adapter.ParkingYardAdapter
import net.calmelor.maps.utils.GeoPositionUtils
import net.calmelor.maps.utils.Position

class YardParkingListFragment : Fragment(R.layout.fragment_yard_parking_list) {

    @Inject
    lateinit var factory: ViewModelFactory

    private val binding by viewBinding(FragmentYardParkingListBinding::bind)
    /**
     * Lazy, so requireContext runs only after attach; the adapter is first built in
     * setRecyclerView.
     */
    private val parkingAdapter by lazy { ParkingYardAdapter(requireContext(), parkingClickListener) }
    private val viewModel by viewModels<YardParkingListViewModel> { factory }
    /**
     * A missing argument yields the empty string, which is still passed to loadByBuildingId.
     */
    private val buildingId by lazy { arguments?.getString(YARD_BUILDING_ID) ?: String.empty() }
    private val geoPositionUtils by lazy { GeoPositionUtils(requireContext()) }
    /**
     * Null until setPosition runs; load sends whatever is stored at that moment.
     */
    private var currentPosition: Position? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The component must be initialized before getComponent is called, so these two calls keep
        // this order.
        ParkingComponentProvider.initAndGet(requireActivity().application)
        ParkingComponentProvider.getComponent().inject(this)
    }

    private val parkingClickListener = object : ParkingAdapter.ParkingItemClickListener {
        override fun remove(parking: Parking) {
            // empty
        }

        override fun onClick(parking: Parking) {
            toParkingItem(parking)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // Runs before the view exists, so loading can start early. The observers added later in
        // onViewCreated still get the latest LiveData values.
        initPosition()
        // Sent on every onCreate, including when the fragment is recreated.
        EventBroadcaster(requireContext()).sendEvent(ParkingEvent.YARD_PARKING_VIEW)
    }

    @Deprecated("Deprecated in Java")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Clearing here removes any items the activity or earlier fragments added, so this screen
        // shows an empty menu.
        menu.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setTitle()
        setRecyclerView()
        setupObservers()
    }

    private fun initPosition() = when {
        isPermissionLocationGranted() -> updateCurrentUserPosition()
        else -> requestLocationPermission()
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // 1 is the request code used by GeoPositionUtils for the location permission
        if (requestCode == 1) {
            // One granted entry is enough. With none granted, setPosition uses its default
            // position, so the list still loads.
            if (grantResults.contains(PackageManager.PERMISSION_GRANTED)) {
                updateCurrentUserPosition()
                return
            }
            setPosition()
        }
    }

    /**
     * Calls with no argument fall back to Constants.DEFAULT_POSITION.
     */
    private fun setPosition(position: Position? = Constants.DEFAULT_POSITION) {
        currentPosition = position
        load()
    }

    private fun isPermissionLocationGranted() = geoPositionUtils.isPermissionLocationGranted()

    private fun requestLocationPermission() = geoPositionUtils.requestLocationPermission(this)

    private fun updateCurrentUserPosition() = setPosition(geoPositionUtils.getCurrentUserPosition())

    private fun load() = viewModel.loadByBuildingId(buildingId, currentPosition)

    internal fun toParkingItem(parking: Parking) {
        val action = YardParkingListFragmentDirections.toParkingItemFragmentFromYard(parking)
        findNavController().navigate(action)
    }

    private fun setTitle() {
        activity?.setTitle(getString(net.calmelor.android.library.core_common_ui.R.string.yard_parking_list))
    }

    private fun setupObservers() {
        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed and are not
        // delivered twice after it is recreated.
        viewModel.yardMonitoring.observe(viewLifecycleOwner) { monitoringList -> parkingAdapter.monitoringList = monitoringList }
        viewModel.yardParking.observe(viewLifecycleOwner) { parkingList -> parkingAdapter.yardParkingList = parkingList }
    }

    private fun setRecyclerView() = with(binding.yardParkingList) {
        adapter = parkingAdapter
        layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
    }

    companion object {
        /**
         * Argument key that buildingId reads from the fragment's arguments.
         */
        const val YARD_BUILDING_ID = "yard_building_id"
    }
}
