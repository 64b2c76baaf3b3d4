/*
 * Renders a full-screen call screen from a CallDisplayState and reports every button tap back as a
 * CallIntent through onIntent. CallBaseComposable stacks the avatar, title, optional subtitle,
 * status text and waveform in a centered column, and overlays a toolbar pinned 40 dp above the
 * bottom edge. The toolbar turns the state's speaker, microphone and hang-up models into
 * CallToolbarButton calls. Each button takes its shape, colors, icon size and dimming from its
 * style and enabled flag. The previews build their states through previewCallDisplayState, which
 * also synthesises a waveform.
 */
package net.calmelor.library.app_call_engine.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import kotlin.math.abs
import net.calmelor.android.library.core_common_ui.R
import net.calmelor.library.core_common_ui.annotation.PreviewComponent
import net.calmelor.library.core_common_ui.components.res.App
import net.calmelor.library.core_common_ui.components.res.colors.Colors
import net.calmelor.library.core_common_ui.components.res.dimens.Dimensions
import net.calmelor.library.core_common_ui.components.res.styles.TextStyles

/**
 * Fill used only by the MIC_DARK toolbar style. CallSubtitleColor below is shared by the subtitle
 * and the status text, and CallAvatarSize is the diameter of the avatar circle.
 */
private val CallMicButtonBackground = Color(0xFF1C1C1E)
private val CallAvatarSize = 96.dp
private val CallSubtitleColor = Color(0xFF8E8E93)

/**
 * Экран звонка: аватар контакта, заголовок,
 * статус/таймер, волна голоса и нижняя панель управления.
 * Данные задаёт [CallDisplayState], действия — через [onIntent].
 */
@Composable
fun CallBaseComposable(
    state: CallDisplayState,
    onIntent: (CallIntent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Both columns are children of this Box. The toolbar is therefore drawn over the centered
    // content rather than placed after it in a flow, and the centered column is laid out as if the
    // toolbar were absent.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(Colors.black),
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .align(Alignment.Center),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Hidden emits nothing. The title's top padding checks the same Hidden case, so no
            // spacing_l gap is left above the title when there is no avatar.
            when (val avatar = state.contactAvatar) {
                is CallContactAvatarUi.Hidden -> Unit
                is CallContactAvatarUi.Visible -> CallContactAvatar(style = avatar.style)
            }
            Text(
                text = state.headerTitle,
                modifier = Modifier.padding(
                    top = if (state.contactAvatar is CallContactAvatarUi.Hidden) 0.dp else Dimensions.spacing_l,
                ),
                color = Colors.white,
                textAlign = TextAlign.Center,
                style = TextStyles.titleH3.copy(fontWeight = FontWeight.Bold),
            )
            // A null subtitle removes both the Text and its spacing_s gap, so the status line
            // moves up to sit directly under the title.
            state.headerSubtitle?.let { subtitle ->
                Text(
                    text = subtitle,
                    modifier = Modifier.padding(top = Dimensions.spacing_s),
                    color = CallSubtitleColor,
                    textAlign = TextAlign.Center,
                    style = TextStyles.captionSmall,
                )
            }
            Text(
                text = state.statusOrDurationText,
                modifier = Modifier.padding(top = Dimensions.spacing_m),
                color = CallSubtitleColor,
                textAlign = TextAlign.Center,
                style = TextStyles.captionSmall,
            )
            // The waveform is always composed and receives visibility as a flag. The padding set
            // here is part of the modifier whatever showVoiceWaveform says.
            CallVoiceWaveform(
                levels = state.voiceLevels,
                modifier = Modifier
                    .padding(start = 24.dp, top = 62.dp, end = 24.dp, bottom = 40.dp)
                    .wrapContentHeight(),
                visible = state.showVoiceWaveform,
            )
        }

        // BottomCenter with 40 dp bottom padding anchors the toolbar. The Row inside uses
        // fillMaxWidth, so the toolbar spans the width the Box allows.
        Column(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = 40.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            CallBottomToolbar(
                state = state,
                onIntent = onIntent,
                modifier = Modifier,
            )
        }
    }
}

