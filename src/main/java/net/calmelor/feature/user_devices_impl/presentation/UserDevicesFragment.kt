/*
 * Shows the user's signed-in devices and lets the account owner end one session by swiping a
 * device row and tapping its action button, or end all other sessions from a dedicated list row.
 * Each of these actions asks for confirmation in an alert, and every step is reported to analytics
 * through the view model. Dependencies are injected in onAttach. onViewCreated then checks
 * ownership and, for owners only, wires the list, the LiveData observers, pull-to-refresh and the
 * back handler. View model LiveData drives the adapter, the snackbar, the error alerts and the
 * refresh spinner. Alert buttons call back into the view model.
 */
package net.calmelor.feature.user_devices_impl.presentation

import android.content.Context
import android.graphics.Canvas
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import by.kirich1409.viewbindingdelegate.viewBinding
import com.calmelor.di.core.viewmodel.ViewModelFactory
import com.calmelor.extensions.setGone
import com.calmelor.extensions.setVisibility
import javax.inject.Inject
import net.calmelor.android.feature.user_devices_impl.R
import net.calmelor.android.feature.user_devices_impl.databinding.FragmentUserDevicesBinding
import net.calmelor.common.ResourceProvider
import net.calmelor.component.dialog_impl.presentation.AlertState
import net.calmelor.component.dialog_impl.presentation.showStateAlert
import net.calmelor.feature.user_devices_impl.analytics.Events
import net.calmelor.feature.user_devices_impl.analytics.Params
import net.calmelor.feature.user_devices_impl.data.dto.UserDeviceUI
import net.calmelor.feature.user_devices_impl.di.components.UserDevicesComponentProvider
import net.calmelor.feature.user_devices_impl.presentation.adapter.UserDeviceItem
import net.calmelor.feature.user_devices_impl.presentation.adapter.outlines.DeviceOutline
import net.calmelor.feature.user_devices_impl.presentation.adapter.outlines.HeaderOutline
import net.calmelor.feature.user_devices_impl.presentation.adapter.outlines.RevokeAllOutline
import net.calmelor.library.core_common.recyclerview.ItemOutline
import net.calmelor.library.core_common.recyclerview.OutlinesAdapter
import net.calmelor.library.core_common_ui.snackbar.showOnTopSnackbar
import net.calmelor.library.core_common_ui.utils.SwipeController
import net.calmelor.library.core_common_ui.utils.SwipeControllerActions

internal class UserDevicesFragment : Fragment(R.layout.fragment_user_devices) {

    /**
     * Filled by inject() in onAttach; the lazily created viewModel reads it, so the view model
     * must not be touched before onAttach runs.
     */
    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var resourceProvider: ResourceProvider.Extension

    private val viewModel: UserDevicesViewModel by viewModels { factory }

    /**
     * Bound to the fragment's view, so it is only usable while that view exists; the observers
     * that read it are tied to viewLifecycleOwner for that reason.
     */
    private val binding: FragmentUserDevicesBinding by viewBinding(FragmentUserDevicesBinding::bind)

    /**
     * Order matters: setupList makes only the layout of the first outline swipeable, so
     * DeviceOutline must stay first or another row type would become swipeable.
     */
    private val outlines: List<ItemOutline<out ViewBinding, out UserDeviceItem>> by lazy {
        listOf(
            DeviceOutline(),
            HeaderOutline(),
            RevokeAllOutline(
                action = ::onRevokeAllClicked
            )
        )
    }

    /**
     * Created on first use in setupList and held by the fragment, so a recreated view reuses the
     * same adapter.
     */
    private val adapter: OutlinesAdapter by lazy { OutlinesAdapter(outlines = outlines) }

    /**
     * Enabled from the start; it only starts receiving presses once setupBackPressCallback
     * registers it.
     */
    private val backPressCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            viewModel.trackEvent(Events.SETTINGS_DEVICES_BACK_CLICK)

