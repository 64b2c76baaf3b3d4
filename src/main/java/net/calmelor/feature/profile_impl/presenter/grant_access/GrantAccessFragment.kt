/*
 * Runs a two-step flow for granting another person access to an address: the user enters a phone
 * number, then picks an access level. onViewCreated wires the views, subscribes to the view
 * model's LiveData and registers the back-press callback. The view model's displayedScreen decides
 * which flipper child and subtitle are shown. Phone input is reformatted on every change, and Next
 * moves to the LEVEL screen only for a full-length number that does not match the owner's phone.
 * Grant sends userId, phone and role to the view model, and dialog, no-internet and finish events
 * come back through the observers.
 */
package net.calmelor.feature.profile_impl.presenter.grant_access

import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.calmelor.extensions.empty
import com.calmelor.extensions.hideKeyboard
import com.calmelor.extensions.setVisibility
import net.calmelor.android.feature.profile_impl.R
import net.calmelor.android.feature.profile_impl.databinding.FragmentGrantAccessBinding
import net.calmelor.component.dialog_impl.presentation.DialogState
import net.calmelor.component.dialog_impl.presentation.StateDialogFragment
import net.calmelor.feature.profile_impl.data.analytics.GrantAccessEvents
import net.calmelor.feature.profile_impl.data.analytics.Params
import net.calmelor.feature.profile_impl.data.analytics.ScreenEvent
import net.calmelor.feature.profile_impl.data.model.manage_address.Role
import net.calmelor.feature.profile_impl.presenter.base.BaseProfileFragment
import net.calmelor.feature.profile_impl.presenter.grant_access.bottomsheets.ProfileLevelsBottomSheet
import net.calmelor.feature.profile_impl.presenter.grant_access.screens.GrantAccessScreen
import net.calmelor.library.core_common.extensions.EndIconStyle
import net.calmelor.library.core_common.extensions.setEndIconStyle
import net.calmelor.library.core_common.extensions.setMinSize
import net.calmelor.library.core_common.extensions.showAllowingStateLoss
import net.calmelor.library.core_common.listeners.setSafeOnClickListener
import net.calmelor.library.core_common.utils.formatPhone
import net.calmelor.library.core_common_ui.snackbar.showOnTopSnackbar
import net.calmelor.library.core_common_ui.snackbar.showOnTopSnackbarRed

class GrantAccessFragment : BaseProfileFragment(R.layout.fragment_grant_access) {

    override val screenName: ScreenEvent?
        get() = null

    override val titleResId: Int?
        get() = null

    private val binding by viewBinding(FragmentGrantAccessBinding::bind)

    private val viewModel: GrantAccessViewModel by viewModels { viewModelFactory }

    private val args: GrantAccessFragmentArgs by navArgs()

    // Уходим с экрана только когда это разрешает viewModel
    private val backPressCallback = object : OnBackPressedCallback(true) {
        // While canGoBack is false the press is swallowed. When it is true the callback removes
        // itself first, so the re-dispatched onBackPressed reaches the next handler instead of
        // coming back here.
        override fun handleOnBackPressed() {
            if (viewModel.canGoBack()) {
                remove()
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    /**
     * Falls back to 0 when the argument is absent.
     */
    private val userId: Int
        get() = args.userId?.toInt() ?: USER_ID_DEFAULT

    /**
     * Address text shown after the subtitle; an absent argument gives an empty string.
     */
    private val flatString: String
        get() = args.address ?: String.empty()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setViews()
        setObservers()
        setupBackPressCallback()
    }

    private fun setViews() = with(binding) {
        nextBtn.setSafeOnClickListener { onNextClicked() }
        grantAccessBtn.setSafeOnClickListener { onGrantClicked() }
        levelInfo.setSafeOnClickListener { showProfileLevelsBottomSheet() }

        phoneEditText.addTextChangedListener(
            afterTextChanged = { text -> onPhoneEntered(enteredPhone = text.toString()) }
        )
        // Returning false leaves the IME's own handling of the action in place after onNextClicked
        // runs.
        phoneEditText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                onNextClicked()
            }
            false
        }
        phoneEditText.requestFocus()
        phoneEditText.showKeyboard()
        phoneContainer.setMinSize()
        phoneContainer.setEndIconStyle(EndIconStyle.NO_DEFAULT_SPACING)
    }

    private fun setObservers() {
        viewModel.displayedScreen.observe(viewLifecycleOwner, ::onDisplayedScreen)
        viewModel.dialogState.observe(viewLifecycleOwner, ::showDialog)
        viewModel.onNoInternet.observe(viewLifecycleOwner) {
            showOnTopSnackbarRed(net.calmelor.android.library.core_common_ui.R.string.default_no_internet_message)
        }
        viewModel.onFinish.observe(viewLifecycleOwner) {
            findNavController().popBackStack()
        }
    }

