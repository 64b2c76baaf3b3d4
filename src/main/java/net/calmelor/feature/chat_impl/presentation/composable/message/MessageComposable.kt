/*
 * Renders one chat message from a MessageWithAttachments as a Compose bubble. For other people's
 * messages it adds an author caption. MessageComposable sends non-empty text down a text-bubble
 * path, where attachments sit above the HTML-parsed text and a time/state row. Messages with empty
 * text go down an attachment-only path, where the time is overlaid on the images. The message
 * state decides whether the time is shown and which delivery icon appears. Attachment taps, long
 * taps and resends go to AttachmentClickListener, text links go to DeepLinkNavigateListener, and
 * bubble taps go to MessageClickListener. Each attachment is loaded through Coil, which shows the
 * local file as a faded preview while loading or after a failure.
 */
package net.calmelor.feature.chat_impl.presentation.composable.message

import android.content.Context
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import coil3.compose.SubcomposeAsyncImage
import kotlinx.datetime.TimeZone
import kotlinx.datetime.format
import kotlinx.datetime.toLocalDateTime
import kotlin.time.Instant
import net.calmelor.android.library.core_common_ui.R
import net.calmelor.feature.chat_impl.data.dto.Attachment
import net.calmelor.feature.chat_impl.data.dto.Message
import net.calmelor.feature.chat_impl.data.dto.MessageState
import net.calmelor.feature.chat_impl.data.dto.MessageWithAttachments
import net.calmelor.feature.chat_impl.presentation.composable.message.preview_provider.MessagePreview
import net.calmelor.feature.chat_impl.presentation.newcore.dialog.DialogAdapter
import net.calmelor.library.core_common.utils.isVideo
import net.calmelor.library.core_common.utils.timeFormat
import net.calmelor.library.core_common_ui.annotation.PreviewComponent
import net.calmelor.library.core_common_ui.components.res.App
import net.calmelor.library.core_common_ui.components.res.colors.Colors
import net.calmelor.library.core_common_ui.components.res.dimens.Dimensions
import net.calmelor.library.core_common_ui.components.res.styles.TextStyles
import net.calmelor.library.ui_kit.components.anim_icons.AnimWarningIcon
import net.calmelor.library.ui_kit.components.progress_indicator.AppProgressIndicator
import net.calmelor.library.ui_kit.internal.extensions.rememberImageLoaderWithGif

/**
 * Fraction of the parent width taken by a user message that has attachments. For example, a 400dp
 * row gives the bubble 320dp.
 */
private const val WEIGHT_USER_MESSAGE = 0.8f

/**
 * Entry point for one message row. Colours and the user flag come from the caller, and the three
 * listeners are only forwarded to the inner composables, which invoke them on taps.
 */