            // Removing itself first lets the re-dispatched press reach the next handler; without
            // this, onBackPressed would invoke this same callback again.
            remove()
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }

    private val swipeControllerActions = object : SwipeControllerActions {
        override fun onActionButtonClicked(position: Int) {
            // The position comes from the swipe controller and indexes the adapter's current list;
            // rows that are not DeviceItem are ignored.
            val item = adapter.currentList[position]
            if (item is UserDeviceItem.DeviceItem) {
                val eventArguments = bundleOf(
                    Params.DEVICE_ID.value to item.device.deviceId
                )

                viewModel.trackEvent(Events.SETTINGS_DEVICE_DELETE_CLICK, eventArguments)

                onRevokeDeviceClicked(item.device)
            }
        }
    }

    private val devicesItemsObserver: Observer<List<UserDeviceItem>> = Observer { devices ->
        if (devices == null) return@Observer

        adapter.submitList(devices)
        binding.userDevicesEmpty.setVisibility(devices.isEmpty())
    }

    private val showDeleteMessageObserver: Observer<String> = Observer { deviceName ->
        showDeleteMessage(deviceName)
    }

    /**
     * Unit? events carry no payload; each emission just opens the alert.
     */
    private val showLoadingErrorObserver = Observer<Unit?> { showLoadingError() }

    private val showRevokeByDeviceErrorObserver: Observer<UserDeviceUI> = Observer { device ->
        showRevokeByDeviceError(device)
    }

    private val showRevokeAllDevicesErrorObserver = Observer<Unit?> { showRevokeAllDevicesError() }

    private val refreshingObserver = Observer<Boolean> { isRefreshing ->
        showRefreshing(isRefreshing)
        // The placeholder is hidden while a refresh runs; it reappears only when devicesItems
        // emits again.
        if (isRefreshing) {
            binding.userDevicesEmpty.setGone()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The component must be initialised before getComponent, and injection must finish before
        // onViewCreated first reads viewModel.
        val application = requireActivity().application
        UserDevicesComponentProvider.initAndGet(application)
        UserDevicesComponentProvider.getComponent().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Non-owners get no list, observers, refresh or back handling, only a blocking alert.
        if (viewModel.isOwner.not()) {
            showNoAccessError()
            return
        }
        setupList()
        setObservers()
        setRefreshListener()
        setupBackPressCallback()
    }

    private fun setupList() {
        binding.userDevicesList.run {
            adapter = this@UserDevicesFragment.adapter
            layoutManager = LinearLayoutManager(requireContext())

            // Only the first outline's layout id is passed as swipeable, which limits swiping to
            // device rows.
            val actionOutlineIds = listOf(outlines.first().getLayoutId())
            val swipeController = SwipeController(
                actions = swipeControllerActions,
                resourceProvider = resourceProvider,
                swipeableOutlineIds = actionOutlineIds,
            )

            // Lets the swipe controller draw its action buttons under the swiped item
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
                    swipeController.onDraw(c)
                }
            })

            // The same controller both handles the swipe gestures here and draws the buttons
            // through the decoration above.
            ItemTouchHelper(swipeController).attachToRecyclerView(this)
        }
    }

    private fun setObservers() {
        with(viewModel) {
            // Observing with viewLifecycleOwner detaches the observers when the view is destroyed,
            // so a recreated view does not register them twice.
            devicesItems.observe(viewLifecycleOwner, devicesItemsObserver)
            showDeleteMessage.observe(viewLifecycleOwner, showDeleteMessageObserver)
            showLoadingError.observe(viewLifecycleOwner, showLoadingErrorObserver)
            showRevokeByDeviceError.observe(viewLifecycleOwner, showRevokeByDeviceErrorObserver)
            showRevokeAllDevicesError.observe(viewLifecycleOwner, showRevokeAllDevicesErrorObserver)
            isRefreshing.observe(viewLifecycleOwner, refreshingObserver)
        }
    }

    private fun onRevokeAllClicked() {
        viewModel.trackEvent(Events.DEVICES_BUTTON_END_OTHER_SESSIONS_CLICK)

        // The confirm button revokes before logging the click, while the single-device dialog logs
        // first; the modal is tracked after the alert is requested.
        showStateAlert(
            title = R.string.user_devices_revoke_all_title,
            subtitle = R.string.user_devices_revoke_all_subtitle,
            positiveAction = getString(R.string.user_devices_delete) to {
                viewModel.revokeAllDevices()
                viewModel.modalClick(Params.END_OTHER_SESSIONS, Params.DELETE)
            },
            negativeAction = getString(R.string.user_devices_cancel) to {
                viewModel.modalClick(Params.END_OTHER_SESSIONS, Params.CANCEL)
            },
            alertState = AlertState.WARNING,
        )

        viewModel.trackModal(Params.END_OTHER_SESSIONS)
    }

    /**
     * The captured device is the one revoked on confirm, independent of later list changes.
     */
    private fun onRevokeDeviceClicked(device: UserDeviceUI) = showStateAlert(
        title = R.string.user_devices_revoke_title,
        subtitle = R.string.user_devices_revoke_subtitle,
        positiveAction = getString(R.string.user_devices_delete) to {
            viewModel.modalClick(Params.END_SESSION, Params.DELETE)
            viewModel.revokeByDevice(device)
        },
        negativeAction = getString(R.string.user_devices_cancel) to {
            viewModel.modalClick(Params.END_SESSION, Params.CANCEL)
        },
        alertState = AlertState.WARNING,
    ).also {
        viewModel.trackModal(Params.END_SESSION)
    }

    private fun showDeleteMessage(deviceName: String) {
        // The device name is inserted into the formatted message.
        val message = getString(R.string.user_devices_delete_message, deviceName)
        showOnTopSnackbar(message)
    }

    private fun setRefreshListener() {
        // Pull-to-refresh reloads through the view model; the spinner is cleared only when
        // isRefreshing emits false.
        binding.userDevicesRefresh.setOnRefreshListener { viewModel.loadDevices() }
    }

    private fun showRefreshing(isRefreshing: Boolean) {
        binding.userDevicesRefresh.isRefreshing = isRefreshing
    }

    /**
     * Retry reloads the list; cancel only dismisses the alert.
     */
    private fun showLoadingError() = showStateAlert(
        title = R.string.user_devices_failure_title,
        subtitle = R.string.user_devices_failure_text,
        positiveAction = getString(R.string.user_devices_retry) to {
            viewModel.loadDevices()
        },
        negativeAction = getString(R.string.user_devices_cancel) to { },
        alertState = AlertState.FAILURE,
    )

    /**
     * Retry revokes the same captured device again and logs the REPEAT click before doing so.
     */
    private fun showRevokeByDeviceError(device: UserDeviceUI) = showStateAlert(
        title = R.string.user_devices_failure_title,
        subtitle = R.string.user_devices_failure_text,
        positiveAction = getString(R.string.user_devices_retry) to {
            viewModel.modalClick(Params.ERROR_WHEN_END_SESSION, Params.REPEAT)
            viewModel.revokeByDevice(device)
        },
        negativeAction = getString(R.string.user_devices_cancel) to {
            viewModel.modalClick(Params.ERROR_WHEN_END_SESSION, Params.CANCEL)
        },
        alertState = AlertState.FAILURE,
    ).also {
        viewModel.trackModal(Params.ERROR_WHEN_END_SESSION)
    }

    /**
     * Mirrors the single-device error alert, but retry repeats the revoke-all request.
     */
    private fun showRevokeAllDevicesError() = showStateAlert(
        title = R.string.user_devices_failure_title,
        subtitle = R.string.user_devices_failure_text,
        positiveAction = getString(R.string.user_devices_retry) to {
            viewModel.modalClick(Params.ERROR_WHEN_END_OTHER_SESSIONS, Params.REPEAT)
            viewModel.revokeAllDevices()
        },
        negativeAction = getString(R.string.user_devices_cancel) to {
            viewModel.modalClick(Params.ERROR_WHEN_END_OTHER_SESSIONS, Params.CANCEL)
        },
        alertState = AlertState.FAILURE,
    ).also {
        viewModel.trackModal(Params.ERROR_WHEN_END_OTHER_SESSIONS)
    }

    /**
     * With no negative action and cancelable set to false, finishing the activity is the only way
     * out of this alert.
     */
    private fun showNoAccessError() = showStateAlert(
        title = R.string.user_devices_owner_alert_title,
        subtitle = R.string.user_devices_owner_alert_subtitle,
        positiveAction = getString(R.string.user_devices_owner_alert_primary_btn) to {
            requireActivity().finish()
        },
        cancelable = false,
        alertState = AlertState.FAILURE,
    )

    private fun setupBackPressCallback() {
        // Registering against viewLifecycleOwner removes the callback automatically when the view
        // is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressCallback)
    }
}
