/*
 * Drives the settings screen for one home camera: renaming it, push notification switches, sleep
 * mode, motion sensitivity, and links to archive/tariff and software update sections. The camera
 * id and uuid come from fragment arguments, and every onResume asks the view model to load
 * settings for them. The screen then follows view model LiveData and flows, all scoped to the view
 * lifecycle. User input from the name field, switches and sensitivity card goes back to the view
 * model. Switch listeners are detached while loaded values are applied, so a server value is not
 * sent back as a user change. Fields are injected through the yard component in onAttach, while
 * the app event bus comes from Koin and gets the new name after a successful save.
 */
package net.calmelor.feature.yard_impl.presentation.homecameras.settings

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.calmelor.di.core.viewmodel.ViewModelFactory
import com.calmelor.extensions.empty
import com.calmelor.extensions.hideKeyboard
import com.calmelor.extensions.setGone
import com.calmelor.extensions.setVisible
import io.sellmair.evas.Events
import javax.inject.Inject
import kotlinx.coroutines.launch
import net.calmelor.android.feature.yard_impl.R
import net.calmelor.android.feature.yard_impl.databinding.FragmentHomeCamerasSettingsBinding
import net.calmelor.android.library.core_common_ui.R as CoreUiR
import net.calmelor.component.dialog_impl.presentation.DialogState
import net.calmelor.component.dialog_impl.presentation.DialogStateButton
import net.calmelor.component.dialog_impl.presentation.StateDialogFragment
import net.calmelor.feature.yard_api.model.getDoorbellNotificationModel
import net.calmelor.feature.yard_impl.analytics.Params
import net.calmelor.feature.yard_impl.data.model.home_cameras.HomeCameraPushConfig
import net.calmelor.feature.yard_impl.data.model.home_cameras.HomeCameraPushType.DOORBELL
import net.calmelor.feature.yard_impl.data.model.home_cameras.HomeCameraPushType.LOST_SIGNAL
import net.calmelor.feature.yard_impl.data.model.home_cameras.HomeCameraPushType.MOVE
import net.calmelor.feature.yard_impl.data.model.home_cameras.HomeCameraPushType.REPORTS
import net.calmelor.feature.yard_impl.di.YardComponentProvider
import net.calmelor.library.core_common.events.ActionNewCameraName
import net.calmelor.library.core_common.extensions.EndIconStyle
import net.calmelor.library.core_common.extensions.collectWithRepeatLifecycle
import net.calmelor.library.core_common.extensions.setEndIconStyle
import net.calmelor.library.core_common.extensions.setMinSize
import net.calmelor.library.core_common.extensions.showAllowingStateLoss
import net.calmelor.library.core_common.models.UIState
import net.calmelor.library.core_common.notifications.NotificationChannelSettingsOpener
import net.calmelor.library.core_common_ui.snackbar.showOnTopSnackbar
import net.calmelor.library.core_common_ui.snackbar.showOnTopSnackbarRed
import net.calmelor.library.core_navigation.section.AppSection
import net.calmelor.library.core_navigation.section.SectionNavigator
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Expects arguments under HOME_CAMERA_ID_KEY and HOME_CAMERA_UUID_KEY. It implements KoinComponent
 * only so that appEvents can be resolved with inject().
 */
class HomeCamerasSettingsFragment : Fragment(R.layout.fragment_home_cameras_settings), KoinComponent {

    /**
     * Filled in onAttach, so viewModel must not be touched before then; the viewModels delegate
     * reads this field on first access.
     */
    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var notificationChannelSettingsOpener: NotificationChannelSettingsOpener

    @Inject
    lateinit var sectionNavigator: SectionNavigator

    /**
     * Resolved lazily from Koin on first use, which here is only after a successful rename.
     */
    private val appEvents: Events by inject()

    /**
     * If arguments are missing or lack the key, the empty string is what loadSettings receives.
     */
    private val camId: String by lazy { arguments?.getString(HOME_CAMERA_ID_KEY, String.empty()) ?: String.empty() }
    private val camUuid: String by lazy { arguments?.getString(HOME_CAMERA_UUID_KEY, String.empty()) ?: String.empty() }

    private val binding by viewBinding(FragmentHomeCamerasSettingsBinding::bind)
    private val viewModel by viewModels<HomeCamerasSettingsViewModel> { factory }

    /**
     * On failure the input is reset to the view model's currentCamName, so the field shows the
     * name the camera still has rather than the rejected edit.
     */
    private val onCameraChangedObserver = Observer<Boolean> { success ->
        if (success) {
            onSuccessCameraChanged()
        } else {
            showOnTopSnackbarRed(R.string.yard_error_try_again_message)
            setCameraName(camName = viewModel.currentCamName)
        }
    }

