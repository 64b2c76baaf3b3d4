/*
 * Base fragment for intercom settings screens. Each subclass supplies the RecyclerView, its
 * OutlinesAdapter and the view model. onViewCreated wires the adapter and spacing into the list,
 * then calls viewModel.setRelayId. Subclasses push rows through submitList. When a panel intercom
 * switch is turned on, the view model decides whether the user must first confirm a non-cancelable
 * alert or the service is enabled at once with a snackbar. Turning the switch off disables the
 * service with no prompt.
 */
package net.calmelor.feature.yard_impl.presentation.intercom.settings.base

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import net.calmelor.android.feature.yard_impl.R
import net.calmelor.android.library.core_common_ui.R as CoreUiR
import net.calmelor.component.dialog_impl.presentation.AlertState
import net.calmelor.component.dialog_impl.presentation.showStateAlert
import net.calmelor.feature.yard_data_api.api.model.domofon.DomofonRelays
import net.calmelor.feature.yard_impl.data.model.YardSettingsType
import net.calmelor.feature.yard_impl.presentation.utils.VerticalMarginItemDecoration
import net.calmelor.library.core_common.recyclerview.OutlinesAdapter
import net.calmelor.library.core_common_ui.snackbar.showOnTopSnackbar

internal abstract class YardBaseSettingsFragment(@LayoutRes resId: Int) : Fragment(resId) {

    /**
     * These three abstract members are read in onViewCreated, so a subclass must have them ready
     * by then, not later in the lifecycle.
     */
    abstract val recyclerView: RecyclerView
    abstract val adapter: OutlinesAdapter
    abstract val viewModel: YardBaseSettingsViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initList()
        viewModel.setRelayId()
    }

    private fun initList() {
        with(recyclerView) {
            adapter = this@YardBaseSettingsFragment.adapter
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            addItemDecoration(
                VerticalMarginItemDecoration(
                    requireContext(),
                    CoreUiR.dimen.spacing_m
                )
            )
        }
    }

    internal fun submitList(
        list: List<YardSettingsType>,
        action: (() -> Unit)? = null
    ) {
        // The optional action runs once the adapter has applied the new list
        adapter.submitList(list) { action?.invoke() }
    }

    fun onPanelIntercomToggle(isChecked: Boolean, data: DomofonRelays) {
        if (isChecked) {
            // Only enabling can be gated by the alert, and the relay id is what the view model
            // uses to decide.
            if (viewModel.needOpenServiceAlert(data.relayId)) {
                showOpenServiceAlert(data)
            } else {
                enableOpenService(data)
            }
        } else {
            viewModel.disableOpenService()
        }
    }

    private fun enableOpenService(data: DomofonRelays) {
        viewModel.enableOpenService(data.relayId, data.address)
        showOnTopSnackbar(R.string.yard_settings_intercom_added_msg)
    }

    private fun showOpenServiceAlert(data: DomofonRelays) {
        showStateAlert(
            title = R.string.yard_settings_panel_modal_title,
            subtitle = R.string.yard_settings_panel_modal_subtitle,
            positiveAction = getString(R.string.yard_settings_panel_btn) to {
                enableOpenService(data)
            },
            negativeAction = getString(R.string.yard_block_neg_btn) to {
                // Declining does not enable anything. It repeats the setRelayId call that
                // onViewCreated makes.
                viewModel.setRelayId()
            },
            cancelable = false,
            alertState = AlertState.FAILURE
        )
    }
}