@Composable
private fun CallContactAvatar(
    style: CallContactAvatarStyle,
    modifier: Modifier = Modifier,
) {
    // Each of the four properties is a when expression over the enum with no else branch. A new
    // CallContactAvatarStyle will not compile until every property gives it a value.
    val bgColor = when (style) {
        CallContactAvatarStyle.CONTACT -> Colors.colorBrandBlue
        CallContactAvatarStyle.ERROR -> Colors.colorTextNegative
    }
    val iconRes = when (style) {
        CallContactAvatarStyle.CONTACT -> R.drawable.ic_person
        CallContactAvatarStyle.ERROR -> R.drawable.ic_error
    }
    val tint = when (style) {
        CallContactAvatarStyle.CONTACT -> Colors.colorDarkPrimary
        CallContactAvatarStyle.ERROR -> Colors.white
    }
    val iconSize = when (style) {
        CallContactAvatarStyle.CONTACT -> 48.dp
        CallContactAvatarStyle.ERROR -> 40.dp
    }
    Box(
        modifier = modifier
            .size(CallAvatarSize)
            .clip(CircleShape)
            .background(bgColor),
        contentAlignment = Alignment.Center,
    ) {
        // The drawable id is passed to Coil as request data, and the tint recolours it per style.
        // contentDescription is null, so accessibility services treat the avatar as decorative.
        val context = LocalContext.current
        AsyncImage(
            model = ImageRequest.Builder(context)
                .data(iconRes)
                .build(),
            contentDescription = null,
            modifier = Modifier.size(iconSize),
            colorFilter = ColorFilter.tint(tint),
        )
    }
}

@Composable
private fun CallBottomToolbar(
    state: CallDisplayState,
    onIntent: (CallIntent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // SpaceEvenly spreads the three slots across the padded width. Keeping the slot count stable
    // keeps the hang-up button in the same place.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 32.dp),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // let returns Unit, which is non-null, whenever the model exists, so the elvis placeholder
        // runs only for a null model. The visible check covers a model that exists but is hidden.
        // For example, with speaker null and microphone visible, the row is Spacer, microphone,
        // hang-up: still three evenly spaced slots.
        state.speaker?.let {
            if (it.visible) CallToolbarButton(button = it, onIntent = onIntent) else ToolbarPlaceholder()
        } ?: ToolbarPlaceholder()
        state.microphone?.let {
            if (it.visible) CallToolbarButton(button = it, onIntent = onIntent) else ToolbarPlaceholder()
        } ?: ToolbarPlaceholder()
        // Hang-up has no placeholder. If its visible flag is false, CallToolbarButton returns
        // early, the row keeps only two children, and the spacing shifts.
        val hangUp = state.hangUp
        CallToolbarButton(button = hangUp, onIntent = onIntent)
    }
}

@Composable
private fun ToolbarPlaceholder() {
    // The 64 dp size matches the button's clickable Box, not the label below it. A labelled
    // neighbour is taller than this spacer, and CenterVertically keeps them aligned on their
    // centers.
    Spacer(modifier = Modifier.size(64.dp))
}

@Composable
fun CallToolbarButton(
    button: CallToolbarButtonUi,
    onIntent: (CallIntent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // An invisible button emits nothing at all, not even a spacer. Callers that need to hold the
    // slot must add their own placeholder, as CallBottomToolbar does.
    if (!button.visible) return
    // Keyed on the intent, so a button that switches to a different intent gets a fresh
    // interaction source. The clickable below passes indication = null, so no ripple is drawn.
    val interactionSource = remember(button.intent) { MutableInteractionSource() }
    // This one factor dims the background, the icon tint and the label together. The clickable's
    // enabled flag separately blocks taps, so a disabled button is both faded and inert.
    val alpha = if (button.enabled) 1f else 0.4f

    // Only the accent tools style is a rounded square; every other style, including any added
    // later, falls to the circle.
    val shape: Shape = when (button.style) {
        CallToolbarButtonStyle.TOOLS_ACCENT_ROUNDED_SQUARE ->
            RoundedCornerShape(14.dp)
        else ->
            CircleShape
    }

    // This when has no else branch, so a new CallToolbarButtonStyle must be given a background
    // here before it compiles. The tint and icon-size whens below use else, so new styles quietly
    // default to a white tint and a 24 dp icon.
    val background: Color = when (button.style) {
        CallToolbarButtonStyle.PRIMARY_HANG_UP ->
            Colors.colorTextNegative
        CallToolbarButtonStyle.PRIMARY_PICK_UP ->
            Colors.colorTextPositive
        CallToolbarButtonStyle.SECONDARY_INVERTED ->
            Colors.white
        CallToolbarButtonStyle.SECONDARY_CIRCLE ->
            Colors.colorTextSecondary
        CallToolbarButtonStyle.TOOLS_ACCENT_ROUNDED_SQUARE ->
            Colors.colorBrandBlue
        CallToolbarButtonStyle.MIC_DARK ->
            CallMicButtonBackground
    }
    val iconTint: Color = when (button.style) {
        CallToolbarButtonStyle.SECONDARY_INVERTED -> Colors.colorDarkPrimary
        else -> Colors.white
    }

    val iconSideDp = when (button.style) {
        CallToolbarButtonStyle.PRIMARY_HANG_UP -> 28.dp
        else -> 24.dp
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Box(
            modifier = Modifier
                .size(64.dp)
                .clip(shape)
                .background(background.copy(alpha = alpha))
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    enabled = button.enabled,
                    onClick = { onIntent(button.intent) },
                ),
            contentAlignment = Alignment.Center,
        ) {
            val context = LocalContext.current
            AsyncImage(
                model = ImageRequest.Builder(context)
                    .data(button.iconRes)
                    .build(),
                contentDescription = button.contentDescription,
                modifier = Modifier
                    .size(iconSideDp),
                colorFilter = ColorFilter.tint(iconTint.copy(alpha = alpha)),
            )
        }
        // The label is optional and capped at 96 dp wide, so long text wraps under the 64 dp
        // button instead of widening the toolbar slot.
        button.label?.let { text ->
            Text(
                text = text,
                modifier = Modifier
                    .padding(top = Dimensions.spacing_s)
                    .widthIn(max = 96.dp),
                color = Colors.white.copy(alpha = alpha),
                textAlign = TextAlign.Center,
                style = TextStyles.captionSmall,
            )
        }
    }
}