@Composable
fun MessageComposable(
    messageWithAttachments: MessageWithAttachments,
    textColor: Color,
    timeColor: Color,
    backgroundColor: Color,
    isUserMessage: Boolean,
    onClickAttachment: DialogAdapter.AttachmentClickListener,
    deepLinkNavigateListener: DialogAdapter.DeepLinkNavigateListener,
    messageClickListener: DialogAdapter.MessageClickListener,
    modifier: Modifier = Modifier,
) {
    // Keyed on messageWithAttachments, so these values are rebuilt only when a different
    // (non-equal) object arrives. The state holders are never written afterwards, so each acts as
    // a cached snapshot of its field.
    val message by remember(messageWithAttachments) { mutableStateOf(messageWithAttachments.message) }
    val attachments by remember(messageWithAttachments) { mutableStateOf(messageWithAttachments.attachments) }
    // Time is hidden while the message is NOT_SEND or SEND, and shown for any other state. Because
    // of the remember key, this is evaluated against the snapshot taken for the current
    // messageWithAttachments.
    val isShowTime by remember(messageWithAttachments) {
        derivedStateOf {
            message.state !in listOf(
                MessageState.State.NOT_SEND,
                MessageState.State.SEND
            )
        }
    }
    val context = LocalContext.current
    // This test uses isNotEmpty, while the inner composables use isBlank. A text of only spaces
    // therefore takes the text-bubble path, but SelectionText is skipped there, leaving
    // attachments and the time row.
    val hasText by remember(messageWithAttachments) { mutableStateOf(message.text.isNotEmpty()) }
    // Feeds the width rule. A text bubble is narrowed to 80% only when it also carries
    // attachments.
    val hasAttachments by remember(messageWithAttachments) {
        mutableStateOf(messageWithAttachments.attachments.isNotEmpty())
    }

    // Stacks the optional author caption above the bubble row.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Only other people's messages show who wrote them. The caption uses the dark primary
        // colour at 48% alpha.
        if (!isUserMessage) {
            Text(
                text = message.author,
                style = TextStyles.captionSmall.copy(Colors.colorDarkPrimary.copy(alpha = .48f))
            )
        }

        // animateContentSize smooths size changes, for example when the state icon next to a user
        // message appears or disappears. The row keeps user bubbles at the end and others at the
        // start.
        Row(
            modifier = Modifier
                .animateContentSize(),
            horizontalArrangement = if (isUserMessage) Arrangement.End else Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // Text bubbles get the background colour on a rounded shape and a bottom padding for
            // the time row. A tap without ripple passes the whole messageWithAttachments to
            // messageClickListener.
            if (hasText) {
                MessageWithText(
                    backgroundColor = backgroundColor,
                    isUserMessage = isUserMessage,
                    messageWithAttachments = messageWithAttachments,
                    context = context,
                    onClickAttachment = onClickAttachment,
                    deepLinkNavigateListener = deepLinkNavigateListener,
                    textColor = textColor,
                    isShowTime = isShowTime,
                    timeColor = timeColor,
                    modifier = Modifier
                        .checkWidthMessageModifier(
                            withAttachments = hasAttachments,
                            isUserMessage = isUserMessage
                        )
                        .background(
                            backgroundColor,
                            RoundedCornerShape(Dimensions.spacing_l)
                        )
                        .padding(
                            bottom = Dimensions.spacing_ms

                        )
                        .clickable(
                            interactionSource = MutableInteractionSource(),
                            indication = null,
                            onClick = { messageClickListener.onClick(messageWithAttachments) }
                        )
                )
            } else {
                // Attachment-only messages get a bubble background only when there is more than
                // one attachment. A single attachment is drawn bare on a transparent background,
                // and this branch has no click handler for the whole bubble.
                MessageOnlyAttachment(
                    messageWithAttachments = messageWithAttachments,
                    backgroundColor = backgroundColor,
                    isUserMessage = isUserMessage,
                    context = context,
                    onClickAttachment = onClickAttachment,
                    isShowTime = isShowTime,
                    timeColor = timeColor,
                    modifier = Modifier
                        .checkWidthMessageModifier(
                            withAttachments = true,
                            isUserMessage = isUserMessage
                        )
                        .background(
                            if (attachments.size > 1) backgroundColor else Color.Transparent,
                            RoundedCornerShape(Dimensions.spacing_l)
                        ),
                )
            }
            // The user's own messages in every state: RightMessageContent decides what to draw for each.
            if (isUserMessage) {
                // Centred vertically beside the bubble with horizontal spacing, so the icon column
                // does not touch the bubble edge.
                RightMessageContent(
                    message = message,
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .padding(horizontal = Dimensions.spacing_m)
                )
            }
        }
    }
}

/**
 * Applies the 80% width only to user messages with attachments. Every other case gets a plain
 * Modifier, so the bubble wraps its content.
 */
private fun Modifier.checkWidthMessageModifier(
    withAttachments: Boolean,
    isUserMessage: Boolean
) = if (withAttachments && isUserMessage) this.fillMaxWidth(WEIGHT_USER_MESSAGE) else Modifier

