/*
 * Renders one installment card for a piece of equipment: a header with name, payment text and
 * picture, an optional collapsible list of conditions, and an optional redeem button.
 * InstallmentEquipmentCard owns the expanded flag and passes it down to ConditionsSection, which
 * only draws what it is given and reports taps back through onToggle. Each toggle flips the flag
 * first and then tells the caller the new value together with the equipment id. Two editor
 * previews show the card with and without conditions.
 */
package net.calmelor.feature.installments_impl.presentation.composable

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import coil3.compose.AsyncImage
import coil3.request.ImageRequest

import net.calmelor.android.library.core_common_ui.R
import net.calmelor.feature.installments_impl.presentation.state.InstallmentsStateUi
import net.calmelor.library.core_common_ui.annotation.EditorPreviewComponent
import net.calmelor.library.core_common_ui.components.res.App
import net.calmelor.library.core_common_ui.components.res.colors.Colors
import net.calmelor.library.core_common_ui.components.res.dimens.Dimensions
import net.calmelor.library.core_common_ui.components.res.styles.TextStyles
import net.calmelor.library.core_common_ui.icons.IconArrowDown
import net.calmelor.library.core_common_ui.icons.iconArrowUp
import net.calmelor.library.ui_kit.components.buttons.PrimaryButton

@Composable
fun InstallmentEquipmentCard(
    item: InstallmentsStateUi,
    onRedeem: (InstallmentsStateUi) -> Unit,
    modifier: Modifier = Modifier,
    onToggleConditions: (equipmentId: Int, expanded: Boolean) -> Unit = { _, _ -> },
) {
    // The flag lives only in this composition, so every card starts collapsed and keeps its own
    // state. It is not stored in item.
    var expanded by remember { mutableStateOf(false) }

    // animateContentSize comes after padding, so the whole card, padding included, grows and
    // shrinks smoothly when the conditions open or close.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = Colors.colorBackgroundSecondary,
                shape = RoundedCornerShape(Dimensions.spacing_mt)
            )
            .padding(Dimensions.spacing_l)
            .animateContentSize(),
        verticalArrangement = Arrangement.spacedBy(Dimensions.spacing_l)
    ) {
        // The header is always drawn, whatever the card's state.
        EquipmentCardHeader(item = item)

        // With null conditions there is no header row and no toggle, so onToggleConditions is
        // never called for this card.
        item.conditions?.let { conditions ->
            ConditionsSection(
                conditions = conditions,
                expanded = expanded,
                onToggle = {
                    expanded = !expanded
                    onToggleConditions(item.equipmentId, expanded)
                }
            )
        }

        // The button appears only when item.button is not null. Its label comes from that object,
        // and a click passes the whole item, not just its id.
        item.button?.let { btn ->
            PrimaryButton(
                text = btn.text,
                onClick = { onRedeem(item) },
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}

/**
 * Шапка карточки рассрочки.
 */
@Composable
private fun EquipmentCardHeader(item: InstallmentsStateUi, modifier: Modifier = Modifier) {
    // The text column has weight 1f, so it takes the width left after the fixed 150 dp image and
    // the spacing. Alignment.Top keeps the picture level with the first line of text.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(Dimensions.spacing_l),
        verticalAlignment = Alignment.Top
    ) {
        // Левая колонка с текстовой информацией
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(Dimensions.spacing_m)
        ) {
            // Наименование оборудования
            Text(
                text = item.equipmentName,
                style = TextStyles.titleH3Medium
            )

            // Информация о платеже
            Text(
                text = item.paymentInfo,
                style = TextStyles.titleH1
            )

            // Информация о дате платежа
            Text(
                text = item.paymentDateInfo,
                style = TextStyles.captionSmallTightColorSecondary
            )
        }

        // Правая колонка с изображением
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(item.equipmentIconUrl)
                .build(),
            contentDescription = null,
            modifier = Modifier
                .width(150.dp)
                .heightIn(max = 111.dp)
                .clip(RoundedCornerShape(Dimensions.spacing_m)),
            contentScale = ContentScale.Crop
        )
    }
}

/**
 * The section holds no state of its own: the parent decides expanded and changes it in onToggle.
 */
@Composable
private fun ConditionsSection(
    conditions: Map<String, String>,
    expanded: Boolean,
    onToggle: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The interaction source is remembered so it lasts across recompositions. It is passed to
    // clickable together with a null indication.
    val interactionSource = remember { MutableInteractionSource() }
    Column(modifier = modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top) {
        // The whole row is the tap target, and indication = null means a tap shows no ripple.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = onToggle
                ),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.installments_conditions_title),
                style = TextStyles.titleH3Medium
            )
            // The arrow points up when open and down when closed. With a null description it is
            // not announced on its own.
            Icon(
                imageVector = if (expanded) iconArrowUp else IconArrowDown,
                contentDescription = null,
                tint = Colors.colorIconsPrimary
                )
        }

        // The rows stay in the layout only while expanded. Enter and exit are animated, and the
        // parent's animateContentSize resizes the card around them.
        AnimatedVisibility(visible = expanded) {
            Column(
                modifier = Modifier.padding(top = Dimensions.spacing_m),
                verticalArrangement = Arrangement.spacedBy(Dimensions.spacing_m)
            ) {
                // Each map entry becomes one row, label on the left and value on the right, in the
                // map's iteration order. An empty map gives a header with nothing to expand.
                conditions.forEach { (label, value) ->
                    InstallmentConditionRow(title = label, value = value)
                }
            }
        }
    }
}

/**
 * Shows a card that has conditions, so the collapsible section appears. The redeem callback does
 * nothing.
 */
@EditorPreviewComponent
@Composable
private fun InstallmentEquipmentCardActivePreview() {
    App {
        InstallmentEquipmentCard(
            item = previewActive,
            onRedeem = {}
        )
    }
}

/**
 * Shows the archived variant, using the same no-op callback.
 */
@EditorPreviewComponent
@Composable
private fun InstallmentEquipmentCardArchivePreview() {
    App {
        InstallmentEquipmentCard(
            item = previewArchive,
            onRedeem = {}
        )
    }
}

/**
 * Sample data with two condition entries, so the expandable section can be tried in the editor.
 */
private val previewActive = InstallmentsStateUi(
    equipmentId = 1,
    equipmentName = "Роутер TP-Link TL-WR840n",
    equipmentIconUrl = "",
    paymentInfo = "220 ₽/мес",
    paymentDateInfo = "Ещё 11 месяцев",
    conditions = mutableStateMapOf("Срок рассрочки" to "12 месяцев", "Остаток" to "2 420 ₽"),
)

/**
 * Leaves conditions and button to the constructor defaults and shows a redeemed payment label with
 * a date in place of the remaining term.
 */
private val previewArchive = InstallmentsStateUi(
    equipmentId = 3,
    equipmentName = "Камера Polyvision PVC-IP2S-NF2.8P",
    equipmentIconUrl = "",
    paymentInfo = "Выкуплено",
    paymentDateInfo = "12.11.2025",
)
