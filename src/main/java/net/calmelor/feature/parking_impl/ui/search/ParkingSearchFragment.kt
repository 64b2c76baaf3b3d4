/*
 * Shows a paged list of parkings near the user's position, filtered by typed text, and opens a
 * parking's details when one is tapped. onAttach injects the view model factory, then
 * onViewCreated sets up the recycler view and adapter, runs an unfiltered search and starts
 * observing the network state. Each search observes the LiveData returned by viewModel.search and
 * passes every non-null page list to the adapter. The loading and error views follow the last
 * network state, both when that state changes to a non-loading status and when the list is
 * scrolled to its bottom.
 */
package net.calmelor.feature.parking_impl.ui.search

import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.calmelor.di.core.viewmodel.ViewModelFactory
import com.calmelor.extensions.empty
import com.calmelor.extensions.navigateSafe
import com.calmelor.extensions.setGone
import com.calmelor.extensions.setVisible
import javax.inject.Inject
import net.calmelor.android.feature.parking_impl.R
import net.calmelor.android.feature.parking_impl.databinding.FragmentParkingSearchBinding
import net.calmelor.android.library.core_common_ui.R as CoreCommonUiR
import net.calmelor.feature.parking_impl.Constants
import net.calmelor.feature.parking_impl.core.db.parking.Parking
import net.calmelor.feature.parking_impl.core.events.EventBroadcaster
import net.calmelor.feature.parking_impl.core.events.ParkingEvent
import net.calmelor.feature.parking_impl.di.components.ParkingComponentProvider
import net.calmelor.feature.parking_impl.ui.parkingItem.ParkingItemFragment
import net.calmelor.maps.utils.GeoPositionUtils
import net.calmelor.maps.utils.Position

class ParkingSearchFragment : Fragment(R.layout.fragment_parking_search) {

    @Inject
    lateinit var factory: ViewModelFactory

    private val binding by viewBinding(FragmentParkingSearchBinding::bind)

    private lateinit var parkingAdapter: ParkingPagedListAdapter
    private val viewModel: ParkingSearchViewModel by viewModels(factoryProducer = { factory })
    /**
     * Null lists are skipped; this observer relies on parkingAdapter, which is only set in
     * onViewCreated.
     */
    private val parkingListObserver = Observer<PagedList<Parking>> {
        if (null == it) return@Observer
        parkingAdapter.submitList(it)
    }

    /**
     * Assigned only by the networkState observer; changeAdapter reads it, so that must not run
     * before the first state arrives.
     */
    private lateinit var networkState: NetworkState

    private var stringSearch = String.empty()

    private val geoPositionUtils by lazy {
        GeoPositionUtils(requireContext())
    }

    /**
     * Starts at the default position and keeps the last known one whenever permission is missing
     * or no current position is returned.
     */
    private var currentPosition: Position = Constants.DEFAULT_POSITION

    /**
     * The viewModels factoryProducer reads the lateinit factory, so injection must finish here
     * before viewModel is first used; initAndGet has to precede getComponent.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        ParkingComponentProvider.initAndGet(requireActivity().application)
        ParkingComponentProvider.getComponent().inject(this)
    }

    @Deprecated("Deprecated in Java")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Removes every item already in the menu, so this screen shows no options entries.
        menu.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.trackScreen()
        activity?.setTitle(CoreCommonUiR.string.search_parking_label)
        setHasOptionsMenu(true)
        parkingAdapter = ParkingPagedListAdapter(
            parkingClickListener
        )
        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            setHasFixedSize(true)
            adapter = parkingAdapter
        }
        // The first search uses the empty default string, so the initial list is unfiltered.
        search()
        viewModel.networkState.observe(viewLifecycleOwner, Observer {
            networkState = it
            // A LOADING status is ignored here; SUCCESS, ALL_LOADED or FAILED update the footer at
            // once.
            if (needChangeAdapter()) changeAdapter()
        })
        setUpVisibilityLoadingView()
        searchViewTextListener()
    }

    private fun needChangeAdapter(): Boolean {
        return networkState.status != Status.LOADING
    }

    // Refreshes the loading state once the list is scrolled to the bottom
    private fun setUpVisibilityLoadingView() {
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // canScrollVertically(1) is false when nothing is left below, i.e. at the bottom
                // or when all items fit on screen.
                if (!recyclerView.canScrollVertically(1)) {
                    changeAdapter()
                }
            }
        })
    }

    /**
     * Maps the status onto the footer views: LOADING shows the spinner, SUCCESS and ALL_LOADED
     * hide spinner and error, FAILED shows both plus the message.
     */
    private fun changeAdapter() = parkingAdapter.apply {
        when (networkState.status) {
            Status.LOADING -> showLoading()
            Status.SUCCESS, Status.ALL_LOADED -> hideLoading()
            Status.FAILED -> showError()
        }
    }

    private fun showLoading() {
        binding.loadingView.setVisible()
    }

    private fun hideLoading() {
        binding.loadingView.setGone()
        binding.messageError.setGone()
    }

    private fun showError() {
        // On failure the loading view stays visible together with the error text.
        binding.loadingView.setVisible()
        binding.messageError.setVisible()
        binding.messageError.text = networkState.message
    }

    private fun search(stringSearch: String = String.empty()) {
        // The position is refreshed on every search; a null result keeps the previous position.
        if (geoPositionUtils.isPermissionLocationGranted())
            currentPosition = geoPositionUtils.getCurrentUserPosition() ?: currentPosition
        EventBroadcaster(requireContext()).sendEvent(ParkingEvent.PARKING_MAKE_SEARCH)
        viewModel.search(currentPosition, stringSearch).observe(
            viewLifecycleOwner,
            parkingListObserver
        )
    }

    private fun searchViewTextListener() {
        binding.run {
            search.setOnTextChangerListener { textView: TextView, actionId: Int, _: KeyEvent? ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    stringSearch = textView.text.toString()
                    search(stringSearch)
                    true
                } else false
            }
            // Clearing resets the stored text and reruns the unfiltered search.
            search.setOnClearButtonActionListener {
                search.cleanOffSearchString()
                stringSearch = String.empty()
                search(stringSearch)
            }
        }
    }

    private val parkingClickListener = object : ParkingPagedListAdapter.ParkingItemClickListener {
        override fun onClick(parking: Parking) {
            toParkingItem(parking)
        }

    }

    internal fun toParkingItem(parking: Parking) {
        // The event is sent before navigating, and the tapped parking is passed in the
        // destination's bundle.
        EventBroadcaster(requireContext()).sendEvent(ParkingEvent.PARKING_SELECT_CAMERA_FROM_SEARCH)
        findNavController().navigateSafe(
            R.id.searchToParkingItem,
            ParkingItemFragment.getParkingBundle(parking)
        )
    }
}