/**
 * Overlays the time/state row on the bottom-end corner of the attachment grid, because there is no
 * text area below to hold it.
 */
@Composable
private fun MessageOnlyAttachment(
    messageWithAttachments: MessageWithAttachments,
    backgroundColor: Color,
    isUserMessage: Boolean,
    context: Context,
    onClickAttachment: DialogAdapter.AttachmentClickListener,
    isShowTime: Boolean,
    timeColor: Color,
    modifier: Modifier = Modifier,
) {
    val message = messageWithAttachments.message
    val attachments = messageWithAttachments.attachments

    // A Box lets MessageInfo be drawn on top of the images rather than below them.
    Box(
        modifier = modifier
    ) {
        // Several attachments are inset by spacing_s so the coloured background shows as a frame.
        // A single attachment fills the whole area.
        AttachmentsMessage(
            messageWithAttachments = messageWithAttachments,
            isUserMessage = isUserMessage,
            context = context,
            onClickAttachment = onClickAttachment,
            withMessageInfo = message.text.isBlank(),
            modifier = if (attachments.size > 1) {
                Modifier
                    .padding(Dimensions.spacing_s)
            } else {
                Modifier
            }
        )
        // The order of modifiers matters. The first padding moves the pill away from the image
        // edges, drawBehind paints the pill over the remaining area, and the second padding gives
        // the time and icon room inside that pill.
        MessageInfo(
            isUserMessage = isUserMessage,
            message = message,
            isShowTime = isShowTime,
            timeColor = timeColor,
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .padding(Dimensions.spacing_m)
                .drawBehind {
                    // The half-transparent black rounded rectangle keeps light time text readable
                    // over any image. The 10dp radius is converted to pixels inside the draw
                    // scope.
                    val radius = 10.dp
                    drawRoundRect(
                        color = Colors.black.copy(alpha = 0.5f),
                        cornerRadius = CornerRadius(radius.toPx(), radius.toPx())
                    )
                }
                .padding(
                    horizontal = Dimensions.spacing_s,
                    vertical = Dimensions.spacing_xs
                )
        )
    }
}

/**
 * Lays out, top to bottom, any attachments, then the parsed text, then the time/state row at the
 * end edge.
 */
@Composable
private fun MessageWithText(
    backgroundColor: Color,
    isUserMessage: Boolean,
    messageWithAttachments: MessageWithAttachments,
    context: Context,
    onClickAttachment: DialogAdapter.AttachmentClickListener,
    deepLinkNavigateListener: DialogAdapter.DeepLinkNavigateListener,
    textColor: Color,
    isShowTime: Boolean,
    timeColor: Color,
    modifier: Modifier = Modifier
) {
    val message = messageWithAttachments.message
    // Used below to right-align a user's text only when no images sit above it. With images, the
    // text stays at the start under them.
    val noAttachments = messageWithAttachments.attachments.isEmpty()
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Attachments are padded on top and both sides and pushed to the end for user messages.
        // With zero attachments, AttachmentsMessage draws nothing, so only the padding remains.
        AttachmentsMessage(
            messageWithAttachments = messageWithAttachments,
            isUserMessage = isUserMessage,
            context = context,
            onClickAttachment = onClickAttachment,
            withMessageInfo = message.text.isBlank(),
            modifier = Modifier
                .padding(top = Dimensions.spacing_m)
                .padding(horizontal = Dimensions.spacing_m)
                .wrapContentWidth(if (isUserMessage) Alignment.End else Alignment.Start)
        )
        // Blank text is skipped, so a message that is all whitespace shows no text block.
        if (message.text.isNotBlank()) {
            SelectionText(
                isUserMessage = isUserMessage,
                message = message,
                textColor = textColor,
                onClickByLink = deepLinkNavigateListener::navigate,
                modifier = Modifier
                    .align(
                        if (isUserMessage && noAttachments) Alignment.End else Alignment.Start
                    )
            )
        }
        // Aligned to the end of the bubble for both senders, under the text or attachments.
        MessageInfo(
            isUserMessage = isUserMessage,
            message = message,
            isShowTime = isShowTime,
            timeColor = timeColor,
            modifier = Modifier
                .padding(horizontal = Dimensions.spacing_ms)
                .align(Alignment.End)
        )
    }
}

