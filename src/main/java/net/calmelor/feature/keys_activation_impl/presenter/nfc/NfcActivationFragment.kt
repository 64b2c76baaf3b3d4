/*
 * Runs a key-activation screen with a Compose UI that offers app, intercom and NFC-settings
 * routes. While the fragment is resumed, it turns on NFC foreground dispatch through NfcHandler,
 * and it also handles a tag intent that launched the activity. When a valid Mifare Classic tag is
 * read, the view model activates the key by UID and a state dialog is shown. When that dialog
 * navigates, the fragment dismisses it, emits ActionNewKey and finishes the activity.
 */
package net.calmelor.feature.keys_activation_impl.presenter.nfc

import android.content.Context
import android.content.Intent
import android.nfc.NfcAdapter
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.fragment.compose.content

import com.calmelor.di.core.viewmodel.ViewModelFactory

import io.sellmair.evas.Events

import javax.inject.Inject

import net.calmelor.component.dialog_impl.presentation.DialogNavigateListener
import net.calmelor.component.dialog_impl.presentation.StateDialogFragment
import net.calmelor.feature.keys_activation_impl.analytics.ActivationAnalyticsEvent
import net.calmelor.feature.keys_activation_impl.analytics.ActivationEvent
import net.calmelor.feature.keys_activation_impl.di.KeysActivationComponentProvider
import net.calmelor.library.core_common.events.ActionNewKey
import net.calmelor.library.core_common.extensions.showAllowingStateLoss
import net.calmelor.library.core_common.nfc.isIntentActionNfcTag
import net.calmelor.library.core_common.nfc.NfcHandler
import net.calmelor.library.core_common.showActionBarByLifecycle
import net.calmelor.library.core_navigation.section.AppSection
import net.calmelor.library.core_navigation.section.SectionNavigator

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class NfcActivationFragment : Fragment(),
    DialogNavigateListener,
    KoinComponent,
    NfcHandler {

    companion object {
        const val SETTING_TEXT_LENGTH = 10
        /**
         * onNavigate compares against this value only, so any other destination, including
         * "ADDED", finishes with isFree false.
         */
        const val KEYS_SELLING_NAVIGATE_TO_ADDED_FREE = "ADDED_FREE"
        const val KEYS_SELLING_NAVIGATE_TO_ADDED = "ADDED"
    }

    @Inject
    lateinit var factory: ViewModelFactory

    /**
     * The delegate is lazy and reads the lateinit factory, so it must not be touched before
     * inject(this) runs in onAttach.
     */
    private val viewModel by viewModels<NfcActivationViewModel>(factoryProducer = { factory })

    private val appEvents: Events by inject()

    @Inject
    lateinit var sectionNavigator: SectionNavigator

    override var adapter: NfcAdapter? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The component has to exist before it is read on the next line, and injection must come
        // before screenParams touches the view model.
        KeysActivationComponentProvider.initAndGet(requireActivity().application)
        KeysActivationComponentProvider.component.inject(this)

        // Null values and the "graph_id" extra are dropped; with no activity or extras, the params
        // stay empty.
        viewModel.screenParams = activity?.intent?.extras?.toMap() ?: emptyMap()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = content {
        NfcActivationComposable(
            appActivationEnabled = viewModel.activationInAppEnabled,
            onAppActivationClick = {
                viewModel.trackEvent(ActivationEvent.YARD_KEY_BIND_APP_CLICK)
                sectionNavigator.toSection(requireActivity(), AppSection.ACTIVATION_KEYS_QR_CODE, viewModel.screenParams)
            },
            onIntercomActivationClick = {
                viewModel.trackEvent(ActivationEvent.YARD_KEY_BIND_INTERCOM_CLICK)
                sectionNavigator.toSection(requireActivity(), AppSection.ACTIVATION_KEYS_INTERCOM, viewModel.screenParams)
            },
            onNfcSettingsClick = {
                viewModel.trackEvent(ActivationAnalyticsEvent.NFC_SETTINGS_CLICK)
                startActivity(Intent(Settings.ACTION_NFC_SETTINGS))
            },
        )
    }

    override fun onResume() {
        super.onResume()
        // Dispatch is enabled before the pending intent is checked, so a launch tag and later taps
        // both go through the handler callbacks.
        enableNfcForegroundDispatch(requireActivity())
        checkIntent()
    }

    override fun onPause() {
        // Dispatch is turned off before super.onPause, while the activity is still resumed.
        disableNfcForegroundDispatch(requireActivity())
        super.onPause()
    }

    override fun onReadMifareClassic(uid: String, isValid: Boolean) {
        // Invalid reads are ignored without feedback.
        if (isValid) {
            viewModel.activateKey(uid)
            // This fragment is passed as the DialogNavigateListener, so the dialog's navigation
            // comes back through onNavigate.
            StateDialogFragment.instance(viewModel.activateState, this)
                .showAllowingStateLoss(childFragmentManager, "StateDialogFragment")
        }
    }

    override fun onErrorWithReadMifareTag() = Unit

    /**
     * Of the failure callbacks, only tag loss is reported to analytics; read errors and other tag
     * types do nothing.
     */
    override fun onTagLost() {
        viewModel.trackEvent(ActivationAnalyticsEvent.NFC_ERROR)
    }

    override fun onReadOtherType() = Unit

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showActionBarByLifecycle()
        // The adapter is set up here, which happens before onResume enables dispatch.
        initNfcAdapter(requireContext())
    }

    override fun onNavigate(destination: String) {
        // For example, "ADDED_FREE" gives isFree true, and "ADDED" gives false.
        finish(isFree = destination == KEYS_SELLING_NAVIGATE_TO_ADDED_FREE)
    }

    private fun checkIntent() {
        activity?.intent?.apply {
            if (isIntentActionNfcTag(this)) {
                getTagInfo(this)
            }
            // The intent is cleared after any check, so the next onResume does not process the
            // same tag again.
            activity?.intent = null
        }
    }

    private fun finish(isFree: Boolean) {
        viewModel.dismissDialog()
        // isNfc is always true on this path, because every exit goes through the NFC dialog.
        appEvents.emitAsync(ActionNewKey(isNfc = true, isFree = isFree))
        activity?.finish()
    }

    private fun Bundle.toMap(): Map<String, Any> {
        return this.keySet()
            .filter { key -> key != "graph_id" }
            .mapNotNull { key -> get(key)?.let { key to it } }
            .toMap()
    }
}
