/*
 * A bottom sheet dialog fragment lets the user choose which event types to show, with its UI built
 * in Compose and backed by the parent fragment's PlayerViewModel. The fragment collects the view
 * model's filter state with lifecycle awareness and passes it, together with callbacks that
 * forward to the view model, into a stateless content composable. That content draws a top bar
 * with a tappable link to the movement screen, a scrolling list of checkbox rows and a bottom bar
 * of all, reset, save and apply actions. The movement link, save and apply each call the view
 * model and then dismiss the sheet. Toggle, select-all and reset leave it open, so the list
 * recomposes from the state the view model emits next.
 */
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
import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import net.calmelor.skyplayer.composables.bottomsheet.SkyBottomSheet
import net.calmelor.skyplayer.composables.checkbox.SkyCheckBoxDefaults
import net.calmelor.skyplayer.composables.checkbox.SkyCheckBox
import net.calmelor.skyplayer.models.EventTypeFilterState

/**
 * The view model is scoped to the parent fragment through requireParentFragment, which throws if
 * this sheet is shown from an activity's fragment manager instead of a parent fragment's child
 * manager. The view model is only resolved when it is first read, inside the composition, so a
 * failure shows up then rather than at construction.
 */
class EventTypeFilterBottomSheet : BottomSheetDialogFragment() {

    // Shared with the parent fragment
    private val viewModel: PlayerViewModel by viewModels(ownerProducer = { requireParentFragment() })

    /**
     * BottomSheetDialogFragment builds its dialog with the style resource returned here in place
     * of the default bottom sheet theme.
     */
    override fun getTheme(): Int = R.style.Component_BottomSheetDialog_Transparent_Resizing

    // Open the sheet fully expanded, without the collapsed state
    override fun onStart() {
        // DialogFragment shows its dialog in super.onStart(), so the sheet behavior is adjusted
        // only after the dialog is up.
        super.onStart()

        // The safe cast yields null when the dialog is missing or is not a BottomSheetDialog, and
        // in that case the sheet keeps its default behavior.
        val dialog = this.dialog as? BottomSheetDialog
        val behavior = dialog?.behavior

        if (behavior != null) {
            // With skipCollapsed set, dragging down from the expanded state hides the sheet
            // instead of stopping at a peek height. The expanded state then opens it at full
            // height.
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
            // The composition is disposed when the fragment's view lifecycle is destroyed rather
            // than when the view detaches, so the content survives temporary detaches but is
            // released with the fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

            setContent {
                // Collection pauses while the lifecycle is below STARTED. Each new state emitted
                // by the view model recomposes everything below with the new filter state.
                val state by viewModel.eventFilterState.collectAsStateWithLifecycle()

                // Keyed on the view model, remember returns the same lambda instance across
                // recompositions, so children that take it as a parameter can skip recomposing
                // when only the state changed.
                val onToggle: (EventType) -> Unit = remember(viewModel) {
                    { type -> viewModel.toggleEventTypeSelection(type) }
                }

                val onSelectAll: () -> Unit = remember(viewModel) {
                    { viewModel.selectAllEventTypes() }
                }

                val onReset: () -> Unit = remember(viewModel) {
                    { viewModel.resetEventTypeSelection() }
                }

                // The movement, save and apply callbacks are built inline on each recomposition.
                // Save runs its steps in order: it notifies the view model of the click, saves the
                // selection, shows the saved message and only then dismisses. getString is
                // resolved at click time, while the fragment is still attached.
                EventTypeFilterBottomSheetContent(
                    filterState = state,
                    onCheckedChange = onToggle,
                    onMovementClick = {
                        viewModel.openMovementScreen()

                        dismiss()
                    },
                    onAllClick = onSelectAll,
                    onResetClick = onReset,
                    onSaveClick = {
                        viewModel.onSaveFilterClick()
                        viewModel.saveSelection()
                        viewModel.showMessage(
                            getString(R.string.player_events_type_bottom_sheet_saved)
                        )

                        dismiss()
                    },
                    onApplyClick = {
                        viewModel.onApplyFilterClick()

                        dismiss()
                    }
                )
            }
        }
    }

}

/**
 * The content is stateless: everything shown comes from filterState and every user action goes out
 * through a callback. That lets the preview render it with fixed data and no view model.
 */