    override fun onAttach(context: Context) {
        YardComponentProvider.initAndGet(requireActivity().application)
        YardComponentProvider.getComponent().inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupViews already reads view model flags and registers the push observers, so it runs
        // before the remaining observers are attached.
        setupViews()
        setObservers()
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume refreshes the screen when the user comes back from the pay,
        // archive, update or system notification settings screens.
        viewModel.loadSettings(camId, camUuid)
    }

    override fun onStop() {
        super.onStop()
        // Fires on every stop, including when another section is opened or the app goes to the
        // background, not only when the screen is closed.
        viewModel.trackClose()
    }

    private fun setupViews() {
        binding.apply {
            settingSaveBtn.setOnClickListener {
                // Focus is dropped and the keyboard hidden before saving, so the field is no
                // longer being edited when the result snackbar appears.
                settingsNameInput.clearFocus()
                hideKeyboard()
                viewModel.onSaveChanges()
            }

            settingsNameInput.apply {
                addTextChangedListener(object : TextWatcher {
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        // The text is trimmed before it reaches the view model, e.g. "  Porch "
                        // becomes "Porch" and whitespace-only input becomes empty. setCameraName's
                        // setText also fires this watcher, so names set by code reach
                        // onNameChanged too.
                        val cleanedName = s?.toString()?.trim() ?: String.empty()
                        viewModel.onNameChanged(cleanedName)
                    }

                    override fun afterTextChanged(s: Editable?) {
                    }
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    }
                })
                // Every editor action clears focus and hides the keyboard. Only Done returns true
                // to consume the event; other actions return false and keep their default
                // handling.
                setOnEditorActionListener { _, keyBoardAction, _ ->
                    clearFocus()
                    this@HomeCamerasSettingsFragment.hideKeyboard()
                    keyBoardAction == EditorInfo.IME_ACTION_DONE
                }
            }

            settingsUpdate.setOnClickListener {
                viewModel.trackButtonClick(Params.UPDATE_SOFTWARE)
                toUpdate()
            }

            // The flag is checked at click time, choosing the archive management section or the
            // pay section.
            settingsArchive.setOnClickListener {
                viewModel.trackButtonClick(Params.CHANGE_TARIFF)
                if (viewModel.isTariffAvailableNewScreen) {
                    toArchiveManagement()
                } else {
                    toPay()
                }
            }

            settingsNameInputLayout.apply {
                setEndIconStyle(EndIconStyle.NO_DEFAULT_SPACING)
                setMinSize()
            }

            // The subtitle is only replaced when the flag is true; otherwise the layout's own text
            // stays.
            if (viewModel.isTariffAvailableNewScreen) {
                settingsArchiveSubtitle.setText(R.string.home_cameras_settings_archive_subtitle_new_screen)
            }

            settingsDoorbell.setOnClickListener {
                // Opens the system notification channel settings for the doorbell channel model
                // built from the current context.
                notificationChannelSettingsOpener.openChannelSettings(requireContext(), getDoorbellNotificationModel(requireContext()))
            }

            // Each switch is paired with its push type; the listener set here is replaced with an
            // equivalent one by updateSwitchState whenever a status value arrives.
            arrayOf(
                HomeCameraPushConfig(settingsPushLostSignalSwitch, LOST_SIGNAL),
                HomeCameraPushConfig(settingsPushMoveSwitch, MOVE),
                HomeCameraPushConfig(settingsPushDoorbellSwitch, DOORBELL),
                HomeCameraPushConfig(settingsReportSwitch, REPORTS),
            ).forEach { config ->
                config.switch.setOnCheckedChangeListener { _, isChecked ->
                    viewModel.changePushStatus(isChecked, config.type)
                }

                // Status and request state are observed per type, so the four switches enable,
                // disable and report independently.
                observePushState(
                    config = config,
                    statusLiveData = viewModel.getPushStatus(config.type),
                    stateLiveData = viewModel.getPushState(config.type),
                )
            }

