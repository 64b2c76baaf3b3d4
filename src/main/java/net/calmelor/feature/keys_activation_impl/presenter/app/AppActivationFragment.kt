/*
 * Hosts the screen where a user binds a key by typing its identifier or scanning a QR code. It
 * draws the form with Compose and hands activation and analytics to AppActivationViewModel. The
 * identifier lives in Compose state inside onCreateView, and both the scan callback and the add
 * button pass it to activateKey, which starts activation and shows a StateDialogFragment over the
 * view model's activation state. This fragment is given to that dialog as its
 * DialogNavigateListener, and onNavigate emits ActionNewKey and closes the activity. A scan that
 * yields no key shows a failure alert offering the NFC and intercom activation sections, carrying
 * the launching intent's extras along.
 */
package net.calmelor.feature.keys_activation_impl.presenter.app

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.fragment.compose.content
import com.calmelor.di.core.viewmodel.ViewModelFactory
import com.calmelor.extensions.empty
import io.sellmair.evas.Events
import javax.inject.Inject
import net.calmelor.android.library.core_common_ui.R
import net.calmelor.cameralib.CameraClient
import net.calmelor.cameralib.qrcode.QrCodeScannerParams
import net.calmelor.component.dialog_impl.presentation.AlertState
import net.calmelor.component.dialog_impl.presentation.DialogNavigateListener
import net.calmelor.component.dialog_impl.presentation.StateDialogFragment
import net.calmelor.component.dialog_impl.presentation.showStateAlert
import net.calmelor.feature.keys_activation_impl.analytics.ActivationEvent
import net.calmelor.feature.keys_activation_impl.di.KeysActivationComponentProvider
import net.calmelor.library.core_common.events.ActionNewKey
import net.calmelor.library.core_common.extensions.showAllowingStateLoss
import net.calmelor.library.core_common.nfc.getNfcState
import net.calmelor.library.core_common.nfc.NfcState
import net.calmelor.library.core_common.showActionBarByLifecycle
import net.calmelor.library.core_navigation.section.AppSection
import net.calmelor.library.core_navigation.section.SectionNavigator
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

internal class AppActivationFragment :
    Fragment(),
    DialogNavigateListener,
    KoinComponent {

    /**
     * Resolved from Koin, whereas the two lateinit fields below are filled by the component's
     * inject call in onAttach.
     */
    private val appEvents: Events by inject()

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var sectionNavigator: SectionNavigator

    /**
     * The factory lambda reads viewModelFactory when the view model is first created, so the view
     * model must not be touched before onAttach has injected it.
     */
    private val viewModel: AppActivationViewModel by viewModels { viewModelFactory }

    /**
     * Built on first scan rather than at construction, since parentFragmentManager is only
     * available once the fragment is attached.
     */
    private val cameraClient by lazy { CameraClient(parentFragmentManager, null) }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The component has to be initialised for the application before component is read on the
        // next line.
        KeysActivationComponentProvider.initAndGet(requireActivity().application)
        KeysActivationComponentProvider.component.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        content {
            // Holds the identifier shared by the text field, the scan result and the add button;
            // it starts empty and uses remember, so it is not kept across configuration changes.
            var uid by remember { mutableStateOf(String.empty()) }

            // Keyed on the fragment so the same lambda survives recompositions; it reads and
            // writes uid through the state delegate, so it sees the current value rather than a
            // stale copy.
            val onScan = remember(this@AppActivationFragment) {
                {
                    viewModel.trackEvent(ActivationEvent.YARD_KEY_BIND_APP_SCAN_CLICK)
                    viewModel.trackEvent(ActivationEvent.YARD_KEY_BIND_APP_Q_R_SCREEN_VIEW)

                    // The scanner's extra action button clears uid, while its close button only
                    // records an analytics event.
                    cameraClient.scanQrCode(
                        params = QrCodeScannerParams(
                            descr = getString(net.calmelor.android.library.core_common_ui.R.string.home_cameras_qr_descr),
                            onCloseClick = { viewModel.trackEvent(ActivationEvent.YARD_KEY_BIND_APP_Q_R_CANCEL_CLICK) },
                            actionBtn = getString(R.string.activate_key_camera_btn) to { uid = String.empty() }
                        ) { codes ->
                            val key = viewModel.extractKeyUid(codes)
                            // A null from extractKeyUid leads to the not-found alert instead of an
                            // activation attempt; a found key is also written into the text field.
                            if (key != null) {
                                uid = key
                                activateKey(uid, true)
                            } else {
                                showNotFoundKeyDialog()
                            }
                        }
                    )
                }
            }

            val checkKey = remember(this@AppActivationFragment) {
                { _: String ->
                    viewModel.trackEvent(ActivationEvent.YARD_KEY_BIND_APP_MANUAL_ENTRY_CLICK)
                    // The String argument is ignored; the identifier currently held in uid, i.e.
                    // the typed text, is activated with isQr false.
                    activateKey(uid, false)
                }
            }

            AppActivationComposable(
                keyId = uid,
                onValueChange = { input -> uid = input },
                onScanClick = onScan,
                onAddClick = checkKey
            )
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showActionBarByLifecycle()
        viewModel.trackEvent(ActivationEvent.YARD_KEY_BIND_APP_SCREEN_VIEW)
    }

    override fun onNavigate(destination: String) {
        // Only the exact destination "ADDED_FREE" marks the key as free; any other destination
        // still finishes, with isFree false.
        val isFree = destination == "ADDED_FREE"
        viewModel.dismissDialog()
        finish(isFree)
    }

    private fun showNotFoundKeyDialog() {
        val nfcState = getNfcState(requireContext())
        // Null when there is no activity or its intent carries no extras; both sections are then
        // opened with null extras.
        val intentExtras = activity?.intent?.extras?.toMap()

        // The NFC option is left out only when the device reports NfcState.NOT_SUPPORTED, whereas
        // the intercom option is always offered.
        val nfcButton = if (nfcState != NfcState.NOT_SUPPORTED) {
            getString(R.string.ka_key_qr_not_found_nfc_btn) to {
                sectionNavigator.toSection(requireActivity(), AppSection.ACTIVATION_KEYS_NFC, intentExtras)
            }
        } else {
            null
        }

        val intercomButton = getString(R.string.ka_key_qr_not_found_intercom_btn) to {
            sectionNavigator.toSection(
                requireActivity(),
                AppSection.ACTIVATION_KEYS_INTERCOM,
                intentExtras
            )
        }

        showStateAlert(
            title = R.string.ka_key_qr_not_found_title,
            subtitle = R.string.ka_key_qr_not_found_subtitle,
            intercomButton,
            nfcButton,
            alertState = AlertState.FAILURE
        )
    }

    private fun activateKey(uid: String, isQr: Boolean) {
        viewModel.activateKey(uid, isQr)
        // The dialog observes viewModel.activateState, so it must be shown after activation has
        // been started on the line above.
        StateDialogFragment.instance(viewModel.activateState, this).showAllowingStateLoss(
            childFragmentManager,
            "StateDialogFragment"
        )
    }

    private fun finish(isFree: Boolean) {
        // Emitted without waiting for subscribers; the first ActionNewKey argument is always true
        // here, and the activity is finished only if it is still attached.
        appEvents.emitAsync(ActionNewKey(true, isFree))
        activity?.finish()
    }

    // Non-null extras without the "graph_id" entry
    private fun Bundle.toMap() = keySet().filter { it != "graph_id" }.mapNotNull { key ->
        get(key)?.let { key to it }
    }.toMap()
}
