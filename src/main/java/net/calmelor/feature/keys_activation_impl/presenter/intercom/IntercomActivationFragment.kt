/*
 * Drives the intercom key activation screen. It shows the address text, starts authentication when
 * the button is tapped, and reacts to two LiveData streams from the view model. WebSocket events
 * are passed back into the view model, and its step state decides whether to open a step screen,
 * show an alert, or finish the activity with a result. The factory and resource provider are
 * field-injected in onAttach, while the event bus comes from Koin. The view model must not be
 * touched before onAttach runs, because the viewModels delegate reads the factory lazily.
 */
package net.calmelor.feature.keys_activation_impl.presenter.intercom

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import by.kirich1409.viewbindingdelegate.viewBinding

import com.calmelor.di.core.viewmodel.ViewModelFactory

import io.sellmair.evas.Events

import javax.inject.Inject

import net.calmelor.android.feature.keys_activation_impl.R
import net.calmelor.android.feature.keys_activation_impl.databinding.FragmentKeyIntercomActivationBinding
import net.calmelor.common.ResourceProvider
import net.calmelor.component.dialog_impl.presentation.StateDialogFragment
import net.calmelor.feature.keys_activation_api.data.KeyActivationType
import net.calmelor.feature.keys_activation_impl.analytics.ActivationAnalyticsEvent
import net.calmelor.feature.keys_activation_impl.analytics.ActivationScreenEvent
import net.calmelor.feature.keys_activation_impl.data.IntercomStep
import net.calmelor.feature.keys_activation_impl.di.KeysActivationComponentProvider
import net.calmelor.library.core_common.events.ActionNewKey
import net.calmelor.library.core_common.extensions.showAllowingStateLoss
import net.calmelor.library.core_common.listeners.setSafeOnClickListener
import net.calmelor.library.core_common.websocket.WSConnection

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class IntercomActivationFragment :
    Fragment(R.layout.fragment_key_intercom_activation),
    KoinComponent {

    @Inject
    lateinit var factory: ViewModelFactory
    @Inject
    lateinit var resourceProvider: ResourceProvider.Extension
    private val appEvents: Events by inject()

    /**
     * The factory lambda runs on first access, so reading viewModel before onAttach's inject call
     * throws for the uninitialized lateinit factory.
     */
    private val viewModel: IntercomActivationViewModel by viewModels { factory }
    private val binding: FragmentKeyIntercomActivationBinding by viewBinding(FragmentKeyIntercomActivationBinding::bind)
    private val args: IntercomActivationFragmentArgs by navArgs()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // initAndGet must run before component is read on the next line. Otherwise there is no
        // component to inject from.
        KeysActivationComponentProvider.initAndGet(requireActivity().application)
        KeysActivationComponentProvider.component.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setAddressString()
        // Set before any tap, so the view model already knows the type when startAuth and later
        // steps run.
        viewModel.activationType = args.moduleType
        binding.nextStepBtn.setSafeOnClickListener {
            viewModel.trackEvent(ActivationAnalyticsEvent.INTERCOM_START)
            viewModel.trackScreen(ActivationScreenEvent.INTERCOM_GO)
            viewModel.startAuth(keyActivationType = args.moduleType, newFlatId = args.flatId)
        }

        // Only Opened and ReceivedMessage reach the view model. Failed calls an empty handler, and
        // any other state is ignored.
        viewModel.wsConnectionState.observe(viewLifecycleOwner) {
            when (it) {
                is WSConnection.Opened -> onConnectionOpened()
                is WSConnection.Failed -> onConnectionFailed()
                is WSConnection.ReceivedMessage -> onConnectionReceivedMessage(messageText = it.messageText)
                else -> {}
            }
        }
        viewModel.activationState.observe(viewLifecycleOwner) {
            when (it) {
                // A null step pops whatever step screen is showing, returning to this fragment.
                null -> popStepIfNeed()
                IntercomStep.FIRST -> onFirstStep()
                IntercomStep.SECOND -> onSecondStep()
                IntercomStep.ALERT -> showAlert()
                IntercomStep.FINISH -> finish(Activity.RESULT_OK, isFree = false)
                IntercomStep.FINISH_FREE -> finish(Activity.RESULT_OK, isFree = true)
                IntercomStep.CANCEL -> finish(Activity.RESULT_CANCELED, isFree = false)
            }
        }
    }

    override fun onDestroy() {
        // Closing here rather than in onDestroyView keeps the socket open across view recreation
        // and closes it only when the fragment itself is destroyed.
        viewModel.closeWSConnection()
        super.onDestroy()
    }

    private fun onConnectionFailed() {
    }

    private fun onConnectionOpened() {
        viewModel.onWsConnected()
    }

    private fun onConnectionReceivedMessage(messageText: String) {
        viewModel.onNewMessage(messageText)
    }

    private fun setAddressString() {
        // The navigation argument wins. The view model's address is used only when sourceAddress
        // is null.
        val address = args.sourceAddress ?: viewModel.address
        // The address is highlighted at the end of the formatted text
        val addressString = SpannableString(
            resourceProvider.string(
                net.calmelor.android.library.core_common_ui.R.string.ka_intercom_address, address
            )
        ).apply {
            // The span covers the last address.length characters. For example, a 30-character
            // formatted string with a 10-character address colours indices 20 to 30.
            setSpan(
                ForegroundColorSpan(
                    resourceProvider.color(
                        net.calmelor.android.library.core_common_ui.R.color.colorBrandBlue
                    )
                ),
                length - address.length,
                length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        binding.keysIntercomSettingText.apply {
            // LinkMovementMethod lets spans in the text react to touches, and the transparent
            // highlight hides the selection colour it would draw.
            highlightColor = Color.TRANSPARENT
            movementMethod = LinkMovementMethod()
            text = addressString
        }
    }

    private fun onFirstStep() {
        // Popping first means step 2 replaces step 1 instead of stacking on top of it.
        popStepIfNeed()
        findNavController().navigate(IntercomActivationFragmentDirections.step(step = 1))
        viewModel.apply {
            trackScreen(ActivationScreenEvent.INTERCOM_STEP_1)
            trackEvent(ActivationAnalyticsEvent.INTERCOM_STEP_1)
        }
    }

    private fun onSecondStep() {
        popStepIfNeed()
        findNavController().navigate(IntercomActivationFragmentDirections.step(step = 2))
        viewModel.apply {
            trackScreen(ActivationScreenEvent.INTERCOM_STEP_2)
            trackEvent(ActivationAnalyticsEvent.INTERCOM_STEP_2)
        }
    }

    private fun showAlert() {
        // The dialog cannot be dismissed by the user. Showing it with state loss allowed lets it
        // appear even after the fragment's state was saved.
        StateDialogFragment
            .instance(viewModel.alertState, cancelable = false)
            .showAllowingStateLoss(childFragmentManager, "StateDialogFragment")
    }

    private fun popStepIfNeed() {
        findNavController().apply {
            // At most one entry is popped, and only when a step destination is on top.
            if (currentDestination?.id != R.id.intercomActivationFragment) {
                popBackStack()
            }
        }
    }

    private fun finish(resultCode: Int, isFree: Boolean) {
        activity?.run {
            // Transport cards hand the key uid and hash back through the result intent. Every
            // other type emits ActionNewKey on the app event bus instead, even for
            // RESULT_CANCELED, and sets no result.
            if (args.moduleType == KeyActivationType.TRANSPORT_CARD) {
                setResult(
                    resultCode,
                    Intent()
                        .putExtra(ADD_TRANSPORT_CARD_KEY, viewModel.keyUid)
                        .putExtra(ADD_TRANSPORT_CARD_HASH, viewModel.activationHash)
                )
            } else {
                appEvents.emitAsync(ActionNewKey(isNfc = false, isFree = isFree))
            }
            // Runs for every outcome, but only while the fragment is attached to an activity.
            // Otherwise the whole block is skipped.
            finish()
        }
    }

    companion object {
        /**
         * Extra names read by whoever receives the transport card result intent.
         */
        const val ADD_TRANSPORT_CARD_KEY = "key"
        const val ADD_TRANSPORT_CARD_HASH = "hash"
        const val ACTIVATION_RESULT_KEY = "isNfc"
        const val ACTIVATION_FREE_KEY = "is_free"
    }
}