/**
 * Draws the read marker beside a user's bubble. It lives outside MessageInfo, so the marker sits
 * next to the bubble rather than inside it.
 */
@Composable
private fun RightMessageContent(
    message: Message,
    modifier: Modifier = Modifier
) {
    // Only DISPLAYED draws an icon here. For every other state the content is empty, and
    // AnimatedContent animates between the two.
    AnimatedContent(
        targetState = message.state,
        modifier = modifier,
    ) {
        // The when must name each state. Adding a state to MessageState.State means choosing what
        // this spot shows for it.
        when (it) {
            // A white tick on a faint circular card with a small elevation marks a displayed
            // message.
            MessageState.State.DISPLAYED -> {
                Card(
                    shape = CircleShape,
                    elevation = CardDefaults.cardElevation(Dimensions.spacing_xxs),
                    colors = CardDefaults.cardColors(Colors.black.copy(alpha = .1f))
                ) {
                    Box {
                        Icon(
                            modifier = Modifier.padding(2.dp),
                            painter = painterResource(R.drawable.ic_user_message_ready),
                            contentDescription = null,
                            tint = Colors.white
                        )
                    }
                }
            }

            // These states draw nothing here. Their delivery icon appears only inside MessageInfo.
            MessageState.State.RECEIVE,
            MessageState.State.NOT_SEND,
            MessageState.State.SEND -> Unit
        }
    }
}

/**
 * Shows the optional time followed by a delivery icon. The icon is drawn only when isUserMessage
 * is true, so incoming messages get at most the time.
 */
@Composable
private fun MessageInfo(
    isUserMessage: Boolean,
    message: Message,
    isShowTime: Boolean,
    timeColor: Color,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // MessageTime itself checks isShowTime, so for NOT_SEND and SEND this row may contain only
        // the icon.
        MessageTime(message, isShowTime, timeColor)
        // Each state maps to its own drawable, all tinted with the positive text colour.
        // AnimatedContent animates the swap when the state changes, for example from SEND to
        // RECEIVE.
        if (isUserMessage) {
            // The state icon is drawn only for the user's own messages.
            AnimatedContent(targetState = message.state) { state ->
                when (state) {
                    MessageState.State.DISPLAYED -> {
                        Icon(
                            painter = painterResource(R.drawable.ic_user_message_ready),
                            contentDescription = null,
                            tint = Colors.colorTextPositive
                        )
                    }

                    MessageState.State.RECEIVE -> {
                        Icon(
                            painter = painterResource(R.drawable.ic_user_message_delivered),
                            contentDescription = null,
                            tint = Colors.colorTextPositive
                        )
                    }

                    MessageState.State.SEND -> {
                        Icon(
                            painter = painterResource(R.drawable.ic_user_message_sent),
                            contentDescription = null,
                            tint = Colors.colorTextPositive
                        )
                    }

                    MessageState.State.NOT_SEND -> {
                        Icon(
                            painter = painterResource(R.drawable.ic_user_message_not_send),
                            contentDescription = null,
                            tint = Colors.colorTextPositive
                        )
                    }

                }
            }
        }
    }
}

/**
 * Lays out the attachment grid and wires its gestures. A tap opens the viewer at the tapped index,
 * a long tap opens the action dialog only for NOT_SEND messages, and resend requests carry the
 * whole message.
 */
