/*
 * Shows a bottom sheet where the user picks event types from an allowed set and returns the choice
 * to the caller as a fragment result. A caller builds the sheet with newInstance, which stores the
 * params in the arguments. onViewCreated seeds the shared result list from the previously selected
 * types. The Compose list then adds or removes entries in that list as checkboxes toggle. The
 * apply button wraps the list under RESULT_KEY, posts it under REQUEST_KEY and dismisses the
 * sheet.
 */
package net.calmelor.skyplayer.fragments.events.eventTypeSelect

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.io.Serializable
import net.calmelor.skyplayer.R
import net.calmelor.skyplayer.composables.bottomsheet.SkyBottomSheet
import net.calmelor.skyplayer.composables.button.SkyButton
import net.calmelor.skyplayer.composables.checkbox.SkyCheckBoxDefaults
import net.calmelor.skyplayer.composables.checkbox.SkyCheckBox
import net.calmelor.skyplayer.models.EventType

class EventTypeSelectFragment : BottomSheetDialogFragment() {

    /**
     * The cast to a non-null type requires arguments holding params under ARG_EVENT_TYPES_PARAMS,
     * as newInstance sets them. Lazy reading defers this until onViewCreated or the first
     * composition needs the params.
     */
    private val args by lazy { arguments?.getSerializable(ARG_EVENT_TYPES_PARAMS) as EventTypeSelectParams }
    /**
     * Plain list shared by the checkbox callbacks and onResultClick. It is not observable, so each
     * row keeps its own Compose state for display and mirrors changes into this list.
     */
    private val result = mutableListOf<EventType>()

    data class EventTypeSelectParams(
        val selectedTypes: List<EventType>,
        val possibleTypes: List<EventType>
    ) : Serializable

    data class EventTypeSelectResult(
        val selectedTypes: List<EventType>
    ) : Serializable

