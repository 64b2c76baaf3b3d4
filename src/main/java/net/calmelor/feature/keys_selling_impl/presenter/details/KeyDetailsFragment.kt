/*
 * Shows one key's details screen: its hidden id, paid status, an editable name and an optional
 * notifications switch, with editing allowed only when the navigation argument hasSubscription is
 * set and the key is paid. onViewCreated builds the views once from the view model's UI state and
 * then subscribes to its LiveData. Renames and switch toggles go to the view model, and its
 * success or failure events come back through the observer fields. Each success posts a
 * "key_settings_result" fragment result, and a successful rename also leaves the screen. Without a
 * subscription, dummy views become visible and send taps to the subscription info screen instead.
 */
package net.calmelor.feature.keys_selling_impl.presenter.details

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.CompoundButton
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.calmelor.di.core.viewmodel.ViewModelFactory
import com.calmelor.extensions.hideKeyboard
import com.calmelor.extensions.safeNavigate
import com.calmelor.extensions.setGone
import com.calmelor.extensions.setVisibility
import javax.inject.Inject
import net.calmelor.android.feature.keys_selling_impl.R
import net.calmelor.android.feature.keys_selling_impl.databinding.FragmentKeyDetailsBinding
import net.calmelor.android.library.core_common_ui.R as CoreUiR
import net.calmelor.component.dialog_impl.presentation.StateDialogFragment
import net.calmelor.feature.keys_selling_impl.analytics.KeysSellingEvent
import net.calmelor.feature.keys_selling_impl.data.KeyDetailsUi
import net.calmelor.feature.keys_selling_impl.di.KeysSellingComponentProvider
import net.calmelor.library.core_common.extensions.showAllowingStateLoss
import net.calmelor.library.core_common.showActionBarByLifecycle
import net.calmelor.library.core_common_ui.snackbar.showOnTopSnackbar

class KeyDetailsFragment : Fragment(R.layout.fragment_key_details) {

    /**
     * Set in onAttach, so it is ready before viewModel is first read in onViewCreated.
     */
    @Inject
    lateinit var factory: ViewModelFactory

    private val viewModel by viewModels<KeyDetailsViewModel> { factory }
    private val binding by viewBinding(FragmentKeyDetailsBinding::bind)

    private val args by navArgs<KeyDetailsFragmentArgs>()

    private val hasSubscription by lazy {
        args.hasSubscription
    }

    /**
     * keyName drives the displayed name; setupViews seeds it and onRenameSucceed updates it.
     */
    private val keyNameObserver = Observer<String> {
        binding.keyDetailsName.setText(it)
    }

    private val onRenameSucceedObserver = Observer<Unit?> {
        onRenameSucceed()
    }

    private val onRenameFailedObserver = Observer<String> {
        showErrorMessage(it)
    }

    private val onSwitchedSucceedObserver = Observer<Unit?> {
        onSwitchedSucceed()
    }

    /**
     * The failure message is ignored here; onSwitchedFailed shows a dialog and reverts the switch
     * instead.
     */
    private val onSwitchedFailedObserver = Observer<String> {
        onSwitchedFailed()
    }

    private val notificationsSwitchListener = CompoundButton.OnCheckedChangeListener { view, isChecked ->
        view.isEnabled = false
        viewModel.switchKeyNotifications(args.key.id, isChecked)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The component must be created before it can inject, so initAndGet runs first.
        KeysSellingComponentProvider.initAndGet(requireActivity().application)

        KeysSellingComponentProvider.component.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val key = args.key

        setupViews(viewModel.getUiState(key, requireContext()))

        setObservers()

        // The recommended payment is only needed by toSubsInfo, which is reachable only without a
        // subscription.
        if (hasSubscription.not()) {
            viewModel.loadRecommendedPay()
        }

        (requireActivity() as? AppCompatActivity)?.supportActionBar?.setTitle(getString(CoreUiR.string.key_details_title))
        showActionBarByLifecycle()
    }

