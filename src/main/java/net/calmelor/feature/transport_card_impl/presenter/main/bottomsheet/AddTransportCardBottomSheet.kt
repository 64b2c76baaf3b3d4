/*
 * Shows a bottom sheet listing ways to add a transport card or key, and routes the chosen option.
 * The card option opens the card screen. The key option takes one of two paths. If the remote flag
 * is on and the device has NFC hardware, it opens the NFC flow. Otherwise it resolves an address:
 * the abonent's address, either cached or loaded by the view model, or an address chosen on the
 * selection screen and returned through the saved state handle. The address fills addressStr and
 * flatId, and then the view model runs the Beward check. The check's result is handed to the
 * interface callbacks, which may launch the activation section for a result. A successful hash
 * from that section leads to intercom activation.
 */
package net.calmelor.feature.transport_card_impl.presenter.main.bottomsheet

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.calmelor.di.core.viewmodel.ViewModelFactory
import com.calmelor.extensions.empty
import com.calmelor.extensions.safeNavigate
import com.calmelor.extensions.showApiMsgToast
import com.calmelor.extensions.showNoInternetSnack
import com.calmelor.extensions.utils.Resource
import javax.inject.Inject
import net.calmelor.android.feature.transport_card_impl.R
import net.calmelor.android.feature.transport_card_impl.databinding.AddTransportCardBottomSheetLayoutBinding
import net.calmelor.common.presentation.recyclerview.OutlinesAdapter
import net.calmelor.component.address_api.data.SelectedAddress
import net.calmelor.component.dialog_impl.presentation.AlertState
import net.calmelor.component.dialog_impl.presentation.showStateAlert
import net.calmelor.feature.keys_activation_api.data.KeyActivationType
import net.calmelor.feature.transport_card_impl.di.TransportCardComponentProvider
import net.calmelor.feature.transport_card_impl.domain.data.AddressIntercom
import net.calmelor.feature.transport_card_impl.presenter.addresscheck.ICheckAddressForBewardActivation
import net.calmelor.feature.transport_card_impl.presenter.main.bottomsheet.adapter.items.AddTransportCardInfo
import net.calmelor.feature.transport_card_impl.presenter.main.bottomsheet.adapter.items.AddTransportCardItemType
import net.calmelor.feature.transport_card_impl.presenter.main.bottomsheet.adapter.outline.AddTransportCardInfoOutline
import net.calmelor.library.core_common.nfc.NfcState
import net.calmelor.library.core_common.nfc.getNfcState
import net.calmelor.library.core_navigation.section.AppSection
import net.calmelor.library.core_navigation.section.SectionNavigator
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager
import net.calmelor.library.user_session_api.UserSessionFeatureApi
import net.calmelor.library.user_session_api.model.address.Address

/**
 * Implements ICheckAddressForBewardActivation, so the overrides below are the callbacks and state
 * that the interface drives.
 */
