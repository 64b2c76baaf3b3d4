/*
 * Shows the equipment-choice page of the connection flow as a Compose screen backed by
 * NewChoiceOfEquipmentViewModel, and connects the view model's navigation callbacks to this
 * fragment's page switching, section navigation and back handling. Once the view exists, it shows
 * the view model's info messages as top snackbars. A fragment result reporting a deleted item
 * makes the view model ask for fresh counts.
 */
package net.calmelor.feature.promotions_impl.presenter.processing.pages.new_equipment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.fragment.compose.content
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import net.calmelor.android.feature.promotions_impl.R
import net.calmelor.feature.promotions_impl.presenter.processing.ConnectionPage
import net.calmelor.feature.promotions_impl.presenter.processing.ConnectionPageFragment
import net.calmelor.feature.promotions_impl.presenter.processing.pages.new_equipment.compose_ui.choice_screen.ChoiceOfEquipmentScreen
import net.calmelor.library.core_common_ui.components.res.App
import net.calmelor.library.core_common_ui.snackbar.showOnTopSnackbar
import net.calmelor.library.core_navigation.section.AppSection

internal class NewChoiceOfEquipmentFragment : ConnectionPageFragment() {

    override val titleResId: Int = R.string.connection_page_equipment
    override var currentFragment: ConnectionPage = ConnectionPage.NEW_CHOICE_OF_EQUIPMENT

    private val viewModel by viewModels<NewChoiceOfEquipmentViewModel> { factory }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return content {
            App {
                ChoiceOfEquipmentScreen(viewModel)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view model can outlive this view, so its callbacks are set again each time a view is
        // created. Until they are set, the view model's no-op defaults apply.
        viewModel.setToDate {
            changePage(ConnectionPage.DATE)
        }

        viewModel.setToQuickConnect {
            changePage(ConnectionPage.QUICK)
        }

        // The tapped item goes to the detail section in the arguments map under
        // "equipmentUiState".
        viewModel.setHandleClickEquipment { equipment ->
            sectionNavigator.toSection(
                requireActivity(),
                AppSection.PROMOTIONS_EQUIPMENT_DETAIL,
                mapOf("equipmentUiState" to equipment),
                false
            )
        }

        viewModel.setOnBack {
            onBackPressed()
        }

        // flowWithLifecycle collects only while the view is at least STARTED. infoMessage has no
        // replay, so messages emitted while stopped are dropped.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.infoMessage
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect {
                    if (it != null) {
                        showOnTopSnackbar(it)
                    }
                }
        }

        // updateEquipment only puts a signal on the view model's channel; the counts are re-read
        // when that signal is handled.
        setFragmentResultListener("equipment_delete_key") { _, result ->
            if (result.getBoolean("equipment_delete_param_key")) {
                viewModel.updateEquipment()
            }
        }
    }
}
