/*
 * Shows intercom entry codes in a bottom sheet. newInstance packs an IntercomEntryCodes into the
 * arguments, onCreate reads them back into Compose state, and onCreateView renders
 * IntercomOneTimeCode from that state with a callback that dismisses the sheet. onCreate also sets
 * FLAG_SECURE on the host activity's window and reports a visible event through the view model.
 * onDestroy clears the flag and reports a gone event with the same codes. onAttach must run
 * injection before anything reads viewModel, because the view model factory is lateinit.
 */
package net.calmelor.feature.yard_impl.presentation.intercom.entry_codes

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.fragment.app.viewModels
import androidx.fragment.compose.content
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.calmelor.di.core.viewmodel.ViewModelFactory
import com.calmelor.extensions.empty
import javax.inject.Inject
import net.calmelor.android.library.core_common_ui.R
import net.calmelor.feature.yard_api.model.IntercomEntryCodes
import net.calmelor.feature.yard_impl.di.YardComponentProvider
import net.calmelor.feature.yard_impl.presentation.views.IntercomOneTimeCode

/**
 * Shows intercom entry codes. Create it with newInstance so codesState holds real codes rather
 * than the empty placeholder; the codes live in the arguments, so a sheet the system recreates
 * still has them.
 */
internal class YardEntryCodesBottomSheet : BottomSheetDialogFragment() {

    @Inject
    lateinit var factory: ViewModelFactory

    /**
     * viewModels is lazy, so factory is first read in onCreate, after onAttach has injected it.
     */
    private val viewModel: YardEntryCodesViewModel by viewModels { factory }

    /**
     * Held in mutableStateOf so the composable in onCreateView reads it as Compose state; the
     * empty mac and nulls stay only when there are no arguments.
     */
    private var codesState: IntercomEntryCodes by mutableStateOf(
        IntercomEntryCodes(
            mac = String.empty(),
            oneTimeCode = null,
            codeStepInMs = null,
            address = null,
            qrCodeContent = null,
        )
    )

    override fun onAttach(context: Context) {
        // The component must be created from the application before getComponent on the next line
        // can return it.
        YardComponentProvider.initAndGet(requireActivity().application)
        YardComponentProvider.getComponent().inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NORMAL,
            R.style.Component_BottomSheetDialog_Transparent_Resizing,
        )
        // The flag goes on the activity's window, not the dialog's, so it covers the whole
        // activity until onDestroy clears it.
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_SECURE)

        // With no arguments the placeholder codes stay and are the ones tracked.
        arguments?.run {
            codesState = IntercomEntryCodes(
                oneTimeCode = getString(ONE_TIME_CODE),
                qrCodeContent = getString(QR_CODE_CONTENT),
                codeStepInMs = if (containsKey(CODE_STEP_IN_MS)) getLong(CODE_STEP_IN_MS) else null,
                mac = getString(MAC),
                address = getString(ADDRESS),
            )
        }
        // Tracked in onCreate, so a sheet recreated by the system reports visible again.
        viewModel.trackEntryCodesVisible(codesState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = content {
        IntercomOneTimeCode(codesState, { dismiss() })
    }

    override fun onStart() {
        super.onStart()
        (dialog as? BottomSheetDialog)?.behavior?.apply {
            // Together with STATE_EXPANDED, the sheet opens at full height and a downward drag
            // hides it without stopping at a collapsed height.
            skipCollapsed = true
            state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun onDestroy() {
        // Undoes the flag from onCreate, then reports gone with the same codesState the visible
        // event used.
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        viewModel.trackEntryCodesGone(codesState)
        super.onDestroy()
    }

    companion object {
        private const val ONE_TIME_CODE = "one time code"
        private const val QR_CODE_CONTENT = "qr code content"
        private const val CODE_STEP_IN_MS = "code step in ms"
        private const val MAC = "mac"
        private const val ADDRESS = "address"

        internal fun newInstance(codes: IntercomEntryCodes) = YardEntryCodesBottomSheet().apply {
            arguments = Bundle().apply {
                putString(ONE_TIME_CODE, codes.oneTimeCode)
                putString(QR_CODE_CONTENT, codes.qrCodeContent)
                codes.codeStepInMs?.let { putLong(CODE_STEP_IN_MS, it) }
                putString(MAC, codes.mac)
                putString(ADDRESS, codes.address)
            }
        }
    }
}
