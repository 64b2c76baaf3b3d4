package net.calmelor.feature.yard_impl.presentation.views

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import io.github.alexzhirkevich.qrose.rememberQrCodePainter
import net.calmelor.android.library.core_common_ui.R
import net.calmelor.feature.yard_api.model.IntercomEntryCodes
import net.calmelor.library.core_common_ui.annotation.PreviewComponent
import net.calmelor.library.core_common_ui.components.res.App
import net.calmelor.library.core_common_ui.components.res.colors.Colors
import net.calmelor.library.core_common_ui.components.res.dimens.Dimensions
import net.calmelor.library.core_common_ui.components.res.styles.TextStyles
import net.calmelor.library.ui_kit.components.bottom_sheet.BottomSheetLayout

/**
 * Shows the entry codes in a bottom sheet headed by the address. Top to bottom: an optional
 * countdown bar, a title, a subtitle, the code as framed characters and a full-width QR image.
 * Each part after the title appears only when its data is present. The caller's onTimeout is
 * passed through to the bar and fires when the countdown runs out.
 */
@Composable
fun IntercomOneTimeCode(
    codes: IntercomEntryCodes,
    onTimeout: () -> Unit,
    modifier: Modifier = Modifier
) {
    App {
        BottomSheetLayout(dividerContent = codes.address) {
            Box(
                modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                content = {
                    Column(
                        modifier = Modifier.wrapContentSize()
                            .padding(horizontal = Dimensions.spacing_xl)
                            .padding(bottom = Dimensions.spacing_l),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // The bar is only composed when a step duration is set, so its countdown
                        // always runs for exactly that many milliseconds.
                        codes.codeStepInMs?.let {
                            ProgressBar(
                                qrCodeStepInMs = it,
                                onTimeout = onTimeout
                            )
                        }
                        Text(
                            text = stringResource(R.string.intercom_one_time_code_card_title),
                            style = TextStyles.titleH3Medium
                        )
                        Spacer(modifier = Modifier.height(Dimensions.spacing_m))

                        // The subtitle wording comes from getSubtitle, which picks a text for code
                        // only, QR only, or both.
                        if (codes.hasCodes) {
                            Text(
                                text = stringResource(codes.getSubtitle()),
                                style = TextStyles.captionSmallTight,
                                textAlign = TextAlign.Center
                            )
                        }

                        // A null or empty code shows nothing, using the same emptiness test as
                        // getSubtitle. That way the subtitle never mentions a code that isn't
                        // drawn.
                        codes.oneTimeCode?.takeIf { it.isNotEmpty() }?.let { code ->
                            Spacer(modifier = Modifier.height(Dimensions.spacing_l))
                            TemporaryCodeField(code)
                        }

                        // Any non-null content is encoded, even an empty string. fillMaxWidth
                        // together with aspectRatio(1f) makes the QR image a square as wide as the
                        // sheet.
                        codes.qrCodeContent?.let { content ->
                            Spacer(modifier = Modifier.height(Dimensions.spacing_l))
                            Image(
                                painter = rememberQrCodePainter(content),
                                contentDescription = null,
                                modifier = Modifier.fillMaxWidth().aspectRatio(1f)
                            )
                        }
                    }
                }
            )
        }
    }
}

/**
 * Drains a full bar to empty at a constant speed over the given duration, then calls onTimeout
 * once.
 */
