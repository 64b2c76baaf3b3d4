/*
 * Lets the user pick the incoming call ringtone from three sources: the default, the system
 * ringtone picker, or an audio file chosen through the document picker. It also logs analytics for
 * each step. Both pickers are activity-result launchers held in fields, and each sends a chosen
 * content Uri to copyRingtoneUriToAppAndApply. That method copies the file on the IO dispatcher,
 * then back on the main thread saves the copied path and title through the view model and shows a
 * snackbar. The file picker opens only after the user confirms a requirements alert.
 */
package net.calmelor.feature.yard_impl.presentation.intercom.change_call_melody

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.IntentCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.fragment.compose.content
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.calmelor.di.core.viewmodel.ViewModelFactory
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.calmelor.android.library.core_common_ui.R
import net.calmelor.component.dialog_impl.presentation.showStateAlert
import net.calmelor.feature.yard_impl.analytics.Params
import net.calmelor.feature.yard_impl.di.YardComponentProvider
import net.calmelor.feature.yard_impl.presentation.intercom.change_call_melody.compose.YardChangeCallMelodyScreen
import net.calmelor.library.core_analytics.events.AnalyticsEvent
import net.calmelor.library.core_analytics.events.Param
import net.calmelor.library.core_common_ui.components.res.App
import net.calmelor.library.core_common_ui.snackbar.showOnTopSnackbar
import net.calmelor.library.core_navigation.section.SectionNavigator
import net.calmelor.voiplib.linphone.SipRingtoneImporter

class YardChangeCallMelodyFragment : Fragment() {

    @Inject
    lateinit var sectionNavigator: SectionNavigator

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * The factory is injected in onAttach, and this lazy delegate is first read only after that,
     * so the lateinit field is always set when the view model is built.
     */
    private val viewModel: YardChangeCallMelodyViewModel by viewModels { viewModelFactory }

