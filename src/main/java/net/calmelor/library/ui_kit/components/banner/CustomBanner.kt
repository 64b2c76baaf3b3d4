/*
 * Renders a tappable promotional banner card from a Banner whose fields are nullable strings: hex
 * colours, HTML text and an image URL. CustomBanner turns those strings into a gradient, parsed
 * text and an image, then hands the text to BannerContent. BannerContent lays out the title, an
 * optional description and optional underlined button text in a column, with an optional icon from
 * IconBanner beside it. A tap anywhere on the card reports the tariff id. A tap on the icon
 * reports a close only when the style is CLOSE_ICON.
 */
package net.calmelor.library.ui_kit.components.banner

import androidx.compose.foundation.Image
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
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.style.TextDecoration

import coil3.compose.rememberAsyncImagePainter

import com.calmelor.extensions.empty

import net.calmelor.android.library.core_common_ui.R
import net.calmelor.library.core_common.utils.toHtmlLineBreaks
import net.calmelor.library.core_common_ui.annotation.PreviewComponent
import net.calmelor.library.core_common_ui.components.res.App
import net.calmelor.library.core_common_ui.components.res.colors.hexToJetpackColor
import net.calmelor.library.core_common_ui.components.res.dimens.Dimensions
import net.calmelor.library.core_common_ui.components.res.styles.TextStyles
import net.calmelor.library.ui_kit.components.banner.data.Banner
import net.calmelor.library.ui_kit.components.banner.data.IconStyle
import net.calmelor.library.ui_kit.components.banner.data.IconStyle.CLOSE_ICON
import net.calmelor.library.ui_kit.components.banner.data.IconStyle.EXCLAMATION_BASE_GREEN
import net.calmelor.library.ui_kit.components.banner.data.IconStyle.NO_ICON

@Composable
fun CustomBanner(
    banner: Banner,
    modifier: Modifier = Modifier
) {

    // Padding comes before clip, so the rounded gradient is inset by spacing_l on each side.
    // Clickable comes after clip, so its ripple follows the rounded corners. The caller's modifier
    // is chained last and cannot undo the padding or the clip.
    Box(modifier = Modifier
        .fillMaxWidth()
        .wrapContentHeight()
        .padding(horizontal = Dimensions.spacing_l)
        .clip(RoundedCornerShape(Dimensions.spacing_mt))
        .background(
            brush = Brush.verticalGradient(
                colors = listOf(
                    hexToJetpackColor(banner.colorStart),
                    hexToJetpackColor(banner.colorEnd)
                )
            ), shape = RoundedCornerShape(Dimensions.spacing_mt)
        )
        .clickable {
            // The callback is optional. A missing tariffId is sent as an empty string rather than
            // skipping the call.
            banner.bannerButtonClickCallback?.onClick(
                banner.tariffId ?: String.empty()
            )
        }
        .then(modifier)) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
        ) {
            // The image is drawn before BannerContent, so the text sits on top of it.
            // matchParentSize sizes the image to the text block, so the image never sets the
            // card's height.
            banner.backgroundImageUrl?.let { imageUrl ->
                val painter = rememberAsyncImagePainter(imageUrl)
                Image(
                    painter = painter,
                    contentDescription = null,
                    modifier = Modifier.matchParentSize(),
                    contentScale = ContentScale.Crop
                )
            }
            // The title falls back to an empty AnnotatedString because BannerContent requires a
            // non-null title. The description goes through toHtmlLineBreaks before HTML parsing.
            BannerContent(
                title = banner.title?.let { AnnotatedString.fromHtml(it) } ?: AnnotatedString(String.empty()),
                description = banner.description?.let {
                    AnnotatedString.fromHtml(
                        it.toHtmlLineBreaks()
                    )
                },
                textButton = banner.buttonText?.let { AnnotatedString.fromHtml(it) },
                iconStyle = banner.iconStyle ?: NO_ICON,
                modifier = Modifier.padding(Dimensions.spacing_l),
                textColors = banner.textColors?.let { hexToJetpackColor(it) },
                onClickIcon = {
                    if (banner.iconStyle == IconStyle.CLOSE_ICON) banner.bannerIconCallback?.onClose()
                }
            )
        }
    }
}

/**
 * Lays out the banner text and the icon without knowing anything about Banner, so it can be reused
 * with plain AnnotatedStrings.
 */
@Composable
fun BannerContent(
    title: AnnotatedString,
    description: AnnotatedString?,
    textButton: AnnotatedString?,
    iconStyle: IconStyle = NO_ICON,
    modifier: Modifier = Modifier,
    textColors: Color? = null,
    onClickIcon: () -> Unit = {}
) {
    // One textColors value overrides all three text colours. When it is null, each element keeps
    // its own default: the title style, the secondary caption style or the blue colour resource.
    val textTitleColor = textColors ?: TextStyles.titleH2.color
    val textStyleColor = textColors ?: TextStyles.captionSmallTightColorSecondary.color
    val textButtonColor = textColors ?: colorResource(R.color.colorTextBlue)
    Row(
        modifier = modifier, horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // weight(1f) gives the column all the width the icon does not use, which keeps the icon
        // pinned to the end.
        Column(
            modifier = Modifier.weight(1f), verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = title,
                style = TextStyles.titleH2.copy(color = textTitleColor)
            )
            Spacer(
                modifier = Modifier.height(Dimensions.spacing_m),
            )
            description?.let {
                Text(
                    text = it,
                    style = TextStyles.captionSmallMedium.copy(color = textStyleColor),
                )
            }
            // This spacer sits inside the button branch, so no extra gap appears when there is no
            // button text.
            textButton?.let {
                Spacer(
                    modifier = Modifier.height(Dimensions.spacing_m),
                )
                Text(
                    text = it, color = textButtonColor,
                    style = TextStyles.captionMediumTight.copy(textDecoration = TextDecoration.Underline),
                )
            }
        }
        // NO_ICON leaves out the icon slot entirely, so the text column takes the full width.
        if (iconStyle != NO_ICON) {
            IconBanner(iconStyle, onClickIcon)
        }
    }
}

@Composable
fun IconBanner(style: IconStyle?, onClickIcon: () -> Unit) {
    // Any style other than the two named ones, including null, gets the red exclamation drawable.
    val painter = when (style) {
        EXCLAMATION_BASE_GREEN -> painterResource(R.drawable.ic_exclamation_mark_circle_green)
        CLOSE_ICON -> painterResource(R.drawable.ic_close_round)
        else -> painterResource(R.drawable.ic_exclamation_mark_circle_red)
    }
    // Only the close icon is tinted white. The other drawables keep their own colours.
    val colorFilter = if (style == CLOSE_ICON) {
        ColorFilter.tint(Color.White)
    } else null
    Image(
        painter = painter,
        contentDescription = null,
        modifier = Modifier.clickable(enabled = true, onClick = onClickIcon),
        colorFilter = colorFilter
    )
}

/**
 * Preview that renders only the App wrapper with empty content.
 */
@PreviewComponent
@Composable
private fun CustomBannerPreview() {
    App {
    }
}
