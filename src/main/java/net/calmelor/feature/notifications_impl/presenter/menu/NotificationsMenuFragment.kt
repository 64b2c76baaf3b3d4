/*
 * Shows a bottom sheet menu with three options for the notifications list. The settings option
 * asks the view model for a direction keyed by the option view's id and navigates to it. The
 * read-all and delete-all options do not act on notifications here: each logs an analytics event,
 * posts a fragment result naming the chosen bulk action, then closes the sheet. Dependencies are
 * injected in onAttach, which must happen before the view model is first used.
 */
package net.calmelor.feature.notifications_impl.presenter.menu

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.calmelor.di.core.viewmodel.ViewModelFactory
import com.calmelor.extensions.navigate
import javax.inject.Inject
import net.calmelor.android.feature.notifications_impl.R
import net.calmelor.android.feature.notifications_impl.databinding.FragmentNotificationMenuBinding
import net.calmelor.feature.notifications_impl.analytics.NotificationsAnalyticsEvent
import net.calmelor.feature.notifications_impl.di.component.NotificationsComponentProvider

class NotificationsMenuFragment : BottomSheetDialogFragment() {

    @Inject
    lateinit var factory: ViewModelFactory

    private val viewModel by viewModels<NotificationsMenuViewModel> { factory }

    private val binding by viewBinding(FragmentNotificationMenuBinding::bind)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // initAndGet has to run before getComponent so that a component exists to inject from.
        NotificationsComponentProvider.initAndGet(requireActivity().application)
        // Injecting here fills factory before onCreate first reads the lazy viewModel; reading it
        // earlier would fail on the uninitialised lateinit.
        NotificationsComponentProvider.getComponent().inject(this@NotificationsMenuFragment)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every creation of the fragment, so a recreated sheet logs the menu event again.
        viewModel.trackAnalytics(NotificationsAnalyticsEvent.NOTIFICATIONS__MENU)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated by hand; the binding delegate later binds to this same view through
        // FragmentNotificationMenuBinding::bind.
        return inflater.inflate(R.layout.fragment_notification_menu, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListener()
    }

    private fun initListener() = with(binding) {
        settingsNotification.setOnClickListener { settingsOnClick() }
        readAllNotification.setOnClickListener { readAllNotifications() }
        deleteAllNotification.setOnClickListener { deleteNotification() }
    }

    /**
     * The settings view's id serves as the option id; when the handler returns null for it, the
     * click does nothing.
     */
    private fun settingsOnClick() =
        viewModel
            .getDirectionByOptionId(binding.settingsNotification.id)
            ?.let {
               navigate(it)
            }

    private fun readAllNotifications() {
        viewModel.trackAnalytics(NotificationsAnalyticsEvent.NOTIFICATIONS__MARK_READ_ALL)
        // Any listener registered for "methodNotification" gets the action string under
        // "notificationAction" and carries out the bulk action itself.
        setFragmentResult(
            "methodNotification",
            bundleOf("notificationAction" to "methodReadAllNotifications")
        )
        // Closes the sheet right after posting the result, so the listener reacts once the menu is
        // gone.
        findNavController().popBackStack()
    }

    private fun deleteNotification() {
        viewModel.trackAnalytics(NotificationsAnalyticsEvent.NOTIFICATIONS__DELETE_ALL)
        setFragmentResult(
            "methodNotification",
            bundleOf("notificationAction" to "methodDeleteAllNotifications")
        )
        findNavController().popBackStack()
    }
}
