/*
 * Shows the monitored parking entries as a vertical list, or an info panel with an onboarding
 * button when there are none. onAttach injects the factory through the parking component before
 * the view model is first read, and onViewCreated wires the adapter and observes the view model's
 * list. Each emitted list switches the screen between the two panels. Tapping an entry or the
 * onboarding button sends a ParkingEvent broadcast, then navigates.
 */
package net.calmelor.feature.parking_impl.ui.tabs.monitoring.list

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.calmelor.di.core.viewmodel.ViewModelFactory
import com.calmelor.extensions.navigateSafe
import javax.inject.Inject
import net.calmelor.android.feature.parking_impl.R
import net.calmelor.android.feature.parking_impl.databinding.ParkingListMonitoringFragmentBinding
import net.calmelor.feature.parking_impl.core.db.parking.Parking
import net.calmelor.feature.parking_impl.core.events.EventBroadcaster
import net.calmelor.feature.parking_impl.core.events.ParkingEvent
import net.calmelor.feature.parking_impl.di.components.ParkingComponentProvider
import net.calmelor.feature.parking_impl.ui.adapter.ParkingAdapter
import net.calmelor.feature.parking_impl.ui.parkingItem.ParkingItemFragment

class ParkingListMonitoringFragment : Fragment(R.layout.parking_list_monitoring_fragment) {

	@Inject
	lateinit var factory: ViewModelFactory
	private val binding by viewBinding(ParkingListMonitoringFragmentBinding::bind)

	/**
	 * The factory is read lazily on first access in onViewCreated, after onAttach has injected it.
	 */
	private val viewModel: ParkingListMonitoringViewModel by viewModels { factory }

	private val parkingClickListener = object : ParkingAdapter.ParkingItemClickListener {
		override fun onClick(parking: Parking) {
			toParkingItem(parking)
		}

		// Removal requests from the adapter are ignored on this screen.
		override fun remove(parking: Parking) = Unit
	}

	/**
	 * Lazy because requireContext() throws before the fragment is attached; the adapter is first
	 * built in onViewCreated.
	 */
	private val parkingAdapter by lazy { ParkingAdapter(requireContext(), parkingClickListener) }

	/**
	 * An empty list shows the info panel and leaves the adapter's previous data in place; a
	 * non-empty list replaces the adapter data and shows the list.
	 */
	private val monitoringObserver = Observer<List<Parking>> {
		if (it.isEmpty()) showInfo() else {
			parkingAdapter.data = it
			showListParking()
		}
	}

	override fun onAttach(context: Context) {
		super.onAttach(context)
		// Initialises the component from the application before getComponent() is used for
		// injection.
		ParkingComponentProvider.initAndGet(requireActivity().application)
		ParkingComponentProvider.getComponent().inject(this)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		binding.parkingList.adapter = parkingAdapter
		binding.parkingList.layoutManager = LinearLayoutManager(binding.parkingList.context, RecyclerView.VERTICAL, false)

		// Bound to the view lifecycle, so no emission reaches the binding after the view is
		// destroyed.
		viewModel.monitoringParking.observe(viewLifecycleOwner, monitoringObserver)
	}

	private fun showInfo() {
		with(binding) {
			monitoringInfo.visibility = View.VISIBLE
			monitoringParkingList.visibility = View.GONE
			// Set on every empty emission, each time replacing the previous listener.
			btnOpenMonitoringOnboarding.setOnClickListener {
				toParkingOnboarding()
			}
		}
	}

	private fun showListParking(){
		with(binding){
			monitoringInfo.visibility = View.GONE
			monitoringParkingList.visibility = View.VISIBLE
		}
	}

	fun toParkingItem(parking: Parking) {
		EventBroadcaster(requireContext()).sendEvent(ParkingEvent.PARKING_SELECT_CAMERA_FROM_MONITORING)
		findNavController().navigateSafe(
			R.id.toParkingItem,
			bundle = ParkingItemFragment.getParkingBundle(parking)
		)
	}

	private fun toParkingOnboarding() {
		EventBroadcaster(requireContext()).sendEvent(ParkingEvent.PARKING_ONBOARDING_INPUT_FROM_MONITORING)
		findNavController().navigateSafe(
			R.id.toParkingOnbording
		)
	}

}