/**
 * The three previews share previewCallDisplayState and differ only in text, waveform visibility
 * and, for the error case, the avatar style.
 */
@PreviewComponent
@Composable
private fun CallBaseComposableNeuralPreview() {
    App {
        CallBaseComposable(
            state = previewCallDisplayState(
                title = "Нейросеть",
                subtitle = "Она не настоящая",
                statusOrDuration = "00:46",
                showWaveform = true,
            ),
            onIntent = {},
        )
    }
}

@PreviewComponent
@Composable
private fun CallBaseComposableP2pPreview() {
    App {
        CallBaseComposable(
            state = previewCallDisplayState(
                title = "Звонок",
                subtitle = "Посредством облака",
                statusOrDuration = "00:46",
                showWaveform = true,
            ),
            onIntent = {},
        )
    }
}

@PreviewComponent
@Composable
private fun CallBaseComposableErrorPreview() {
    App {
        CallBaseComposable(
            state = previewCallDisplayState(
                title = "Произошла ошибка",
                subtitle = "при попытке соединиться",
                statusOrDuration = "00:25",
                showWaveform = false,
                contactAvatar = CallContactAvatarUi.Visible(CallContactAvatarStyle.ERROR),
            ),
            onIntent = {},
        )
    }
}

/**
 * These two factors shape the synthetic preview waveform: the first sets how far the level drops
 * toward the edges, and the second scales the whole curve.
 */
private const val PREVIEW_VOICE_LEVEL_DISTANCE_FACTOR = 0.55f
private const val PREVIEW_VOICE_LEVEL_SCALE = 0.9f

private fun previewCallDisplayState(
    title: String,
    subtitle: String,
    statusOrDuration: String,
    showWaveform: Boolean,
    contactAvatar: CallContactAvatarUi = CallContactAvatarUi.Visible(CallContactAvatarStyle.CONTACT),
): CallDisplayState {
    // Each of the 48 levels falls off linearly from the middle. At i = 24, dist is 0 and the level
    // is 0.9. At i = 0, dist is 1, giving (1 − 0.55) × 0.9 = 0.405. At i = 47, dist is 23/24,
    // giving about 0.426. The result is a peak slightly off the exact center, ranging between
    // 0.405 and 0.9.
    val wave = buildList(48) {
        for (i in 0 until 48) {
            val dist = abs(i - 24).toFloat() / 24f
            add((1f - dist * PREVIEW_VOICE_LEVEL_DISTANCE_FACTOR) * PREVIEW_VOICE_LEVEL_SCALE)
        }
    }
    // The picture-in-picture button is left null: the preview draws speaker, microphone and
    // hang-up.
    return CallDisplayState(
        headerTitle = title,
        headerSubtitle = subtitle,
        contactAvatar = contactAvatar,
        statusOrDurationText = statusOrDuration,
        showVoiceWaveform = showWaveform,
        voiceLevels = wave,
        microphone = CallToolbarButtonUi(
            intent = CallIntent.ToggleMicrophone,
            enabled = true,
            visible = true,
            iconRes = net.calmelor.android.library.app_call_engine.R.drawable.ic_call_mic,
            contentDescription = "Микрофон",
            label = null,
            style = CallToolbarButtonStyle.SECONDARY_INVERTED,
        ),
        speaker = CallToolbarButtonUi(
            intent = CallIntent.ToggleSpeaker,
            enabled = true,
            visible = true,
            iconRes = R.drawable.ic_volume,
            contentDescription = "Динамик",
            label = null,
            style = CallToolbarButtonStyle.SECONDARY_INVERTED,
        ),
        hangUp = CallToolbarButtonUi(
            intent = CallIntent.HangUp,
            enabled = true,
            visible = true,
            iconRes = R.drawable.hang_up_icon,
            contentDescription = "Завершить",
            label = null,
            style = CallToolbarButtonStyle.PRIMARY_HANG_UP,
        ),
        pictureInPicture = null,
    )
}
