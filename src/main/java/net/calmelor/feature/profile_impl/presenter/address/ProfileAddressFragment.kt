package net.calmelor.feature.profile_impl.presenter.address

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.fragment.app.FragmentResultListener
import androidx.navigation.fragment.navArgs

import by.kirich1409.viewbindingdelegate.viewBinding

import net.calmelor.android.feature.profile_impl.R
import net.calmelor.android.feature.profile_impl.databinding.FragmentProfileAddressBinding
import net.calmelor.common.data.FragmentResult
import net.calmelor.component.address_api.data.SelectedAddress
import net.calmelor.component.address_api.data.models.AddressFragmentParams
import net.calmelor.feature.profile_impl.data.analytics.ScreenEvent
import net.calmelor.feature.profile_impl.di.ProfileComponent
import net.calmelor.feature.profile_impl.di.ProfileComponentProvider
import net.calmelor.feature.profile_impl.presenter.base.BaseProfileFragment

class ProfileAddressFragment : BaseProfileFragment(R.layout.fragment_profile_address) {

    companion object {

        /**
         * Key for the result Bundle on the previous back stack entry's savedStateHandle. The two
         * constants below are the keys inside that Bundle.
         */
        const val PROFILE_ADDRESS_RESULT_KEY = "profile_address_result"

        const val PROFILE_ADDRESS_FLAT = "flatId"
        const val PROFILE_ADDRESS_FULL_ADDRESS = "fullAddress"
    }

    private val args: ProfileAddressFragmentArgs by navArgs()

    override val screenName: ScreenEvent = ScreenEvent.PROFILE_ADDRESS

    override val titleResId: Int? = R.string.profile_address_title

    /**
     * Bound from the fragment's view, so it can only be read once the view exists, as in
     * setupAddressSelector.
     */
    private val binding by viewBinding { FragmentProfileAddressBinding.bind(it.requireView()) }

    /**
     * Built on first access in onAttach. initAndGet runs before getComponent, and its return value
     * is ignored.
     */
    private val profileComponent: ProfileComponent by lazy {
        ProfileComponentProvider.initAndGet(requireActivity().application)
        ProfileComponentProvider.getComponent()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs at attach time, which is before onViewCreated sets up the selector.
        profileComponent.inject(this)
    }

    // Result of the address selector: a successful selection is passed back, anything else closes the screen
    private val fragmentResultListener = FragmentResultListener { _, result ->
        when (val selectedAddress = result.getSerializable("address") as? FragmentResult<*>) {
            is FragmentResult.Success<*> -> handleAddressSelected(selectedAddress as FragmentResult.Success<SelectedAddress>)
            else -> handleAddressCanceled()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Results are read from the activity's fragment manager, not from childFragmentManager
        // where the selector is placed.
        setupListeners()
        setupAddressSelector()
    }

    private fun setupListeners() {
        // Listens under the key "OK" with this fragment as lifecycle owner. FragmentManager
        // delivers results only while the owner is at least started and removes the listener when
        // it is destroyed. A later registration under the same key replaces this one.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "OK",
            this,
            fragmentResultListener,
        )
    }

    private fun setupAddressSelector() {
        // Both texts come straight from the navigation args. helperText may be null, while
        // acceptButtonText is always non-null.
        val params = AddressFragmentParams(
            helperText = args.helperText,
            acceptButtonText = args.acceptButtonText,
        )

        // Puts the selector fragment into this screen's container through childFragmentManager, so
        // the selector's lifecycle follows this fragment.
        addressFeatureApi
            .selectorAddressFragmentInteractor()
            .provideFragment(
                containerId = binding.addressSelectorFragmentContainer.id,
                childFragmentManager = childFragmentManager,
                uiParams = params,
            )
    }

    /**
     * Returns null when there is no navController, in which case nothing happens.
     */
    private fun handleAddressCanceled(): Boolean? {
        return navigateUp()
    }

    private fun handleAddressSelected(selectedAddress: FragmentResult.Success<SelectedAddress>) {
        // putString with a null value still writes the key, so a Success whose value is null gives
        // a Bundle with both keys set to null.
        val data = Bundle().apply {
            putString(PROFILE_ADDRESS_FLAT, selectedAddress.value?.flatId)
            putString(PROFILE_ADDRESS_FULL_ADDRESS, selectedAddress.value?.fullAddress)
        }

        // Must run before navigateUp. Once this entry is popped, previousBackStackEntry would
        // point one entry further back.
        navController?.previousBackStackEntry?.savedStateHandle?.set(PROFILE_ADDRESS_RESULT_KEY, data)

        navigateUp()
    }

    private fun navigateUp(): Boolean? {
        return navController?.navigateUp()
    }
}
