/*
 * Shows a collapsible warning card that lists push-notification problems, one bulleted paragraph
 * per problem, with clickable phrases that call the callbacks each problem carries. On every
 * composition the card walks the problem list in order and builds one AnnotatedString. Each
 * problem subtype is sent to its own append helper, and an optional read-more line linking to chat
 * is added last. Expansion is local state that starts from the isExpanded argument; the title row
 * and the toggle are always visible, and the built text only when expanded. The append helpers are
 * composable builder extensions because they read resources from the composition, while plain
 * helpers supply the bullet, link and paragraph styles.
 */
package net.calmelor.feature.yard_impl.presentation.yardViews

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.text.withLink
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

import net.calmelor.android.feature.yard_impl.R
import net.calmelor.feature.yard_impl.data.model.NotificationCategory
import net.calmelor.feature.yard_impl.data.model.PushProblem
import net.calmelor.library.core_common.utils.SystemUtils
import net.calmelor.library.core_common_ui.annotation.PreviewComponent
import net.calmelor.library.core_common_ui.components.res.App
import net.calmelor.library.core_common_ui.components.res.colors.Colors
import net.calmelor.library.core_common_ui.components.res.dimens.Dimensions
import net.calmelor.library.core_common_ui.components.res.styles.TextStyles
import net.calmelor.library.core_common_ui.components.res.styles.TextStyles.withBold
import net.calmelor.library.core_common_ui.components.res.styles.TextStyles.withColorSecondary
import net.calmelor.library.core_common_ui.components.res.styles.TextStyles.withUnderline
import net.calmelor.library.core_common_ui.icons.iconExclamationMark
import net.calmelor.library.core_config.AppConfig

/**
 * Renders the card from the given problems; onOpenChatAction is used only when showChat is true,
 * and isExpanded only sets the starting state.
 */
@Composable
fun PushProblemsInfoCard(
    problems: SnapshotStateList<PushProblem>,
    modifier: Modifier = Modifier,
    isExpanded: Boolean = false,
    showChat: Boolean = false,
    onOpenChatAction: () -> Unit = {},
) {
    // remember has no key, so a later change to isExpanded does not reset the toggle; the state is
    // also not saved, so it returns to isExpanded when the card leaves the composition.
    var isExpandedState: Boolean by remember { mutableStateOf(isExpanded) }

    // Built on every composition even while collapsed; reading the SnapshotStateList here makes
    // adding or removing problems recompose the card.
    val txt: AnnotatedString = buildAnnotatedString {
        // Paragraph order follows list order, and an empty list with showChat false gives empty
        // text, leaving only the fixed description above it.
        problems.forEach { problem ->
            when (problem) {
                is PushProblem.NotificationsDisabled -> {
                    appendNotificationsDisabledText(problem)
                }

                is PushProblem.NoPushHandler -> {
                    appendNoPushHandlerText(problem)
                }

                is PushProblem.ForceStoppedRecently -> {
                    appendForceStoppedRecentlyText()
                }
            }
        }

        // Appended after the loop, so the chat line is always the last paragraph.
        if (showChat) {
            appendOpenChatText(onOpenChatAction = onOpenChatAction)
        }
    }

    App {
        // animateContentSize animates the height change when the description appears or disappears
        // on toggle.
        Card(
            modifier = modifier
                .animateContentSize()
                .wrapContentSize(),
            colors = CardDefaults.cardColors(
                containerColor = MaterialTheme.colorScheme.secondary
            )
        ) {
            Column(modifier = Modifier.padding(Dimensions.spacing_l)) {
                // SpaceBetween pins the title to the start and the warning icon to the end of the
                // full-width row.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Title(title = stringResource(R.string.yard_push_problem_title))
                    WarningIcon()
                }

                // Only the display is gated here; txt has already been built either way.
                if (isExpandedState) {
                    Description(txt)
                }

                // The flip stays inside this composable, so callers are not told when the card
                // expands or collapses.
                ExpandButton(expanded = isExpandedState, onClick = {
                    isExpandedState = !isExpandedState
                })
            }
        }
    }
}