@Composable
private fun AttachmentsMessage(
    messageWithAttachments: MessageWithAttachments,
    isUserMessage: Boolean,
    context: Context,
    onClickAttachment: DialogAdapter.AttachmentClickListener,
    withMessageInfo: Boolean,
    modifier: Modifier = Modifier,
) {
    val message = messageWithAttachments.message
    val attachments = messageWithAttachments.attachments
    val attachmentsCount = attachments.size
    Box(
        modifier = modifier
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // With an odd count the first attachment is shown large, the rest go in rows of two
            val startRow = if (attachmentsCount.rem(2) != 0) {
                // Worked cases: with 5 attachments, index 0 is drawn large and indices 1–2 and 3–4
                // form rows. With 1, only the large card is drawn and the loop below starts at 1
                // and ends at once. With 0 or 4, startRow is 0.
                AttachmentCard(
                    attachment = attachments[0],
                    context = context,
                    onClickAttachment = onClickAttachment,
                    isBigAttachment = true,
                    onResend = { onClickAttachment.resendAttachment(messageWithAttachments) },
                    modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(1.33f)
                        .padding(bottom = Dimensions.spacing_s)
                        .combinedClickable(
                            interactionSource = null,
                            indication = null,
                            onLongClick = {
                                if (message.state == MessageState.State.NOT_SEND) {
                                    onClickAttachment.showActionDialog(messageWithAttachments)
                                }
                            },
                            onClick = {
                                onClickAttachment.showAttachment(attachments, 0)
                            }
                        )
                )
                // startRow tells the paired loop to skip the attachment already drawn large.
                1
            } else {
                // An even count, including zero, starts pairing from the first attachment.
                0
            }
            // Steps by two from startRow. Because the large card absorbs an odd count, every row
            // gets two items; for example, with 4 the rows are 0–1 and 2–3.
            for (outerIndex in startRow until attachmentsCount step 2) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(Dimensions.spacing_s),
                    verticalAlignment = Alignment.Top,
                ) {
                    // The full attachment list plus the tapped index goes to showAttachment, so
                    // the viewer can open at that item and page through the rest.
                    SmallAttachment(
                        attachment = attachments[outerIndex],
                        context = context,
                        onClickAttachment = onClickAttachment,
                        onResend = { onClickAttachment.resendAttachment(messageWithAttachments) },
                        onClick = { onClickAttachment.showAttachment(attachments, outerIndex) },
                        onLongClick = {
                            if (message.state == MessageState.State.NOT_SEND) {
                                onClickAttachment.showActionDialog(messageWithAttachments)
                            }
                        }
                    )
                    // Guards the index on the second cell. With the odd/even split above, it holds
                    // for each row.
                    if (outerIndex + 1 < attachmentsCount) {
                        SmallAttachment(
                            attachment = attachments[outerIndex + 1],
                            context = context,
                            onClickAttachment = onClickAttachment,
                            onResend = { onClickAttachment.resendAttachment(messageWithAttachments) },
                            onClick = {
                                onClickAttachment.showAttachment(
                                    attachments,
                                    outerIndex + 1
                                )
                            },
                            onLongClick = {
                                if (message.state == MessageState.State.NOT_SEND) {
                                    onClickAttachment.showActionDialog(messageWithAttachments)
                                }
                            }
                        )
                    }
                }
            }
        }
    }
}

/**
 * Declared on RowScope so weight(1f) can split a row equally between the two cells, after the
 * spacedBy gap.
 */
@Composable
private fun RowScope.SmallAttachment(
    attachment: Attachment,
    context: Context,
    onClickAttachment: DialogAdapter.AttachmentClickListener,
    onResend: () -> Unit,
    onClick: () -> Unit,
    onLongClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The 1.33 width-to-height ratio matches the large card. For example, a 150dp cell is about
    // 113dp tall.
    AttachmentCard(
        attachment = attachment,
        context = context,
        onClickAttachment = onClickAttachment,
        isBigAttachment = false,
        onResend = onResend,
        modifier = Modifier
            .weight(1f)
            .aspectRatio(1.33f)
            .combinedClickable(
                interactionSource = null,
                indication = null,
                onLongClick = onLongClick,
                onClick = onClick
            )
    )
}

