/*
 * Shows a collapsible instruction card: a tappable title row switches a locally remembered
 * expanded flag, and the arrow icon and the animated detail block both follow that flag. The
 * detail block stacks a subtitle, a bullet list with a hanging indent, a description and a
 * full-width button that forwards clicks to the caller. The card's height change is animated, so
 * opening and closing resize smoothly. A preview renders it inside the App wrapper with sample
 * bullet text.
 */
package net.calmelor.feature.yard_impl.presentation.homecameras.add.pages.compose_ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import net.calmelor.android.library.core_common_ui.R
import net.calmelor.library.core_common_ui.annotation.PreviewComponent
import net.calmelor.library.core_common_ui.components.res.App
import net.calmelor.library.core_common_ui.components.res.colors.Colors
import net.calmelor.library.core_common_ui.components.res.dimens.Dimensions
import net.calmelor.library.core_common_ui.components.res.styles.TextStyles
import net.calmelor.library.core_common_ui.icons.IconArrowDown
import net.calmelor.library.core_common_ui.icons.iconArrowUp
import net.calmelor.library.ui_kit.components.buttons.SecondaryButton

/**
 * Stateless toward the caller apart from onBtnClick: the open or closed state lives only inside
 * this composable, and callers can neither read nor set it.
 */
@Composable
fun HomeCameraExpandableInstruction(
    title: String,
    subtitle: String,
    bulletText: String,
    descr: String,
    buttonText: String,
    onBtnClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Starts collapsed; because it uses remember rather than rememberSaveable, the state resets to
    // closed whenever the composition is recreated, such as after a configuration change.
    var expanded by remember { mutableStateOf(false) }
    // An empty title emits nothing at all, no card and no padding, even if the other texts are
    // filled in.
    if (title.isNotEmpty()) {
        // animateContentSize comes first in the chain, so the card's whole measured size,
        // including the detail block appearing or vanishing, is animated rather than jumping.
        Card(
            modifier = modifier
                .animateContentSize()
                .wrapContentSize()
                .padding(horizontal = 16.dp),
            colors = CardDefaults.cardColors(
                containerColor = Colors.colorBackgroundSecondary
            ),
        ) {
            Column(
                modifier = Modifier.padding(16.dp)
            ) {
                // The entire header row is the toggle target, not just the arrow, so a tap
                // anywhere on the title flips expanded.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { expanded = !expanded },
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Weight 1f lets the title take all width left over after the icon, keeping
                    // the arrow pinned to the right edge even for long titles.
                    Text(
                        modifier = Modifier.weight(1f),
                        text = title,
                        style = TextStyles.titleH2,
                    )
                    // Decorative only, hence the null content description; it points up while open
                    // and down while closed.
                    Image(
                        imageVector = if (expanded) iconArrowUp else IconArrowDown,
                        colorFilter = ColorFilter.tint(
                            colorResource(R.color.colorIconsPrimary)
                        ),
                        contentDescription = null
                    )
                }
                // Fades and expands in when expanded becomes true and collapses out when false;
                // children are removed from composition once hidden.
                AnimatedVisibility(visible = expanded) {
                    Column(
                        modifier = Modifier.padding(top = 8.dp),
                        verticalArrangement = Arrangement.spacedBy(Dimensions.spacing_l),
                    ) {
                        Text(
                            modifier = Modifier.fillMaxWidth(),
                            text = subtitle,
                            style = TextStyles.captionSmallTightColorSecondary,
                        )
                        // The first line starts flush and later lines are indented 16sp, giving
                        // the bullet list a hanging indent; bullets are expected as
                        // newline-separated lines that begin with a bullet character, as in the
                        // preview.
                        Text(
                            modifier = Modifier.fillMaxWidth(),
                            text = bulletText,
                            style = TextStyles.captionSmallTightColorSecondary.copy(
                                textIndent = TextIndent(
                                    firstLine = 0.sp,
                                    restLine = 16.sp,
                                )
                            ),
                        )
                        Text(
                            modifier = Modifier.fillMaxWidth(),
                            text = descr,
                            style = TextStyles.captionSmallTightColorTertiary,
                        )
                        // Clicking the button calls onBtnClick directly and leaves the card
                        // expanded.
                        SecondaryButton(
                            text = buttonText,
                            modifier = Modifier
                                .align(Alignment.CenterHorizontally)
                                .fillMaxWidth(),
                            onClick = onBtnClick
                        )
                    }
                }
            }
        }
    }
}

/**
 * Sample data showing the expected text shapes: a multi-line bullet string and short caption
 * strings.
 */
@PreviewComponent
@Composable
private fun HomeCameraExpandableInstructionPreview() {
    App {
        HomeCameraExpandableInstruction(
            title = "Узнать стандарт камеры",
            subtitle = "В каком стандарте работает ваша камера:",
            bulletText = "\u2022 PAL - весь Мир, кроме стран бывшего СССР\n" +
                "\u2022 NTSC - в Америке, странах Латинской Америки, Японии\n" +
                "\u2022 AHD - в странах бывшего СССР\n" +
                "\u2022 SECAM - во Франции, России, странах Восточной Европы и Ближнего Востока",
            descr = "Если стандарт PAL, то:",
            buttonText = "Проверить онлайн",
            onBtnClick = {}
        )
    }
}