    /**
     * Opening fully expanded with skipCollapsed set means a downward drag dismisses the sheet
     * instead of stopping at the collapsed peek height.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        if (dialog is BottomSheetDialog) {
            dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
            dialog.behavior.skipCollapsed = true
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ComposeView(requireContext()).apply {
        // Ties disposal of the composition to the fragment view's lifecycle, so the composition is
        // released when the view is destroyed rather than when the view detaches.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent { EventTypeSelectScreen() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The list must be seeded before the rows first compose, because each row's initial
        // checked state is read from result.
        result.addAll(args.selectedTypes)
        super.onViewCreated(view, savedInstanceState)
    }

    @Composable
    private fun EventTypeSelectScreen() {
        // Passes onResultClick as a reference so the content composable does not depend on the
        // fragment's result handling.
        EventTypeSelectScreenContent(args.possibleTypes, ::onResultClick)
    }

    @Composable
    private fun EventTypeSelectScreenContent(
        allowedTypes: List<EventType>,
        onResultClick: () -> Unit
    ) {
        SkyBottomSheet {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = stringResource(R.string.player_events_type_filter_title),
                    style = TextStyle(
                        color = Color(0xFF333333),
                        fontWeight = FontWeight.W600,
                        fontSize = 22.sp,
                        lineHeight = 28.sp
                    )
                )
                Text(
                    text = stringResource(R.string.player_events_type_filter_description),
                    style = TextStyle(
                        color = Color(0xFF5C5C5C),
                        fontWeight = FontWeight.W400,
                        fontSize = 14.sp,
                        lineHeight = 18.sp
                    ), modifier = Modifier.padding(top = 6.dp)
                )

                // Rows follow enum declaration order, not the order of allowedTypes. For example,
                // allowed [HUMAN, MOVEMENT] lists whichever of the two is declared first in
                // EventType, and duplicates in allowedTypes still give one row.
                val types = EventType.entries.filter { it in allowedTypes }
                // weight(1f, fill = false) lets the list shrink to its content but never grow past
                // the height left over, so the apply button below stays on screen.
                LazyColumn(modifier = Modifier.padding(top = 16.dp).weight(1f, fill = false)) {
                    items(types.size) { position ->
                        val eventType = types[position]
                        // The state is keyed by the enum ordinal, so each type keeps its own
                        // checked flag while its row stays in the composition. The flag starts
                        // from membership in result.
                        val checkedState = remember(eventType.ordinal) { mutableStateOf(eventType in result) }
                        EventTypeSelector(
                            title = stringResource(eventType.nameId),
                            description = stringResource(eventType.descriptionId),
                            checkBoxColor = colorResource(eventType.color),
                            checked = checkedState.value,
                            onCheckedChange = {
                                checkedState.value = !checkedState.value
                                if (checkedState.value) {
                                    // Appending means result keeps toggle order. For example,
                                    // starting from [A], checking B and then unchecking A leaves
                                    // [B].
                                    result.add(eventType)
                                } else result.remove(eventType)
                            }
                        )
                    }
                }

                SkyButton(
                    text = stringResource(R.string.player_events_type_filter_apply_button),
                    onClick = onResultClick,
                    modifier = Modifier.fillMaxWidth().padding(16.dp)
                )
            }
        }
    }

    /**
     * Draws one row: a checkbox colored with the type's color (used for both the checked fill and
     * the unchecked border) beside the type's title and description.
     */
    @Composable
    private fun EventTypeSelector(
        title: String,
        description: String,
        checkBoxColor: Color,
        checked: Boolean,
        onCheckedChange: () -> Unit
    ) {
        Row(
            modifier = Modifier.padding(16.dp).fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            SkyCheckBox(
                enabled = true,
                checked = checked,
                onCheckedChange = onCheckedChange,
                modifier = Modifier.padding(end = 16.dp),
                colors = SkyCheckBoxDefaults.colors(
                    checkedBoxColor = checkBoxColor,
                    uncheckedBorderColor = checkBoxColor
                )
            )
            Column(modifier = Modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                Text(
                    text = title, style = TextStyle(
                        color = Color(0xFF333333),
                        fontWeight = FontWeight.W500,
                        fontSize = 16.sp,
                        lineHeight = 24.sp
                    )
                )
                Text(
                    text = description, style = TextStyle(
                        color = Color(0xFF5C5C5C),
                        fontWeight = FontWeight.W400,
                        fontSize = 14.sp,
                        lineHeight = 18.sp
                    ),
                    modifier = Modifier.padding(top = 4.dp)
                )
            }
        }
    }

    /**
     * The preview calls the content directly. No arguments are read, and result is empty, so both
     * rows render unchecked.
     */
    @Preview
    @Composable
    private fun EventTypeSelectScreenPreview() {
        val types = listOf(EventType.MOVEMENT, EventType.HUMAN)
        EventTypeSelectScreenContent(types) {}
    }

    /**
     * A listener registered for REQUEST_KEY receives a bundle whose RESULT_KEY entry wraps the
     * current selection. The result is posted before dismiss so it is delivered even though the
     * sheet closes right away.
     */
    private fun onResultClick() {
        setFragmentResult(
            REQUEST_KEY,
            bundleOf(RESULT_KEY to EventTypeSelectResult(result))
        )
        dismiss()
    }

    /**
     * Supplies the bottom sheet dialog style used for this sheet.
     */
    override fun getTheme() = R.style.Component_BottomSheetDialog_Transparent_Resizing

    companion object {
        /**
         * REQUEST_KEY and RESULT_KEY are the public contract a caller uses to listen for and
         * unpack the selection.
         */
        const val REQUEST_KEY = "EventTypeSelectRequestKey"
        const val RESULT_KEY = "EventTypeSelectResultKey"
        const val TAG = "EventTypeSelectFragment"
        private const val ARG_EVENT_TYPES_PARAMS = "EVENT_TYPES_PARAMS"

        /**
         * Wraps the Serializable params in the fragment arguments under the private key, so the
         * params are restored from the arguments if the system recreates the fragment.
         */
        @JvmStatic
        internal fun newInstance(
            params: EventTypeSelectParams
        ): EventTypeSelectFragment {
            return EventTypeSelectFragment().apply {
                arguments = bundleOf(ARG_EVENT_TYPES_PARAMS to params)
            }
        }
    }
}