    private fun setupBackPressCallback() {
        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressCallback)
    }

    private fun onDisplayedScreen(screen: GrantAccessScreen) = with(binding) {
        // The enum's id is used directly as the child index, so ids must match the order of the
        // flipper's children in the layout.
        flipper.displayedChild = screen.id

        val subtitleRes = when (screen) {
            GrantAccessScreen.PHONE -> R.string.profile_confirm_grant_access_subtitle_phone
            GrantAccessScreen.LEVEL -> R.string.profile_confirm_grant_access_subtitle_level
        }

        // Builds "<subtitle> <address>", with only the address span coloured by the headline
        // colour.
        val spannedSubtitle = SpannableStringBuilder()
            .append(getString(subtitleRes))
            .append(" ")
            .append(
                flatString,
                ForegroundColorSpan(ContextCompat.getColor(requireContext(), net.calmelor.android.library.core_common_ui.R.color.colorTextPrimaryHeadline)),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        spannedSubtitle.also { subtitle.text = it }
        // Each delivery logs a screen-view event, so a LiveData redelivery after view recreation
        // logs it again.
        when (screen) {

            GrantAccessScreen.PHONE -> {
                viewModel.trackAnalyticsEvent(GrantAccessEvents.PROVIDE_ACCESS_PHONE_NUMBER_SCREEN_VIEW)
            }

            GrantAccessScreen.LEVEL -> {
                viewModel.trackAnalyticsEvent(GrantAccessEvents.PROVIDE_ACCESS_ACCESS_LEVEL_SCREEN_VIEW)
            }
        }
    }

    /**
     * Rebuilds the field from formatPhone's output. Next is enabled only for exactly 15 formatted
     * characters that are not the owner's phone, and the error text shows whenever they match.
     */
    private fun onPhoneEntered(enteredPhone: String): Unit = with(binding) {
        val availablePhone = formatPhone(enteredPhone)

        nextBtn.isEnabled =
            availablePhone.length == MAX_LENGTH_INPUT_PHONE_TEXT && !viewModel.matchesOwnerPhone(
                availablePhone
            )
        errorText.setVisibility(viewModel.matchesOwnerPhone(availablePhone))

        // предотвращаем ввод большего количества символов, чем позволяет длина телефона
        if (availablePhone.length > MAX_LENGTH_INPUT_PHONE_TEXT) {
            // setText fires afterTextChanged again, so this method reruns on the shortened text.
            // For example, 16 formatted characters are cut to 15, and that rerun then settles the
            // button and error state.
            binding.phoneEditText.setText(availablePhone.substring(FIRST_INDEX, (availablePhone.length - 1)))
            return
        }

        // Replacing the text retriggers this listener. The loop stops once formatPhone returns its
        // input unchanged, and the cursor is moved to the end because setText would otherwise
        // reset it.
        if (enteredPhone != availablePhone) {
            phoneEditText.setText(Editable.Factory.getInstance().newEditable(availablePhone))
            phoneEditText.setSelection(availablePhone.length)
        }
    }

    private fun onNextClicked() {
        viewModel.trackAnalyticsEvent(GrantAccessEvents.PROVIDE_ACCESS_PHONE_NUMBER_BUTTON_CONTINUE_CLICK)
        // Reads the field, which by now holds the formatted text, so the length check below is
        // against the formatted form.
        val phone = binding.phoneEditText.text?.toString() ?: String.empty()
        if (phone.length != MAX_LENGTH_INPUT_PHONE_TEXT) {
            return showOnTopSnackbar(R.string.profile_confirm_grant_access_phone_title)
        }
        when {
            // A phone that matches the owner's is ignored here; onPhoneEntered already shows the
            // error for it.
            !viewModel.matchesOwnerPhone(phone) -> {
                hideKeyboard()
                viewModel.setScreen(GrantAccessScreen.LEVEL)
            }
        }
    }

    private fun onGrantClicked() = with(binding) {
        // Any other state, including no radio button checked, yields LIMITED.
        val isWithServicesManage = accessRadioGroup.checkedRadioButtonId == R.id.with_manage_btn
        val role = if (isWithServicesManage) {
            Role.TRUSTED
        } else {
            Role.LIMITED
        }

        // The access-level parameter mirrors the chosen role.
        viewModel.trackAnalyticsEvent(
            GrantAccessEvents.PROVIDE_ACCESS_ACCESS_LEVEL_BUTTON_READY_CLICK,
            bundleOf(
                Params.ACCESS_LEVEL.value to if (isWithServicesManage) {
                    Params.CAN_MANAGE_SERVICES.value
                } else {
                    Params.CAN_NOT_MANAGE_SERVICES.value
                }
            )
        )
        // Sends the formatted phone as it currently appears in the field.
        viewModel.grantProfileRole(userId = userId, phoneEditText.text.toString(), role)
    }

    private fun showProfileLevelsBottomSheet() {
        viewModel.trackAnalyticsEvent(GrantAccessEvents.PROVIDE_ACCESS_ACCESS_LEVEL_BUTTON_INFO_CLICK)
        viewModel.trackAnalyticsEvent(GrantAccessEvents.PROVIDE_ACCESS_ACCESS_LEVEL_BOT_SHEET_INFO_SHOW)
        // The close event is logged from the callback handed to the bottom sheet, after the two
        // events above.
        ProfileLevelsBottomSheet.show(childFragmentManager) {
            viewModel.trackAnalyticsEvent(GrantAccessEvents.PROVIDE_ACCESS_ACCESS_LEVEL_BOT_SHEET_INFO_CLOSE)
        }
    }

    private fun showDialog(state: DialogState?) {
        // A null state is ignored.
        if (state == null) return
        (parentFragmentManager
            .findFragmentByTag("StateDialogFragment") as? StateDialogFragment)?.apply {
            // An already shown dialog with this tag is updated in place; otherwise a new
            // non-cancelable one is shown, allowing state loss.
            setState(state)
        } ?: StateDialogFragment.instance(state, cancelable = false).showAllowingStateLoss(
            parentFragmentManager, "StateDialogFragment"
        )
    }

    companion object {
        private const val FIRST_INDEX = 0
        /**
         * Length of the formatted phone string, compared against formatPhone output rather than a
         * digit count.
         */
        private const val MAX_LENGTH_INPUT_PHONE_TEXT = 15
        private const val USER_ID_DEFAULT = 0
    }
}