internal class AddTransportCardBottomSheet :
    BottomSheetDialogFragment(R.layout.add_transport_card_bottom_sheet_layout),
    ICheckAddressForBewardActivation {

    /**
     * Keys shared with other screens: the saved state result key, the address bundle key, the
     * extras sent to the activation section, and the extras read back from its result.
     */
    companion object {
        internal const val KEY_ADDRESS = "address"
        internal const val INTERCOM_RESULT_KEY = "intercom_result"
        private const val MODULE_TYPE = "moduleType"
        internal const val ADD_TRANSPORT_CARD_HASH = "hash"
        internal const val ADD_TRANSPORT_CARD_KEY = "key"
        internal const val INTERCOM_ADDRESS = "sourceAddress"
        internal const val INTERCOM_FLAT_ID = "flatId"
        internal const val INTERCOM_IS_TRANSPORT_CARD = "isTransportCardAdd"
    }

    private val binding by viewBinding(AddTransportCardBottomSheetLayoutBinding::bind)

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var userSessionFeatureApi: UserSessionFeatureApi

    @Inject
    lateinit var remoteConfigManager: RemoteSettingsConfigManager

    @Inject
    lateinit var sectionNavigator: SectionNavigator

    /**
     * The factory is resolved lazily, so the view model must not be touched before onAttach has
     * injected viewModelFactory.
     */
    private val viewModel: AddTransportCardBottomSheetViewModel by viewModels { viewModelFactory }
    val navController: NavController by lazy { findNavController() }

    /**
     * Set by checkBeward and read by getActivationKeyIntent. Both stay empty until an address has
     * been checked.
     */
    override var addressStr: String = String.empty()
    override var flatId: String = String.empty()

    override fun getTheme(): Int {
        return net.calmelor.android.library.core_common_ui.R.style.Component_BottomSheetDialog_Transparent_Resizing
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The component must be initialised before getComponent is called. Injecting here runs
        // before onViewCreated, so every injected field is ready when observers and clicks run.
        TransportCardComponentProvider.initAndGet(requireActivity().application)
        TransportCardComponentProvider.getComponent().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUi()
        setupObservers()
    }

    /**
     * The error branch ignores the error details and always shows the same failure alert. A
     * success value goes to onSuccessBewardExistsResponse.
     */
    override val isBewardExistsObserver: Observer<Resource<Boolean>> = Observer {
        it?.handleState(
            success = ::onSuccessBewardExistsResponse,
            error = { _, _, _ ->
                onFailureBewardExistsResponse(requireContext())
            }
        )
    }

    /**
     * Each observer is bound to viewLifecycleOwner, so observation stops when the view is
     * destroyed. The back stack result is skipped when there is no current entry.
     */
    private fun setupObservers() {
        viewModel.addItems.observe(viewLifecycleOwner, addItemsObserver)
        viewModel.abonentAddress.observe(viewLifecycleOwner, abonentAddressObserver)
        viewModel.isBewardExists.observe(viewLifecycleOwner, isBewardExistsObserver)
        getBackStackResult()?.observe(viewLifecycleOwner, backStackResultObserver)
    }

    private fun setupUi() {
        binding.addTypesAdapter.adapter = addItemsAdapter
    }

    private fun onClick(addType: AddTransportCardItemType) {
        when (addType) {
            AddTransportCardItemType.TRANSPORT_CARD -> handleAddCardClick()
            AddTransportCardItemType.TRANSPORT_KEY -> handleAddKeyClick()
        }
    }

    /**
     * The NFC path needs both the remote flag and any NFC state other than NOT_SUPPORTED. For
     * example, a phone with NFC switched off still takes the NFC path, while a phone without NFC
     * hardware falls back to the address check.
     */
    private fun handleAddKeyClick() {
        if (
            remoteConfigManager.getSmartKeysNfcActivationEnabled() &&
            getNfcState(requireContext()) != NfcState.NOT_SUPPORTED
        ) {
            findNavController().safeNavigate(
                AddTransportCardBottomSheetDirections
                    .toAddKeyNfc()
            )
        } else {
            checkAddress()
        }
    }

    private fun handleAddCardClick() {
        findNavController()
            .navigate(
                AddTransportCardBottomSheetDirections
                    .toAddTransportCard()
            )
    }

    /**
     * Reports loading to the view model while the abonent address is being fetched.
     */
    private fun onLoading() {
        viewModel.showLoading(value = true)
    }

    /**
     * Clears the loading state before moving on to the Beward check for the resolved address.
     */
    private fun onSuccessGettingAbonentAddress(abonentAddress: Address) {
        viewModel.showLoading(value = false)
        checkBeward(abonentAddress)
    }

    /**
     * A missing user counts as not an abonent, and a missing address passes a null cityId to the
     * view model. Only an abonent in an identified city skips the address selection screen.
     */
    override fun checkAddress() {
        val addressUserInfo = userSessionFeatureApi.addressUserInfo.invoke()
        val cityId = addressUserInfo.address?.cityId
        val isAbonent = userSessionFeatureApi.userSessionInfo.invoke().user?.isAbonent() ?: false

        if (viewModel.isIdentifiedCityWithBeward(cityId) && isAbonent) {
            getAbonentAddress()
        } else {
            toAddressSelection()
        }
    }

    private fun toAddressSelection() {
        navController.safeNavigate(
            AddTransportCardBottomSheetDirections
                .toAddressSelection()
        )
    }

    /**
     * Any value that is neither Address nor AddressIntercom, including null, does nothing. For
     * Address, a null buildingString is formatted as an empty string.
     */
    override fun checkBeward(addressData: Any?) {
        when (addressData) {
            is Address -> {
                addressStr = getString(
                    R.string.keys_main_activation_address,
                    addressData.buildingString.orEmpty()
                )
                flatId = addressData.flatId
                viewModel.checkBewardOnAddress(flatId)
            }

            is AddressIntercom -> {
                addressStr = getString(
                    R.string.keys_main_activation_address,
                    addressData.address
                )
                flatId = addressData.flatId
                viewModel.checkBewardOnAddress(flatId)
            }
        }
    }

    /**
     * Both the close button and dismissing the alert clear the stored check response, so it is
     * reset however the alert is closed.
     */
    override fun onFailureBewardExistsResponse(context: Context) {
        showStateAlert(
            title = net.calmelor.android.library.core_common_ui.R.string.intercom_open_fail,
            subtitle = R.string.keys_main_beward_error_toast_message,
            positiveAction = context.getString(net.calmelor.android.library.core_common_ui.R.string.error_dialog_close) to {
                viewModel.clearBewardCheckResponse()
            },
            dismissCallback = { viewModel.clearBewardCheckResponse() },
            cancelable = true,
            alertState = AlertState.FAILURE
        )
    }

    /**
     * Clears the check response before launching the activation section for a result, which is
     * handled in onNewActivityResult.
     */
    override fun onBewardExists() {
        viewModel.clearBewardCheckResponse()
        registeredResultListener.launch(
            getActivationKeyIntent(
                AppSection.ACTIVATION_KEYS_INTERCOM
            )
        )
    }

    /**
     * Passes the activation type, the formatted address, the flat id and the transport card flag
     * to the activation section.
     */
    private fun getActivationKeyIntent(appSection: AppSection): Intent {
        return sectionNavigator.createIntentForResult(
            requireActivity(),
            appSection,
            mapOf(
                MODULE_TYPE to KeyActivationType.TRANSPORT_CARD,
                INTERCOM_ADDRESS to addressStr,
                INTERCOM_FLAT_ID to flatId,
                INTERCOM_IS_TRANSPORT_CARD to true
            )
        )
    }

    /**
     * Same alert layout as the failure case, but with a subtitle saying the intercom was not
     * found. Both exits clear the check response.
     */
    override fun onBewardNotExists() {
        showStateAlert(
            title = net.calmelor.android.library.core_common_ui.R.string.intercom_open_fail,
            subtitle = R.string.beward_not_exist_alert_subtitle,
            positiveAction = getString(net.calmelor.android.library.core_common_ui.R.string.action_close) to {
                viewModel.clearBewardCheckResponse()
            },
            dismissCallback = { viewModel.clearBewardCheckResponse() },
            cancelable = true,
            alertState = AlertState.FAILURE
        )
    }

    /**
     * The interface's keys activation action sends the user to address selection.
     */
    override fun toKeysActivationAction() {
        toAddressSelection()
    }

    /**
     * Registered during property initialisation, because the Activity Result API requires the
     * launcher to be registered before the fragment is started.
     */
    private val registeredResultListener = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { activityResult ->
        onNewActivityResult(activityResult)
    }

    /**
     * Navigates only when the result is RESULT_OK and carries a non-empty hash. A missing key
     * extra becomes an empty uid.
     */
    private fun onNewActivityResult(activityResult: ActivityResult) {
        if (activityResult.resultCode == Activity.RESULT_OK) {
            activityResult.data?.apply {
                val addHash = getStringExtra(ADD_TRANSPORT_CARD_HASH)
                if (!addHash.isNullOrEmpty()) {
                    findNavController().navigate(
                        AddTransportCardBottomSheetDirections.toIntercomActivation(
                            uid = getStringExtra(ADD_TRANSPORT_CARD_KEY).orEmpty(),
                            activationHash = addHash
                        )
                    )
                }
            }
        }
    }

    // The stored result is cleared right after its LiveData is obtained
    private fun getBackStackResult(): MutableLiveData<Bundle>? =
        navController.currentBackStackEntry
            ?.savedStateHandle
            ?.getLiveData<Bundle>(INTERCOM_RESULT_KEY)
            ?.also {
                navController.currentBackStackEntry?.savedStateHandle?.remove<Bundle>(INTERCOM_RESULT_KEY)
            }

    /**
     * On API 33 and above it uses the typed getSerializable, and below that the deprecated one. A
     * missing value or one that is not a SelectedAddress stops the observer without a check. A
     * null flatId is passed on as an empty string.
     */
    private val backStackResultObserver = Observer<Bundle> { result ->
        val selectedAddress = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            result.getSerializable(KEY_ADDRESS, SelectedAddress::class.java)
        else
            @Suppress("DEPRECATION")
            result.getSerializable(KEY_ADDRESS)) as? SelectedAddress
            ?: return@Observer
        checkBeward(
            AddressIntercom(
                address = selectedAddress.fullAddress,
                flatId = selectedAddress.flatId.orEmpty()
            )
        )
    }

    /**
     * A successful result with null data is ignored. Errors pass only the message on to
     * onFailGettingAbonentAddress.
     */
    private val abonentAddressObserver = Observer<Resource<Address>> {
        it?.handleState(
            loading = ::onLoading,
            success = { it?.let(::onSuccessGettingAbonentAddress) },
            error = { s, _, _ -> onFailGettingAbonentAddress(s) }
        )
    }

    /**
     * Uses a single outline, which renders every AddTransportCardInfo item and reports clicks to
     * onClick.
     */
    private val addItemsAdapter = OutlinesAdapter(
        listOf(
            AddTransportCardInfoOutline(::onClick)
        )
    )

    /**
     * The message "-1" is treated as a lost connection and shows a snack whose retry runs
     * getAbonentAddress again. Any other message, including null, is shown as a toast.
     */
    private fun onFailGettingAbonentAddress(errorMessage: String?) {
        viewModel.showLoading(value = false)
        if (errorMessage == "-1") {
            showNoInternetSnack { getAbonentAddress() }
        } else {
            showApiMsgToast(errorMessage)
        }
    }

    /**
     * A cached session address is used at once. Only when it is missing does the view model load
     * it, and the result arrives through abonentAddressObserver.
     */
    private fun getAbonentAddress() {
        val address = userSessionFeatureApi.addressUserInfo().address
        if (address != null) {
            onSuccessGettingAbonentAddress(address)
        } else {
            viewModel.loadAbonentAddress()
        }
    }

    /**
     * Each list the view model emits replaces the adapter's contents.
     */
    private val addItemsObserver = Observer<List<AddTransportCardInfo>> {
        addItemsAdapter.submitList(it)
    }
}
