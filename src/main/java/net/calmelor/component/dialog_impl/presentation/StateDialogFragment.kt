/*
 * Shows a dialog that switches among several prepared layouts in one container according to the
 * DialogState it receives. A factory method puts the initial state or a LiveData of states, plus
 * an optional navigation listener, into fields of a new fragment. onCreate copies these into the
 * ViewModel, and the view setup reads them only from there. onViewCreated renders the initial
 * state and then observes the stream. setState keeps the state's dismiss callback and hands off to
 * a per-state renderer. Each renderer fills in the title, subtitle and buttons, then flips the
 * container to that layout's child index. On dismiss, the callback runs unless onActionInvoked was
 * called first.
 */
package net.calmelor.component.dialog_impl.presentation

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import by.kirich1409.viewbindingdelegate.viewBinding
import net.calmelor.android.component.dialog_impl.R
import net.calmelor.android.component.dialog_impl.databinding.DialogStateBinding
import net.calmelor.android.library.core_common_ui.R as CoreUiR

/**
 * Диалог, отображающий одно из состояний [DialogState]
 */
class StateDialogFragment : DialogFragment() {

    /**
     * Binds to requireView(), so it may be read only after onCreateView has returned a view; every
     * renderer reaches it through setState.
     */
    private val binding: DialogStateBinding by viewBinding { DialogStateBinding.bind(requireView()) }
    private val viewModel by viewModels<StateDialogViewModel>()

    /**
     * These three fields are set only by the factory methods. A fragment that the framework
     * recreates with the no-argument constructor has them null, so the values must be read back
     * from the ViewModel.
     */
    private var initState: DialogState? = null
    private var currentStateStream: LiveData<DialogState>? = null
    private var navigateListener: DialogNavigateListener? = null
    /**
     * Only ever set to true and never reset, so once an action is marked, no later dismiss of this
     * instance runs the callback.
     */
    private var isActionInvoked = false

