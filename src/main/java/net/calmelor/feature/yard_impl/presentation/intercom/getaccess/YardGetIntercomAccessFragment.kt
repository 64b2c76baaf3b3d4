package net.calmelor.feature.yard_impl.presentation.intercom.getaccess

import android.content.Context
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.widget.doOnTextChanged
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.calmelor.di.core.viewmodel.ViewModelFactory
import com.calmelor.extensions.clearFocus
import com.calmelor.extensions.hideKeyboard
import com.calmelor.extensions.setVisibility
import net.calmelor.android.feature.yard_impl.databinding.FragmentYardGetIntercomAccessBinding
import net.calmelor.component.app_review_api.AppReview
import net.calmelor.component.app_review_api.AppReviewFeatureApi
import net.calmelor.component.dialog_impl.presentation.StateDialogFragment
import net.calmelor.feature.yard_impl.analytics.IntercomEvents
import net.calmelor.feature.yard_impl.di.YardComponentProvider
import net.calmelor.library.core_common.extensions.showAllowingStateLoss
import net.calmelor.library.core_common_ui.utils.setupContentHeight
import javax.inject.Inject

internal class YardGetIntercomAccessFragment : BottomSheetDialogFragment() {

    @Inject
    lateinit var appReviewFeatureApi: AppReviewFeatureApi

    @Inject
    lateinit var factory: ViewModelFactory

    /**
     * The factory is read on first access, which must come after injection.
     */
    private val viewModel: YardGetIntercomAccessViewModel by viewModels { factory }
    private val binding: FragmentYardGetIntercomAccessBinding by viewBinding(
        FragmentYardGetIntercomAccessBinding::bind
    )

    /**
     * A false value is ignored. Only true requests a review and then closes the sheet.
     */
    private val dismissObserver = Observer<Boolean> {
        if (it) {
            requestAppReview()
            dismiss()
        }
    }

