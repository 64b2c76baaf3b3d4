/*
 * Android fragment that shows a screen of appeals or, when the user lacks access, a prompt to
 * request connection, and lets the user pick an address. Dependencies are injected in onAttach,
 * and the view model's LiveData streams are then observed from onViewCreated. Button clicks either
 * navigate, call the view model, or launch the address picker. The picker's result goes to
 * updateUserAddress, and updatedAddressResultObserver later hides the progress bar shown while the
 * update runs.
 */
package net.calmelor.feature.zhkh_impl.zhkh.presentation.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.calmelor.di.core.viewmodel.ViewModelFactory
import com.calmelor.extensions.setGone
import com.calmelor.extensions.setVisible
import com.calmelor.extensions.showToast
import javax.inject.Inject
import net.calmelor.android.feature.zhkh_impl.R
import net.calmelor.android.feature.zhkh_impl.databinding.FragmentZhkhBinding
import net.calmelor.component.address_api.AddressFeatureApi
import net.calmelor.component.address_api.data.models.UpdatedAddress
import net.calmelor.component.address_proxy_injector.AddressFeatureProxyInjector
import net.calmelor.feature.zhkh_impl.di.components.ZhkhComponentProvider
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.AppealAccess
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.AppealWantResponse
import net.calmelor.library.core_common.models.UIState
import net.calmelor.library.user_session_api.model.address.Address

class ZhkhFragment : Fragment(R.layout.fragment_zhkh) {

    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var addressFeatureApi: AddressFeatureApi

    private val binding by viewBinding(FragmentZhkhBinding::bind)

    private val viewModel by viewModels<ZhkhViewModel> { factory }

    private var registeredResultListener: ActivityResultLauncher<Intent>? = null

    private val addAppealListener = View.OnClickListener {
        val action = ZhkhFragmentDirections.toAddAppeal()
        findNavController().navigate(action)
    }

    private val accessObserver = Observer<UIState<AppealAccess>> {
        // canConnect is null when a Success carries no data, and false for any other state. Only
        // an exact true shows the appeals group, so Loading or Failure shows the no-access group.
        val canConnect = if (it is UIState.Success) it.data?.canAppeal else false

        binding.appealsGroup.visibility = if (canConnect == true) VISIBLE else GONE
        binding.noAccessGroup.visibility = if (canConnect == true) GONE else VISIBLE
    }

    private val companyObserver = Observer<UIState<String>> {
        // States other than Success leave the text and the connect button unchanged, so the button
        // stays as the layout sets it until a company name arrives.
        if (it is UIState.Success){
            binding.noAccessText.text = resources.getString(
                R.string.appeal_no_access_text,
                it.data
            )
            binding.btnConnectService.visibility = VISIBLE
        }
    }

    override fun onAttach(context: Context) {

        // The factory must be injected before the viewModels delegate is first read in
        // onViewCreated, or the lazy view model creation would touch an uninitialized lateinit
        // field.
        ZhkhComponentProvider.initAndGet(requireActivity().application)
        ZhkhComponentProvider.component.inject(this)

        super.onAttach(context)
    }

    private val connectServiceListener = View.OnClickListener {
        // This reads the current value instead of observing it, so a click while access is not
        // Success, or is still null, does nothing.
        val state = viewModel.access.value
        if (state is UIState.Success) {
            if (state.data?.alreadyWant == true) {
                val msg = resources.getString(R.string.connection_request_has_already_been_sent)
                showToast(msg)
            } else viewModel.sendAppealRequest()
        }
    }

    private val selectAddressListener = View.OnClickListener {
        toAddressSelector()
    }

    /**
     * This holds the request state that was current when observation began, so the observer can
     * tell a replayed value from a new one.
     */
    private var staleRequestState: UIState<AppealWantResponse>? = null

    private val sendRequestStateObserver = Observer<UIState<AppealWantResponse>> {
        // LiveData delivers its existing value to a newly attached observer, for example after the
        // view is recreated. The identity check skips that replay so the old toast is not shown
        // again, while any newly set object still gets through.
        if (it === staleRequestState)
            return@Observer
        if (it is UIState.Success)
            showToast(resources.getString(R.string.connection_request_sent))
        else if (it is UIState.Failure)
            showToast(resources.getString(R.string.error_connection_request_sent))
    }

    private fun registerResultListeners() {
        // The progress bar shown here stays visible until updatedAddressResultObserver hides it,
        // which it does on every non-null state and on null.
        registeredResultListener = addressFeatureApi.createRegisterForActivityResult(this) { address ->
            viewModel.updateUserAddress(address)
            binding.progressBar.setVisible()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // This runs on every destroy of the fragment, so the address feature's injected state is
        // reset each time.
        AddressFeatureProxyInjector.resetFeature()
    }

    private val userAddressObserver = Observer<UIState<Address?>?> {
        if (it == null)
            return@Observer

        it.handleState(
            successDelegate = { address ->
                if (address?.isFakeAddress == true) {
                    binding.fakeAddressLayout.setVisible()
                }
            },
            errorDelegate = { e -> e?.let { showToast(it) } }
        )
    }

    private val updatedAddressResultObserver = Observer<UIState<UpdatedAddress?>?> {
        // A null result is treated as no update in progress, so only the progress bar is hidden.
        if (it == null) {
            binding.progressBar.setGone()
            return@Observer
        }

        // On success, the fake-address banner is hidden and the damages, debt and appeals views
        // are invalidated to redraw. On error, the error message is toasted if present.
        it.handleState(
            successDelegate = { item ->
                binding.fakeAddressLayout.setGone()
                binding.damages.invalidate()
                binding.debt.invalidate()
                binding.appeals.invalidate()
            },
            errorDelegate = { e -> e?.let { showToast(it) } }
        )

        binding.progressBar.setGone()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        startObserver()
        viewModel.loadUserAddress()
        setupEventListeners()

        registerResultListeners()
    }

    private fun startObserver() {
        viewModel.access.observe(viewLifecycleOwner, accessObserver)
        viewModel.company.observe(viewLifecycleOwner, companyObserver)
        // The snapshot must be taken before observe, because observe immediately delivers this
        // same object to sendRequestStateObserver.
        staleRequestState = viewModel.sendRequestState.value
        viewModel.sendRequestState.observe(viewLifecycleOwner, sendRequestStateObserver)
        viewModel.userAddress.observe(viewLifecycleOwner, userAddressObserver)
        viewModel.updatedAddressResult.observe(viewLifecycleOwner, updatedAddressResultObserver)
    }

    private fun setupEventListeners() {
        binding.btnAddAppeal.setOnClickListener(addAppealListener)
        binding.btnConnectService.setOnClickListener(connectServiceListener)
        binding.btnSelectAddress.setOnClickListener(selectAddressListener)
    }

    private fun toAddressSelector() {
        // If the launcher has not been registered yet, the click is silently ignored.
        registeredResultListener?.let {
            val intent = addressFeatureApi.intentCreator().createNormalAddressIntent(requireContext())
            it.launch(intent)
        }
    }
}
