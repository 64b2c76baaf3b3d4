/*
 * Finishes activating a key by collecting a phone number and a card name, then sending them with
 * either an activation hash or an NFC uid taken from the navigation arguments. The add button is
 * enabled only while both fields pass checkValidation, and a click picks the intercom or the NFC
 * call on the view model. The result comes back through endActivationResponse, observed with the
 * view lifecycle. The observer toggles the progress bar and the button, then shows a success alert
 * or one of three failure alerts chosen by the error code. Dependencies are injected in onAttach,
 * so they are ready before onViewCreated uses them.
 */
package net.calmelor.feature.transport_card_impl.presenter.activationnfc

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.calmelor.extensions.clearFocus
import com.calmelor.extensions.empty
import com.calmelor.extensions.setVisibility
import com.calmelor.extensions.utils.Resource
import javax.inject.Inject
import net.calmelor.android.feature.transport_card_impl.R
import net.calmelor.android.feature.transport_card_impl.databinding.TransportCardNfcActivationValidationLayoutBinding
import net.calmelor.android.library.core_common_ui.R as UiR
import net.calmelor.component.dialog_impl.presentation.AlertState
import net.calmelor.component.dialog_impl.presentation.showStateAlert
import net.calmelor.feature.transport_card_impl.analytics.TransportCardAnalyticsEvent
import net.calmelor.feature.transport_card_impl.di.TransportCardComponentProvider
import net.calmelor.feature.transport_card_impl.domain.data.EndActivationResponse
import net.calmelor.library.core_common.nfc.convertHexUidToDecimal
import net.calmelor.library.core_common.utils.PhoneFormatAltTextWatcher
import net.calmelor.library.core_common.utils.getValidPhoneNumber
import net.calmelor.library.core_navigation.section.AppSection
import net.calmelor.library.core_navigation.section.SectionNavigator

internal class AddKeyNfcValidationFragment : BaseKeysActivationNfcFragment(R.layout.transport_card_nfc_activation_validation_layout) {

    /**
     * Injected in onAttach and used only to open the key details section from the success alert.
     */
    @Inject
    lateinit var sectionNavigator: SectionNavigator

    private val binding by viewBinding(TransportCardNfcActivationValidationLayoutBinding::bind)

    private val args: AddKeyNfcValidationFragmentArgs by navArgs()

    /**
     * The button is disabled while loading and re-enabled on success or error without rechecking
     * the fields; the null-safe call skips a null value delivered by the LiveData.
     */
    private val endActivationObserver = Observer<Resource<EndActivationResponse>> {
        it?.handleState(
                onLoading = {
                    progressIndicator?.showProgress()
                    binding.keysActivationProgress.setVisibility(true)
                    binding.buttonAddCard.isEnabled = false
                },
                onSuccess = {
                    onSuccessEndActivation()
                    binding.keysActivationProgress.setVisibility(false)
                    binding.buttonAddCard.isEnabled = true
                },
                onError = { s, _, code ->
                    onFailureEndActivation(s, code)
                    binding.keysActivationProgress.setVisibility(false)
                    binding.buttonAddCard.isEnabled = true
                }
        )
    }

