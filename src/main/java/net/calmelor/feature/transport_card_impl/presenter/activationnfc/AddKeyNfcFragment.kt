/*
 * Reads a transport key over NFC and decides where the user goes next. A valid MIFARE Classic tag
 * sends its uid to the validation screen; an invalid or non-MIFARE tag, or a lost tag, only raises
 * an alert. After a read error the user can continue through an address check instead. That check
 * takes the abonent's own address, from the session or loaded by the view model, or the address
 * picked on the address selection screen and returned through the back stack's saved state. Either
 * address fills addressStr and flatId, the view model checks Beward for that flat, and the
 * activation section is then launched for a result. NFC foreground dispatch is turned on in
 * onResume and off in onPause.
 */
package net.calmelor.feature.transport_card_impl.presenter.activationnfc

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.nfc.NfcAdapter
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController

import com.calmelor.di.core.viewmodel.ViewModelFactory
import com.calmelor.extensions.empty
import com.calmelor.extensions.safeNavigate
import com.calmelor.extensions.showApiMsgToast
import com.calmelor.extensions.showNoInternetSnack
import com.calmelor.extensions.utils.Resource

import javax.inject.Inject

import net.calmelor.android.feature.transport_card_impl.R
import net.calmelor.android.library.core_common_ui.R as CommonR
import net.calmelor.component.address_api.data.SelectedAddress
import net.calmelor.component.dialog_impl.presentation.AlertState
import net.calmelor.component.dialog_impl.presentation.showStateAlert
import net.calmelor.feature.keys_activation_api.data.KeyActivationType
import net.calmelor.feature.transport_card_impl.analytics.TransportCardAnalyticsEvent
import net.calmelor.feature.transport_card_impl.di.TransportCardComponentProvider
import net.calmelor.feature.transport_card_impl.domain.data.AddressIntercom
import net.calmelor.feature.transport_card_impl.presenter.addresscheck.ICheckAddressForBewardActivation
import net.calmelor.feature.transport_card_impl.presenter.main.bottomsheet.AddTransportCardBottomSheetViewModel
import net.calmelor.library.core_common.nfc.NfcHandler
import net.calmelor.library.core_common.nfc.NfcState
import net.calmelor.library.core_common.nfc.getNfcState
import net.calmelor.library.core_common.nfc.isIntentActionNfcTag
import net.calmelor.library.core_navigation.section.AppSection
import net.calmelor.library.core_navigation.section.SectionNavigator
import net.calmelor.library.user_session_api.model.address.Address

/**
 * Implements the NfcHandler read callbacks and the ICheckAddressForBewardActivation hooks that the
 * address and Beward check flow calls back into.
 */
