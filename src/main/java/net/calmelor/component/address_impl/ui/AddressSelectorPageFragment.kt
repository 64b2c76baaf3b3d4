/*
 * Hosts a pager of address pages with a tab strip whose titles come from each page, and carries
 * optional UI parameters in its arguments. On attach, the address component is initialised from
 * the application and then injects this fragment. Once the view exists, the pager gets an adapter
 * over the factory's page list, swiping is turned off, and a mediator links the tabs to the pager.
 * The page list is built once per fragment instance, on first use.
 */
package net.calmelor.component.address_impl.ui

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import by.kirich1409.viewbindingdelegate.viewBinding

import com.google.android.material.tabs.TabLayoutMediator
import com.calmelor.extensions.setGone

import net.calmelor.android.component.address_impl.R
import net.calmelor.android.component.address_impl.databinding.FragmentAddressSelectorPageBinding
import net.calmelor.component.address_api.data.models.AddressFragmentParams
import net.calmelor.component.address_impl.di.components.AddressComponentProvider
import net.calmelor.component.address_impl.ui.adapter.AddressTabPagesAdapter
import net.calmelor.component.address_impl.ui.page.data.AddressPageFactory

class AddressSelectorPageFragment : Fragment(R.layout.fragment_address_selector_page) {

    private val binding by viewBinding(FragmentAddressSelectorPageBinding::bind)

    private val pageFactory = AddressPageFactory()

    /**
     * Built without synchronisation on first access, which is the adapter creation in
     * setUpViewPager on the main thread.
     */
    private val pagesList by lazy(LazyThreadSafetyMode.NONE) {
        pageFactory.page()
    }

    private val tabConfigurator = TabLayoutMediator.TabConfigurationStrategy { tab, position ->
        tab.text = getString(pagesList[position].titleResId)
    }

    /**
     * Null when there are no arguments, when getInstance received null params so the key was never
     * stored, or when the stored value is not an AddressFragmentParams.
     */
    fun getUiParams() = arguments?.getSerializable(UI_PARAMS_KEY) as? AddressFragmentParams

    override fun onAttach(context: Context) {
        super.onAttach(context)

        AddressComponentProvider.initAndGet(requireActivity().application)
        AddressComponentProvider.getComponent().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpViewPager()
    }

    private fun setUpViewPager() {
        binding.addressPages.apply {
            adapter = AddressTabPagesAdapter(fragment = this@AddressSelectorPageFragment, pages = pagesList)
            // Pages change only from code; the user cannot swipe between them.
            isUserInputEnabled = false
        }
        TabLayoutMediator(
            binding.addressTab,
            binding.addressPages,
            tabConfigurator
        ).attach()
        binding.addressTab.setGone()
    }

    companion object {
        private const val UI_PARAMS_KEY = "fragment_ui_params"

        const val NEW_ONLY_BUILDING = "new_only_building"
        const val NEW_WITH_FLAT = "new_with_flat"

        internal fun getInstance(uiParams: AddressFragmentParams?) = AddressSelectorPageFragment().apply {
            arguments = Bundle().apply {
                if (uiParams != null) putSerializable(UI_PARAMS_KEY, uiParams)
            }
        }
    }

}