@Composable
private fun Title(title: String) {
    Text(
        text = title,
        fontSize = Dimensions.font_size_m,
        style = TextStyles.captionSmallTight.withBold()
    )
}

/**
 * Puts a fixed introductory sentence above the built problem text, with smaller spacing before the
 * list than after the title.
 */
@Composable
private fun Description(description: AnnotatedString) {
    Column {
        Text(
            text = stringResource(R.string.yard_push_problem_description),
            modifier = Modifier.padding(top = Dimensions.spacing_m),
            fontSize = Dimensions.font_size_s,
            style = TextStyles.captionSmall.withColorSecondary()
        )

        Text(
            text = description,
            modifier = Modifier.padding(top = Dimensions.spacing_xm),
            fontSize = Dimensions.font_size_s,
            style = TextStyles.captionSmall.withColorSecondary()
        )
    }
}

@Composable
private fun ExpandButton(expanded: Boolean, onClick: () -> Unit) {
    // With indication null the toggle shows no ripple; the remembered source keeps one interaction
    // source across recompositions.
    val interactionSource = remember { MutableInteractionSource() }
    // The label takes the hide string while expanded and the show string while collapsed, both
    // from the shared UI module's resources.
    Text(
        text = stringResource(
            id = if (expanded) net.calmelor.android.library.core_common_ui.R.string.hide_text else net.calmelor.android.library.core_common_ui.R.string.show_text
        ),
        modifier = Modifier
            .padding(top = Dimensions.spacing_m)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = onClick
            ),
        fontSize = Dimensions.font_size_s,
        style = TextStyles.captionSmall
            .withColorSecondary()
            .withUnderline(),
    )
}

@Composable
private fun WarningIcon() {
    // contentDescription is null, so accessibility services skip the icon; the white glyph sits on
    // a negative-colour circle 18 dp across.
    Icon(
        imageVector = iconExclamationMark,
        contentDescription = null,
        modifier = Modifier
            .size(18.dp)
            .background(Colors.colorTextNegative, CircleShape)
            .clip(CircleShape),
        tint = Colors.white
    )
}

/**
 * Called inside buildAnnotatedString, which inlines its lambda, so this composable can read
 * LocalContext from the surrounding composition.
 */
@Composable
private fun AnnotatedString.Builder.appendNotificationsDisabledText(problem: PushProblem.NotificationsDisabled) {
    val resources = LocalContext.current.resources

    // COMMON selects the 4a ending and every other category selects 4b.
    val addDisabledCategory = when (problem.disabledCategory) {
        NotificationCategory.COMMON -> resources.getString(R.string.yard_push_problem_no_notifications_4a)
        else -> resources.getString(R.string.yard_push_problem_no_notifications_4b)
    }

    // Wrapping the content in a ParagraphStyle makes it a separate paragraph, so each problem
    // starts on its own line without an explicit break.
    withStyle(style = getParagraphStyle()) {
        appendBullet()
        append(resources.getString(R.string.yard_push_problem_no_notifications_1))
        // The middle phrase is the only clickable part of this sentence and calls the problem's
        // onInteractedAction.
        appendLink(
            text = resources.getString(R.string.yard_push_problem_no_notifications_2_action),
            onAction = problem.onInteractedAction
        )
        append(resources.getString(R.string.yard_push_problem_no_notifications_3))
        append(addDisabledCategory)
    }
}

