/*
 * Runs a camera update screen for the camera whose uuid comes from the fragment arguments. The
 * Compose content reads two view-model flows, and onViewCreated starts a version check and
 * subscribes to LiveData events. Tapping update first asks for confirmation, and only then calls
 * startUpdate. Each later status change redraws one shared dialog, looked up by tag, as loading,
 * success, failure or dismissed. Dependencies are injected in onAttach, before anything can read
 * viewModel through factory.
 */
package net.calmelor.feature.yard_impl.presentation.homecameras.update

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.fragment.compose.content
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.calmelor.di.core.viewmodel.ViewModelFactory
import com.calmelor.extensions.empty
import javax.inject.Inject
import net.calmelor.android.feature.yard_impl.R
import net.calmelor.android.library.core_common_ui.R as UiR
import net.calmelor.component.dialog_impl.presentation.AlertState
import net.calmelor.component.dialog_impl.presentation.DialogState
import net.calmelor.component.dialog_impl.presentation.DialogStateButton
import net.calmelor.component.dialog_impl.presentation.StateDialogFragment
import net.calmelor.component.dialog_impl.presentation.showStateAlert
import net.calmelor.feature.yard_data_api.api.model.update_camera.CameraUpdateStatus
import net.calmelor.feature.yard_impl.analytics.Params
import net.calmelor.feature.yard_impl.di.YardComponentProvider
import net.calmelor.feature.yard_impl.presentation.homecameras.update.compose_ui.HomeCameraUpdateComposable
import net.calmelor.library.core_common.extensions.showAllowingStateLoss
import net.calmelor.library.core_common_ui.snackbar.showOnTopSnackbarRed
import net.calmelor.library.core_navigation.section.AppSection
import net.calmelor.library.core_navigation.section.SectionNavigator

class HomeCameraUpdateFragment : Fragment() {

    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var sectionNavigator: SectionNavigator

    /**
     * Created on first access with the injected factory, so nothing may touch viewModel before
     * injection in onAttach.
     */
    private val viewModel by viewModels<HomeCameraUpdateViewModel> { factory }

    private val camUuid by lazy {
        // If the arguments or the "uuid" key are missing, this becomes an empty string, and that
        // empty uuid is still passed to every view-model call.
        arguments?.getString("uuid", String.empty()) ?: String.empty()
    }
    private val source by lazy {
        // Falls back to the camera-settings source when the caller passes no source key.
        arguments?.getString(Params.SOURCE.value, Params.CAMERA_SETTINGS.value) ?: Params.CAMERA_SETTINGS.value
    }