@Composable
fun EventTypeFilterBottomSheetContent(
    filterState: EventTypeFilterState,
    onCheckedChange: (EventType) -> Unit,
    onMovementClick: () -> Unit,
    onAllClick: () -> Unit,
    onResetClick: () -> Unit,
    onSaveClick: () -> Unit,
    onApplyClick: () -> Unit
) {
    SkyBottomSheet {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            TopBar(onMovementClick = onMovementClick)
            // Inside the Column, weight(1f) gives the list only the height left over after the top
            // and bottom bars are measured, so the action buttons stay on screen however many
            // types the list holds.
            LazyColumn(modifier = Modifier
                .fillMaxHeight()
                .weight(1f)) {
                // Keys are enum ordinals, so eventTypes must not hold the same type twice, because
                // LazyColumn rejects duplicate keys. For each row, checked and enabled are decided
                // by membership in the selected and in-range collections.
                items(
                    items = filterState.eventTypes,
                    key = { it.ordinal }) { eventType ->
                    EventTypeSelector(
                        title = stringResource(id = eventType.nameId),
                        iconId = eventType.iconId,
                        checkBoxColor = colorResource(id = eventType.color),
                        checked = filterState.selectedEventTypes.contains(element = eventType),
                        hasInRange = filterState.eventTypesInRange.contains(element = eventType),
                        onCheckedChange = { onCheckedChange(eventType) }
                    )
                }
            }
            // Reset is enabled once anything is selected. All is enabled while the selected count
            // differs from the in-range count, so it compares counts and not contents. For
            // example, with 5 types in range and 3 selected it is enabled, and with 5 selected it
            // is disabled. The apply callback is wired to the bottom bar's dismiss slot.
            BottomBar(
                hasSelected = filterState.selectedEventTypes.isNotEmpty(),
                canSelect = filterState.selectedEventTypes.size != filterState.eventTypesInRange.size,
                hasStorage = filterState.hasStorage,
                onAllClick = onAllClick,
                onClearClick = onResetClick,
                onSaveClick = onSaveClick,
                onDismissClick = onApplyClick
            )
        }
    }
}

@Composable
private fun TopBar(onMovementClick: () -> Unit) {
    // The column is left-aligned, but the title overrides that alignment to sit centered above the
    // description.
    Column(
        modifier = Modifier.padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            text = stringResource(id = R.string.player_events_type_bottom_sheet_title),
            style = TextStyle(
                color = colorResource(id = R.color.PlayerColorBlack),
                fontSize = 16.sp,
                fontWeight = FontWeight.W600,
                lineHeight = 28.sp,
            )
        )
        Spacer(modifier = Modifier.height(8.dp))
        // The text is assembled as the description, a space, an opening «, the movement label and
        // a closing ». Only the movement label is styled blue and carries the MOVEMENTS
        // annotation.
        val badAwareStyle = buildAnnotatedString {
            append(text = stringResource(id = R.string.player_events_type_bottom_sheet_desc))
            append(" \u00ab")
            pushStringAnnotation(
                tag = "MOVEMENTS",
                annotation = "movements"
            )
            withStyle(style = SpanStyle(color = colorResource(id = R.color.PlayerBaseBlue))) {
                append(
                    stringResource(id = R.string.player_events_type_bottom_sheet_movement),
                )
            }
            // pop() closes the MOVEMENTS annotation (withStyle already closed its own style), so
            // the closing » falls outside the tappable range.
            pop()
            append("\u00bb")
        }
        // onClick receives the character offset of the tap, and the annotations covering that
        // offset are looked up. A tap on the description or on the guillemets finds none and does
        // nothing. Only a tap inside the movement label reaches onMovementClick.
        ClickableText(
            text = badAwareStyle,
            style = TextStyle(
                color = colorResource(id = R.color.PlayerTimeBarTextColor),
                fontSize = 16.sp,
                fontWeight = FontWeight.W500
            ),
            onClick = {
                badAwareStyle.getStringAnnotations(
                    tag = "MOVEMENTS",
                    start = it,
                    end = it
                ).firstOrNull()?.let {
                    onMovementClick()
                }
            }
        )
    }
}

@Composable
private fun BottomBar(
    canSelect: Boolean,
    hasSelected: Boolean,
    hasStorage: Boolean,
    onAllClick: () -> Unit,
    onClearClick: () -> Unit,
    onSaveClick: () -> Unit,
    onDismissClick: () -> Unit
) {
    // The action row sits above a full-width apply button, with 8dp of padding around the whole
    // bar.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top
        ) {
            // The all and reset buttons each take weight 1, so they split whatever width the row
            // has left after the unweighted save button measures its own content.
            SecondaryActionButton(
                onClick = onAllClick,
                modifier = Modifier.weight(1f),
                enabled = canSelect,
                content = {
                    Text(
                        text = stringResource(id = R.string.player_events_type_bottom_sheet_all),
                        style = TextStyle(
                            color = LocalContentColor.current,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.W500,
                        )
                    )
                }
            )
            SecondaryActionButton(
                onClick = onClearClick,
                modifier = Modifier.weight(1f),
                enabled = hasSelected,
                content = {
                    Text(
                        text = stringResource(id = R.string.player_events_type_bottom_sheet_reset),
                        style = TextStyle(
                            color = LocalContentColor.current,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.W500,
                        )
                    )
                }
            )
            // When hasStorage is false the save button is left out entirely rather than disabled,
            // and the two weighted buttons then share the full row width.
            if (hasStorage) {
                // The save button has no weight and no enabled flag, so it wraps its icon and text
                // and is always clickable. Icon and text both take LocalContentColor, which the
                // button sets from its content color.
                SecondaryActionButton(
                    onClick = onSaveClick,
                    content = {
                        val buttonText = stringResource(id = R.string.player_report_settings_save)
                        val iconDescription =
                            stringResource(id = R.string.player_report_settings_save)
                        val saveIcon = painterResource(id = R.drawable.ic_player_save)
                        Icon(
                            painter = saveIcon,
                            contentDescription = iconDescription,
                            modifier = Modifier.size(20.dp),
                            tint = LocalContentColor.current
                        )
                        Spacer(modifier = Modifier.width(4.dp))
                        Text(
                            text = buttonText,
                            style = TextStyle(
                                color = LocalContentColor.current,
                                fontSize = 14.sp,
                                fontWeight = FontWeight.W500,
                            )
                        )
                    }
                )
            }
        }
        // Only the container color is overridden, so the label's LocalContentColor comes from the
        // default buttonColors content color.
        Button(
            onClick = onDismissClick,
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(10.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = colorResource(id = R.color.PlayerBaseBlue)
            ),
            content = {
                Text(
                    text = stringResource(id = R.string.player_events_type_bottom_sheet_apply),
                    style = TextStyle(
                        fontSize = 14.sp,
                        fontWeight = FontWeight.W600,
                        color = LocalContentColor.current
                    )
                )
            }
        )
    }
}

