/*
 * Shows a vertical list of parking entries from the view model and opens the detail screen for a
 * tapped entry. Dependencies are injected in onAttach, before the view model delegate first reads
 * the factory. onViewCreated attaches the adapter and observes the view model's LiveData,
 * replacing the adapter's data on each emission. A tap sends a selection event and then navigates
 * with a bundle built from the tapped Parking.
 */
package net.calmelor.feature.parking_impl.ui.tabs.list

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.calmelor.di.core.viewmodel.ViewModelFactory
import com.calmelor.extensions.navigateSafe
import javax.inject.Inject
import net.calmelor.android.feature.parking_impl.R
import net.calmelor.android.feature.parking_impl.databinding.FragmentParkingListBinding
import net.calmelor.feature.parking_impl.core.db.parking.Parking
import net.calmelor.feature.parking_impl.core.events.EventBroadcaster
import net.calmelor.feature.parking_impl.core.events.ParkingEvent
import net.calmelor.feature.parking_impl.di.components.ParkingComponentProvider
import net.calmelor.feature.parking_impl.ui.adapter.ParkingAdapter
import net.calmelor.feature.parking_impl.ui.parkingItem.ParkingItemFragment
import net.calmelor.library.core_navigation.section.SectionNavigator

class ParkingListFragment : Fragment(R.layout.fragment_parking_list) {

    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var sectionNavigator: SectionNavigator

    private val binding: FragmentParkingListBinding by viewBinding(FragmentParkingListBinding::bind)

    private val viewModel: ParkingListViewModel by viewModels { factory }

    /**
     * Created lazily because requireContext() only works once the fragment is attached, and first
     * read in onViewCreated. It also refers to parkingClickListener, which is declared below and
     * set up after this initialiser.
     */
    private val parkingAdapter by lazy {
        ParkingAdapter(requireContext(), parkingClickListener)
    }

    private val parkingClickListener = object: ParkingAdapter.ParkingItemClickListener {
        override fun onClick(parking: Parking) {
            toParkingItem(parking)
        }

        override fun remove(parking: Parking) {

        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Injection has to happen here, before the view model is first used, because the
        // viewModels delegate reads factory when it creates the view model.
        ParkingComponentProvider.initAndGet(requireActivity().application)
        ParkingComponentProvider.getComponent().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding.parkingList) {
            this.adapter = parkingAdapter
            this.layoutManager = LinearLayoutManager(this.context, RecyclerView.VERTICAL, false)
        }

        // Scoped to viewLifecycleOwner, so the observer ends with the view and is not added twice
        // when the view is recreated.
        viewModel.parking.observe(viewLifecycleOwner) {
            parkingAdapter.data = it
        }
    }

    fun toParkingItem(parking: Parking) {
        EventBroadcaster(requireContext()).sendEvent(ParkingEvent.PARKING_SELECT_CAMERA_FROM_NEAR)

        findNavController().navigateSafe(
            R.id.toParkingItem,
            ParkingItemFragment.getParkingBundle(parking)
        )
    }
}