/**
 * Converts the message timestamp to local wall-clock time and prints it with the shared
 * timeFormat, only when isShowTime is true.
 */
@Composable
private fun MessageTime(
    message: Message,
    isShowTime: Boolean,
    timeColor: Color,
    modifier: Modifier = Modifier
) {
    // The timestamp is divided by 1000 before being read as epoch milliseconds, so it is treated
    // as microseconds; for example, 5_000_000 becomes 5_000 ms.
    val messageTime = Instant.fromEpochMilliseconds(message.timestamp / 1000L)
        .toLocalDateTime(TimeZone.currentSystemDefault())
    // The conversion above runs even when the time is hidden; only the Text is skipped.
    if (isShowTime) {
        Text(
            text = messageTime.format(timeFormat),
            modifier = modifier,
            color = timeColor,
            style = TextStyles.captionSmallWide
        )
    }
}

/**
 * Renders the message text as HTML so links become tappable, and routes URL taps to the deep-link
 * callback instead of the default handling.
 */
@Composable
private fun SelectionText(
    isUserMessage: Boolean,
    message: Message,
    textColor: Color,
    onClickByLink: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    // HTML parsing folds plain newlines into spaces, so they are turned into <br> first; for
    // example, "a\nb" becomes "a<br>b". Empty paragraphs "<p></p>" become an explicit break so
    // blank lines survive.
    val htmlFormedText = message
        .text
        .replace("<p></p>", "<br></br>")
        .replace("\n", "<br>")
    // Remembered per callback, so the listener is rebuilt only when a callback that is not equal
    // to the previous one arrives.
    val linkListener =
        remember(onClickByLink) {
            // Only Url annotations are forwarded, passing their url string. Any other link
            // annotation type is ignored.
            LinkInteractionListener { annotate ->
                if (annotate is LinkAnnotation.Url) {
                    onClickByLink(annotate.url)
                }
            }
        }

    // The parsed string carries link annotations bound to linkListener. Horizontal and top padding
    // separate the text from the bubble edge and from the attachments above.
    Text(
        text = AnnotatedString.fromHtml(
            htmlFormedText,
            linkInteractionListener = linkListener
        ),
        modifier = modifier
            .padding(horizontal = Dimensions.spacing_ms)
            .padding(top = Dimensions.spacing_m),
        color = textColor,
        style = TextStyles.paragraphSmall,
    )
}

/**
 * Wraps one attachment image in a card with rounded corners. Size and gestures come entirely from
 * the modifier supplied by the grid.
 */
@Composable
private fun AttachmentCard(
    attachment: Attachment,
    context: Context,
    onClickAttachment: DialogAdapter.AttachmentClickListener,
    isBigAttachment: Boolean,
    onResend: () -> Unit,
    modifier: Modifier = Modifier
) {
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(Dimensions.spacing_ms)
    ) {
        AttachmentImage(
            attachment = attachment,
            isBigAttachment = isBigAttachment,
            onResend = onResend,
        )
    }
}

/**
 * Loads attachment.url and picks one of three slots by load state. Loading shows a faded local
 * preview with a spinner, success shows the image, and error shows the preview with a spinner or a
 * warning icon.
 */
