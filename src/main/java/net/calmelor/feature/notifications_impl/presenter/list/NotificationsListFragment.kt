/*
 * Shows the user's notifications as a paged list, with swipe-to-delete, menu actions for reading
 * or deleting everything, and a shared listener that turns a resolved notification target into
 * navigation. Dependencies are injected in onAttach, and the view model is then built from the
 * injected factory. onViewCreated wires the RecyclerView, then takes one of two paths. If the
 * activity intent carries a notification id on the first visit, it jumps to that notification's
 * target. Otherwise it sets up the toolbar, the LiveData observers and the load-state listener.
 * Every onResume starts collecting paging data into the adapter, and view model results come back
 * as snackbars.
 */
package net.calmelor.feature.notifications_impl.presenter.list

import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.LoadStates
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.calmelor.di.core.viewmodel.ViewModelFactory
import com.calmelor.extensions.empty
import com.calmelor.extensions.navigate
import com.calmelor.extensions.setVisibility
import javax.inject.Inject
import net.calmelor.android.feature.notifications_impl.R
import net.calmelor.android.feature.notifications_impl.databinding.NotificationsListFragmentBinding
import net.calmelor.common.ResourceProvider
import net.calmelor.component.dialog_impl.presentation.DialogState
import net.calmelor.component.dialog_impl.presentation.DialogStateButton
import net.calmelor.component.dialog_impl.presentation.StateDialogFragment
import net.calmelor.feature.notifications_api.data.Notification
import net.calmelor.feature.notifications_impl.analytics.NotificationsAnalyticsEvent
import net.calmelor.feature.notifications_impl.di.component.NotificationsComponentProvider
import net.calmelor.feature.notifications_impl.domain.scenario.navigation.notifications.NotificationDirectionListener
import net.calmelor.library.core_analytics.events.Param
import net.calmelor.library.core_common.extensions.showAllowingStateLoss
import net.calmelor.library.core_common.models.Result
import net.calmelor.library.core_common.models.UIState
import net.calmelor.library.core_common_ui.snackbar.showOnTopSnackbar
import net.calmelor.library.core_common_ui.utils.SwipeController
import net.calmelor.library.core_common_ui.utils.SwipeControllerActions
import net.calmelor.library.core_navigation.di.NavigationApi
import net.calmelor.library.core_navigation.section.AppSection
import net.calmelor.library.core_navigation.section.SectionNavigator
import net.calmelor.library.core_navigation.section.page.RootPage

class NotificationsListFragment : Fragment(R.layout.notifications_list_fragment) {
    companion object {
        private const val DEEP_LINK = "isapp://lk?screen="
    }

    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var navigationApi: NavigationApi

    @Inject
    lateinit var resourceProvider: ResourceProvider.Extension

    private val binding by viewBinding(NotificationsListFragmentBinding::bind)

    /**
     * Plain field on the fragment instance, so it survives view recreation: the intent-id jump
     * runs for the first view only, and later views take the normal list path.
     */
    private var isFirstVisit = true

    private val viewModel: NotificationsListViewModel by viewModels { factory }

    /**
     * Lazy is needed because swipeListener is declared further down and is still null while this
     * initializer would run, and resourceProvider is only injected in onAttach; first access
     * happens in onViewCreated.
     */
    private val swipeController: SwipeController by lazy { SwipeController(swipeListener, resourceProvider) }
    private val notificationItemTouchHelper: ItemTouchHelper by lazy { ItemTouchHelper(swipeController) }

    /**
     * Passed to the view model, which calls one of these methods once it resolves where a
     * notification leads; each method uses requireActivity, so a call must arrive while the
     * fragment is attached.
     */
    private val directionListener = object : NotificationDirectionListener {
        override fun onRootPage(tag: String, params: Map<String, String>?) {
            // An unknown tag gives null, in which case no navigation happens.
            RootPage.fromPageTag(tag)?.let {
                SectionNavigator.toRootSection(requireActivity(), it, params)
            }
        }

        override fun onSection(section: AppSection, params: Map<String, String>?) {
            navigationApi.sectionNavigator().toSection(requireActivity(), section, params, false)
        }

        override fun onDeeplink(tag: String, params: Map<String, String>?) {
            navigationApi.sectionNavigator().navigateFromDeepLink(requireActivity(), DEEP_LINK + tag, params = params)
        }

        // Both tracking values go to the view model before the web view section opens.
        override fun onWebService(params: Map<String, String>?, clickHouseTrack: String?, firebaseTrack: String?) {
            viewModel.trackWebService(firebaseTrack, clickHouseTrack)
            navigationApi.sectionNavigator().toSection(requireActivity(), AppSection.SMART_WEB_VIEW, params, false)
        }
    }

