/*
 * Renders a bordered card that lists tutorial command phrases: a centered title and subtitle, one
 * row per tutorial step, a description line, then three small warning lines. tutorialSteps builds
 * the step list from string resources during composition. YandexSmartHomeTutorial hands each entry
 * to CommandItem, which places the step's description and command lines beside the step icon and a
 * tilted image. The card keeps no state and takes no callbacks, so its only input is the optional
 * modifier.
 */
package net.calmelor.feature.yard_impl.presentation.smart_home.yandex.composable

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.FixedScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import net.calmelor.android.library.core_common_ui.R
import net.calmelor.library.core_common_ui.components.res.colors.Colors
import net.calmelor.library.core_common_ui.components.res.dimens.Dimensions
import net.calmelor.library.core_common_ui.components.res.styles.TextStyles
import net.calmelor.library.core_common_ui.icons.iconBubbleOpen
import net.calmelor.library.core_common_ui.icons.iconBubblePhoneAccept
import net.calmelor.library.core_common_ui.icons.IconBubblePhoneDecline

@Composable
fun YandexSmartHomeTutorial(modifier: Modifier = Modifier) {
    // The border is applied before the padding, so the gradient stroke sits on the outer edge and
    // the content is inset 20dp horizontally. There is no background or clip here, so only the
    // stroke is rounded. Its corner radius matches the step rows (spacing_mt).
    Column(
        modifier = modifier
            .fillMaxWidth()
            .border(
                border = BorderStroke(
                    width = 1.dp,
                    brush = Brush.linearGradient(
                        colors = listOf(
                            Color(0xFFC826FE),
                            Color(0xFF4A26FF),
                        ),
                    ),
                ),
                shape = RoundedCornerShape(Dimensions.spacing_mt),
            )
            .padding(
                horizontal = 20.dp,
                vertical = Dimensions.spacing_l,
            ),
        verticalArrangement = Arrangement.spacedBy(Dimensions.spacing_l),
    ) {
        // Title and subtitle are grouped so they sit closer together (spacing_m) than the outer
        // column's children, which are spaced by spacing_l.
        Column(
            verticalArrangement = Arrangement.spacedBy(Dimensions.spacing_m),
        ) {
            Text(
                text = stringResource(id = R.string.yandex_smart_home_alice_title),
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = TextStyles.titleH3Medium,
            )
            Text(
                text = stringResource(id = R.string.yandex_smart_home_alice_subtitle),
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = TextStyles.captionSmallTight,
            )
        }
        // tutorialSteps calls stringResource, so it must run inside this composable. It rebuilds
        // the list on every recomposition here, and list order (call, open, decline) is the
        // on-screen order.
        tutorialSteps().forEach { step ->
            CommandItem(step)
        }
        Text(
            text = stringResource(id = R.string.yandex_smart_home_alice_desc),
            style = TextStyles.captionSmallTight,
        )
        Column(
            verticalArrangement = Arrangement.spacedBy(Dimensions.spacing_s),
        ) {
            // The three warnings reuse the caption style with only the font size lowered to
            // font_size_xs, so they read as smaller than the description text above.
            Text(
                text = stringResource(id = R.string.yandex_smart_home_alice_warn_1),
                style = TextStyles.captionSmallTight.copy(
                    fontSize = Dimensions.font_size_xs,
                ),
            )
            Text(
                text = stringResource(id = R.string.yandex_smart_home_alice_warn_2),
                style = TextStyles.captionSmallTight.copy(
                    fontSize = Dimensions.font_size_xs,
                ),
            )
            Text(
                text = stringResource(id = R.string.yandex_smart_home_alice_warn_3),
                style = TextStyles.captionSmallTight.copy(
                    fontSize = Dimensions.font_size_xs,
                ),
            )
        }
    }
}

@Composable
private fun CommandItem(
    step: TutorialStep,
    modifier: Modifier = Modifier,
) {
    // The same shape drives both background and clip. Because clip follows background, everything
    // drawn after it is cut to the rounded rectangle, including the image that overflows its
    // zero-sized box further down.
    val shape = RoundedCornerShape(Dimensions.spacing_mt)
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(color = Colors.colorBackgroundSecondary, shape = shape)
            .clip(shape)
            .padding(Dimensions.spacing_m),
        horizontalArrangement = Arrangement.Start,
    ) {
        // Weights 1f and 0.4f split the row's remaining width about 71/29; for example, 280dp of
        // content width gives 200dp to the text and 80dp to the icon column. This column's
        // spacing_m padding stacks on top of the row's own padding.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(Dimensions.spacing_m),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = step.description,
                modifier = Modifier.padding(
                    bottom = Dimensions.spacing_m,
                ),
                style = TextStyles.paragraphSmall,
            )
            // Each command is its own Text line, so a step with four commands renders four lines
            // under its description.
            step.commands.forEach { command ->
                Text(
                    text = command,
                    style = TextStyles.captionSmallTight,
                )
            }
        }

        Column(
            modifier = Modifier
                .weight(0.4f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The icon is pushed to the top-end corner. Tint Color.Unspecified keeps the vector's
            // own colors instead of applying the current content color.
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.TopEnd
            ) {
                Icon(
                    imageVector = step.icon,
                    contentDescription = null,
                    tint = Color.Unspecified,
                )
            }
            // Because the image's layout size is zero, this box adds no height to the column. The
            // scaled image draws from its top-start over the row and is trimmed by the row's clip.
            Box(
                modifier = Modifier.fillMaxWidth(),
            ) {
                val context = LocalContext.current
                // ImageRequest.Builder needs a Context, hence LocalContext. The request is rebuilt
                // on each recomposition and loads a local drawable resource rather than a URL.
                val imageRequest = ImageRequest.Builder(context).data(R.drawable.ic_yandex_station_mini).build()
                // Zero-sized anchor with unbounded content lets the scaled image overflow the box
                AsyncImage(
                    model = imageRequest,
                    contentDescription = null,
                    modifier = Modifier
                        .rotate(-12f)
                        .size(0.dp)
                        .padding(16.dp)
                        .wrapContentSize(align = Alignment.TopStart, unbounded = true),
                    contentScale = FixedScale(0.4f),
                )
            }
        }
    }
}

@Composable
private fun tutorialSteps() = listOf(
    TutorialStep(
        icon = iconBubblePhoneAccept,
        description = stringResource(id = R.string.yandex_smart_home_alice_tutorial_call_title),
        commands = listOf(
            stringResource(id = R.string.yandex_smart_home_alice_tutorial_call_command_1),
            stringResource(id = R.string.yandex_smart_home_alice_tutorial_call_command_2),
            stringResource(id = R.string.yandex_smart_home_alice_tutorial_call_command_3),
        )
    ),
    TutorialStep(
        icon = iconBubbleOpen,
        description = stringResource(id = R.string.yandex_smart_home_alice_tutorial_open_title),
        commands = listOf(
            stringResource(id = R.string.yandex_smart_home_alice_tutorial_open_command_1),
        )
    ),
    TutorialStep(
        icon = IconBubblePhoneDecline,
        description = stringResource(id = R.string.yandex_smart_home_alice_tutorial_decline_title),
        commands = listOf(
            stringResource(id = R.string.yandex_smart_home_alice_tutorial_decline_command_1),
            stringResource(id = R.string.yandex_smart_home_alice_tutorial_decline_command_2),
            stringResource(id = R.string.yandex_smart_home_alice_tutorial_decline_command_3),
            stringResource(id = R.string.yandex_smart_home_alice_tutorial_decline_command_4),
        )
    ),
)
