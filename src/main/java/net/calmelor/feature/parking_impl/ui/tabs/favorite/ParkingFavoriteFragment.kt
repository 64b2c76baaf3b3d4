package net.calmelor.feature.parking_impl.ui.tabs.favorite

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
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
import net.calmelor.android.feature.parking_impl.databinding.FragmentParkingFavoriteBinding
import net.calmelor.common.ResourceProvider
import net.calmelor.feature.parking_impl.core.db.parking.Parking
import net.calmelor.feature.parking_impl.core.events.EventBroadcaster
import net.calmelor.feature.parking_impl.core.events.ParkingEvent
import net.calmelor.feature.parking_impl.di.components.ParkingComponentProvider
import net.calmelor.feature.parking_impl.ui.adapter.ParkingAdapter
import net.calmelor.feature.parking_impl.ui.parkingItem.ParkingItemFragment
import net.calmelor.library.core_navigation.section.SectionNavigator

/**
 * Favourites tab of smart parking: the saved parkings, each opening its card; removing one drops
 * it from the favourites. With none saved, the hint and the search button are shown instead.
 */
class ParkingFavoriteFragment : Fragment(R.layout.fragment_parking_favorite) {

    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var sectionNavigator: SectionNavigator

    @Inject
    lateinit var resourceProvider: ResourceProvider.Extension

    private val binding: FragmentParkingFavoriteBinding by viewBinding(FragmentParkingFavoriteBinding::bind)

    private val viewModel: ParkingFavoriteViewModel by viewModels { factory }

    private val parkingAdapter by lazy { ParkingAdapter(requireContext(), parkingClickListener) }

    private val parkingClickListener = object : ParkingAdapter.ParkingItemClickListener {
        override fun onClick(parking: Parking) {
            toParkingItem(parking)
        }

        override fun remove(parking: Parking) {
            parking.parkingId?.let { viewModel.deleteFavoriteParking(it) }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        ParkingComponentProvider.initAndGet(requireActivity().application)
        ParkingComponentProvider.getComponent().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding.parkingList) {
            adapter = parkingAdapter
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        }
        binding.btnAddFavoriteParking.setOnClickListener {
            EventBroadcaster(requireContext()).sendEvent(ParkingEvent.PARKING_TO_SEARCH)
            findNavController().navigateSafe(R.id.toParkingSearch)
        }
        viewModel.favoriteParking.observe(viewLifecycleOwner) { favorites ->
            val list = favorites
            parkingAdapter.data = ArrayList<Parking>(list)
            binding.parkingList.isVisible = list.isNotEmpty()
            binding.favoriteInfo.isVisible = list.isEmpty()
            binding.btnAddFavoriteParking.isVisible = list.isEmpty()
        }
    }

    private fun toParkingItem(parking: Parking) {
        EventBroadcaster(requireContext()).sendEvent(ParkingEvent.PARKING_FAVORITES_TAB)
        findNavController().navigateSafe(R.id.toParkingItem, ParkingItemFragment.getParkingBundle(parking))
    }
}