    private val notificationsList
        get() = binding.recyclerViewNotifications

    private val noNotificationsLabel
        get() = binding.label

    private val noNotificationsIcon
        get() = binding.emptyNotificationsIcon

    /**
     * Holds the exact lambda instance added to the adapter so onDestroyView can remove that same
     * instance.
     */
    private var loadStateListener: ((CombinedLoadStates) -> Unit)? = null

    /**
     * Row taps go to notificationClick and payload button taps go to payloadButtonClick; the
     * adapter is a fragment field, so it outlives each view.
     */
    internal val notificationsPagingDataAdapter = NotificationsPagingDataAdapter(
        ::notificationClick
    ) { deeplink: String, notification: Notification ->
        payloadButtonClick(deeplink, notification)
    }

    /**
     * Turns the result of a single delete into a snackbar message; all three branches show one.
     * Only Success with a non-null value also reports the deleted item back to the view model,
     * while a Success with a null value still shows the delete message.
     */
    private val deleteNotificationObserver = Observer<Result<Notification>> { result ->
        if (result == null) return@Observer

        @StringRes
        val notificationsDelete = when (result) {
            is Result.Success -> {
                result.value?.let {
                    viewModel.onSuccessDeletedNotification(it)
                }

                R.string.notifications_delete
            }

            is Result.Failure -> {
                R.string.error_state_something_went_wrong
            }

            is Result.NoInternet -> {
                R.string.error_state_no_internet
            }
        }

        showOnTopSnackbar(notificationsDelete)
    }

    /**
     * A swipe action gives the row position, which the adapter resolves to its notification before
     * asking the view model to delete it; the outcome arrives through deleteNotificationObserver.
     */
    private val swipeListener = object : SwipeControllerActions {
        override fun onActionButtonClicked(position: Int) = with(viewModel) {
            trackAnalytics(NotificationsAnalyticsEvent.NOTIFICATIONS__DELETE)
            deleteNotification(notificationsPagingDataAdapter.getNotification(position))
        }
    }

    /**
     * The first lambda passed to handleState shows the read-success message and the second the
     * read-failure message.
     */
    private val readAllNotificationsObserver = Observer<UIState<*>> { state ->
        if (state == null) return@Observer

        state.handleState({
            showOnTopSnackbar(R.string.notification_toast_read_success)
        }, {
            showOnTopSnackbar(R.string.notification_toast_read_failure)
        })
    }

    /**
     * Same shape as the read-all observer, with the delete-all messages.
     */
    private val deleteNotificationsObserver = Observer<UIState<*>> { state ->
        if (state == null) return@Observer

        state.handleState({
            showOnTopSnackbar(R.string.notification_toast_delete_success)
        }, {
            showOnTopSnackbar(R.string.notification_toast_delete_failure)
        })
    }

    /**
     * Injection runs before super.onAttach so factory, navigationApi and resourceProvider are set
     * before onCreate touches the view model; initAndGet builds the component from the application
     * first.
     */
    override fun onAttach(context: Context) {
        NotificationsComponentProvider.initAndGet(requireActivity().application)
        NotificationsComponentProvider.getComponent().inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Tracked in onCreate, so it fires once per fragment creation and not on each view
        // recreation.
        with(viewModel) {
            trackAnalytics(NotificationsAnalyticsEvent.NOTIFICATIONS)
        }

        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val linearLayoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        // The decorator and the touch helper share one swipeController, so drawing and swipe
        // handling see the same swipe state.
        val setItemDecorator = NotificationItemDecorator(swipeController)

        with(notificationsList) {
            adapter = notificationsPagingDataAdapter
            layoutManager = linearLayoutManager
            itemAnimator = null
            addItemDecoration(setItemDecorator)
        }

        notificationItemTouchHelper.attachToRecyclerView(notificationsList)
        handleNotificationMenuAction()

        // A missing extra becomes an empty string, which sends the flow to the normal list branch.
        val notificationId = activity?.intent?.getStringExtra("notificationId").orEmpty()

        // Opened with a notification id: go straight to that notification's target once
        if (notificationId.length > 0 && isFirstVisit) {
            isFirstVisit = false

            // Only the id comes from the intent; every other field is empty, zero or null. In this
            // branch the observers, the load-state listener and setupView are not set up, though
            // onResume still collects data.
            viewModel.getNotificationNavDirection(
                notification = Notification(
                    notificationId.toInt(),
                    String.empty(),
                    String.empty(),
                    String.empty(),
                    null,
                    String.empty(),
                    0,
                    0,
                    null,
                    null,
                    null,
                    null,
                    null,
                ),
                listener = directionListener,
            )
        } else {
            setupView()
            startObservingData()
            initAdapterStateListener()
        }
    }