    override fun onAttach(context: Context) {
        // The component is set up from the application before it is fetched, and injection runs
        // before super.onAttach.
        YardComponentProvider.initAndGet(requireActivity().application)
        YardComponentProvider.getComponent().inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = content {
        // Both values start as null until their flows emit, so the composable must render with a
        // null version and a null update.
        val version = viewModel.getVersion(camUuid).collectAsStateWithLifecycle(null)
        val update = viewModel.getUpdate(camUuid).collectAsStateWithLifecycle(null)

        HomeCameraUpdateComposable(
            version = version.value,
            update = update.value,
            onUpdate = ::onUpdate,
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs each time the view is recreated, for example on return from the back stack; results
        // arrive through the observers registered next.
        viewModel.checkVersions(camUuid, source)
        setObservers()
    }

    /**
     * Observers are tied to viewLifecycleOwner, so they detach when the view is destroyed and are
     * not stacked on recreation.
     */
    private fun setObservers() = with(viewModel) {
        updateStatus.observe(viewLifecycleOwner) { status ->
            handleUpdateStatus(status)
        }
        onCheckVersionError.observe(viewLifecycleOwner) { message ->
            showCheckVersionFailedAlert(message)
        }
        onStartUpdateError.observe(viewLifecycleOwner) { message ->
            showUpdateFailedAlert(message)
        }
        onNoInternet.observe(viewLifecycleOwner) {
            this@HomeCameraUpdateFragment.showOnTopSnackbarRed(R.string.yard_no_internet)
        }
    }

    /**
     * Example: PENDING shows a loading dialog with the pending subtitle, and a later COMPLETED
     * swaps that same dialog to success, because showDialog reuses the tagged instance.
     */
    private fun handleUpdateStatus(status: CameraUpdateStatus?) {
        when (status) {
            CameraUpdateStatus.PENDING -> showProcessingAlert(R.string.home_cameras_update_pending_subtitle)
            CameraUpdateStatus.UPLOADING -> showProcessingAlert(R.string.home_cameras_update_uploading_subtitle)
            CameraUpdateStatus.UPGRADING -> showProcessingAlert(R.string.home_cameras_update_updating_subtitle)
            CameraUpdateStatus.COMPLETED -> showUpdateSuccessAlert()
            CameraUpdateStatus.FAILED -> showUpdateFailedAlert()
            // A null status sends Dismiss to the shared dialog instead of ignoring it.
            null -> showDialog(DialogState.Dismiss)
        }
    }

    private fun onUpdate() {
        viewModel.trackBtnClick(Params.UPDATE)
        showStartUpdateAlert()
    }

    private fun showStartUpdateAlert() {
        viewModel.trackAlert(Params.CONFIRM_UPDATE)

        showStateAlert(
            title = R.string.home_cameras_update_start_title,
            subtitle = R.string.home_cameras_update_start_subtitle,
            positiveAction = getString(R.string.home_cameras_update_btn) to {
                // The update starts only from the positive button; cancel just records analytics.
                viewModel.startUpdate(camUuid)
                viewModel.trackAlertBtn(Params.CONFIRM_UPDATE, Params.UPDATE)
            },
            negativeAction = getString(R.string.yard_btn_cancel) to {
                viewModel.trackAlertBtn(Params.CONFIRM_UPDATE, Params.CANCEL)
            },
            alertState = AlertState.WARNING,
        )
    }

    /**
     * All three in-progress statuses share one loading dialog and differ only in subtitle.
     */
    private fun showProcessingAlert(@StringRes subtitleRes: Int) {
        showDialog(DialogState.Loading(subtitle = getString(subtitleRes)))
    }

    private fun showUpdateSuccessAlert() {
        viewModel.trackAlert(Params.UPDATE_COMPLETED)

        // Confirming success clears the update state, logs the tap, then navigates to the personal
        // camera archive section.
        val button = DialogStateButton(
            buttonText = getString(UiR.string.default_great),
            buttonDelegate = {
                viewModel.resetUpdateState()
                viewModel.trackAlertBtn(Params.UPDATE_COMPLETED, Params.WELL)
                sectionNavigator.toSection(
                    requireActivity(),
                    AppSection.PERSONAL_CAM_ARCHIVE,
                )
            },
        )
        showDialog(
            DialogState.Success(
                title = getString(R.string.home_cameras_update_complete_title),
                subtitle = getString(R.string.home_cameras_update_complete_subtitle),
                primaryButton = button,
            ),
        )
    }


    /**
     * The FAILED status path passes no message, so the default failure subtitle is shown;
     * onStartUpdateError supplies its own text, which replaces it.
     */
    private fun showUpdateFailedAlert(message: String? = null) {
        val button = DialogStateButton(
            buttonText = getString(UiR.string.default_understanding),
            buttonDelegate = {
                viewModel.resetUpdateState()
            },
        )
        showDialog(
            DialogState.Failure(
                title = getString(R.string.home_cameras_update_failure_title),
                subtitle = message ?: getString(R.string.home_cameras_update_failure_subtitle),
                primaryButton = button,
            ),
        )
    }

    /**
     * Unlike the update failure dialog, this button does not reset the update state.
     */
    private fun showCheckVersionFailedAlert(message: String? = null) {
        val button = DialogStateButton(
            buttonText = getString(UiR.string.default_understanding),
            buttonDelegate = {
            },
        )
        showDialog(
            DialogState.Failure(
                title = getString(R.string.home_cameras_update_check_failure_title),
                subtitle = message
                    ?: getString(R.string.home_cameras_update_check_failure_subtitle),
                primaryButton = button,
            ),
        )
    }

    /**
     * A null state is ignored. If a dialog with the tag already exists in the parent manager, its
     * state is updated in place; otherwise a non-cancelable one is created. The tag must match in
     * both places for reuse to work, and showing with state loss allowed lets a status that
     * arrives after the state is saved still open a dialog.
     */
    private fun showDialog(state: DialogState?) {
        state?.let {
            val fragment =
                parentFragmentManager.findFragmentByTag("StateDialogFragment") as? StateDialogFragment
            if (fragment != null) {
                fragment.setState(state)
            } else {
                StateDialogFragment.instance(state, cancelable = false)
                    .showAllowingStateLoss(parentFragmentManager, "StateDialogFragment")
            }
        }
    }
}
