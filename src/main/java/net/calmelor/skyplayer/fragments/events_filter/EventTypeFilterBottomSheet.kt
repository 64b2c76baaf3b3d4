package net.calmelor.skyplayer.fragments.events_filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import net.calmelor.skyplayer.R
import net.calmelor.skyplayer.fragments.PlayerViewModel
import net.calmelor.skyplayer.models.EventType

/**
 * The state and actions live in the parent fragment's PlayerViewModel, so show this sheet from a
 * fragment, or requireParentFragment throws.
 */
class EventTypeFilterBottomSheet : BottomSheetDialogFragment() {

    // Shared with the parent fragment
    private val viewModel: PlayerViewModel by viewModels(ownerProducer = { requireParentFragment() })

    override fun getTheme(): Int = R.style.Component_BottomSheetDialog_Transparent_Resizing

    // Open the sheet fully expanded, without the collapsed state
    override fun onStart() {
        super.onStart()

        // If the dialog is not a BottomSheetDialog, the sheet keeps its default behavior.
        val dialog = this.dialog as? BottomSheetDialog
        val behavior = dialog?.behavior

        if (behavior != null) {
            // Dragging down hides the sheet instead of stopping at the peek height.
            behavior.skipCollapsed = true
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the view tree lifecycle is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

            setContent {
                val state by viewModel.eventFilterState.collectAsStateWithLifecycle()

                // Method references are new objects on each evaluation, so remember keeps one
                // stable callback per view model.
                val onToggle: (EventType) -> Unit = remember(viewModel) {
                    viewModel::toggleEventTypeSelection
                }

                val onSelectAll: () -> Unit = remember(viewModel) {
                    viewModel::selectAllEventTypes
                }

                val onReset: () -> Unit = remember(viewModel) {
                    viewModel::resetEventTypeSelection
                }

                // Save runs before dismiss, so getString is called while the fragment is still
                // attached.
                EventTypeFilterBottomSheetContent(
                    state = state,
                    onToggle = onToggle,
                    onBackClick = {
                        viewModel.openMovementScreen()

                        dismiss()
                    },
                    onSelectAll = onSelectAll,
                    onReset = onReset,
                    onSave = {
                        viewModel.onSaveFilterClick()
                        viewModel.saveSelection()
                        viewModel.showMessage(
                            getString(R.string.player_events_type_bottom_sheet_saved)
                        )

                        dismiss()
                    },
                    onApply = {
                        viewModel.onApplyFilterClick()

                        dismiss()
                    }
                )
            }
        }
    }

}
