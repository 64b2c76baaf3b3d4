/*
 * Shows pay places in a pull-to-refresh list and opens a detail screen when one is tapped. After
 * injection in onAttach, onViewCreated wires the adapter and refresh listener, subscribes to the
 * list view model's places, loading and empty-state data, then starts a first load. Each load
 * first refreshes the user position through the parent fragment's GeoPositionViewModel when
 * location permission is granted, then asks for places near that position.
 */
package net.calmelor.feature.pay_impl.presenter.payplaces.main.tabs

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.calmelor.di.core.viewmodel.ViewModelFactory
import javax.inject.Inject
import net.calmelor.android.feature.pay_impl.R
import net.calmelor.android.feature.pay_impl.databinding.PayPlacesListFragmentBinding
import net.calmelor.feature.pay_api.data.PayPlace
import net.calmelor.feature.pay_impl.di.PayComponentProvider
import net.calmelor.feature.pay_impl.presenter.payplaces.GeoPositionViewModel
import net.calmelor.feature.pay_impl.presenter.payplaces.main.PayPlacesMainFragmentDirections
import net.calmelor.feature.pay_impl.presenter.payplaces.main.tabs.data.PayPlacesListAdapter

/**
 * Фрагмент для отображения списка пунктов оплаты.
 */
class PayPlacesListFragment : Fragment(R.layout.pay_places_list_fragment) {

    private val binding: PayPlacesListFragmentBinding by viewBinding {
        PayPlacesListFragmentBinding.bind(requireView())
    }

    @Inject
    internal lateinit var factory: ViewModelFactory

    /**
     * The lambda reads factory, so the view model must not be touched before onAttach has injected
     * it.
     */
    private val viewModel by viewModels<PayPlacesListViewModel> { factory }
    /**
     * Scoped to the parent fragment with its default factory, so every fragment using that parent
     * as owner gets the same instance and position.
     */
    private val geoPositionViewModel by viewModels<GeoPositionViewModel>(
        ownerProducer = { requireParentFragment() }
    )


    private val payPlacesListAdapter: PayPlacesListAdapter = PayPlacesListAdapter(
        itemClickListener = object : PayPlacesListAdapter.ItemClickListener {
            override fun onClick(payPlace: PayPlace) {
                // Uses the main fragment's generated directions and passes the tapped place as the
                // navigation argument.
                val directions =
                    PayPlacesMainFragmentDirections.toPayPlacesDetail(payPlace)
                findNavController().navigate(directions)
            }
        }
    )

    /**
     * Null emissions are skipped; a non-null list replaces the adapter contents as a whole.
     */
    private val payPlacesObserver = Observer<List<PayPlace>?> { it?.let(payPlacesListAdapter::replaceData) }
    /**
     * True hides the list container and shows the text, false does the opposite, and null leaves
     * both views unchanged.
     */
    private val isEmptyPayPlacesListObserver = Observer<Boolean?> {
        it?.let {
            binding.swipeRefreshLinealLayout.visibility = if (it) View.GONE else View.VISIBLE
            binding.swipeRefreshText.visibility = if (it) View.VISIBLE else View.GONE
        }
    }
    /**
     * The spinner shown by a pull gesture stops only when isLoading emits false.
     */
    private val isLoadingObserver = Observer<Boolean?> { it?.let { binding.swipeRefreshLayout.isRefreshing = it } }

    override fun onAttach(context: Context) {
        // The component is created before inject, and injection runs before super.onAttach.
        PayComponentProvider.initAndGet(requireActivity().application)
        PayComponentProvider.getComponent().inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initObservers()

        loadPayPlaces()
    }

    private fun initView() {
        with(binding) {
            recyclerViewPayPlaces.run {
                adapter = payPlacesListAdapter
                layoutManager = LinearLayoutManager(requireActivity())
                addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
            }

            swipeRefreshLayout.run {
                setOnRefreshListener {
                    loadPayPlaces()
                }
            }
        }
    }

    private fun initObservers() {
        // Bound to viewLifecycleOwner, so the observers stop before the binding's view is gone.
        viewModel.payPlaces.observe(viewLifecycleOwner, payPlacesObserver)
        viewModel.isLoading.observe(viewLifecycleOwner, isLoadingObserver)
        viewModel.isEmptyPayPlacesList.observe(viewLifecycleOwner, isEmptyPayPlacesListObserver)
    }

    private fun loadPayPlaces() {
        // Without permission, the stored currentPosition is passed unchanged.
        if (geoPositionViewModel.isPermissionLocationGranted())
            geoPositionViewModel.updateCurrentUserPosition()
        viewModel.loadPayPlaces(geoPositionViewModel.currentPosition)
    }
}