internal class AddKeyNfcFragment : BaseKeysActivationNfcFragment(R.layout.add_transport_key_fragment_layout),
        NfcHandler, ICheckAddressForBewardActivation {

    @Inject
    lateinit var sectionNavigator: SectionNavigator

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * The factory lambda runs only on first access, so viewModelFactory must already be injected;
     * onAttach does that before any observer is set up.
     */
    private val intercomViewModel by viewModels<AddTransportCardBottomSheetViewModel>(
            factoryProducer = { viewModelFactory }
    )

    override var adapter: NfcAdapter? = null
    /**
     * addressStr and flatId start empty, are filled by checkBeward and are read later by
     * getActivationKeyIntent when the activation section is launched.
     */
    override var addressStr = String.empty()
    override var flatId = String.empty()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The component must be initialised before getComponent is called, and injection happens
        // here so the @Inject fields are set before onCreate and onViewCreated use them.
        TransportCardComponentProvider.initAndGet(requireActivity().application)
        TransportCardComponentProvider.getComponent().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        trackEvent(TransportCardAnalyticsEvent.KEYS_ACTIVATION_NFC_READ)
        // Runs in onCreate, which always comes before onResume, where foreground dispatch is
        // enabled.
        initNfcAdapter(requireContext())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are bound to viewLifecycleOwner, so they are removed when the view is
        // destroyed and added again when the view is re-created.
        initObservers()
    }


    private fun initObservers() = with(intercomViewModel) {
        abonentAddress.observe(viewLifecycleOwner, abonentAddressObserver)
        isBewardExists.observe(viewLifecycleOwner, isBewardExistsObserver)
        // Null when there is no current back stack entry, in which case no address result is
        // observed.
        getBackStackResult()?.observe(viewLifecycleOwner, backStackResultObserver)
    }

    override fun onResume() {
        super.onResume()
        // The NFC state is checked on every resume, so coming back from the NFC settings screen
        // checks it again.
        checkNfcState()
        enableNfcForegroundDispatch(requireActivity())

        // Runs after dispatch is enabled, so a tag that launched the activity is handled once the
        // screen is ready to read.
        checkIntent()
    }

    override fun onPause() {
        // Android requires foreground dispatch to be disabled while the activity is still resumed,
        // so this comes before super.onPause.
        disableNfcForegroundDispatch(requireActivity())
        super.onPause()
    }

    // Handles a tag that launched the activity, then clears the intent so it is not handled again
    private fun checkIntent() = activity?.intent?.run {
        if (isIntentActionNfcTag(this)) {
            getTagInfo(this)
        }
        activity?.intent = null
    }

    private fun checkNfcState() {
        if (getNfcState(requireContext()) == NfcState.DISABLED) {
            // Not cancelable, so the user must either open the NFC settings or leave the screen.
            showStateAlert(
                    CommonR.string.alert,
                    R.string.keys_activation_nfc_alert_message_nfc_disabled,
                    getString(R.string.keys_nfc_check_snackbar_button) to {
                        startActivity(Intent(Settings.ACTION_NFC_SETTINGS))
                    },
                    getString(CommonR.string.default_disagree_alt) to {
                        findNavController().popBackStack()
                    },
                    cancelable = false,
                    alertState = AlertState.WARNING
            )
        }
    }

    private fun onLoading() {
        intercomViewModel.showLoading(true)
    }

    override fun onErrorWithReadMifareTag() {
        trackEvent(TransportCardAnalyticsEvent.KEYS_ACTIVATION_NFC_READ_MFC_ERROR)
        showStateAlert(
                CommonR.string.intercom_open_fail,
                R.string.keys_activation_nfc_alert_mfc_read_error_message,
                getString(R.string.button_yes) to {
                    // Choosing yes skips the tag and continues activation through the address
                    // check.
                    checkAddress()
                },
                getString(R.string.button_no) to {
                    findNavController().popBackStack()
                },
                alertState = AlertState.FAILURE
        )
    }

    override fun onReadMifareClassic(uid: String, isValid: Boolean) {
        if (isValid) {
            trackEvent(TransportCardAnalyticsEvent.KEYS_ACTIVATION_NFC_READ_MFC_SUCCESS)
            // Only a valid tag moves on, and its uid is passed as the navigation argument of the
            // validation screen.
            AddKeyNfcFragmentDirections
                    .actionAddKeyNfcFragmentToAddKeyNfcValidationFragment(uid)
                    .also {
                        findNavController().navigate(it)
                    }
        } else {
            trackEvent(TransportCardAnalyticsEvent.KEYS_ACTIVATION_NFC_READ_MFC_INVALID)
            showInvalidKeyAlert()
        }
    }

    private fun showInvalidKeyAlert() {
        showStateAlert(
                CommonR.string.alert,
                R.string.keys_activation_nfc_alert_message_invalid_key,
                negativeAction = getString(CommonR.string.default_disagree_alt) to {
                    findNavController().popBackStack()
                },
                alertState = AlertState.FAILURE
        )
    }

    override fun onReadOtherType() {
        trackEvent(TransportCardAnalyticsEvent.KEYS_ACTIVATION_NFC_READ_NOT_MFC)
        showStateAlert(
                CommonR.string.alert,
                R.string.keys_activation_nfc_toast_message_invalid_key,
                negativeAction = getString(CommonR.string.button_try_feature) to {},
                alertState = AlertState.WARNING
        )
    }

    override fun onTagLost() {
        showStateAlert(
                CommonR.string.intercom_open_fail,
                R.string.keys_activation_nfc_toast_message_tag_lost,
                negativeAction = getString(CommonR.string.button_try_feature) to {},
                alertState = AlertState.FAILURE
        )
    }

    override fun checkAddress() {
        val cityId = userSessionFeatureApi.addressUserInfo.invoke().address?.cityId
        val isAbonent = userSessionFeatureApi.userSessionInfo.invoke().user?.isAbonent() ?: false
        // Both checks must pass for the abonent's own address to be used. For example, a session
        // with no user gives isAbonent false, so the user goes to address selection.
        when (intercomViewModel.isIdentifiedCityWithBeward(cityId) && isAbonent) {
            true -> getAbonentAddress()
            false -> toAddressSelection()
        }
    }

    /**
     * Success hands the Boolean to the base handler; on error all details are ignored and a
     * generic failure alert is shown.
     */
    override val isBewardExistsObserver: Observer<Resource<Boolean>> = Observer { resource ->
        resource?.handleState(
                success = {
                    onSuccessBewardExistsResponse(it)
                },
                error = { _, _, _ ->
                    onFailureBewardExistsResponse(requireContext())
                }
        )
    }

    private fun getActivationKeyIntent(section: AppSection): Intent {
        // These keys and values are what the activation section receives; addressStr and flatId
        // must be set by checkBeward first.
        val params = mapOf(
                MODULE_TYPE to KeyActivationType.TRANSPORT_CARD,
                INTERCOM_ADDRESS to addressStr,
                INTERCOM_FLAT_ID to flatId,
                INTERCOM_IS_TRANSPORT_CARD to true
        )
        return sectionNavigator.createIntentForResult(requireActivity(), section, params)
    }

    override fun checkBeward(addressData: Any?) {
        // Only Address and AddressIntercom are handled; null or any other type sets nothing and
        // starts no Beward check. A null buildingString is formatted as an empty string.
        when (addressData) {
            is Address -> {
                val buildingString = addressData.buildingString.orEmpty()
                addressStr = getString(R.string.keys_main_activation_address, buildingString)
                flatId = addressData.flatId
                intercomViewModel.checkBewardOnAddress(flatId)
            }
            is AddressIntercom -> {
                addressStr = getString(R.string.keys_main_activation_address, addressData.address)
                flatId = addressData.flatId
                intercomViewModel.checkBewardOnAddress(flatId)
            }
        }
    }

    override fun onBewardExists() {
        // The check result is cleared before the activation screen is launched, so the same result
        // is not handled again.
        intercomViewModel.clearBewardCheckResponse()
        AppSection.ACTIVATION_KEYS_INTERCOM.apply {
            registeredResultListener.launch(getActivationKeyIntent(this))
        }
    }

    override fun onBewardNotExists() {
        showStateAlert(
                CommonR.string.intercom_open_fail,
                R.string.beward_not_exist_alert_subtitle,
                negativeAction = getString(CommonR.string.action_close) to { intercomViewModel.clearBewardCheckResponse() },
                dismissCallback = { intercomViewModel.clearBewardCheckResponse() },
                cancelable = true,
                alertState = AlertState.FAILURE
        )
    }

    override fun toKeysActivationAction() {
        toAddressSelection()
    }

    /**
     * Also used by toKeysActivationAction, so both paths end on the same address selection screen.
     */
    private fun toAddressSelection() {
        AddKeyNfcFragmentDirections.toAddressSelection().also {
            navController.safeNavigate(it)
        }
    }

    override fun onFailureBewardExistsResponse(context: Context) {
        showStateAlert(
                CommonR.string.intercom_open_fail,
                R.string.keys_main_beward_error_toast_message,
                negativeAction = context.getString(CommonR.string.error_dialog_close) to {
                    intercomViewModel.clearBewardCheckResponse()
                },
                dismissCallback = { intercomViewModel.clearBewardCheckResponse() },
                cancelable = true,
                alertState = AlertState.FAILURE
        )
    }

    private fun onSuccessGettingAbonentAddress(addressData: Address) {
        intercomViewModel.showLoading(false)
        checkBeward(addressData)
    }

    private fun onFailGettingAbonentAddress(errorMessage: String) {
        intercomViewModel.showLoading(false)
        // The message "-1" shows the no-internet snackbar, whose retry calls getAbonentAddress
        // again. Any other text, including an empty one from a null message, is shown as a toast.
        when (errorMessage) {
            "-1" -> showNoInternetSnack { getAbonentAddress() }
            else -> showApiMsgToast(errorMessage)
        }
    }

    private fun onNewActivityResult(activityResult: ActivityResult) {
        val isResultCanceled = activityResult.resultCode != Activity.RESULT_OK
        val resultKey = activityResult.data?.getStringExtra(ADD_TRANSPORT_CARD_KEY)
        val resultHash = activityResult.data?.getStringExtra(ADD_TRANSPORT_CARD_HASH)
        // A result counts only when it is RESULT_OK and carries a non-empty hash. For example,
        // RESULT_OK with hash "h1" and no key navigates with key "" and "h1", while a cancelled
        // result or an empty hash leaves the user on this screen.
        if (!isResultCanceled && !resultHash.isNullOrEmpty())
            AddKeyNfcFragmentDirections.toIntercomActivation(resultKey.orEmpty(), resultHash)
                    .also { directions ->
                        findNavController().navigate(directions)
                    }
    }

    private fun getAbonentAddress() {
        val userAbonentsAddress = userSessionFeatureApi.addressUserInfo.invoke().address
        // The address stored in the session is used at once; otherwise the view model loads it and
        // the answer arrives through abonentAddressObserver.
        userAbonentsAddress?.also {
            onSuccessGettingAbonentAddress(it)
        } ?: intercomViewModel.loadAbonentAddress()
    }

    // Takes the result left by the address selection screen and removes it from the saved state
    private fun getBackStackResult(): MutableLiveData<Bundle>? =
            navController
                    .currentBackStackEntry
                    ?.savedStateHandle
                    ?.getLiveData<Bundle>(INTERCOM_RESULT_KEY)
                    .also {
                        // The LiveData is taken before the key is removed, so it still delivers
                        // any value it already held. With the key gone, a later call does not pick
                        // up the same result again.
                        navController.currentBackStackEntry?.savedStateHandle?.remove<Bundle>(INTERCOM_RESULT_KEY)
                    }

    companion object {
        private const val MODULE_TYPE = "moduleType"

        /**
         * The saved state key under which the address selection screen leaves its Bundle.
         */
        const val INTERCOM_RESULT_KEY = "intercom_result"

        /**
         * Extras read from the activation section's result in onNewActivityResult.
         */
        const val ADD_TRANSPORT_CARD_KEY = "key"
        const val ADD_TRANSPORT_CARD_HASH = "hash"

        /**
         * Intent parameter keys passed to the activation section by getActivationKeyIntent.
         */
        const val INTERCOM_ADDRESS = "sourceAddress"
        const val INTERCOM_FLAT_ID = "flatId"
        const val INTERCOM_IS_TRANSPORT_CARD = "isTransportCardAdd"

        /**
         * Bundle key of the SelectedAddress inside the back stack result.
         */
        const val KEY_ADDRESS = "address"
    }

    /**
     * A successful result with no data is ignored and does not turn the loading state off; loading
     * turns it on.
     */
    private val abonentAddressObserver = Observer<Resource<Address>> { resource ->
        resource?.handleState(
                loading = { onLoading() },
                success = { it?.let(::onSuccessGettingAbonentAddress) },
                error = { message, _, _ ->
                    onFailGettingAbonentAddress(message.orEmpty())
                }
        )
    }

    /**
     * Registered as a property initializer, so the registration happens before the fragment is
     * created, as the Activity Result API requires.
     */
    private var registeredResultListener: ActivityResultLauncher<Intent> = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
    ) { onNewActivityResult(it) }

    private val backStackResultObserver = Observer<Bundle> { bundle ->
        val address = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getSerializable(KEY_ADDRESS, SelectedAddress::class.java)
        } else {
            @Suppress("DEPRECATION")
            bundle.getSerializable(KEY_ADDRESS) as? SelectedAddress
        } ?: return@Observer

        // A null flatId becomes an empty string before the Beward check.
        checkBeward(
                AddressIntercom(address.fullAddress, address.flatId.orEmpty())
        )
    }
}
