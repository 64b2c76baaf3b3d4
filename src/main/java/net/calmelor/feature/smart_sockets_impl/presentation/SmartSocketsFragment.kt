/*
 * Shows the user's smart sockets in a two-column grid and renders the loading, success and error
 * states that the view model publishes through LiveData. Dependencies are injected in onAttach,
 * which must happen before onViewCreated touches the factory or the adapter. Tapping a socket is
 * handed to the view model, while its settings icon opens the editor. The add button runs a Dexter
 * check for location and Wi-Fi permissions, and the result, together with the GPS provider state,
 * decides whether to open tuning or show an alert. Pull-to-refresh reloads the list.
 */
package net.calmelor.feature.smart_sockets_impl.presentation

import android.Manifest
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.calmelor.di.core.viewmodel.ViewModelFactory
import com.calmelor.extensions.safeNavigate
import com.calmelor.extensions.setVisibility
import com.calmelor.extensions.showAlert
import com.calmelor.extensions.showToast
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import javax.inject.Inject
import net.calmelor.android.feature.smart_sockets_impl.R
import net.calmelor.android.feature.smart_sockets_impl.databinding.FragmentSmartSocketsBinding
import net.calmelor.feature.smart_sockets_api.data.SmartDeviceUi
import net.calmelor.feature.smart_sockets_impl.di.SmartSocketsComponentProvider
import net.calmelor.feature.smart_sockets_impl.presentation.adapters.SmartSocketsAdapter
import net.calmelor.library.core_common.base.BaseFragment
import net.calmelor.library.core_common.models.UIState
import net.calmelor.library.core_common_ui.base.GridSpacingDecorator

class SmartSocketsFragment: BaseFragment(R.layout.fragment_smart_sockets), MultiplePermissionsListener {
    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var smartSocketsAdapter: SmartSocketsAdapter

    private val binding by viewBinding(FragmentSmartSocketsBinding::bind)
    private val viewModel: SmartSocketsViewModel by viewModels { factory }

    /**
     * Null states are ignored. Success and error both hide the spinner and stop the swipe
     * indicator, while loading only shows the spinner, so a pull-to-refresh keeps spinning until a
     * result arrives.
     */
    private val smartSocketsObserver = Observer { state: UIState<List<SmartDeviceUi>>? ->
        state ?: return@Observer

        with(binding) {
            // On success the empty-content view is visible when the list is null or empty. On
            // error a toast appears only if a message is present.
            state.handleState(
                successDelegate = {
                    changeLoadingState(isLoading = false)
                    smartSocketsAdapter.submitList(it)

                    smartSocketsEmptyContent.setVisibility(it.isNullOrEmpty())
                    smartSocketsRefreshLayout.isRefreshing = false
                },
                errorDelegate = {
                    changeLoadingState(isLoading = false)
                    it?.let { showToast(it) }
                    smartSocketsRefreshLayout.isRefreshing = false
                },
                loadingDelegate = { changeLoadingState(isLoading = true) }
            )
        }
    }

    /**
     * Item clicks are forwarded with the tapped device so the view model decides what happens.
     */
    private val smartSocketsItemClickListener = SmartSocketsAdapter.SmartSocketClickListener { smartDeviceUI ->
        viewModel.onSocketClick(smartDeviceUI)
    }

    /**
     * Settings clicks bypass the view model and navigate straight to the editor for that device.
     */
    private val smartSocketsSettingsClickListener
            = SmartSocketsAdapter.SmartSocketSettingsClickListener { smartDeviceUI ->
        onClickEditor(smartDeviceUI)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The component must be initialised before getComponent is called, and injection must
        // finish before the viewModels delegate first reads factory.
        SmartSocketsComponentProvider.initAndGet(requireActivity().application)
        SmartSocketsComponentProvider.getComponent().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setAdapter()

        // A reload is requested every time the view is created, including on return from the back
        // stack. The observer is bound to viewLifecycleOwner, so it detaches when the view is
        // destroyed.
        viewModel.updateDeviceList()
        viewModel.getSmartSockets().observe(viewLifecycleOwner, smartSocketsObserver)

        binding.run {
            smartSocketsAdd.setOnClickListener { onClickTuning() }
            smartSocketsMore.setOnClickListener { onClickBuyMore() }
            smartSocketsRefreshLayout.setOnRefreshListener { onRefresh() }
        }
    }