    private fun setupViews(state: KeyDetailsUi) {

        // Seeds keyName, which keyNameObserver writes into keyDetailsName once setObservers
        // attaches it.
        viewModel.setKeyName(state.name)

        binding.also { views ->
            views.keyDetailsId.text = state.hiddenId

            views.keyDetailsStatus.run {
                setTextColor(state.payedColor)
                setText(state.payedText)
            }

            views.keyDetailsRenameInputClear.setOnClickListener {
                binding.keyDetailsRenameInput.text?.clear()
            }

            state.name?.let { views.keyDetailsRenameInput.setText(it) }

            views.keyDetailsNotifyGroup.isVisible = state.notify != null

            // setupNotifyViews is reached only when notify is non-null.
            if (state.notify != null) {
                setupNotifyViews(state)
            } else {
                views.keyDetailsNotifyGroup.setGone()
            }

            views.keyDetailsRenameInput.run {

                // A paid key without a subscription stays read-only here, and the dummy view takes
                // its taps instead.
                isEnabled = hasSubscription && state.isPayed

                addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) {
                        // do nothing
                    }

                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                        // do nothing
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        // The save button and clear icon are shown only for non-blank text that
                        // differs from the shown name; for example, "   " trims to empty and turns
                        // both off.
                        val str = s?.toString()?.trim().orEmpty()
                        val isEnabled = str.isNotEmpty() && binding.keyDetailsName.text != str
                        views.keyDetailsBtn.isEnabled = isEnabled
                        views.keyDetailsRenameInputClear.setVisibility(isEnabled)
                    }

                })

                // Returns true only for IME_ACTION_DONE, so other editor actions keep their
                // default handling.
                setOnEditorActionListener { v, actionId, _ ->
                    onCodeInputDone(v, actionId)
                }
            }

            binding.keyDetailsRenameInputDummy.run {
                isVisible = hasSubscription.not()

                if (hasSubscription) {
                    setOnClickListener(null)
                } else {
                    setOnClickListener {
                        toSubsInfo(event = KeysSellingEvent.KEYS_SETTINGS_NAME_KEY_CLICK)
                    }
                }

            }

            views.keyDetailsBtn.setOnClickListener {
                // Reuses the keyboard path by passing IME_ACTION_DONE, so button and keyboard
                // validate the same way.
                onCodeInputDone(binding.keyDetailsRenameInput, EditorInfo.IME_ACTION_DONE)
            }

            // When the container takes focus, the input loses it and the clear icon and keyboard
            // are hidden.
            views.keyDetailsContainer.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    binding.keyDetailsRenameInput.clearFocus()
                    binding.keyDetailsRenameInputClear.setGone()
                    this.hideKeyboard()
                }
            }
        }
    }

    private fun setupNotifyViews(state: KeyDetailsUi) {

        val notifySubtitleRes = if (state.isPayed) CoreUiR.string.key_details_notify_subtitle
                                else CoreUiR.string.key_details_notify_subtitle_blocked

        binding.keyDetailsNotifySubtitle.setText(notifySubtitleRes)

        binding.keyDetailsNotifySwitch.run {

            isChecked = state.notify ?: false
            isEnabled = hasSubscription && state.isPayed
            // The listener is attached after isChecked is set, so the initial state does not send
            // a request.
            setOnCheckedChangeListener(notificationsSwitchListener)
        }

        binding.keyDetailsNotifySwitchDummy.run {
            isVisible = hasSubscription.not()

            if (hasSubscription) {
                setOnClickListener(null)
            } else {
                setOnClickListener {
                    toSubsInfo(event = KeysSellingEvent.KEYS_SETTINGS_SWITCH_NOTIFICATION_CLICK)
                }
            }

        }
    }

    private fun setObservers() {
        viewModel.keyName.observe(viewLifecycleOwner, keyNameObserver)
        viewModel.onRenameSucceed.observe(viewLifecycleOwner, onRenameSucceedObserver)
        viewModel.onRenameFailed.observe(viewLifecycleOwner, onRenameFailedObserver)
        viewModel.onNotificationsSwitchedSucceed.observe(viewLifecycleOwner, onSwitchedSucceedObserver)
        viewModel.onNotificationsSwitchedFailed.observe(viewLifecycleOwner, onSwitchedFailedObserver)
    }

    /**
     * Blank trimmed text shows a snackbar instead of sending a rename.
     */
    private fun onCodeInputDone(v: TextView, actionID: Int): Boolean {
        val isDone = actionID == EditorInfo.IME_ACTION_DONE
        if (isDone) {
            binding.keyDetailsRenameInput.clearFocus()

            hideKeyboard()

            val str = v.text.toString().trim()

            if (str.isEmpty()) {
                showOnTopSnackbar(CoreUiR.string.key_details_empty_error)
            } else {
                renameKey(value = str)
            }
        }

        return isDone
    }

    private fun onRenameSucceed() {
        // Uses the same trimmed text that onCodeInputDone sent, so the shown name matches the
        // request.
        viewModel.setKeyName(binding.keyDetailsRenameInput.text.toString().trim())
        binding.keyDetailsBtn.isEnabled = false
        binding.keyDetailsRenameInputClear.setGone()

        // Posted before navigating away so the previous screen receives the result.
        setSyncKeysFragmentResult()

        // popBackStack returns false when there is nothing to pop; then the activity finishes with
        // RESULT_OK and has_new_name set to true.
        if (findNavController().popBackStack().not()) {
            this.finishWithResult()
        }
    }

    private fun renameKey(value: String) {
        val keyId = args.key.id
        viewModel.renameKey(keyId, value)
    }

    private fun showErrorMessage(message: String) {
        val textColor = ContextCompat.getColor(requireContext(), CoreUiR.color.colorTextNegative)
        showOnTopSnackbar(message, textColor)
    }

    private fun onSwitchedSucceed() {
        // Re-enables the switch that notificationsSwitchListener disabled.
        binding.keyDetailsNotifySwitch.isEnabled = true

        setSyncKeysFragmentResult()
    }

    private fun onSwitchedFailed() {

        showSwitchedFailedDialog()

        binding.keyDetailsNotifySwitch.run {
            // The listener is removed so the programmatic revert below does not send another
            // request.
            setOnCheckedChangeListener(null)

            //invert check state in order to snap switch back to previous state
            isChecked = isChecked.not()
            isEnabled = true

            setOnCheckedChangeListener(notificationsSwitchListener)
        }
    }

    private fun showSwitchedFailedDialog() {
        // The callback handed to getFailedDialogState flips the switch's checked state when it is
        // invoked.
        val state = viewModel.getFailedDialogState {
            // invert check state in order to snap switch back to previous state
            binding.keyDetailsNotifySwitch.isChecked = binding.keyDetailsNotifySwitch.isChecked.not()
        }

        StateDialogFragment.instance(state)
            .showAllowingStateLoss(childFragmentManager, "StateDialogFragment")
    }

    private fun setSyncKeysFragmentResult() {
        // Listeners registered for "key_settings_result" get isSucceed set to true after a
        // successful rename or switch change.
        val res = bundleOf("isSucceed" to true)

        setFragmentResult("key_settings_result", res)
    }

    private fun toSubsInfo(event: KeysSellingEvent) {
        viewModel.trackEvent(event)

        // Loaded in onViewCreated only when there is no subscription, which is the only case in
        // which the dummy views call this method.
        val recPay = viewModel.recommendedPay
        val action = KeyDetailsFragmentDirections.keyToSubsInfo(recPay)
        findNavController().safeNavigate(action)
    }

    private fun finishWithResult() {
        activity?.run {
            val data = Intent().apply { putExtra(NEW_NAME_KEY, true) }
            val resultCode = Activity.RESULT_OK

            this.setResult(resultCode, data)
            this.finish()
        }
    }

    companion object {
        /**
         * The extra that finishWithResult sets to true on the activity result.
         */
        private const val NEW_NAME_KEY = "has_new_name"
    }
}
