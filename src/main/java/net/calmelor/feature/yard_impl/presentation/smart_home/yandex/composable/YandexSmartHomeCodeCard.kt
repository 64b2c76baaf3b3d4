/*
 * Renders the card where the user gets and uses a code for the Yandex smart home. It is drawn
 * entirely from the `info` passed in and keeps no state of its own. A header holds an
 * illustration, a title and a description whose leading phrase is a link that opens support. Below
 * it, one of three states is shown: a spinner, a button that requests a code, or the code itself
 * with copy and add actions. Every user action goes out as a `YandexSmartHomeEvents` value through
 * `onEvents`, and the caller is expected to answer with a new `info`.
 */
package net.calmelor.feature.yard_impl.presentation.smart_home.yandex.composable

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withLink
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import net.calmelor.android.library.core_common_ui.R
import net.calmelor.feature.yard_impl.presentation.smart_home.yandex.states.YandexSmartHomeEvents
import net.calmelor.feature.yard_impl.presentation.smart_home.yandex.states.YandexSmartHomeUi
import net.calmelor.feature.yard_impl.presentation.smart_home.yandex.utils.toTimeFormat
import net.calmelor.library.core_common_ui.components.res.colors.Colors
import net.calmelor.library.core_common_ui.components.res.dimens.Dimensions
import net.calmelor.library.core_common_ui.components.res.styles.TextStyles
import net.calmelor.library.core_common_ui.icons.IconCopy
import net.calmelor.library.ui_kit.components.buttons.PrimaryButton

@Composable
fun YandexSmartHomeCodeCard(
    info: YandexSmartHomeUi,
    onEvents: (YandexSmartHomeEvents) -> Unit,
    modifier: Modifier = Modifier
) {

    // `animateContentSize` comes last in the chain, so the card animates its height when it
    // switches between the spinner, the request button and the taller code section. Because
    // `background` comes before `padding`, the rounded fill also covers the padded area.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = Colors.colorBackgroundSecondary,
                shape = RoundedCornerShape(Dimensions.spacing_mt)
            )
            .padding(Dimensions.spacing_l)
            .animateContentSize(),
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(Dimensions.spacing_l),
            verticalAlignment = Alignment.Top,
        ) {
            // Coil loads a local drawable here, not a remote URL. The fixed 60dp size keeps the
            // row's layout stable whatever the image reports, and the null description marks it as
            // decorative for accessibility.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(R.drawable.ic_yandex_station_mini_outline)
                    .build(),
                contentDescription = null,
                modifier = Modifier.size(60.dp)
            )

            Column(
                verticalArrangement = Arrangement.spacedBy(Dimensions.spacing_s)
            ) {
                Text(
                    text = stringResource(R.string.yandex_smart_home_title),
                    style = TextStyles.titleH3Medium
                )

                // This style is applied only to the linked span below; the rest of the description
                // keeps the caption style.
                val style = TextLinkStyles(
                    style = SpanStyle(
                        color = Colors.colorBrandBlue,
                        textDecoration = TextDecoration.Underline,
                    )
                )

                // The key is the whole `info`, so the listener is rebuilt whenever any field
                // changes, such as `isLoading`, not only `supportLink`. This keeps the captured
                // link current.
                val listener = remember(info, onEvents) {
                    LinkInteractionListener {
                        onEvents(YandexSmartHomeEvents.OpenSupport(info.supportLink))
                    }
                }

                Text(
                    style = TextStyles.captionSmallTightColorSecondary,
                    text = buildAnnotatedString {
                        // Only the support phrase is clickable. Clicks are handled directly by
                        // `listener`, so nothing in this file reads the "instruction" tag.
                        withLink(
                            link = LinkAnnotation.Clickable(
                                tag = "instruction",
                                styles = style,
                                linkInteractionListener = listener,
                            )
                        ) {
                            append(stringResource(R.string.yandex_smart_home_support))
                        }
                        // The link text and the description come from two separate resources, so
                        // this space is what stops them running together.
                        append(" ")
                        append(stringResource(R.string.yandex_smart_home_description))
                    }
                )
            }
        }

        Spacer(modifier = Modifier.height(Dimensions.spacing_l))

        // Order decides the state. `isLoading` is checked first, so the spinner shows even when a
        // code already exists. The null-code button appears only when not loading.
        when {
            info.isLoading -> {
                // The fixed 40dp height lets the loading state keep a set height, independent of
                // the smaller spinner inside it.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(40.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(Dimensions.spacing_x),
                        color = Colors.colorBrandBlue
                    )
                }
            }

            // This button shares its label with the one at the bottom of the code section, but it
            // sends `LoadCode` rather than `AddCode`.
            info.code == null -> {
                PrimaryButton(
                    text = stringResource(R.string.yandex_smart_home_add_btn),
                    modifier = Modifier.fillMaxWidth(),
                    onClick = remember(onEvents) {
                        { onEvents(YandexSmartHomeEvents.LoadCode) }
                    },
                )
            }

            else -> {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // In this branch `info.code` is known to be non-null, so `.text` is read
                    // directly. `weight(1f)` gives the text all the width left after the icon,
                    // pushing the icon to the right edge, while `wrapContentWidth(Start)` keeps
                    // the text left-aligned.
                    Text(
                        text = info.code.text,
                        modifier = Modifier
                            .wrapContentWidth(Alignment.Start)
                            .weight(1f),
                        style = TextStyles.titleH3Medium.copy(color = Colors.colorBrandBlue)
                    )

                    // The icon only emits `CopyCode`; the actual copying is done by whoever
                    // handles the event.
                    Icon(
                        imageVector = IconCopy,
                        contentDescription = null,
                        modifier = Modifier.clickable(
                            onClick = remember(onEvents) {
                                { onEvents(YandexSmartHomeEvents.CopyCode) }
                            }
                        ),
                        tint = Colors.colorBrandBlue
                    )
                }

                Spacer(modifier = Modifier.height(Dimensions.spacing_m))

                // The label is a literal string, not a resource. If `validityTime` is null, the
                // safe call yields null and the template renders the word "null" after the label.
                Text(
                    text = "Код действует: ${info.code.validityTime?.toTimeFormat()}",
                    style = TextStyles.captionSmallTightColorSecondary
                )

                Spacer(modifier = Modifier.height(Dimensions.spacing_l))

                // Pressing this button reports `AddCode`, which is sent only once a code has been
                // shown.
                PrimaryButton(
                    text = stringResource(R.string.yandex_smart_home_add_btn),
                    modifier = Modifier.fillMaxWidth(),
                    onClick = remember(onEvents) {
                        { onEvents(YandexSmartHomeEvents.AddCode) }
                    }
                )
            }
        }
    }
}