    private val bottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            // Dragging the sheet closes the keyboard and removes focus from the input.
            if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                hideKeyboard()
                clearFocus()
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {}
    }

    /**
     * Lazy, so appReviewFeatureApi is read only after injection in onAttach.
     */
    private val appReview: AppReview by lazy { appReviewFeatureApi.appReview() }

    /**
     * Called once the fragment is associated with its activity.
     * @param context The context of the fragment
     */
    override fun onAttach(context: Context) {
        // The component is created and injected before super.onAttach, so factory and
        // appReviewFeatureApi are set before anything in the fragment can read them.
        YardComponentProvider.initAndGet(requireActivity().application)
        YardComponentProvider.getComponent().inject(this)

        super.onAttach(context)
    }

    /**
     * Called to do initial creation of a fragment. It is called after onAttach(Activity)
     * and before onCreateView(LayoutInflater, ViewGroup, Bundle).
     * @param savedInstanceState If the fragment is being re-created from a previous saved state, this is the state.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, before onCreateDialog builds the dialog.
        setStyle(
            STYLE_NORMAL,
            net.calmelor.android.library.core_common_ui.R.style.Component_BottomSheetDialog_Transparent_Resizing
        )
    }

    /**
     * Called to have the fragment instantiate its user interface view.
     * @param inflater The LayoutInflater object that can be used to inflate any views in the fragment
     * @param container If non-null, this is the parent view that the fragment's UI should be attached to.
     * The fragment should not add the view itself, but this can be used to generate the LayoutParams of the view.
     * @param savedInstanceState If non-null, this fragment is being re-constructed from a previous saved state as given here.
     *
     * @return Return the View for the fragment's UI.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(
        net.calmelor.android.feature.yard_impl.R.layout.fragment_yard_get_intercom_access,
        container,
        false
    )

    /**
     * Called to instantiate a new Dialog instance.
     *
     * The saved instance state can be used to restore the dialog to its previous state through the
     * super's implementation of onCreate(Bundle). Most dialogs don't need to override this method.
     *
     * @param savedInstanceState The last saved instance state of the Dialog, or null if this is a freshly created Dialog.
     * @return Return a new Dialog instance to be displayed by the fragment.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply {
            // The height setup and the drag callback wait until the dialog is shown.
            // super.onCreateDialog of BottomSheetDialogFragment returns a BottomSheetDialog, so
            // the cast holds.
            setOnShowListener {
                (it as BottomSheetDialog).setupContentHeight(false)
                addBottomSheetCallback()
            }
        }

    /**
     * Called immediately after onCreateView(LayoutInflater, ViewGroup, Bundle)
     * has returned, but before any saved state has been restored in to the view.
     *
     * @param view The View returned by onCreateView(LayoutInflater, ViewGroup, Bundle).
     * @param savedInstanceState If non-null, this fragment is being re-constructed from a previous saved state as given here
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The review launcher is set up before the observers, so it exists by the time dismiss
        // emits true.
        setAppReviewLauncher()
        setListeners()
        setObservers()
    }

    /**
     * Called when the view previously created by onCreateView(LayoutInflater, ViewGroup, Bundle) has been detached from the fragment.
     * The next time the fragment needs to be displayed, a new view will be created.
     */
    override fun onDestroyView() {
        // Runs before super.onDestroyView while dialog is still reachable. Each show adds the
        // callback again, and this is the only place it is removed.
        removeBottomSheetCallback()
        super.onDestroyView()
    }

    private fun setAppReviewLauncher() {
        // The launcher is bound to the view lifecycle, so it is set up again for each new view.
        appReview.init(requireActivity().activityResultRegistry, viewLifecycleOwner)
    }

    private fun setListeners() {
        binding.codeInput.setOnEditorActionListener { v, actionId, _ ->
            onCodeInputDone(v, actionId)
        }
        // Any edit hides the error. The button stays disabled while the input is empty.
        binding.codeInput.doOnTextChanged { text: CharSequence?, _: Int, _: Int, _: Int ->
            binding.activateBtn.isEnabled = !text.isNullOrEmpty()
            setInputErrorVisibility(false)
        }
        // The button passes IME_ACTION_DONE so it goes through the same keyboard hiding and empty
        // check as the keyboard Done key.
        binding.activateBtn.setOnClickListener { onCodeInputDone(binding.codeInput, EditorInfo.IME_ACTION_DONE) }
        binding.getAccessContainer.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) hideKeyboard()
        }
    }

    private fun setObservers() {
        viewModel.dismiss.observe(viewLifecycleOwner, dismissObserver)
    }

    /**
     * Returns true only for Done, so other editor actions keep their default handling. The code is
     * not trimmed, so whitespace alone counts as non-empty.
     */
    private fun onCodeInputDone(v: TextView, actionId: Int): Boolean {
        val isKeyboardEnter = actionId == EditorInfo.IME_ACTION_DONE
        if (isKeyboardEnter) {
            hideKeyboard()

            val code = v.text.toString()
            if (code.isEmpty()) {
                setInputErrorVisibility(true)
            } else {
                activateCode(code)
            }
        }

        return isKeyboardEnter
    }

    private fun activateCode(code: String) {
        viewModel.activateInvite(code)
        // The state dialog is shown in the child fragment manager and can still be shown after
        // state is saved.
        StateDialogFragment.instance(viewModel.dialogState)
            .showAllowingStateLoss(childFragmentManager, "StateDialogFragment")
        viewModel.trackEvent(IntercomEvents.YARD_GET_ACCESS_BUTTON_CLICK)
    }

    private fun requestAppReview() {
        // The same key is used for the eligibility check and the request. The request waits until
        // the fragment is resumed.
        if (appReview.isEligibleForReview("activateDomofonInvite")) {
            lifecycleScope.launchWhenResumed {
                appReview.requestReview(requireActivity(), "activateDomofonInvite")
            }
        }
    }

    private fun setInputErrorVisibility(isVisible: Boolean) {
        binding.codeInputError.setVisibility(isVisible)
    }

    private fun addBottomSheetCallback() {
        (dialog as? BottomSheetDialog)?.behavior?.addBottomSheetCallback(bottomSheetCallback)
    }

    private fun removeBottomSheetCallback() {
        (dialog as? BottomSheetDialog)?.behavior?.removeBottomSheetCallback(bottomSheetCallback)
    }
}
