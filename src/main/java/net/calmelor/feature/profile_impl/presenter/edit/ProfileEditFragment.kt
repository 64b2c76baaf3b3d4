/*
 * Lets the user edit their first, second and last name, prefilled from the view model's stored
 * profile, and sends a rebuilt profile to the view model on save. Each keystroke normalizes the
 * text, checks its length, shows or clears the field's error, and tells the view model whether all
 * three fields are error-free. The view model's canSaveChanges LiveData then enables the save
 * button and is copied into a local flag that saving reads. Observers and listeners are wired only
 * when the view model reports a personalization; otherwise a no-profile alert is shown. A
 * successful sync shows a snackbar and leaves the screen.
 */
package net.calmelor.feature.profile_impl.presenter.edit

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.calmelor.extensions.empty
import com.calmelor.extensions.utils.Resource
import net.calmelor.android.feature.profile_impl.R
import net.calmelor.android.feature.profile_impl.databinding.FragmentProfileEditBinding
import net.calmelor.android.library.core_common_ui.R as CoreUiR
import net.calmelor.feature.profile_impl.data.analytics.ScreenEvent
import net.calmelor.feature.profile_impl.di.ProfileComponent
import net.calmelor.feature.profile_impl.di.ProfileComponentProvider
import net.calmelor.feature.profile_impl.presenter.base.BaseProfileFragment
import net.calmelor.library.core_common.extensions.EndIconStyle
import net.calmelor.library.core_common.extensions.asString
import net.calmelor.library.core_common.extensions.capitalized
import net.calmelor.library.core_common.extensions.lowercased
import net.calmelor.library.core_common.extensions.setEndIconStyle
import net.calmelor.library.core_common.listeners.setSafeOnClickListener
import net.calmelor.library.core_common.models.Result
import net.calmelor.library.core_common.utils.removeExcessDash
import net.calmelor.library.core_common.utils.removeExcessWhitespace
import net.calmelor.library.core_common_ui.snackbar.showOnTopSnackbar
import net.calmelor.library.user_session_api.model.PersonalizationOwnProfile
import java.util.Locale