@Composable
private fun AnnotatedString.Builder.appendNoPushHandlerText(problem: PushProblem.NoPushHandler) {
    val resources = LocalContext.current.resources

    // Maps the build flavor to a store name; any other flavor gives null, and then no store link
    // is written.
    val marketName = when (problem.flavor) {
        AppConfig.BuildFlavor.GOOGLE -> stringResource(net.calmelor.android.library.core_common_ui.R.string.market_google_play)
        AppConfig.BuildFlavor.RUSTORE -> stringResource(net.calmelor.android.library.core_common_ui.R.string.market_rustore)
        AppConfig.BuildFlavor.HUAWEI -> stringResource(net.calmelor.android.library.core_common_ui.R.string.market_app_gallery)
        else -> null
    }

    val marketInstalled = problem.installedMarket

    withStyle(style = getParagraphStyle()) {
        appendBullet()
        // No installed market picks text 1b, and a known installed market picks 1a.
        append(
            resources.getString(
                when (marketInstalled == null) {
                    true -> R.string.yard_push_problem_no_push_handler_1b
                    false -> R.string.yard_push_problem_no_push_handler_1a
                }
            )
        )

        // The store link calls onMarketInstallAction and appears only when the flavor mapped to a
        // name.
        marketName?.let { name ->
            appendLink(name, onAction = problem.onMarketInstallAction)
        }

        // The second sentence and its link, which calls onAppInstallAction, appear only when a
        // market is installed. Example with flavor GOOGLE: a null market gives 1b plus the Google
        // Play link; APP_GALLERY gives 1a, the link, then 2, the link 3, and 4.
        if (marketInstalled != null) {
            append(resources.getString(R.string.yard_push_problem_no_push_handler_2))
            appendLink(
                text = resources.getString(R.string.yard_push_problem_no_push_handler_3_action),
                onAction = problem.onAppInstallAction
            )
            append(resources.getString(R.string.yard_push_problem_no_push_handler_4))
        }
    }
}

@Composable
private fun AnnotatedString.Builder.appendForceStoppedRecentlyText() {
    val resources = LocalContext.current.resources

    // Plain text with no link, since this problem carries no callback.
    withStyle(style = getParagraphStyle()) {
        appendBullet()
        append(resources.getString(R.string.yard_push_problem_force_stop))
    }
}

@Composable
private fun AnnotatedString.Builder.appendOpenChatText(onOpenChatAction: () -> Unit) {
    val resources = LocalContext.current.resources

    // Uses its own paragraph style rather than the bulleted one, so the read-more line has no
    // bullet indent.
    withStyle(style = getReadMoreStyle()) {
        // The paragraph already starts on a new line, so this break adds an empty line above the
        // read-more text as spacing.
        appendLineBreak()
        append(resources.getString(R.string.yard_push_problem_chat_read_more))
        appendLink(
            text = resources.getString(R.string.yard_push_problem_chat_read_more_action),
            onAction = onOpenChatAction
        )
    }
}

private fun AnnotatedString.Builder.appendLineBreak() {
    append(System.lineSeparator())
}

/**
 * The bullet is bold, at the larger size, and lowered by a fraction of its font size (negative
 * shift), then followed by a tab and a space before the text.
 */
private fun AnnotatedString.Builder.appendBullet() {
    withStyle(
        SpanStyle(
            fontSize = Dimensions.font_size_m,
            fontWeight = FontWeight.Bold,
            baselineShift = BaselineShift(-0.12f)
        )
    ) {
        append("•\t ")
    }
}

/**
 * The tag is the visible text, and the listener ignores the clicked link argument and just calls
 * onAction.
 */
private fun AnnotatedString.Builder.appendLink(text: String, onAction: () -> Unit) {
    withLink(
        LinkAnnotation.Clickable(
            tag = text,
            linkInteractionListener = { onAction() },
            styles = getLinkStyles()
        )
    ) {
        append(text)
    }
}

/**
 * The first-line indent is half of font_size_m and wrapped lines indent by font_size_mt, so
 * continuation lines sit further in than the bullet. Lines are top-aligned with no trimming.
 */
private fun getParagraphStyle(): ParagraphStyle {
    return ParagraphStyle(
        lineHeight = Dimensions.font_size_m,
        textIndent = TextIndent(
            firstLine = Dimensions.font_size_m / 2,
            restLine = Dimensions.font_size_mt
        ),
        lineHeightStyle = LineHeightStyle(
            alignment = LineHeightStyle.Alignment.Top,
            trim = LineHeightStyle.Trim.None
        )
    )
}