/**
 * Each row is one event type with a checkbox, an optional round icon and a title. Both a tap on
 * the row and the checkbox itself call the same onCheckedChange. When hasInRange is false, both
 * are disabled and the checkbox and icon background switch to the grey color. The title keeps its
 * color either way.
 */
@Composable
private fun EventTypeSelector(
    title: String,
    @DrawableRes iconId: Int?,
    checkBoxColor: Color,
    checked: Boolean,
    hasInRange: Boolean,
    onCheckedChange: () -> Unit
) {
    // clickable needs an interaction source when indication is null. Remembering it keeps one
    // source across recompositions. With a null indication, tapping the row shows no ripple.
    val interactionSource = remember { MutableInteractionSource() }
    Row(
        modifier = Modifier
            .padding(16.dp)
            .fillMaxWidth()
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                enabled = hasInRange,
                onClick = onCheckedChange
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Event types outside the current range are shown greyed out
        val colorToUse = if (hasInRange) checkBoxColor else colorResource(id = R.color.PlayerUnPlayedColor)
        // The same color is passed for the checked fill and for the unchecked border, so a
        // disabled row shows the grey color in both states.
        SkyCheckBox(
            enabled = hasInRange,
            checked = checked,
            colors = SkyCheckBoxDefaults.colors(checkedBoxColor = colorToUse, uncheckedBorderColor = colorToUse),
            onCheckedChange = onCheckedChange)
        Spacer(modifier = Modifier.width(16.dp))
        // A null iconId skips both the icon and its trailing spacer, so the title then follows the
        // checkbox spacer directly.
        if (iconId != null) {
            Icon(
                painter = painterResource(id = iconId),
                contentDescription = null,
                modifier = Modifier
                    .size(24.dp)
                    .background(
                        color = colorToUse,
                        shape = CircleShape
                    ),
                tint = colorResource(id = R.color.PlayerWhite)
            )
            Spacer(modifier = Modifier.width(8.dp))
        }
        Text(
            text = title, style = TextStyle(
                color = colorResource(id = R.color.PlayerColorBlack),
                fontSize = 16.sp,
                fontWeight = FontWeight.W500,
                lineHeight = 24.sp,
            )
        )
    }
}

/**
 * All secondary actions share one look. When disabled, the container keeps the same color and only
 * the content turns grey. Horizontal padding is reduced to 8dp, which gives labels more room in
 * the narrow weighted buttons.
 */
@Composable
private fun SecondaryActionButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    content: @Composable RowScope.() -> Unit
) {
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = RoundedCornerShape(10.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = colorResource(id = R.color.PlayerBasicColor),
            contentColor = colorResource(id = R.color.PlayerBaseBlue),
            disabledContainerColor = colorResource(id = R.color.PlayerBasicColor),
            disabledContentColor = colorResource(id = R.color.PlayerUnPlayedColor)
        ),
        contentPadding = PaddingValues(horizontal = 8.dp),
        content = content
    )
}

/**
 * The preview shows two event types. The other fields of EventTypeFilterState take their
 * constructor defaults, and every callback does nothing.
 */
@Preview
@Composable
private fun EventTypeFilterBottomSheetContentPreview() {
    val eventTypeFilterState = EventTypeFilterState(
        eventTypes = listOf(
            EventType.IS_PRO_HUMAN,
            EventType.IS_PRO_MOVEMENT
        )
    )
    EventTypeFilterBottomSheetContent(
        filterState = eventTypeFilterState,
        onCheckedChange = {},
        onMovementClick = {},
        onAllClick = {},
        onResetClick = {},
        onSaveClick = {},
        onApplyClick = {}
    )
}