class ProfileEditFragment :
    BaseProfileFragment(R.layout.fragment_profile_edit) {

    /**
     * Copy of the last value from the view model's canSaveChanges LiveData, read by saveChanges.
     * It stays false until the first emission, so pressing save before that falls through to the
     * cancel path. This is separate from the canSaveChanges() method, which derives the value from
     * the field errors.
     */
    private var canSaveChanges = false

    /**
     * initAndGet must run before getComponent. The first access is the inject call in onAttach, so
     * an attached activity is required.
     */
    private val profileComponent: ProfileComponent by lazy {
        ProfileComponentProvider.initAndGet(requireActivity().application)
        ProfileComponentProvider.getComponent()
    }

    /**
     * The factory is read only when viewModel is first used, in onViewCreated, which comes after
     * the inject call in onAttach.
     */
    private val viewModel: ProfileEditViewModel by viewModels { viewModelFactory }
    private val binding: FragmentProfileEditBinding by viewBinding(FragmentProfileEditBinding::bind)

    // region Back pressed handling
    private val onBackPressed: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // The activity gets the first chance to consume the press. Only when it declines does
            // this screen leave.
            if (!handleBackPressedByActivity(this)) {
                handleBackPressed()
            }
        }
    }

    override val screenName: ScreenEvent = ScreenEvent.PROFILE_EDIT
    override val titleResId: Int = R.string.profile_edit_title

    // endregion
    override fun onAttach(context: Context) {
        super.onAttach(context)
        profileComponent.inject(this)
    }

    // region View events
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        // setupView runs in both branches, but without a personalization no back callback, text
        // watcher or observer is registered.
        if (viewModel.hasPersonalization) {
            setupObservers()
            setupListeners()
        } else {
            showNoProfileAlert()
        }
    }

    private fun setupObservers() {
        viewModel.profileUpdate.observe(viewLifecycleOwner, profileUpdateObserver)
        viewModel.syncProfile.observe(viewLifecycleOwner, syncProfileObserver)
        viewModel.canSaveChanges.observe(viewLifecycleOwner, canSaveChangesObserver)
    }
    // endregion

    // region Listeners
    private fun setupListeners() = with(binding) {
        firstNameInput.applyInputListeners(firstNameLayout)
        secondNameInput.applyInputListeners(secondNameLayout)
        lastNameInput.applyInputListeners(lastNameLayout)
        secondNameInput.setOnEditorActionListener(onEditorAction)
        saveButton.setSafeOnClickListener { onSavePressed() }

        // Registering with viewLifecycleOwner removes the callback when the view is destroyed.
        // This prevents a stale callback from firing after the fragment view is gone.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressed)
    }
    // endregion

    // region Observers
    private val profileUpdateObserver = Observer<Result<*>> { result ->
        if (result is Result.Failure) {
            // Only failure and no-internet results produce an alert; any other result is ignored
            // here. Success is handled through syncProfile.
            showErrorAlert(result.getMessage())
        } else if (result is Result.NoInternet) {
            showErrorAlert(getString(CoreUiR.string.error_state_no_internet_subtitle))
        }
    }

    /**
     * A null resource is skipped. Success closes the screen through onProfileSynced.
     */
    private val syncProfileObserver = Observer<Resource<Boolean>?> { resource ->
        resource?.handleState(
            doOnSuccess = { onProfileSynced() },
            doOnError = { msg, _, _ -> showErrorAlert(msg) }
        )
    }

    private val canSaveChangesObserver = Observer<Boolean> { saveChanges ->
        binding.saveButton.isEnabled = saveChanges
        canSaveChanges = saveChanges
    }

    /**
     * Attached only to the second name input. Done is consumed after clearViews; any other action
     * returns false, so the default editor handling still runs.
     */
    private val onEditorAction = TextView.OnEditorActionListener { _, actionId, _ ->
        when (actionId) {
            EditorInfo.IME_ACTION_DONE -> {
                clearViews()
                true
            }
            else -> false
        }
    }
    // endregion

    // region Setup view
    private fun setupView() = with(binding) {
        // Filling the fields here happens before setupListeners adds the watchers. The prefilled
        // text is therefore not normalized and does not trigger allowSavingChanges.
        viewModel.ownProfile?.let { profile ->
            firstNameInput.setText(profile.firstName)
            secondNameInput.setText(profile.secondName)
            lastNameInput.setText(profile.lastName)
        }

        firstNameLayout.setEndIconStyle(EndIconStyle.NO_DEFAULT_SPACING)
        secondNameLayout.setEndIconStyle(EndIconStyle.NO_DEFAULT_SPACING)
        lastNameLayout.setEndIconStyle(EndIconStyle.NO_DEFAULT_SPACING)
    }

    private fun TextInputEditText.hideErrorHint(textInputLayout: TextInputLayout) {
        setTextColor(
            ContextCompat.getColor(
                this@ProfileEditFragment.requireContext(),
                CoreUiR.color.colorTextPrimaryHeadline
            )
        )

        with(textInputLayout) {
            isErrorEnabled = false
            error = null
        }
    }

    private fun TextInputEditText.showErrorHint(
        textInputLayout: TextInputLayout,
        errorHint: String
    ) {
        setTextColor(
            ContextCompat.getColor(
                this@ProfileEditFragment.requireContext(),
                CoreUiR.color.colorAccent
            )
        )

        with(textInputLayout) {
            // In the error state the box background is forced to white.
            setBoxBackgroundColorResource(CoreUiR.color.white)
            isErrorEnabled = true
            error = errorHint
        }
    }
    // endregion

    // region Handling text input changes
    private fun TextInputEditText.applyInputListeners(
        textInputLayout: TextInputLayout
    ) {
        applyTextWatcher(textInputLayout)
        applyFocusChangeListener(textInputLayout)
    }

    private fun TextInputEditText.applyTextWatcher(textInputLayout: TextInputLayout) {
        this.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {}
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                handleTextChange(textInputLayout)
                // Calls the canSaveChanges() method, not the field, after handleTextChange has
                // refreshed this field's error. The result therefore reflects the current error
                // state of all three layouts.
                viewModel.allowSavingChanges(canSaveChanges())
            }
        })
    }

    private fun TextInputEditText.applyFocusChangeListener(textInputLayout: TextInputLayout) {
        this.setOnFocusChangeListener { _, hasFocus ->
            val invalidHint = getErrorHint(this)
            if (invalidHint.isNotEmpty()) {
                showErrorHint(textInputLayout, invalidHint)
                return@setOnFocusChangeListener
            }

            // Gaining focus keeps the stored name, so it can be edited.
            if (hasFocus) {
                textInputLayout.isEndIconVisible = true
                hideErrorHint(textInputLayout)
            } else {
                textInputLayout.isEndIconVisible = false
            }
        }
    }

    private fun TextInputEditText.handleTextChange(textInputLayout: TextInputLayout) {
        val transformedInput = transformText(this.asString())
        // setText re-enters this watcher. On that second pass the text already equals its
        // transformed form, so there is no further setText and no loop. The cursor is then moved
        // to the end.
        if (this.asString() != transformedInput) {
            setText(transformedInput)
            setSelection(transformedInput.length)
        }

        val invalidHint = getErrorHint(this)
        if (invalidHint.isEmpty()) {
            hideErrorHint(textInputLayout)
        } else {
            showErrorHint(textInputLayout, invalidHint)
        }
    }

    private fun transformText(text: String): String {
        // Only leading space is trimmed, so a trailing space survives while the next word is
        // typed. The lookbehind split keeps each separator at the end of the piece before it, so
        // joining with an empty string restores the separators. For example, "anna-maria smith"
        // splits into "anna-", "maria " and "smith"; each piece is lowercased and capitalized,
        // then rejoined.
        return removeExcessDash(removeExcessWhitespace(text))
            .trimStart()
            .split("(?<= )|(?<=-)".toRegex())
            .map { it.lowercased(Locale.ROOT).capitalized() }
            .joinToString(String.empty())
    }

    // endregion

    // region Acting upon user input
    private fun onSavePressed() {
        saveChanges()
    }

    private fun onProfileSynced() {
        val message = getString(R.string.profile_settings_notify_info_saved)
        showOnTopSnackbar(message)
        toPreviousScreen()
    }
    // endregion

    // region Checking for changes
    private fun canSaveChanges(): Boolean = with(binding) {
        // All data must be correct
        lastNameLayout.error.isNullOrEmpty()
                && firstNameLayout.error.isNullOrEmpty()
                && secondNameLayout.error.isNullOrEmpty()
    }

    private fun hasSameData(): Boolean = with(binding) {
        // With no stored profile this returns false, so saving can never take the unchanged path.
        // The comparison uses the displayed text, which may have been normalized.
        val ownProfile = viewModel.ownProfile ?: return@with false
        return@with (firstNameInput.asString() == ownProfile.firstName
                && secondNameInput.asString() == ownProfile.secondName
                && lastNameInput.asString() == ownProfile.lastName)
    }

    private fun getErrorHint(textInput: TextInputEditText): String {
        // Check length
        if (textInput.length() >= TEXT_INPUT_MAX_LENGTH) {
            return getMaxLengthError(textInput)
        }
        return String.empty()
    }

    private fun getMaxLengthError(textInput: TextInputEditText): String = with(binding) {
        // The input is matched against the three binding views. Any other view yields an empty
        // string, which counts as no error.
        when (textInput) {
            firstNameInput -> getString(R.string.profile_edit_first_name_error)
            secondNameInput -> getString(R.string.profile_edit_second_name_error)
            lastNameInput -> getString(R.string.profile_edit_last_name_error)
            else -> String.empty()
        }
    }
    // endregion

    // region Dispatching state updates
    private fun buildProfile(id: Int): PersonalizationOwnProfile {
        // The id comes from the stored profile, while the names come from the current input text.
        return PersonalizationOwnProfile(
            id = id,
            firstName = binding.firstNameInput.asString(),
            secondName = binding.secondNameInput.asString(),
            lastName = binding.lastNameInput.asString()
        )
    }

    private fun saveChanges() {
        clearViews()

        // The unchanged check runs first, so unedited data leaves the screen without an update,
        // even if a field shows an error. When data changed but the flag is false, cancelChanges
        // re-runs hasSameData, gets false again and goes back without saving.
        when {
            hasSameData() -> {
                handleSameData()
            }

            canSaveChanges -> {
                handleSaveChanges()
            }

            else -> {
                cancelChanges()
            }
        }
    }

    /**
     * When ownProfile is null, let is skipped and the Elvis branch shows the no-profile alert
     * instead of updating.
     */
    private fun handleSaveChanges() = viewModel.ownProfile?.let { profile ->
        viewModel.updateProfile(buildProfile(profile.id))
    } ?: handleNoProfile()

    private fun handleNoProfile() {
        showNoProfileAlert()
    }

    private fun handleSameData() {
        toPreviousScreen()
    }

    private fun handleCancelChanges() {
        toPreviousScreen()
    }

    private fun handleBackPressed() {
        toPreviousScreen()
    }

    private fun cancelChanges() {
        if (hasSameData()) {
            handleSameData()
        } else {
            handleCancelChanges()
        }
    }
    // endregion

    companion object {
        /**
         * Limit used by getErrorHint; reaching this length counts as too long.
         */
        const val TEXT_INPUT_MAX_LENGTH = 200
    }
}