@Composable
private fun AttachmentImage(
    attachment: Attachment,
    isBigAttachment: Boolean,
    onResend: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The loader is the shared one with GIF support, so animated attachments play. The image fills
    // the card width.
    SubcomposeAsyncImage(
        model = attachment.url,
        contentDescription = null,
        imageLoader = rememberImageLoaderWithGif(),
        modifier = Modifier.fillMaxWidth(),
        loading = {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Colors.colorBackgroundSecondary.copy(alpha = 0.8f))
                    .aspectRatio(1.33f),
                contentAlignment = Alignment.Center
            ) {
                // The local copy of the file is shown at half alpha under the spinner while the
                // remote copy loads.
                AttachmentPlaceHolder(
                    attachment = attachment
                )
                AppProgressIndicator()
            }
        },
        success = {
            Box(
                modifier = Modifier
                    .background(Colors.colorBackgroundSecondary.copy(alpha = 0.8f))
                    .fillMaxWidth()
            ) {
                // FillWidth keeps the image's own proportions at full card width, so its height
                // may differ from the 1.33 placeholder.
                Image(
                    painter = it.painter,
                    contentDescription = null,
                    modifier = Modifier.fillMaxWidth(),
                    contentScale = ContentScale.FillWidth
                )
                // Only a video file name adds a play badge. The large card gets a 64dp badge and
                // grid cells get spacing_huge.
                if (isVideo(attachment.fileName)) {
                    Icon(
                        painter = painterResource(R.drawable.ic_play_circle),
                        contentDescription = null,
                        modifier = Modifier
                            .size(
                                if (isBigAttachment) {
                                    64.dp
                                } else {
                                    Dimensions.spacing_huge
                                }
                            )
                            .align(Alignment.Center),
                        tint = Colors.black.copy(alpha = 0.4f)
                    )
                }
            }
        },
        error = {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(1.33f)
                    .background(Colors.colorBackgroundSecondary.copy(alpha = 0.8f))
                    .clickable {
                        // Tapping a failed image calls onResend, which reaches resendAttachment
                        // with the whole message.
                        onResend()
                    },
                contentAlignment = Alignment.Center
            ) {
                AttachmentPlaceHolder(
                    attachment = attachment
                )
                // An attachment still UPLOADING shows a spinner on failure instead of the warning
                // icon, because a missing remote copy is expected then.
                if (attachment.state == Attachment.State.UPLOADING) {
                    AppProgressIndicator()
                } else {
                    AnimWarningIcon()
                }
            }
        }
    )
}

/**
 * Shows the locally stored file through Coil, faded to half alpha, filling its parent and scaled
 * to width.
 */
@Composable
private fun AttachmentPlaceHolder(
    attachment: Attachment,
    modifier: Modifier = Modifier
) {
    // The model is a file URI built from fullFilename, so this reads the device copy rather than
    // the network one.
    AsyncImage(
        model = attachment.filePath,
        contentDescription = null,
        modifier = Modifier
            .fillMaxSize()
            .alpha(0.5f),
        contentScale = ContentScale.FillWidth
    )
}

private val Attachment.filePath: String
    get() = "file://" + fullFilename

/**
 * Renders each sample from MessagePreview as a user message on the brand blue background. Every
 * listener is a no-op, so taps do nothing in the preview.
 */
@PreviewComponent
@Composable
private fun MessageComposablePreview(
    @PreviewParameter(MessagePreview::class)
    message: MessageWithAttachments
) {
    // App supplies the shared theme that the Colors, Dimensions and TextStyles values are drawn
    // in.
    App {
        MessageComposable(
            messageWithAttachments = message,
            textColor = Colors.white,
            timeColor = Colors.white.copy(alpha = 0.5f),
            backgroundColor = Colors.colorBrandBlue,
            isUserMessage = true,
            onClickAttachment = object : DialogAdapter.AttachmentClickListener {
                override fun showAttachment(attachments: List<Attachment>, startPositionForShow: Int) = Unit

                override fun showActionDialog(message: MessageWithAttachments) = Unit

                override fun resendAttachment(message: MessageWithAttachments) = Unit
            },
            deepLinkNavigateListener = { },
            messageClickListener = { },
            modifier = Modifier
                .padding(Dimensions.spacing_l)
                .wrapContentHeight()
                .padding(start = 32.dp)
        )
    }
}
