package net.calmelor.feature.pay_impl.presenter.payplaces.main

import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import by.kirich1409.viewbindingdelegate.viewBinding

import com.calmelor.di.core.viewmodel.ViewModelFactory
import com.google.android.material.tabs.TabLayoutMediator

import javax.inject.Inject

import com.calmelor.lk.R as AppR
import net.calmelor.android.feature.pay_impl.R
import net.calmelor.android.feature.pay_impl.databinding.PayPlacesMainFragmentBinding
import net.calmelor.feature.pay_impl.di.PayComponentProvider
import net.calmelor.feature.pay_impl.presenter.payplaces.main.tabs.data.CustomFragmentPagerAdapter
import net.calmelor.feature.pay_impl.presenter.payplaces.main.tabs.data.PayPlacesPagesFactory

/**
 * Places to pay in cash: a list tab and a map tab over one pager, and the filters in the menu.
 * The tabs take their view models (GeoPositionViewModel among them) from this fragment, whose
 * default factory is the injected one.
 */
class PayPlacesMainFragment : Fragment(R.layout.pay_places_main_fragment) {

    @Inject
    lateinit var factory: ViewModelFactory

    private val binding by viewBinding(PayPlacesMainFragmentBinding::bind)

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = factory

    override fun onAttach(context: Context) {
        PayComponentProvider.initAndGet(requireActivity().application)
        PayComponentProvider.getComponent().inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    @Deprecated("Deprecated in Java")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.pay_places_menu_main, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    @Deprecated("Deprecated in Java")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.payPlacesToFilters) {
            findNavController().navigate(PayPlacesMainFragmentDirections.toPayPlacesFilters())
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewPager.adapter = CustomFragmentPagerAdapter(this, PayPlacesPagesFactory().pages)
        TabLayoutMediator(binding.tabs, binding.viewPager) { tab, position ->
            tab.text = getString(
                if (position == CustomFragmentPagerAdapter.PAGE_LIST_INDEX) AppR.string.pay_places_tab_list
                else AppR.string.pay_places_tab_map
            )
        }.attach()
    }
}
