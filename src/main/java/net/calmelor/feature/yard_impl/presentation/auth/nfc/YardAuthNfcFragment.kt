/*
 * Runs an NFC sign-in screen: while the fragment is resumed, NFC foreground dispatch is on and a
 * tag left in the activity intent is read through the NfcHandler callbacks. A valid UID goes to
 * the view model, and a non-cancelable dialog follows viewModel.authState. Failed reads show a
 * retry alert, and every outcome is sent as an analytics event. When viewModel.dismiss emits true,
 * the flow leaves the auth screens. If NFC is switched off, an indefinite snackbar links to the
 * NFC settings.
 */
package net.calmelor.feature.yard_impl.presentation.auth.nfc

import android.app.Application
import android.content.Context
import android.content.Intent
import android.nfc.NfcAdapter
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.snackbar.Snackbar
import com.calmelor.di.core.viewmodel.ViewModelFactory
import com.calmelor.extensions.safeNavigate
import com.calmelor.extensions.setVisibility
import com.calmelor.extensions.setVisible
import javax.inject.Inject
import net.calmelor.android.feature.yard_impl.R
import net.calmelor.android.feature.yard_impl.databinding.FragmentYardAuthNfcBinding
import net.calmelor.android.library.core_common_ui.R as CoreCommonUiR
import net.calmelor.component.dialog_impl.presentation.AlertState
import net.calmelor.component.dialog_impl.presentation.StateDialogFragment
import net.calmelor.component.dialog_impl.presentation.showStateAlert
import net.calmelor.feature.yard_impl.di.YardComponentProvider
import net.calmelor.library.core_analytics.events.AnalyticsEvent
import net.calmelor.library.core_common.extensions.showAllowingStateLoss
import net.calmelor.library.core_common.nfc.NfcHandler
import net.calmelor.library.core_common.nfc.NfcState
import net.calmelor.library.core_common.nfc.getNfcState
import net.calmelor.library.core_common.nfc.isIntentActionNfcTag
import net.calmelor.voiplib.utils.IntercomUtils

internal class YardAuthNfcFragment : Fragment(R.layout.fragment_yard_auth_nfc), NfcHandler {

    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var application: Application

    private val viewModel by viewModels<YardAuthNfcViewModel> { factory }

    private val binding by viewBinding(FragmentYardAuthNfcBinding::bind)

    private var snackbar: Snackbar? = null

    private val args: YardAuthNfcFragmentArgs by navArgs()

    /**
     * Lazy, so the navigation arguments are read only on first use. Both setupOtherBtn and the
     * snackbar anchor in checkNfcState use this value.
     */
    private val showOtherBtn: Boolean by lazy { args.showOtherBtn }

    /**
     * Set through initNfcAdapter in onCreate, before onResume enables foreground dispatch with it.
     */
    override var adapter: NfcAdapter? = null

    /**
     * A false value is ignored; only true ends the flow.
     */
    private val dismissObserver = Observer<Boolean> {
        if (it) {
            finishAuth()
        }
    }

    /**
     * The component is built and the fields injected here, so factory is ready before viewModel is
     * first read in onViewCreated.
     */
    override fun onAttach(context: Context) {
        YardComponentProvider.initAndGet(requireActivity().application)
        YardComponentProvider.getComponent().inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initNfcAdapter(requireContext())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        checkMiuiOS()
        checkNfcState()
        setupOtherBtn()

        // Tied to viewLifecycleOwner, so the observer goes away with the view and is added again
        // when the view is recreated.
        viewModel.dismiss.observe(viewLifecycleOwner, dismissObserver)
    }

    override fun onResume() {
        super.onResume()

        requireActivity().apply {
            enableNfcForegroundDispatch(this)
        }

        // Runs after dispatch is enabled, so a tag that launched or resumed the activity is still
        // handled.
        checkIntent()

        // On first launch with NFC off, onViewCreated has already shown the snackbar and stored
        // it, so a second one is skipped. After onPause clears the field, the state is checked
        // again.
        if (snackbar == null) {
            checkNfcState()
        }
    }

    override fun onPause() {
        with(requireActivity()) {
            disableNfcForegroundDispatch(this)
        }

        // The snackbar is indefinite and would otherwise stay up; checkNfcState runs again from
        // onResume, so it is shown again there if NFC is still off.
        snackbar?.dismiss()
        snackbar = null

        super.onPause()
    }

