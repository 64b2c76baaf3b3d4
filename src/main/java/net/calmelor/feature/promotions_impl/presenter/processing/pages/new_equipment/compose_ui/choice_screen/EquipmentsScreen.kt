/*
 * Renders a scrolling list of equipment cards, where the caller passes the ordered ids and a map
 * from each id to a StateFlow of that item's UI state. EquipmentsScreen turns each id into an
 * EquipmentItem. Each item collects its flow into local Compose state and draws the name, price,
 * optional credit switch, image, recommended badge, parameters and count buttons. Switch and
 * counter changes are applied locally at once and then reported through the callbacks with the
 * latest emitted state. The next emission from the flow overwrites those local values.
 */
package net.calmelor.feature.promotions_impl.presenter.processing.pages.new_equipment.compose_ui.choice_screen

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import coil3.compose.AsyncImage

import com.calmelor.extensions.empty

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

import net.calmelor.android.feature.promotions_impl.R
import net.calmelor.feature.promotions_impl.presenter.processing.model.equipment.EquipmentUiState
import net.calmelor.feature.promotions_impl.presenter.processing.pages.new_equipment.compose_ui.preview_provider.EquipmentsScreenPreviewProvider
import net.calmelor.feature.promotions_impl.presenter.processing.pages.new_equipment.compose_ui.preview_provider.getEquipment
import net.calmelor.library.core_common_ui.annotation.EditorPreviewComponent
import net.calmelor.library.core_common_ui.components.res.App
import net.calmelor.library.core_common_ui.components.res.colors.Colors
import net.calmelor.library.core_common_ui.components.res.dimens.Dimensions
import net.calmelor.library.core_common_ui.components.res.styles.TextStyles
import net.calmelor.library.ui_kit.components.custom_switch.AppSwitch

/**
 * Kept at top level so the gradient's color list is built once rather than on every recomposition
 * of a card.
 */
private val recommendedTextBackgroundColors = listOf(Colors.colorBrandBlue, Colors.colorAccentGradientEnd)

/**
 * Lays out one card per id in equipmentsId, in list order, and recomposes when ids are added or
 * removed because the list is a SnapshotStateList. An id with no entry in equipmentMapState gets a
 * null flow. Its card stays blank and ignores taps on the card, but its add and remove buttons
 * still change the local counter.
 */
@Composable
fun EquipmentsScreen(
    equipmentsId: SnapshotStateList<Long>,
    onClickAddEquipment: (EquipmentUiState) -> Unit,
    onClickRemoveEquipment: (EquipmentUiState) -> Unit,
    onClickEquipment: (EquipmentUiState) -> Unit,
    onClickEquipmentCredit: (EquipmentUiState) -> Unit,
    modifier: Modifier = Modifier,
    equipmentMapState: Map<Long, StateFlow<EquipmentUiState>> = emptyMap()
) {
    // The caller's modifier is chained after fillMaxSize, so it is applied on top of the full-size
    // default.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .then(modifier),
        contentPadding = PaddingValues(
            start = Dimensions.spacing_l,
            top = Dimensions.spacing_m,
            end = Dimensions.spacing_l,
            bottom = Dimensions.spacing_l
        ),
        verticalArrangement = Arrangement.spacedBy(Dimensions.spacing_l),
    ) {
        items(equipmentsId) { id ->
            EquipmentItem(
                onClickEquipment = onClickEquipment,
                onClickEquipmentCredit = onClickEquipmentCredit,
                onClickAddEquipment = onClickAddEquipment,
                onClickRemoveEquipment = onClickRemoveEquipment,
                equipmentStateFlow = equipmentMapState[id],
            )
        }
    }
}

/**
 * Shows one card from three remembered holders: the last emitted EquipmentUiState, the switch
 * value and the counter. All three are keyed on equipmentStateFlow, so a different flow resets
 * them to null, false and 0 until that flow's first emission.
 */