    /**
     * Passing false keeps newKeyFragment on the stack, so back returns to that screen rather than
     * one step back.
     */
    private val backPressCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            findNavController().popBackStack(R.id.newKeyFragment, false)
        }
    }

    companion object {
        /**
         * Compared with the raw length of the edit text, which includes any characters the
         * formatting watcher inserts.
         */
        private const val PHONE_TEXT_LENGTH = 18
        private const val ZERO_TEXT_LENGTH = 0
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The component must be initialised before getComponent is called on the next line.
        TransportCardComponentProvider.initAndGet(requireActivity().application)
        TransportCardComponentProvider.getComponent().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        trackEvent(TransportCardAnalyticsEvent.KEYS_ACTIVATION_NFC_VALIDATION)
        // Using viewLifecycleOwner removes the observer when the view is destroyed; a recreated
        // view receives the last stored result again, as LiveData does for new observers.
        viewModel.endActivationResponse.observe(viewLifecycleOwner, endActivationObserver)
        initListeners()
        setupBackPressedCallback()
    }

    private fun initListeners() {
        binding.apply {
            // The watcher is attached before setText, so a prefilled phone number also passes
            // through the formatting watcher.
            phoneEditText.addTextChangedListener(PhoneFormatAltTextWatcher(phoneEditText))
            if (userSessionFeatureApi.authorizationUserInfo.invoke().hasPhone) {
                phoneEditText.setText(userSessionFeatureApi.authorizationUserInfo.invoke().authPhone)
            }
            // These listeners are registered after the prefill, so the prefilled text does not
            // update the button; it changes only on the next edit.
            phoneEditText.doAfterTextChanged {
                buttonAddCard.isEnabled = checkValidation()
            }
            cardNameEditText.doAfterTextChanged {
                buttonAddCard.isEnabled = checkValidation()
            }
            buttonAddCard.setOnClickListener {
                // A non-empty activationHash selects the intercom path; a null or empty hash falls
                // back to the NFC path with args.uid.
                if (!args.activationHash.isNullOrEmpty()) {
                    validateIntercomData()
                } else {
                    validateData()
                }
            }
            this.root.setOnClickListener {
                clearFocus()
            }
        }
    }

    private fun validateIntercomData() {
        val phone = getValidPhoneNumber(binding.phoneEditText.text.toString())
        val cardName = binding.cardNameEditText.text.toString()
        // An empty string is sent when there is no address or no flatId.
        val flatId =  userSessionFeatureApi.addressUserInfo.invoke().address?.flatId ?: String.empty()
        viewModel.endActivationIntercom(args.activationHash ?: String.empty(), cardName, phone, flatId)
    }

    private fun validateData() {
        val phone = getValidPhoneNumber(binding.phoneEditText.text.toString())
        val cardName = binding.cardNameEditText.text.toString()
        val flatId =  userSessionFeatureApi.addressUserInfo.invoke().address?.flatId ?: String.empty()
        viewModel.endActivationNfc(args.uid, cardName, phone, flatId)
    }

    /**
     * For example, phone text of length 18 with card name "A" gives true, while 17 characters
     * gives false; null card name text also passes, because null is not equal to 0.
     */
    private fun checkValidation(): Boolean {
        return binding.phoneEditText.text?.length == PHONE_TEXT_LENGTH
                && binding.cardNameEditText.text?.length != ZERO_TEXT_LENGTH
    }

    private fun onSuccessEndActivation() {
        progressIndicator?.hideProgress()
        // The cards list is refreshed before the alert is shown.
        viewModel.updateTransportCardsAfterSuccessActivation()
        trackEvent(TransportCardAnalyticsEvent.KEYS_ACTIVATION_NFC_SUCCESS_ACTIVATION)
        // The uid is converted from hex to decimal for display and for the payment navigation,
        // whereas the failure alert shows the unconverted args.uid.
        showSuccessActivationAlert(convertHexUidToDecimal(args.uid))
    }

    private fun showSuccessActivationAlert(uid: String) {
        // Because the alert is not cancelable, it is left through one of its two buttons.
        showStateAlert(
                getString(R.string.keys_activation_nfc_result_title_success, uid),
                positiveAction = getString(R.string.transport_card_nfc_go_to_card_payment_button_text) to {
                    toKeysPayment(uid)
                },
                negativeAction = getString(R.string.transport_card_nfc_ok_text) to {
                    findNavController().popBackStack(R.id.newKeyFragment, false)
                },
                cancelable = false,
                alertState = AlertState.SUCCESS
        )
    }

    private fun toKeysPayment(uid: String) {
        // These keys are read by the KEYS_DETALIZATION section; shouldOpenPayment asks it to go
        // straight to payment.
        val params  = mapOf(
                "uid" to uid,
                "shouldOpenPayment" to true
        )
        sectionNavigator.toSection(requireActivity(), AppSection.KEYS_DETALIZATION, params)
    }

    private fun setupBackPressedCallback() {
        // The callback is tied to the view lifecycle, so it is removed together with the view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressCallback)
    }

    private fun onFailureEndActivation(message: String?, code: Int?) {
        progressIndicator?.hideProgress()
        // Cases: 422 with a message shows that message; 422 without a message falls to the else
        // branch; 500 reports temporary unavailability; any other or null code shows the generic
        // failure.
        when {
            code == 422 && message != null -> {
                trackEvent(TransportCardAnalyticsEvent.KEYS_ACTIVATION_NFC_FAILURE)
                showInvalidDataAlert(message)
            }
            code == 500 -> {
                trackEvent(TransportCardAnalyticsEvent.KEYS_ACTIVATION_NFC_NOT_AVAILABLE_TEMP)
                handleGorTransFailure(message)
            }
            else -> {
                trackEvent(TransportCardAnalyticsEvent.KEYS_ACTIVATION_NFC_FAILURE)
                toResultFailure()
            }
        }
    }

    private fun toResultFailure() {
        showStateAlert(
                title = getString(UiR.string.intercom_open_fail),
                subtitle = getString(R.string.keys_activation_nfc_result_title_failure, args.uid),
                positiveAction = getString(R.string.transport_card_nfc_try_again_text) to { },
                negativeAction = getString(R.string.keys_activation_nfc_result_second_button) to {
                    findNavController().popBackStack(R.id.newKeyFragment, false)
                },
                dismissCallback = {
                    findNavController().popBackStack()
                },
                alertState = AlertState.FAILURE
        )
    }

    /**
     * Used for code 500 and has no positive action; both the button and dismissal return to
     * newKeyFragment, falling back to a string resource when the message is null.
     */
    private fun handleGorTransFailure(message: String?) {
        showStateAlert(
                title = getString(UiR.string.intercom_open_fail),
                subtitle = message ?: getString(R.string.keys_activation_result_description_not_available_temp),
                negativeAction = getString(R.string.keys_activation_nfc_result_second_button) to {
                    findNavController().popBackStack(R.id.newKeyFragment, false)
                },
                dismissCallback = {
                    findNavController().popBackStack(R.id.newKeyFragment, false)
                },
                alertState = AlertState.FAILURE
        )
    }

    /**
     * Unlike the other failure alerts, both paths here pop a single entry instead of returning to
     * newKeyFragment.
     */
    private fun showInvalidDataAlert(message: String) {
        showStateAlert(
                title = getString(UiR.string.intercom_open_fail),
                subtitle = message,
                negativeAction = getString(UiR.string.button_ok) to {
                    findNavController().popBackStack()
                },
                dismissCallback = {
                    findNavController().popBackStack()
                },
                alertState = AlertState.FAILURE
        )
    }

}
