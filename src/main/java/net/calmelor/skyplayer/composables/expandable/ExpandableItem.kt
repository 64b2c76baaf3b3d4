/*
 * Renders a collapsible section: a full-width clickable header with a title, an optional badge and
 * an arrow that rotates, above a body that animates in and out. ExpandableItem does not keep its
 * own open state. A header click only reports its id through onClickExpand, and the caller must
 * flip expanded to open or close it. The untyped content value is handed unchanged to the
 * expandableSection lambda. ExpandableContent supplies the animation using AnimatedVisibility with
 * matching 300 ms enter and exit transitions.
 */
package net.calmelor.skyplayer.composables.expandable

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// Длительность анимации раскрытия/сворачивания.
const val EXPANSION_ANIMATION_DURATION = 300

// Угол поворота иконки в свернутом состоянии.
// При 0 градусах иконка /\ смотрит вверх, при 180 градусах — вниз \/.
const val ROTATED_UPSIDE_DOWN_DEGREES = 180f

/**
 * The id lets one callback serve many items, for example a list where the caller keeps one
 * expanded item. If the caller ignores the callback, clicking the header changes nothing.
 */
@Composable
fun ExpandableItem(
    id: Int,
    title: String,
    expanded: Boolean,
    onClickExpand: (id: Int) -> Unit,
    modifier: Modifier = Modifier,
    content: Any? = null,
    badge: String? = null,
    expandableSection: @Composable (content: Any?) -> Unit,
) {
    // A remembered interaction source with indication set to null keeps the header clickable but
    // shows no ripple or press highlight.
    val interactionSource = remember { MutableInteractionSource() }

    // Реагируем на состояние свернут/развернут и в зависимости от него крутим иконку на 180 градусов
    val updateIconTransition = updateTransition(expanded, label = "transition")
    // The angle animates between its two targets with the default spec instead of jumping. When
    // expanded is true it targets 0° and the arrow points up; when false it targets 180° and the
    // arrow points down.
    val angleUpdateIcon by updateIconTransition.animateFloat(
        label = "icon change",
    ) {
        if (it) 0f else ROTATED_UPSIDE_DOWN_DEGREES
    }

    Box(
        modifier = modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier = Modifier
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null,
                    ) {
                        onClickExpand(id)
                    }
                    .fillMaxWidth()
                    .padding(vertical = 24.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // weight(1f) gives the title all the width left after the badge and the 24dp icon,
                // so a long title wraps rather than pushing the arrow out of the row.
                Text(
                    modifier = Modifier
                        .weight(1f)
                        .padding(end = 8.dp),
                    text = title,
                    style = TextStyle(
                        color = Color(0xFF333333),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.W600,
                        lineHeight = 24.sp,
                    ),
                )

                // The badge appears only when badge is non-null. An empty string still draws an
                // empty grey pill.
                if (badge != null) {
                    // Modifier order decides the spacing. The first padding sits outside the clip
                    // and leaves a 12dp gap before the icon. The padding after background adds 7dp
                    // of grey space inside the pill.
                    Text(
                        modifier = Modifier
                            .padding(end = 12.dp)
                            .clip(RoundedCornerShape(24.dp))
                            .background(Color(0xFFEFEFEF))
                            .padding(7.dp),
                        text = badge,
                    )
                }

                Icon(
                    Icons.Default.KeyboardArrowUp,
                    contentDescription = null,
                    modifier = Modifier
                        .rotate(angleUpdateIcon)
                        .size(24.dp),
                )
            }

            // The section is composed only while AnimatedVisibility shows it. That includes the
            // length of the exit animation.
            ExpandableContent(expanded) {
                expandableSection(content)
            }
        }
    }
}

@Composable
fun ExpandableContent(
    isExpanded: Boolean,
    content: @Composable () -> Unit,
) {
    // remember builds the transition once per composition instead of on every recomposition.
    // Anchoring at the top makes the body grow downward from the header while it fades from 0.3
    // alpha to full.
    val enterTransition = remember {
        expandVertically(
            animationSpec = tween(EXPANSION_ANIMATION_DURATION),
            expandFrom = Alignment.Top,
        ) + fadeIn(
            animationSpec = tween(EXPANSION_ANIMATION_DURATION),
            initialAlpha = 0.3f,
        )
    }
    // This mirrors the enter transition: the body shrinks toward the top and fades to zero over
    // the same 300 ms, so collapsing retraces expanding.
    val exitTransition = remember {
        shrinkVertically(
            animationSpec = tween(EXPANSION_ANIMATION_DURATION),
            shrinkTowards = Alignment.Top,
        ) + fadeOut(animationSpec = tween(EXPANSION_ANIMATION_DURATION))
    }

    AnimatedVisibility(
        visible = isExpanded,
        enter = enterTransition,
        exit = exitTransition,
    ) {
        content()
    }
}

/**
 * The preview holds expanded in local state and toggles it in onClickExpand while ignoring the id.
 * The string content reaches the section as Any? and is shown through toString.
 */
@Preview(showBackground = true)
@Composable
private fun ExpandableItemPreviewExpanded() {
    var expanded by remember { mutableStateOf(true) }

    ExpandableItem(
        id = 0,
        title = "Открытый элемент",
        expanded = expanded,
        onClickExpand = { expanded = !expanded },
        modifier = Modifier.padding(horizontal = 16.dp),
        content = "Сюда можно положить любой контент, который должен провалиться внутрь",
        expandableSection = {
            Text(text = it.toString())
        },
    )
}
