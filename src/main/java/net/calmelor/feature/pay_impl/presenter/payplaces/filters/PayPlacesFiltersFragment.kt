/*
 * Shows one switch per place type and saves the choices only when the save menu item is tapped.
 * Injection in onAttach supplies the factory that the lazy view model delegate needs.
 * onViewCreated copies the stored filters into a pending map and builds rows from them, switch
 * changes touch only that map, and Save writes it through the view model's filters setter before
 * popping back. Leaving any other way drops the pending changes.
 */
package net.calmelor.feature.pay_impl.presenter.payplaces.filters

import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import by.kirich1409.viewbindingdelegate.viewBinding

import com.calmelor.di.core.viewmodel.ViewModelFactory

import java.util.EnumMap

import javax.inject.Inject

import net.calmelor.android.feature.pay_impl.R
import net.calmelor.android.feature.pay_impl.databinding.PayPlacesFiltersFragmentBinding
import net.calmelor.feature.pay_api.data.PayPlaceType
import net.calmelor.feature.pay_impl.analytics.PayScreenEvent
import net.calmelor.feature.pay_impl.data.FiltersRow
import net.calmelor.feature.pay_impl.di.PayComponentProvider

class PayPlacesFiltersFragment :
    Fragment(R.layout.pay_places_filters_fragment) {

    private val viewModel by viewModels<PayPlacesFiltersViewModel> { factory }
    private val binding by viewBinding(PayPlacesFiltersFragmentBinding::bind)
    @Inject
    lateinit var factory: ViewModelFactory

    /**
     * Pending switch states, keyed by place type; only entries copied from storage or toggled by
     * the user are present.
     */
    private val updatedFilters = EnumMap<PayPlaceType, Boolean>(PayPlaceType::class.java)

    private lateinit var filtersRows: List<FiltersRow>

    /**
     * Injection must run before anything reads viewModel, because the viewModels lambda reads the
     * lateinit factory and would throw if it were still unset.
     */
    override fun onAttach(context: Context) {
        PayComponentProvider.initAndGet(requireActivity().application)
        PayComponentProvider.getComponent().inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this flag the fragment's onCreateOptionsMenu is not called, so the save item
        // never appears.
        setHasOptionsMenu(true)

        viewModel.trackScreen(PayScreenEvent.PAY_PLACES_FILTERS)
    }

    @Deprecated("Deprecated in Java")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.pay_places_menu_filters, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Starts the pending map from the stored values, so saving without toggling writes them
        // back unchanged.
        updatedFilters.putAll(viewModel.filters)

        // A type missing from storage is shown as on; it enters updatedFilters only once the user
        // toggles it.
        filtersRows = PayPlaceType.values().map { type ->
            FiltersRow(type, viewModel.filters[type] ?: true) { _, checked ->
                onSwitch(type, checked)
            }
        }

        with(binding.filtersList) {
            this.adapter = FiltersRowAdapter(requireContext(), filtersRows)
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        }
    }

    private fun onSwitch(type: PayPlaceType, value: Boolean) {
        updatedFilters[type] = value
    }

    @Deprecated("Deprecated in Java")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.payPlacesFiltersSave -> {
                // The setter hands this map to FiltersSettingsStorage.setFilters, which persists
                // the pending choices.
                viewModel.filters = updatedFilters
                findNavController().popBackStack()
                true
            }
            else -> false
        }
    }
}