    // MultiplePermissionsListener
    override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
        // Navigation to tuning needs two things: every permission granted and the GPS provider
        // enabled. With permissions granted but GPS off, an alert offers the system location
        // settings, and its negative button does nothing.
        val locationManager = requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        report?.run {
            if (areAllPermissionsGranted()) {
                if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    val action = SmartSocketsFragmentDirections.toSocketTuning()
                    findNavController().safeNavigate(action)
                } else {
                    showAlert(
                        title = getString(R.string.socket_gps_disabled_alert_title),
                        message = getString(R.string.socket_gps_disabled_alert_text),
                        positiveText = getString(R.string.socket_gps_disabled_alert_positive_btn) to {
                            startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                        },
                        negativeText = getString(R.string.socket_gps_disabled_alert_negative_btn) to {}
                    )
                }
            }
            // This check runs apart from the grant branch. For example, if fine location is denied
            // and both Wi-Fi permissions are granted, there is no navigation and only this toast
            // is shown.
            if (isAnyPermissionPermanentlyDenied() || deniedPermissionResponses.isNotEmpty()) {
                showToast(getString(R.string.tuning_permissions_error))
            }
        }
    }

    override fun onPermissionRationaleShouldBeShown(permissions: List<PermissionRequest>, token: PermissionToken) {
        // The request always continues without a custom rationale, so the system prompt is shown
        // again.
        token.continuePermissionRequest()
    }

    private fun requestPermission() {
        // onSameThread has Dexter deliver the listener callbacks on the thread that called check.
        Dexter.withActivity(activity)
            .withPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.CHANGE_WIFI_STATE,
                Manifest.permission.ACCESS_WIFI_STATE
            )
            .withListener(this)
            .onSameThread()
            .check()
    }

    /**
     * Runs on each onViewCreated against a fresh binding, so each new view gets one adapter
     * assignment and one spacing decoration.
     */
    private fun setAdapter() {
        binding.smartSocketsList.run {
            adapter = smartSocketsAdapter
            smartSocketsAdapter.smartSocketSettingsClickListener = smartSocketsSettingsClickListener
            smartSocketsAdapter.smartSocketClickListener = smartSocketsItemClickListener

            layoutManager = GridLayoutManager(requireContext(), MENU_COL_SPAN)
            addItemDecoration(
                GridSpacingDecorator(
                    spanCount = MENU_COL_SPAN,
                    horizontalSpacing = HORIZONTAL_SPACING_SIZE,
                    includeEdge = INCLUDE_EDGE
                )
            )
        }
    }

    private fun changeLoadingState(isLoading: Boolean) {
        binding.smartSocketsLoading.setVisibility(isLoading)
    }

    private fun onClickTuning() {
        requestPermission()
    }

    /**
     * Opens the view model's URL with ACTION_VIEW, so another app such as a browser handles it.
     */
    private fun onClickBuyMore() {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(viewModel.buyMoreSocketsUrl)))
    }

    private fun onRefresh() {
        viewModel.updateDeviceList()
    }

    private fun onClickEditor(smartDeviceUi: SmartDeviceUi) {
        val action = SmartSocketsFragmentDirections.toSocketEditor(smartDeviceUi)
        findNavController().safeNavigate(action)
    }

    companion object {
        /**
         * The same span is used by the layout manager and by the spacing decorator. If the two
         * differ, the spacing no longer matches the columns.
         */
        private const val MENU_COL_SPAN = 2

        private const val HORIZONTAL_SPACING_SIZE = 20

        private const val INCLUDE_EDGE = true
    }
}
