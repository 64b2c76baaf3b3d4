/*
 * Embeds an address selector from AddressFeatureApi and returns the chosen address to the previous
 * navigation destination. onAttach injects addressFeatureApi, so it must run before onViewCreated,
 * which uses it to place the selector in the child container. The listener then waits on the
 * activity's fragment manager for the key "OK" and reads a Serializable under "address". If that
 * is a FragmentResult.Success holding a non-null SelectedAddress, the address is wrapped in a
 * Bundle and stored under "intercom_result" in the previous back stack entry's savedStateHandle.
 * Every other outcome, and the success case too, ends with navigateUp.
 */
package net.calmelor.feature.transport_card_impl.presenter.addressselection

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.fragment.app.FragmentResultListener

import by.kirich1409.viewbindingdelegate.viewBinding

import java.io.Serializable

import javax.inject.Inject

import net.calmelor.android.feature.transport_card_impl.R
import net.calmelor.android.feature.transport_card_impl.databinding.AddKeyIntercomFragmentLayoutBinding
import net.calmelor.common.data.FragmentResult
import net.calmelor.component.address_api.AddressFeatureApi
import net.calmelor.component.address_api.data.SelectedAddress
import net.calmelor.component.address_api.data.models.AddressFragmentParams
import net.calmelor.feature.transport_card_impl.di.TransportCardComponentProvider
import net.calmelor.library.core_common.base.BaseFragment

class IntercomAddressSelectionFragment : BaseFragment(R.layout.add_key_intercom_fragment_layout) {

    companion object {
        const val INTERCOM_RESULT_KEY = "intercom_result"
        const val KEY_ADDRESS = "address"
    }

    private val binding by viewBinding(AddKeyIntercomFragmentLayoutBinding::bind)

    @Inject
    lateinit var addressFeatureApi: AddressFeatureApi

    override fun onAttach(context: Context) {
        super.onAttach(context)
        TransportCardComponentProvider.initAndGet(requireActivity().application)
        TransportCardComponentProvider.getComponent().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupListeners()
        setupAddressSelector()
    }

    private fun setupListeners() {
        // Registered on the activity's fragment manager, not childFragmentManager, so the selector
        // must publish its result there under "OK". Passing this as the lifecycle owner delivers
        // results only while the fragment is at least STARTED and removes the listener when it is
        // destroyed.
        requireActivity().supportFragmentManager
            .setFragmentResultListener(
                "OK",
                this,
                fragmentResultListener
            )
    }

    private fun setupAddressSelector() {
        val params = AddressFragmentParams(
            helperText = getString(R.string.intercom_address_selector_title),
            helperTitle = getString(R.string.intercom_address_selector_subtitle)
        )

        addressFeatureApi.selectorAddressFragmentInteractor().provideFragment(
            containerId = binding.addressSelectorFragment.id,
            childFragmentManager = childFragmentManager,
            uiParams = params,
        )
    }

    /**
     * The "address" value is looked up in both branches, so a missing key simply gives null.
     */
    private val fragmentResultListener: FragmentResultListener = FragmentResultListener { _, result ->
        // The typed getSerializable overload exists only from API 33
        val serializable = if (Build.VERSION.SDK_INT >= 33) {
            result.getSerializable(KEY_ADDRESS, Serializable::class.java)
        } else {
            @Suppress("DEPRECATION")
            result.getSerializable(KEY_ADDRESS)
        }
        // The safe cast turns a missing value or any non-FragmentResult object into null, which
        // falls to the else branch and is handled like a cancel.
        when (val addressResult = serializable as? FragmentResult<*>) {
            is FragmentResult.Success -> handleAddressSelection(addressResult.value as SelectedAddress?)
            else -> handleAddressCanceled()
        }
    }

    private fun handleAddressCanceled() = navigateUp()

    /**
     * A Success carrying a null address is treated the same as a cancel: the screen closes and no
     * result is written.
     */
    private fun handleAddressSelection(address: SelectedAddress?) {
        if (address == null) {
            navigateUp()
            return
        }

        val result = Bundle().apply {
            putSerializable(KEY_ADDRESS, address)
        }
        // The result is written only when a nav controller and a previous entry exist. If either
        // is missing, the address is dropped silently, but navigateUp still runs.
        navController?.previousBackStackEntry?.savedStateHandle?.set(INTERCOM_RESULT_KEY, result)
        navigateUp()
    }

    private fun navigateUp() = navController?.navigateUp()
}