    /**
     * Launchers must be registered while the fragment is being created, which is why they are
     * field initializers. A non-OK result, such as the user backing out, is logged as a failed
     * system choice. An OK result without a picked URI does nothing at all.
     */
    private val systemRingtonePickerLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode != Activity.RESULT_OK) {
                viewModel.trackEvent(
                    AnalyticsEvent.YARD_SETTINGS_RING_TONE_SYSTEM_ITEM_CHOOSE,
                    bundleOf(Params.STATUS.value to STATUS_FAIL_PARAM),
                )
                return@registerForActivityResult
            }
            // IntentCompat gives a typed read of the Parcelable extra on every API level.
            val uri =
                result.data?.let {
                    IntentCompat.getParcelableExtra(
                        it,
                        RingtoneManager.EXTRA_RINGTONE_PICKED_URI,
                        Uri::class.java,
                    )
                }
            if (uri != null) {
                copyRingtoneUriToAppAndApply(uri, RINGTONE_TYPE_SYSTEM)
            }
        }

    /**
     * OpenDocument returns null when the user leaves the picker without choosing a file, and that
     * is logged as a failed upload.
     */
    private val pickIncomingSipRingtoneLauncher =
        registerForActivityResult(ActivityResultContracts.OpenDocument()) { uri: Uri? ->
            if (uri == null) {
                viewModel.trackEvent(
                    AnalyticsEvent.YARD_SETTINGS_RING_TONE_UPLOAD,
                    bundleOf(Params.STATUS.value to STATUS_FAIL_PARAM),
                )
                return@registerForActivityResult
            }
            copyRingtoneUriToAppAndApply(uri, RINGTONE_TYPE_CUSTOM)
        }

    override fun onAttach(context: Context) {
        // The component has to be created before getComponent can return it. Injection runs before
        // super.onAttach.
        YardComponentProvider.initAndGet(requireActivity().application)
        YardComponentProvider.getComponent().inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs on every view creation, so coming back to the screen from the back stack logs
        // another screen view.
        viewModel.trackEvent(AnalyticsEvent.YARD_SETTINGS_RING_TONE_SCREEN_VIEW)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = content {
        App {
            // The handlers are passed by position in the order back, default, system, custom, and
            // this order must match the screen's parameters.
            YardChangeCallMelodyScreen(
                ::onBackClick,
                ::onDefaultClick,
                ::onSystemRingtoneClick,
                ::onCustomRingtoneClick,
            )
        }
    }

    private fun onBackClick(): Boolean {
        // Returns false when there is nothing on the back stack to pop.
        return findNavController().popBackStack()
    }

    @Suppress("InjectDispatcher")
    private fun copyRingtoneUriToAppAndApply(uri: Uri, ringtoneType: String) {
        // The coroutine is tied to the view lifecycle, so it is cancelled if the view is destroyed
        // during the copy, and nothing is then saved or shown.
        viewLifecycleOwner.lifecycleScope.launch {
            // If the fragment is already detached, the whole import is skipped.
            val ctx = context ?: return@launch
            // The title is read from the source Uri before the copy. A null ringtone gives a null
            // songName, which is passed on as is.
            val song = RingtoneManager.getRingtone(context, uri)
            val songName = song?.getTitle(context)
            // The importer returns the copied file's path, or null when the copy fails. That null
            // drives every failure branch below.
            val path = withContext(Dispatchers.IO) {
                SipRingtoneImporter.copyContentUriToFilesDir(ctx, uri)
            }
            // Main.immediate runs at once when already on the main thread instead of posting
            // again.
            withContext(Dispatchers.Main.immediate) {
                // Any type other than Custom is logged as a system choice.
                val event = when (ringtoneType) {
                    RINGTONE_TYPE_CUSTOM -> AnalyticsEvent.YARD_SETTINGS_RING_TONE_UPLOAD
                    else -> AnalyticsEvent.YARD_SETTINGS_RING_TONE_SYSTEM_ITEM_CHOOSE
                }
                val status = when {
                    path != null -> STATUS_SUCCESS_PARAM
                    else -> STATUS_FAIL_PARAM
                }
                viewModel.trackEvent(
                    event = event,
                    bundle = bundleOf(Params.STATUS.value to status),
                )
                // Example: if the copy fails, path is null, so status "fail" is logged, nothing is
                // saved, and the import error snackbar is shown instead of the success one.
                if (path != null) {
                    viewModel.saveIncomingSipRingtone(path, songName)
                    viewModel.trackEvent(
                        event = AnalyticsEvent.YARD_SETTINGS_RING_TONE_TOAST_SHOW,
                        bundle = bundleOf(Params.TYPE_TOAST.value to CUSTOM_RING_TONE_PARAM),
                    )
                    showOnTopSnackbar(R.string.change_melody_success_toast_text)
                } else {
                    showOnTopSnackbar(R.string.yard_settings_sip_ringtone_import_error)
                }
            }
        }
    }

    private fun launchRingtoneFilePicker() {
        pickIncomingSipRingtoneLauncher.launch(RINGTONE_MIME_TYPES)
    }

    private fun onCustomRingtoneClick() {
        viewModel.trackEvent(event = AnalyticsEvent.YARD_SETTINGS_RING_TONE_CUSTOM_CLICK)
        // The alert view is logged before the alert is shown, so a click always has a matching
        // view event.
        viewModel.trackEvent(
            event = AnalyticsEvent.YARD_SETTINGS_RING_TONE_ALERT_VIEW,
            bundle = bundleOf(Param.PARAM_TYPE_ALERT.value to RINGTONE_REQUIREMENTS_PARAM),
        )
        showStateAlert(
            title = R.string.yard_settings_sip_ringtone_upload_alert_title,
            subtitle = R.string.yard_settings_sip_ringtone_upload_alert_subtitle,
            positiveAction = getString(R.string.button_load) to {
                viewModel.trackEvent(
                    event = AnalyticsEvent.YARD_SETTINGS_RING_TONE_ALERT_BUTTON_CLICK,
                    bundle = bundleOf(
                        Param.PARAM_TYPE_ALERT.value to RINGTONE_REQUIREMENTS_PARAM,
                        Param.PARAM_TYPE_BUTTON.value to UPLOAD_PARAM,
                    ),
                )
                // The file picker is reachable only through this positive action.
                launchRingtoneFilePicker()
            },
            negativeAction = getString(R.string.cancel) to {
                viewModel.trackEvent(
                    event = AnalyticsEvent.YARD_SETTINGS_RING_TONE_ALERT_BUTTON_CLICK,
                    bundle = bundleOf(
                        Param.PARAM_TYPE_ALERT.value to RINGTONE_REQUIREMENTS_PARAM,
                        Param.PARAM_TYPE_BUTTON.value to CANCEL_PARAM,
                    ),
                )
            },
        )
    }

    private fun onSystemRingtoneClick() {
        viewModel.trackEvent(AnalyticsEvent.YARD_SETTINGS_RING_TONE_SYSTEM_CLICK)
        val intent = Intent(RingtoneManager.ACTION_RINGTONE_PICKER)
        // The picker lists ringtones, shows a default entry and hides silent, since silent is the
        // choice that would return no URI.
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, RingtoneManager.TYPE_RINGTONE)
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_DEFAULT, true)
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_SILENT, false)
        intent.putExtra(
            RingtoneManager.EXTRA_RINGTONE_TITLE,
            getString(R.string.yard_settings_sip_ringtone_system_picker_title),
        )
        systemRingtonePickerLauncher.launch(intent)
    }

    private fun onDefaultClick() {
        viewModel.trackEvent(AnalyticsEvent.YARD_SETTINGS_RING_TONE_DEFAULT_CLICK)
        // The default choice copies no file, so the success snackbar is shown without a failure
        // branch.
        viewModel.resetIncomingSipRingtoneToDefault()
        viewModel.trackEvent(
            event = AnalyticsEvent.YARD_SETTINGS_RING_TONE_TOAST_SHOW,
            bundle = bundleOf(Params.TYPE_TOAST.value to DEFAULT_RING_TONE_PARAM),
        )
        showOnTopSnackbar(R.string.change_melody_success_toast_text)
    }

    companion object {

        /**
         * MIME filter handed to OpenDocument. WAV appears under both common type names so files
         * tagged either way can be picked.
         */
        private val RINGTONE_MIME_TYPES = arrayOf(
            "audio/mpeg",
            "audio/wav",
            "audio/x-wav",
            "audio/aac",
            "audio/mp4",
            "audio/x-m4a",
        )

        /**
         * Values sent as analytics parameters. Changing them changes what is reported.
         */
        private const val CUSTOM_RING_TONE_PARAM = "ring_tone_upload"
        private const val DEFAULT_RING_TONE_PARAM = "default_ring_tone"
        private const val RINGTONE_REQUIREMENTS_PARAM = "ringtone_requirements"
        private const val UPLOAD_PARAM = "upload"
        private const val CANCEL_PARAM = "cancel"
        private const val STATUS_SUCCESS_PARAM = "success"
        private const val STATUS_FAIL_PARAM = "fail"

        /**
         * Internal switch values for copyRingtoneUriToAppAndApply. They choose which event is
         * logged and are not themselves sent.
         */
        private const val RINGTONE_TYPE_SYSTEM = "System"
        private const val RINGTONE_TYPE_CUSTOM = "Custom"
    }
}