@Composable
internal fun EquipmentItem(
    onClickEquipment: (EquipmentUiState) -> Unit,
    onClickEquipmentCredit: (EquipmentUiState) -> Unit,
    onClickAddEquipment: (EquipmentUiState) -> Unit,
    onClickRemoveEquipment: (EquipmentUiState) -> Unit,
    equipmentStateFlow: StateFlow<EquipmentUiState>? = null,
) {
    val state = remember(equipmentStateFlow) {
        mutableStateOf<EquipmentUiState?>(null)
    }
    val creditChecked = remember(equipmentStateFlow) {
        // State was just created as null under the same key, so this starts as false; the real
        // value arrives with the first emission.
        mutableStateOf(state.value?.creditState?.isCredit ?: false)
    }
    val countEquipment = remember(equipmentStateFlow) {
        // Starts at 0 for the same reason and is replaced by the emitted count.
        mutableIntStateOf(state.value?.count ?: 0)
    }

    // Show sample data in the IDE preview
    if (LocalInspectionMode.current) {
        // Runs on each composition in the IDE preview, so the card draws filled in without any
        // flow.
        state.value = getEquipment()
    }

    // Keyed on the flow, so collection restarts whenever the item is given a different flow.
    // Each emission overwrites the local switch and counter values.
    LaunchedEffect(equipmentStateFlow) {
        // With a null flow nothing is collected, and the card keeps its empty state.
        equipmentStateFlow?.collect {
            state.value = it
            creditChecked.value = it.creditState?.isCredit ?: false
            countEquipment.intValue = it.count
        }
    }
    val interactionSource = MutableInteractionSource()

    // Reads state at click time, so the callback sees the latest emission without being recreated.
    // A click before the first emission is ignored. Keyed on the flow too, so that the callbacks
    // use the states remembered for the current flow.
    val onClickCallback = remember<() -> Unit>(onClickEquipment, equipmentStateFlow) {
        {
            state.value?.let(onClickEquipment)
        }
    }

    // The Boolean from the switch is ignored and the local value is flipped instead. The callback
    // receives the state as last emitted, so its creditState still holds the value from before
    // this toggle.
    val onCheckedChangeCallback = remember<(Boolean) -> Unit>(onClickEquipmentCredit, equipmentStateFlow) {
        { _: Boolean ->
            creditChecked.value = creditChecked.value.not()
            state.value?.let(onClickEquipmentCredit)
        }
    }

    val onClickAddCallback = remember<() -> Unit>(onClickAddEquipment, equipmentStateFlow) {
        {
            // Raises the shown count at once, while the callback gets the last emitted state with
            // the old count. For example, with an emitted count of 2 the buttons show 3 and the
            // callback sees count 2.
            countEquipment.intValue += 1
            state.value?.let(onClickAddEquipment)
        }
    }

    val onClickRemoveCallback = remember<() -> Unit>(onClickRemoveEquipment, equipmentStateFlow) {
        {
            // Works the same way for removal. The counter is not clamped here, and the next
            // emission replaces it with the flow's count.
            countEquipment.intValue -= 1
            state.value?.let(onClickRemoveEquipment)
        }
    }

    // The whole card opens the item through onClickCallback, with no ripple because indication is
    // null. Since clickable comes after padding, the tap area is the padded content.
    Box(
        modifier = Modifier
            .shadow(
                elevation = Dimensions.spacing_s,
                shape = RoundedCornerShape(Dimensions.spacing_mt)
            )
            .background(
                color = MaterialTheme.colorScheme.background,
                shape = RoundedCornerShape(Dimensions.spacing_mt)
            )
            .padding(Dimensions.spacing_l)
            .fillMaxWidth()
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = onClickCallback
            )
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(Dimensions.spacing_l),
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start
            ) {
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.spacedBy(Dimensions.spacing_m)
                ) {
                    Text(
                        text = state.value?.name.orEmpty(),
                        style = TextStyles.titleH3Medium,
                    )

                    // In credit mode the monthly credit price is shown, falling back to the full
                    // price when it is null; otherwise the full price is shown. For example,
                    // isCredit true with creditPriceInMonth null shows price. This reads the
                    // emitted isCredit, not the local switch, so the price changes only when the
                    // flow reflects a toggle.
                    val priceText = if (state.value?.creditState?.isCredit == true) {
                        state.value?.creditState?.creditPriceInMonth ?: state.value?.price
                    } else {
                        state.value?.price
                    }

                    Text(
                        text = priceText.orEmpty(),
                        style = TextStyles.titleH1
                    )

                    // The credit row appears only when the state has a creditState, and a null
                    // creditTime shows an empty caption.
                    state.value?.creditState?.let { creditState ->
                        Row(
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.spacedBy(Dimensions.spacing_m),
                        ) {
                            AppSwitch(
                                checked = creditChecked.value,
                                onCheckedChange = onCheckedChangeCallback
                            )
                            Column(
                                verticalArrangement = Arrangement.Top
                            ) {
                                Text(
                                    text = stringResource(R.string.planning_credit_title),
                                    style = TextStyles.uiTab
                                )
                                Text(
                                    text = creditState.creditTime ?: String.empty(),
                                    style = TextStyles.captionSmallWideColorSecondary
                                )
                            }
                        }
                    }
                }

                // A fixed 150 by 112 dp frame holds the image, and the recommended badge is
                // aligned to its top end over the image.
                Box(
                    modifier = Modifier
                        .width(150.dp)
                        .height(112.dp)
                ) {
                    AsyncImage(
                        model = state.value?.imageUrl,
                        contentDescription = null,
                        modifier = Modifier.width(150.dp),
                        contentScale = ContentScale.Fit
                    )

                    // The badge shows only when isRecommended is true; null counts as false.
                    if (state.value?.isRecommended == true) {
                        Text(
                            text = stringResource(R.string.tariff_page_recommended_text),
                            modifier = Modifier
                                .background(
                                    brush = Brush.horizontalGradient(
                                        colors = recommendedTextBackgroundColors
                                    ),
                                    shape = RoundedCornerShape(30.dp),
                                )
                                .padding(
                                    horizontal = Dimensions.spacing_ms,
                                    vertical = Dimensions.spacing_s
                                )
                                .align(Alignment.TopEnd),
                            style = TextStyles.captionSmallMedium.copy(color = Colors.white)
                        )
                    }
                }
            }

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Keys and values of mainParameters go into two half-width columns. Both are
                // iterated in the same order, so the nth value is placed beside the nth key.
                Column(
                    modifier = Modifier
                        .wrapContentHeight()
                        .weight(0.5f),
                    verticalArrangement = Arrangement.spacedBy(Dimensions.spacing_m)
                ) {
                    state.value?.mainParameters?.forEach { param ->
                        Text(
                            text = param.key,
                            maxLines = 2,
                            style = TextStyles.captionSmallMedium
                        )
                    }
                }
                Column(
                    modifier = Modifier
                        .fillMaxHeight()
                        .weight(0.5f),
                    verticalArrangement = Arrangement.spacedBy(Dimensions.spacing_m)
                ) {
                    state.value?.mainParameters?.forEach { param ->
                        Text(
                            text = param.value,
                            style = TextStyles.titleH3Medium
                        )
                    }
                }
            }

            // Shows the local counter, which reflects button presses before the flow catches up.
            CountButtons(
                count = countEquipment.intValue,
                onClickAdd = onClickAddCallback,
                onClickRemove = onClickRemoveCallback,
            )
        }
    }
}

/**
 * Feeds the screen with sample states and no-op callbacks.
 */
@EditorPreviewComponent
@Composable
private fun EquipmentsScreenPreview(
    @PreviewParameter(EquipmentsScreenPreviewProvider::class)
    list: SnapshotStateList<EquipmentUiState>,
) {
    // Every sample needs a non-null id, or the !! throws. associateBy keeps the last state for a
    // duplicate id while the id list keeps every occurrence, so a duplicated id renders as
    // repeated cards of the same state.
    val map = list.toList().associateBy { it.id!! }.mapValues {
        MutableStateFlow(it.value)
    }
    App {
        EquipmentsScreen(
            equipmentsId = list.map { it.id!! }.toMutableStateList(),
            onClickAddEquipment = {},
            onClickRemoveEquipment = {},
            onClickEquipment = {},
            onClickEquipmentCredit = {},
            equipmentMapState = map
        )
    }
}
