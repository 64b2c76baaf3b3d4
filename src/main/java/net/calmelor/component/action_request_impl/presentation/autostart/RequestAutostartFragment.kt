/*
 * Concrete autostart prompt. It injects a view model factory through a lazily built component,
 * fills the base layout with autostart resources, and records a view each time the view is
 * created. The main button opens the settings intent from IntercomUtils and closes the activity.
 * The secondary button records a block and closes it, and the exit button only closes it.
 */
package net.calmelor.component.action_request_impl.presentation.autostart

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.calmelor.di.core.viewmodel.ViewModelFactory
import javax.inject.Inject
import net.calmelor.android.feature.action_request_impl.R
import net.calmelor.component.action_request_impl.di.ActionRequestComponent
import net.calmelor.component.action_request_impl.di.ActionRequestComponentProvider
import net.calmelor.component.action_request_impl.presentation.ActionRequestFragment
import net.calmelor.library.core_common_ui.snackbar.showOnTopSnackbar
import net.calmelor.library.core_common_ui.utils.setActionBarVisible
import net.calmelor.voiplib.preferences.VoipPreferences
import net.calmelor.voiplib.utils.IntercomUtils

class RequestAutostartFragment : ActionRequestFragment() {

    /**
     * Built on first access, which is the inject call in onAttach. initAndGet runs with the
     * application before getComponent, so the provider is set up first.
     */
    private val component: ActionRequestComponent by lazy {
        ActionRequestComponentProvider.initAndGet(requireActivity().application)
        ActionRequestComponentProvider.getComponent()
    }

    @Inject
    lateinit var factory: ViewModelFactory

    private val viewModel by viewModels<RequestAutostartViewModel> { factory }

    override val title: Int
        get() = R.string.action_request_autostart_title
    override val subtitle: Int
        get() = R.string.action_request_autostart_subtitle
    override val image: Int
        get() = R.drawable.ic_request_autostart

    override val positiveListener: View.OnClickListener
        get() = View.OnClickListener {
            toAutoStartSettings()
            // finish runs right after openAutoStartSettings returns, whether the settings screen
            // opened or the snackbar was shown.
            activity?.finish()
        }

    override val negativeListener: View.OnClickListener
        get() = View.OnClickListener {
            viewModel.setBlocked()
            activity?.finish()
        }

    override val exitListener: View.OnClickListener
        get() = View.OnClickListener { activity?.finish() }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so factory is set before viewModel can be read.
        component.inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().setActionBarVisible(false)
        // This runs on every view creation, including recreation after a configuration change.
        viewModel.setViewed()
    }

    private fun toAutoStartSettings() {
        openAutoStartSettings(IntercomUtils.getXiaomiAppSettingIntent())
    }

    private fun openAutoStartSettings(intent: Intent) {
        try {
            // The flag is stored before startActivity, so it stays false even when the launch
            // throws.
            VoipPreferences.storeAutoStartNeedShow(false)
            startActivity(intent)
        } catch (e: Exception) {
            // The settings screen may be missing on this device
            showOnTopSnackbar(R.string.action_request_autostart_error)
        }
    }
}