            // The sensitivity card reports user changes straight to the view model through these
            // method references.
            binding.sensitivityCard.onSensitivityChanged = viewModel::onSensitivityChanged
            binding.sensitivityCard.onExpandedStatusChanged = viewModel::onExpandedStatusChanged
        }
    }

    private fun setObservers() {
        viewModel.onCameraChanged.observe(viewLifecycleOwner, onCameraChangedObserver)
        // Each emission shows the same no-internet snackbar; the emitted value is ignored.
        viewModel.onNoInternet.observe(viewLifecycleOwner) { showOnTopSnackbarRed(R.string.yard_no_internet) }

        viewModel.archiveTitle.observe(viewLifecycleOwner) { title ->
            binding.settingsArchiveTitle.setText(title)
        }

        viewModel.camName.observe(viewLifecycleOwner) { camName ->
            setCameraName(camName)
        }

        // The update badge is shown only while hasUpdate is true.
        viewModel.hasUpdate.observe(viewLifecycleOwner) { hasUpdate ->
            binding.settingsUpdateBadge.setVisibility(if (hasUpdate) View.VISIBLE else View.GONE)
        }
        observeSleepMode()
        observeErrorMessage()
        observeSensitivity()
        observeCamDataChanged()
        observeIsDoorbell()
    }

    private fun observeSleepMode() {
        // flowWithLifecycle collects only while the view is at least STARTED and restarts
        // collection when it becomes started again.
        viewLifecycleOwner.lifecycleScope.launch {
            // show or hide sleep mode
            // and set checked value
            viewModel.isSleepModeEnabled
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { isSleepMode ->
                    setSleepModeState(isSleepMode)
                }
        }
    }

    private fun observeErrorMessage() {
        viewLifecycleOwner.lifecycleScope.launch {
            // A null error message falls back to the generic "something went wrong" text.
            viewModel.errorFlow
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { errorMessage ->
                    showOnTopSnackbarRed(errorMessage ?: getString(CoreUiR.string.error_state_something_went_wrong))
                }
        }
    }

    private fun observeSensitivity() {
        viewModel.sensitivityUiState.collectWithRepeatLifecycle(viewLifecycleOwner, Lifecycle.State.STARTED) { sensitivityState ->
            binding.sensitivityCard.uiState = sensitivityState
        }
        // Each event opens a failure dialog whose only button has an empty delegate; the
        // activity's fragment manager is used, and showAllowingStateLoss lets it show even after
        // state is saved.
        viewModel.sensErrorEvent.collectWithRepeatLifecycle(viewLifecycleOwner, Lifecycle.State.STARTED) {
            StateDialogFragment
                .instance(
                    DialogState.Failure(
                        title = getString(CoreUiR.string.home_cameras_sensitivity_alert_title),
                        subtitle = getString(CoreUiR.string.home_cameras_sensitivity_alert_subtitle),
                        secondaryButton = DialogStateButton(
                            buttonText = getString(CoreUiR.string.home_cameras_sensitivity_alert_dismiss_button_text),
                            buttonDelegate = {
                                // nothing
                            }
                        ),
                    )
                ).showAllowingStateLoss(requireActivity().supportFragmentManager, "StateDialogFragment")
        }
    }

    private fun observeCamDataChanged() {
        with(binding) {
            // The save button is visible only while the latest camDataChanged value is true.
            viewModel.camDataChanged.collectWithRepeatLifecycle(viewLifecycleOwner, Lifecycle.State.STARTED) { isDataChanged ->
                settingSaveBtn.visibility = if (isDataChanged) View.VISIBLE else View.GONE
            }
        }
    }

    private fun observeIsDoorbell() {
        with(binding) {
            // Unlike the other flows this is collected from CREATED, so the doorbell rows update
            // while the view exists but is not started.
            viewModel.isDoorbell.collectWithRepeatLifecycle(viewLifecycleOwner, Lifecycle.State.CREATED) { isDoorbell ->
                settingsPushDoorbell.setVisibility(if (isDoorbell) View.VISIBLE else View.GONE)
                settingsPushDoorbellTitle.setVisibility(if (isDoorbell) View.VISIBLE else View.GONE)
                settingsDoorbell.setVisibility(if (isDoorbell) View.VISIBLE else View.GONE)
            }
        }
    }

    /**
     * A null value hides the whole sleep mode row; a non-null value shows it and passes the same
     * value to the sensitivity card.
     */
    private fun setSleepModeState(isSleepMode: Boolean?) {
        with(binding) {
           if (isSleepMode != null) {
               sensitivityCard.isSleepModeOn = isSleepMode
               settingsSleepMode.setVisible()
               settingsSleepModeSwitch.apply {
                   // The listener is removed before isChecked is set so that applying the loaded
                   // value does not call changeSleepMode, then added back for user toggles.
                   setOnCheckedChangeListener(null)
                   isChecked = isSleepMode
                   setOnCheckedChangeListener { _, isChecked ->
                       sensitivityCard.isSleepModeOn = isChecked
                       viewModel.changeSleepMode(isChecked)
                   }
               }
           } else {
               settingsSleepMode.setGone()
           }
        }
    }

    private fun observePushState(
        config: HomeCameraPushConfig,
        statusLiveData: LiveData<Boolean?>,
        stateLiveData: LiveData<UIState<Boolean>>,
    ) {
        // A null status disables the switch and leaves its last checked value as it was.
        statusLiveData.observe(viewLifecycleOwner) { isEnabled ->
            if (isEnabled != null) {
                updateSwitchState(config, isEnabled)
            } else {
                disableSwitch(config)
            }
        }

        // Loading disables the switch so it cannot be toggled again while a change is pending;
        // Success and Failure both re-enable it.
        stateLiveData.observe(viewLifecycleOwner) { state ->
            when (state) {
                UIState.Loading -> disableSwitch(config)
                is UIState.Success -> handlePushSuccess(config, state.data)
                is UIState.Failure -> handlePushError(config, state.error)
            }
        }
    }

    private fun setCameraName(camName: String) {
        binding.settingsNameInput.apply {
            setText(camName)
            // Moves the cursor to the end of the new text, e.g. after "Garage" the cursor sits at
            // index 6.
            setSelection(camName.length)
        }
    }

    private fun onSuccessCameraChanged() {
        showOnTopSnackbar(R.string.home_cameras_camera_changed)
        // Other parts of the app get the new name through the event bus, using the view model's
        // currentCamName.
        appEvents.emitAsync(ActionNewCameraName(viewModel.currentCamName))
    }

    private fun toPay() {
        sectionNavigator.toSection(requireActivity(), AppSection.PAY, removeTask = false)
    }

    private fun toArchiveManagement() {
        sectionNavigator.toSection(requireActivity(), AppSection.ARCHIVE_MANAGEMENT, removeTask = false)
    }

    private fun toUpdate() {
        // The uuid comes from the view model rather than the camUuid argument.
        sectionNavigator.toSection(requireActivity(), AppSection.HOME_CAMERAS_UPDATE, params = mapOf(HOME_CAMERA_UUID_KEY to viewModel.getCameraUuid()), removeTask = false)
    }

    private fun updateSwitchState(config: HomeCameraPushConfig, isChecked: Boolean) {
        config.switch.apply {
            // Same detach, set and reattach order as the sleep switch: setting isChecked with the
            // listener attached would call changePushStatus again with the loaded value.
            setOnCheckedChangeListener(null)
            isEnabled = true
            this.isChecked = isChecked
            setOnCheckedChangeListener { _, checked ->
                viewModel.changePushStatus(checked, config.type)
            }
        }
    }

    private fun disableSwitch(config: HomeCameraPushConfig) {
        config.switch.isEnabled = false
    }

    private fun enableSwitch(config: HomeCameraPushConfig) {
        config.switch.isEnabled = true
    }

    private fun handlePushSuccess(config: HomeCameraPushConfig, isEnabled: Boolean) {
        enableSwitch(config)
        // The message depends on both type and result, e.g. MOVE with isEnabled false gives
        // home_cameras_settings_push_move_disabled from this module's resources, while every other
        // case uses core UI strings.
        val messageId: Int = when (config.type) {
            LOST_SIGNAL ->
                if (isEnabled) {
                    CoreUiR.string.home_cameras_settings_push_lost_signal_enabled
                } else {
                    CoreUiR.string.home_cameras_settings_push_lost_signal_disabled
                }
            MOVE ->
                if (isEnabled) {
                    CoreUiR.string.home_cameras_settings_push_move_enabled
                } else {
                    R.string.home_cameras_settings_push_move_disabled
                }
            DOORBELL ->
                if (isEnabled) {
                    CoreUiR.string.home_cameras_settings_push_doorbell_enabled
                } else {
                    CoreUiR.string.home_cameras_settings_push_doorbell_disabled
                }
            REPORTS ->
                if (isEnabled) {
                    CoreUiR.string.home_cameras_settings_reports_enabled
                } else {
                    CoreUiR.string.home_cameras_settings_reports_disabled
                }
        }

        showOnTopSnackbar(messageId)
    }

    private fun handlePushError(config: HomeCameraPushConfig, message: String?) {
        enableSwitch(config)
        // With a null message the switch is only re-enabled and no snackbar is shown.
        message?.let { showOnTopSnackbarRed(it) }
    }

    /**
     * Argument keys; the id and uuid keys are read in this fragment, and the uuid key is also used
     * as the parameter name when opening the update section.
     */
    companion object {
        const val HOME_CAMERA_ID_KEY = "id"
        const val HOME_CAMERA_START_DATE_KEY = "startDate"
        const val HOME_CAMERA_UUID_KEY = "uuid"
    }
}