@Composable
fun ProgressBar(
    qrCodeStepInMs: Long?,
    onTimeout: () -> Unit
) {
    // A null duration falls back to 30 000 ms.
    val duration = qrCodeStepInMs ?: 30_000L

    // remember keeps the same Animatable across recompositions, so the countdown is not restarted
    // by each redraw.
    val progress = remember { Animatable(1f) }

    // The effect is keyed on onTimeout, so passing a different lambda instance restarts it. snapTo
    // resets the bar to full because the remembered Animatable keeps its old value. With 30 000 ms
    // the bar reads 0.5 after 15 s.
    LaunchedEffect(onTimeout) {
        progress.snapTo(1f)
        progress.animateTo(
            targetValue = 0f,
            animationSpec = tween(durationMillis = duration.toInt(), easing = LinearEasing)
        )
        // This line is reached only when the animation finishes. If the bar leaves composition or
        // the key changes first, animateTo is cancelled and onTimeout is skipped.
        onTimeout()
        progress.stop()
    }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The progress lambda reads the animated value at draw time, so each frame shows the
            // current fraction. An empty drawStopIndicator removes the end marker.
            LinearProgressIndicator(
                progress = { progress.value },
                modifier = Modifier.fillMaxWidth().weight(1f)
                    .padding(end = Dimensions.spacing_l)
                    .height(6.dp),
                color = Colors.colorBrandBlue,
                trackColor = Colors.colorBackgroundSecondary,
                drawStopIndicator = {}
            )
        }
        Spacer(modifier = Modifier.height(Dimensions.spacing_l))
    }
}

/**
 * Draws one bordered frame per character of the code, centred with spacing_m gaps. A non-empty
 * code also gets one extra empty frame at the end, so "1234" yields five frames, the last one
 * blank.
 */
@Composable
fun TemporaryCodeField(code: String) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(
            Dimensions.spacing_m,
            alignment = Alignment.CenterHorizontally
        ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Every character gets a frame, including non-digits; the index is ignored.
        code.forEachIndexed { _, c ->
            DigitFrame {
                Text(
                    text = c.toString(),
                    style = TextStyles.titleH3Medium
                )
            }
        }
        if (code.isNotEmpty()) {
            DigitFrame(
                content = separatorContent
            )
        }
    }
}

/**
 * Empty content, so a frame drawn with it shows only its border.
 */
private val separatorContent: @Composable () -> Unit = {}

/**
 * A fixed 36×40 dp transparent rounded box with a brand-blue outline, used both for characters and
 * for the empty trailing frame.
 */
@Composable
private fun DigitFrame(content: @Composable () -> Unit) {
    Surface(
        modifier = Modifier
            .width(36.dp)
            .height(40.dp),
        shape = RoundedCornerShape(10.dp),
        color = Color.Transparent,
        border = BorderStroke(width = Dimensions.spacing_xs, color = Colors.colorBrandBlue)
    ) {
        // contentAlignment centres the single character inside the frame.
        Box(
            modifier = Modifier.wrapContentSize(),
            contentAlignment = Alignment.Center,
            content = {
                content()
            }
        )
    }
}

/**
 * Empty code counts as absent here. A code with a QR, or neither of them, both give the general
 * subtitle. For example, code "" with QR "abc" selects the QR-only text.
 */
private fun IntercomEntryCodes.getSubtitle(): Int {
    val hasCode = oneTimeCode.isNullOrEmpty().not()
    val hasQr = qrCodeContent != null

    return when {
        hasCode && hasQr -> R.string.intercom_one_time_code_card_subtitle
        hasCode -> R.string.intercom_one_time_code_card_subtitle_one_time_code
        hasQr -> R.string.intercom_one_time_code_card_subtitle_qr_code
        else -> R.string.intercom_one_time_code_card_subtitle
    }
}

/**
 * Sample data with both a code and a QR. The preview therefore shows the general subtitle, five
 * frames for "1234" and a 30 s bar.
 */
private val previewContent: @Composable () -> Unit = {
    IntercomOneTimeCode(
        codes = IntercomEntryCodes(
            address = "Sample street, 1",
            oneTimeCode = "1234",
            qrCodeContent = "1234",
            codeStepInMs = 30_000L,
            mac = null
        ),
        onTimeout = {}
    )
}

@PreviewComponent
@Composable
private fun IntercomOneTimeCodePreview() {
    App(content = previewContent)
}
