/*
 * Shows the notification permission request screen and turns each button into a scenario call, an
 * analytics event and, on most paths, finishing the hosting activity. The component is built
 * lazily from the application and injects the factory in onAttach, and the view model delegate
 * then uses that factory on first access. On Android 13 and later the positive button asks for
 * POST_NOTIFICATIONS, and the answer arrives in permissionListener. Older versions send the user
 * to the system notification settings instead. Blocking is shared by the negative button and some
 * denials, while granting and closing both mark the request as viewed.
 */
package net.calmelor.component.action_request_impl.presentation.notification

import android.Manifest
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.calmelor.di.core.viewmodel.ViewModelFactory
import com.calmelor.extensions.openNotificationsAppSettings
import javax.inject.Inject
import net.calmelor.android.feature.action_request_impl.R
import net.calmelor.component.action_request_impl.analytics.ActionRequestEvent
import net.calmelor.component.action_request_impl.di.ActionRequestComponent
import net.calmelor.component.action_request_impl.di.ActionRequestComponentProvider
import net.calmelor.component.action_request_impl.presentation.ActionRequestFragment
import net.calmelor.library.core_common_ui.utils.setActionBarVisible

class RequestNotificationFragment : ActionRequestFragment() {

    @Inject
    lateinit var factory: ViewModelFactory
    /**
     * Resolved lazily, so factory must already be injected when viewModel is first read; onAttach
     * runs before any listener can fire.
     */
    private val viewModel: RequestNotificationViewModel by viewModels { factory }

    /**
     * Needs an attached activity for requireActivity, so it is first touched in onAttach;
     * initAndGet is called before the component is read back from the provider.
     */
    private val component: ActionRequestComponent by lazy {
        ActionRequestComponentProvider.initAndGet(requireActivity().application)
        ActionRequestComponentProvider.getComponent()
    }

    override fun onAttach(context: Context) {
        // Injection happens before super.onAttach and before any view or listener code, so factory
        // is set before the view model delegate first resolves.
        component.inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().setActionBarVisible(false)
    }

    override val title: Int
        get() = R.string.action_request_notification_title

    override val subtitle: Int
        get() = R.string.action_request_notification_subtitle

    override val image: Int
        get() = R.drawable.ic_request_notification

    /**
     * Below API 33 POST_NOTIFICATIONS is not a runtime permission, so the only route is the app's
     * notification settings. The click is logged as Settings on both branches, before any
     * permission result arrives.
     */
    override val positiveListener: View.OnClickListener
        get() = View.OnClickListener {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                openPostNotificationsDialog()
            } else {
                requireContext().openNotificationsAppSettings()
                activity?.finish()
            }

            viewModel.trackEvent(
                ActionRequestEvent.MAIN_SCREEN_NOTIFICATION_ALERT_BUTTON_CLICK,
                bundleOf(ANALYTICS_BTN_KEY to ANALYTICS_SETTINGS)
            )
        }

    override val negativeListener: View.OnClickListener
        get() = View.OnClickListener {
            disableNotifications()
        }

    /**
     * Closing marks the request viewed rather than blocked, the same scenario call that a granted
     * permission makes.
     */
    override val exitListener: View.OnClickListener
        get() = View.OnClickListener {
            viewModel.trackEvent(
                ActionRequestEvent.MAIN_SCREEN_NOTIFICATION_ALERT_BUTTON_CLICK,
                bundleOf(ANALYTICS_BTN_KEY to ANALYTICS_CLOSE)
            )

            viewModel.setViewed()
            activity?.finish()
        }

    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    private fun openPostNotificationsDialog() {
        permissionListener.launch(Manifest.permission.POST_NOTIFICATIONS)
    }

    /**
     * Shared by the negative button and the permission denial path, so both log DoNotShowAgain,
     * block further requests and finish the activity.
     */
    private fun disableNotifications() {
        viewModel.setBlocked()

        viewModel.trackEvent(
            ActionRequestEvent.MAIN_SCREEN_NOTIFICATION_ALERT_BUTTON_CLICK,
            bundleOf(ANALYTICS_BTN_KEY to ANALYTICS_DO_NOT_SHOW)
        )

        activity?.finish()
    }

    /**
     * Only reached from a granted permission result, and it sends no analytics event of its own.
     */
    private fun enableNotifications() {
        viewModel.setViewed()
        activity?.finish()
    }

    // A denial only blocks further requests when the system still offers a rationale
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    private val permissionListener = registerForActivityResult(ActivityResultContracts.RequestPermission()) { permission ->
        if (permission) {
            enableNotifications()
            return@registerForActivityResult
        }

        // When this returns false after a denial, nothing is recorded and the activity stays open.
        // For example, a denial the system no longer offers a rationale for leaves the user on
        // this screen to press a button.
        if (shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS))
            disableNotifications()
    }

    /**
     * Holds the analytics bundle key and its three button values, one for each tracked click path.
     */
    companion object{
        private const val ANALYTICS_BTN_KEY = "button"

        private const val ANALYTICS_SETTINGS = "Settings"
        private const val ANALYTICS_CLOSE = "Close"
        private const val ANALYTICS_DO_NOT_SHOW = "DoNotShowAgain"
    }
}