    // Reads a pending NFC tag intent once, then clears the activity intent
    private fun checkIntent() {
        activity?.intent?.apply {
            // The uidSent flag stops a UID from being sent a second time once one has gone to the
            // view model.
            if (!viewModel.uidSent && isIntentActionNfcTag(this)) {
                getTagInfo(this)

                viewModel.trackEvent(AnalyticsEvent.YARD_AUTH_NFC_KEY_DISCOVERED)
            }

            // Clearing the intent keeps a later onResume from reading the same tag again.
            activity?.intent = null
        }
    }

    /**
     * A tag that reads but is not valid takes the wrong-type path, so it is logged as
     * YARD_AUTH_NFC_READ_FAIL_TYPE.
     */
    override fun onReadMifareClassic(uid: String, isValid: Boolean) {
        if (isValid) {
            onReadSuccess(uid)
        } else {
            onReadOtherType()
        }
    }

    override fun onErrorWithReadMifareTag() {
        showReadErrorAlert()

        viewModel.trackEvent(AnalyticsEvent.YARD_AUTH_NFC_READ_FAIL_MIFIRE)
    }

    override fun onReadOtherType() {
        showReadErrorAlert()

        viewModel.trackEvent(AnalyticsEvent.YARD_AUTH_NFC_READ_FAIL_TYPE)
    }

    override fun onTagLost() {
        showReadErrorAlert()

        viewModel.trackEvent(AnalyticsEvent.YARD_AUTH_NFC_READ_FAIL_TAG)
    }

    private fun onReadSuccess(uid: String) {
        viewModel.sendUid(uid)

        // The dialog cannot be cancelled, so it only closes through the auth flow. Showing it with
        // state loss allowed lets it appear even if the read lands after the state is saved.
        StateDialogFragment.instance(viewModel.authState).apply {
                isCancelable = false
            }
            .showAllowingStateLoss(childFragmentManager, "StateDialogFragment")

        viewModel.trackEvent(AnalyticsEvent.YARD_AUTH_NFC_READ_OK)
    }

    private fun showReadErrorAlert() {
        // The retry action does nothing, so closing the alert leaves the screen waiting for the
        // next tag.
        showStateAlert(
            title = CoreCommonUiR.string.yard_auth_nfc_not_confirmed,
            subtitle = CoreCommonUiR.string.yard_auth_nfc_read_error,
            negativeAction = getString(CoreCommonUiR.string.yard_auth_nfc_select) to { backToMainAuthScreen() },
            positiveAction = getString(CoreCommonUiR.string.yard_auth_nfc_retry) to {},
            alertState = AlertState.FAILURE
        )
    }

    private fun checkMiuiOS() {
        if (IntercomUtils.isMiUi) {
            binding.yardAuthMIUI.apply {
                setOnClickListener {
                    startActivity(IntercomUtils.getXiaomiPermissionIntent())
                }

                setVisible()
            }
        }
    }

    private fun setupOtherBtn() {
        binding.yardAuthOtherBtn.apply {
            setVisibility(showOtherBtn)
            setOnClickListener { toOtherAuth() }
        }
    }

    private fun toOtherAuth() {
        findNavController().safeNavigate(
            YardAuthNfcFragmentDirections.toOther(showNfcIfAvailable = false)
        )
    }

    private fun backToMainAuthScreen() {
        // Non-inclusive pop returns to the main auth screen. If that screen is not on the back
        // stack, a plain back press is used instead.
        if (!findNavController().popBackStack(R.id.yardAuthMainFragment, false)) {
            activity?.onBackPressed()
        }
    }

    private fun finishAuth() {
        // Inclusive pop also removes the main auth screen. If it is not on the back stack, the
        // whole activity is finished.
        if (!findNavController().popBackStack(R.id.yardAuthMainFragment, true)) {
            activity?.finish()
        }
    }

    private fun checkNfcState() {

        if (getNfcState(requireContext()) == NfcState.DISABLED) {
            Snackbar.make(
                requireView(),
                getString(CoreCommonUiR.string.yard_auth_nfc_error),
                Snackbar.LENGTH_INDEFINITE
            )
                .setAction(
                    getString(CoreCommonUiR.string.yard_auth_nfc_btn)
                ) {
                    startActivity(
                        Intent(Settings.ACTION_NFC_SETTINGS).apply {
                            // Required when starting the settings screen as a new task.
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        }
                    )
                }
                .apply {
                    // The snackbar sits above the other-method button only when that button is
                    // shown; otherwise it keeps its default place at the bottom.
                    if (showOtherBtn) {
                        setAnchorView(binding.yardAuthOtherBtn)
                    }
                }
                .also {
                    it.show()
                    snackbar = it
                }

        }
    }
}