/**
 * Only the line height is set here, at half of font_size_m.
 */
private fun getReadMoreStyle(): ParagraphStyle {
    return ParagraphStyle(
        lineHeight = Dimensions.font_size_m / 2,
    )
}

/**
 * Pressed, focused and hovered share one style, so any interaction adds the same faint background
 * behind the blue link.
 */
private fun getLinkStyles(): TextLinkStyles {
    return TextLinkStyles(
        style = SpanStyle(color = Colors.colorBrandBlue),
        pressedStyle = getPressedLinkStyle(),
        focusedStyle = getPressedLinkStyle(),
        hoveredStyle = getPressedLinkStyle()
    )
}

private fun getPressedLinkStyle(): SpanStyle {
    return SpanStyle(
        color = Colors.colorBrandBlue,
        background = Colors.colorTextSecondary.copy(alpha = 0.075f)
    )
}

/**
 * Collapsed preview whose list holds every problem type, including both NoPushHandler branches
 * (null and APP_GALLERY market).
 */
@PreviewComponent
@Composable
private fun PushProblemsInfoCardPreview() {
    App {
        PushProblemsInfoCard(
            problems = mutableStateListOf(
                PushProblem.NotificationsDisabled(
                    disabledCategory = NotificationCategory.COMMON,
                    onInteractedAction = {}
                ),
                PushProblem.NoPushHandler(
                    flavor = AppConfig.BuildFlavor.GOOGLE,
                    installedMarket = null,
                    onMarketInstallAction = {},
                    onAppInstallAction = {},
                ),
                PushProblem.NoPushHandler(
                    flavor = AppConfig.BuildFlavor.GOOGLE,
                    installedMarket = SystemUtils.Market.APP_GALLERY,
                    onMarketInstallAction = {},
                    onAppInstallAction = {},
                ),
                PushProblem.ForceStoppedRecently
            ),
            showChat = false,
            isExpanded = false
        )
    }
}

/**
 * Expanded preview showing only the no-market NoPushHandler paragraph, without chat.
 */
@PreviewComponent
@Composable
private fun PushProblemsInfoCardExpandedPreview() {
    App {
        PushProblemsInfoCard(
            problems = mutableStateListOf(
                PushProblem.NoPushHandler(
                    flavor = AppConfig.BuildFlavor.GOOGLE,
                    installedMarket = null,
                    onMarketInstallAction = {},
                    onAppInstallAction = {},
                )
            ),
            showChat = false,
            isExpanded = true
        )
    }
}

/**
 * Same single problem as the previous preview, but with the chat read-more line added after it.
 */
@PreviewComponent
@Composable
private fun PushProblemsInfoCardExpandedWithChatPreview() {
    App {
        PushProblemsInfoCard(
            problems = mutableStateListOf(
                PushProblem.NoPushHandler(
                    flavor = AppConfig.BuildFlavor.GOOGLE,
                    installedMarket = null,
                    onMarketInstallAction = {},
                    onAppInstallAction = {},
                )
            ),
            showChat = true,
            isExpanded = true
        )
    }
}

/**
 * Expanded preview with one problem of each type plus the chat line, showing the full paragraph
 * order.
 */
@PreviewComponent
@Composable
private fun PushProblemsInfoCardExpandedAllPreview() {
    App {
        PushProblemsInfoCard(
            problems = mutableStateListOf(
                PushProblem.NotificationsDisabled(
                    disabledCategory = NotificationCategory.COMMON,
                    onInteractedAction = {}
                ),
                PushProblem.NoPushHandler(
                    flavor = AppConfig.BuildFlavor.GOOGLE,
                    installedMarket = null,
                    onMarketInstallAction = {},
                    onAppInstallAction = {},
                ),
                PushProblem.ForceStoppedRecently
            ),
            showChat = true,
            isExpanded = true
        )
    }
}