    /**
     * Null emissions are skipped, so the dialog keeps showing its previous state.
     */
    private val stateObserver = Observer<DialogState> { state ->
        state?.let(::setState)
    }
    /**
     * A no-op until the first setState, so a dialog dismissed before any state is rendered calls
     * nothing.
     */
    private var dismissCallback: () -> Unit = {}


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before onViewCreated reads the ViewModel. Each copy is guarded, so null fields
        // in a recreated fragment do not overwrite values the ViewModel already holds.
        initViewModelValues()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the width is recomputed from the current display metrics each
        // time the dialog becomes visible.
        setDialogSize()
    }

    override fun getTheme() = CoreUiR.style.StateDialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return inflater.inflate(R.layout.dialog_state, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The initial state is drawn first. The stream is observed afterwards, and LiveData hands
        // an active observer its latest value, which then replaces the initial state.
        viewModel.initState?.let(::setState)
        viewModel.currentStateStream?.observe(viewLifecycleOwner, stateObserver)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The callback comes from the most recently rendered state.
        if (!isActionInvoked) dismissCallback()
    }

    @Deprecated(
        message = "",
        replaceWith = ReplaceWith("showAllowingStateLoss(childFragmentManager, tag)", "net.calmelor.library.core_common.extensions.showAllowingStateLoss")
    )
    /**
     * Kept only to carry the deprecation that points callers to showAllowingStateLoss.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        super.show(manager, tag)
    }

    @Deprecated(
        message = "",
        replaceWith = ReplaceWith("showAllowingStateLoss(childFragmentManager, tag)", "net.calmelor.library.core_common.extensions.showAllowingStateLoss")
    )
    override fun show(transaction: FragmentTransaction, tag: String?) = super.show(transaction, tag)


    // Установка максимальной ширины, чтобы на больших экранах
    // диалог не растягивался чуть ли не на всю ширину
    private fun setDialogSize() {
        // For example, with a 1080 px screen, a 24 px spacing_xl and a 600 px maximum: margin is
        // 48, the available width is 1032, and the dialog is 600 wide. Its height always wraps
        // content.
        val maxWidth = resources.getDimension(CoreUiR.dimen.dialog_state_max_width).toInt()
        val margin = resources.getDimension(CoreUiR.dimen.spacing_xl).toInt() * 2
        val screenSize = resources.displayMetrics.widthPixels - margin
        val widthOfDialog =
            if (screenSize > maxWidth) maxWidth
            else screenSize
        dialog?.window?.setLayout(widthOfDialog, ViewGroup.LayoutParams.WRAP_CONTENT)
    }


    private fun initViewModelValues() {
        initState?.let { viewModel.initState = it }
        navigateListener?.let { viewModel.navigateListener = it }
        currentStateStream?.let { viewModel.currentStateStream = it }
    }


    /**
     * Does nothing when no listener was supplied to the factory.
     */
    fun onNavigate(destination: String) {
        viewModel.navigateListener?.onNavigate(destination)
    }

    /**
     * Отмечает, что действие выполнено, чтобы при закрытии не вызывался dismissCallback
     */
    fun onActionInvoked() {
        isActionInvoked = true
    }


    fun setState(state: DialogState) {
        // Replaced on every state, including Dismiss and Navigate, so only the latest state's
        // callback can run on dismiss.
        dismissCallback = state.dismissCallback
        // Dismiss and Navigate leave the shown layout unchanged; every other branch switches the
        // container's child.
        when (state) {
            is DialogState.Loading -> setLoadingState(state)
            is DialogState.Question -> setQuestionState(state)
            is DialogState.Info -> setInfoState(state)
            is DialogState.Failure -> setFailureState(state)
            is DialogState.Warning -> setWarningState(state)
            is DialogState.Success -> setSuccessState(state)
            is DialogState.EditText -> setEditTextState(state)
            is DialogState.Dismiss -> dismiss()
            is DialogState.Navigate -> onNavigate(state.destination)
            is DialogState.EditNumber -> setEditNumberState(state)
        }
    }


    private fun setEditNumberState(state: DialogState.EditNumber) {
        with(binding.editNumberState) {
            stateTitle.text = state.title
            stateSubtitle.setTextOrGone(state.subtitle)
            // Unlike the edit-text state, this call also receives the state's own binding.
            stateEditText.applyDialogStateEditNumber(state.editText, this)

            primaryButtonDialog.applyDialogStateButton(state.primaryButton, state, this@StateDialogFragment)
            secondaryButtonDialog.applyDialogStateButton(state.secondaryButton, state, this@StateDialogFragment)
            // The index must match the child's position inside stateContainer, or the wrong layout
            // is shown after it has been filled.
            binding.stateContainer.displayedChild = EDIT_NUMBER_STATE_ID
        }
    }

    private fun setEditTextState(state: DialogState.EditText) {
        with(binding.editTextState) {
            stateTitle.text = state.title
            stateSubtitle.setTextOrGone(state.subtitle)
            // The plain edit-text variant passes only the state's edit-text value, not the
            // binding.
            stateEditText.applyDialogStateEditText(state.editText)

            primaryButtonDialog.applyDialogStateButton(state.primaryButton, state, this@StateDialogFragment)
            secondaryButtonDialog.applyDialogStateButton(state.secondaryButton, state, this@StateDialogFragment)
            binding.stateContainer.displayedChild = EDIT_TEXT_STATE_ID
        }
    }

    private fun setSuccessState(state: DialogState.Success) {
        with(binding.successState) {
            stateTitle.text = state.title
            stateSubtitle.setTextOrGone(state.subtitle)
            // Secondary is applied before primary here and in the warning state; in the other
            // renderers the order is reversed.
            secondaryButtonDialog.applyDialogStateButton(state.secondaryButton, state, this@StateDialogFragment)
            primaryButtonDialog.applyDialogStateButton(state.primaryButton, state, this@StateDialogFragment)
            binding.stateContainer.displayedChild = SUCCESS_STATE_ID
        }
    }

    private fun setWarningState(state: DialogState.Warning) {
        with(binding.warningState) {
            stateTitle.text = state.title
            stateSubtitle.setTextOrGone(state.subtitle)
            secondaryButtonDialog.applyDialogStateButton(state.secondaryButton, state, this@StateDialogFragment)
            primaryButtonDialog.applyDialogStateButton(state.primaryButton, state, this@StateDialogFragment)
            binding.stateContainer.displayedChild = WARNING_STATE_ID
        }
    }

    private fun setLoadingState(state: DialogState.Loading) {
        with(binding.loadingState) {
            // The loading title is optional here, while success, failure, warning and edit states
            // always set the title text.
            stateTitle.setTextOrGone(state.title)
            stateSubtitle.setTextOrGone(state.subtitle)
            // Loading has only a secondary button.
            secondaryButtonDialog.applyDialogStateButton(state.secondaryButton, state, this@StateDialogFragment)
            binding.stateContainer.displayedChild = LOADING_STATE_ID
        }
    }

    private fun setFailureState(state: DialogState.Failure) {
        with(binding.failState) {
            stateTitle.text = state.title
            stateSubtitle.setTextOrGone(state.subtitle)
            primaryButtonDialog.applyDialogStateButton(state.primaryButton, state, this@StateDialogFragment)
            secondaryButtonDialog.applyDialogStateButton(state.secondaryButton, state, this@StateDialogFragment)
            binding.stateContainer.displayedChild = FAILURE_STATE_ID
        }
    }

    private fun setQuestionState(state: DialogState.Question) {
        with(binding.questionState) {
            // In question and info states the title may also be hidden when absent.
            stateTitle.setTextOrGone(state.title)
            stateSubtitle.setTextOrGone(state.subtitle)
            primaryButtonDialog.applyDialogStateButton(state.primaryButton, state, this@StateDialogFragment)
            secondaryButtonDialog.applyDialogStateButton(state.secondaryButton, state, this@StateDialogFragment)
            binding.stateContainer.displayedChild = QUESTION_STATE_ID
        }
    }

    private fun setInfoState(state: DialogState.Info) {
        with(binding.infoState) {
            stateTitle.setTextOrGone(state.title)
            stateSubtitle.setTextOrGone(state.subtitle)
            // Info has only a secondary button, like loading.
            secondaryButtonDialog.applyDialogStateButton(state.secondaryButton, state, this@StateDialogFragment)
            binding.stateContainer.displayedChild = INFO_STATE_ID
        }
    }


    companion object {
        /**
         * [state] - начальное состояние диалога
         * [cancelable] - если false, пользователь не может закрыть диалог
         */
        fun instance(
            state: DialogState,
            listener: DialogNavigateListener? = null,
            cancelable: Boolean = true,
        ): StateDialogFragment {
            // The fields are set on the new instance before it is shown. onCreate later moves them
            // into the ViewModel.
            return StateDialogFragment().apply {
                initState = state
                navigateListener = listener
                isCancelable = cancelable
            }
        }

        /**
         * [liveDataState] - [LiveData] с состояниями диалога [DialogState]
         * [cancelable] - если false, пользователь не может закрыть диалог
         */
        fun instance(
            liveDataState: LiveData<DialogState>,
            listener: DialogNavigateListener? = null,
            cancelable: Boolean = true,
        ): StateDialogFragment {
            // With a stream, no initial state is set; the first view comes from the LiveData's
            // current value, if it has one.
            return StateDialogFragment().apply {
                currentStateStream = liveDataState
                navigateListener = listener
                isCancelable = cancelable
            }
        }


        /**
         * Public tag for callers that show or look up this dialog.
         */
        const val TAG = "StateDialogFragment"

        /**
         * Child indexes within stateContainer. Each must equal the position of the matching layout
         * among the container's children in dialog_state.
         */
        private const val QUESTION_STATE_ID = 0
        private const val LOADING_STATE_ID = 1
        private const val SUCCESS_STATE_ID = 2
        private const val FAILURE_STATE_ID = 3
        private const val EDIT_TEXT_STATE_ID = 4
        private const val WARNING_STATE_ID = 5
        private const val INFO_STATE_ID = 6
        private const val EDIT_NUMBER_STATE_ID = 7
    }
}