    /**
     * Each resume launches a new collection in the view lifecycle scope; launchWhenCreated waits
     * until that lifecycle is at least created.
     */
    override fun onResume() {
        super.onResume()
        collectNotifications()
    }

    override fun onDestroyView() {
        // Without removal the adapter, which outlives the view, would keep calling a listener that
        // touches the destroyed binding.
        loadStateListener?.let { notificationsPagingDataAdapter.removeLoadStateListener(it) }
        loadStateListener = null
        super.onDestroyView()
    }

    @Deprecated("Deprecated in Java")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.notifications_menu_settings, menu)
    }

    @Deprecated("Deprecated in Java")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Returns true only when the view model maps the item id to a direction; otherwise false
        // leaves the item to default handling.
        return viewModel
            .getDirectionByOptionId(item.itemId)
            ?.let { navigate(it); true } ?: false
    }

    internal fun notificationClick(notification: Notification) {
        // Only unread notifications are marked read; navigation is resolved in both cases.
        if (notification.isNew) {
            viewModel.markReadNotification(notification)
        }

        viewModel.getNotificationNavDirection(
            notification = notification,
            listener = directionListener,
        )
    }

    internal fun payloadButtonClick(deepLink: String, notification: Notification) {
        // The push id goes along as an analytics parameter; the deep link is then opened as given,
        // without params.
        viewModel.trackAnalytics(NotificationsAnalyticsEvent.NOTIFICATIONS_BUTTON_CLICK,
            bundleOf(Param.PARAM_PUSH_ID.value to notification.id)
        )
        navigationApi.sectionNavigator().navigateFromDeepLink(requireActivity(), deepLink)
    }
    private fun startObservingData() {
        with(viewModel) {
            deleteNotification.observe(viewLifecycleOwner, deleteNotificationObserver)
            readAllNotifications.observe(viewLifecycleOwner, readAllNotificationsObserver)
            deleteAllNotifications.observe(viewLifecycleOwner, deleteNotificationsObserver)
        }
    }

    private fun collectNotifications() = viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.getNotifications().collect { paginationData ->
                notificationsPagingDataAdapter.setCashed(cashedActions = viewModel.cashedActions)
                notificationsPagingDataAdapter.submitData(paginationData)
            }
        }

    private fun initAdapterStateListener() {
        // Nothing changes when there is no mediator state. The empty view shows when the mediator
        // refresh failed or the adapter has no items; a successful refresh with 0 items still
        // hides the list and shows the label and icon.
        val listener: (CombinedLoadStates) -> Unit = { state: CombinedLoadStates ->
            state.mediator?.let { mediator: LoadStates ->
                val isError = mediator.refresh is LoadState.Error || notificationsPagingDataAdapter.itemCount == 0
                notificationsList.setVisibility(!isError)
                noNotificationsLabel.setVisibility(isError)
                noNotificationsIcon.setVisibility(isError)
            }
        }
        loadStateListener = listener
        notificationsPagingDataAdapter.addLoadStateListener(listener)
    }

    private fun setupView() {
        // Repeats the menu request from onCreate and sets the up arrow, if the host is an
        // AppCompatActivity with an action bar.
        setHasOptionsMenu(true)
        (activity as? AppCompatActivity)?.supportActionBar?.setHomeAsUpIndicator(
            net.calmelor.android.library.core_common_ui.R.drawable.ic_left_arrow
        )
    }

    private fun handleNotificationMenuAction() {
        // Listens for the "methodNotification" result. Read-all runs immediately, while delete-all
        // first asks for confirmation; a missing or unknown action is ignored.
        setFragmentResultListener("methodNotification") { _, answer: Bundle ->
            answer.getString("notificationAction")?.let {
                when (it) {
                    "methodReadAllNotifications" -> viewModel.markReadAllNotification()
                    "methodDeleteAllNotifications" -> {
                        showDeleteDialog()
                    }
                }
            }
        }
    }

    /**
     * Only the primary button deletes all notifications; the secondary button's lambda is empty.
     * The dialog is shown on childFragmentManager and allows state loss.
     */
    private fun showDeleteDialog() =
        StateDialogFragment.instance(
            DialogState.Warning(
                resourceProvider.string(R.string.notification_alert_title),
                resourceProvider.string(R.string.notification_alert_message),
                primaryButton = DialogStateButton(
                    buttonText = resourceProvider.string(R.string.notification_alert_primary_text),
                ) { viewModel.deleteAllNotification() },
                secondaryButton = DialogStateButton(
                    buttonText = resourceProvider.string(R.string.notification_alert_secondary_text),
                ) { },
            )
        ).showAllowingStateLoss(childFragmentManager, "StateDialogFragment")
}
