/*
 * Lets the user rate an order: a button opens a five-star bar, and once a star is chosen it shows
 * a headline, tag chips for the rating's group, a one-line comment field and a send button.
 * GradeOrderService only tracks whether the form is open. RatingComposable keeps the rating,
 * chosen chip, comment text and focus in remembered state and passes them to onClickSendReview
 * when the user taps send. Ratings below 4 form the negative group and ratings from 4 up the
 * positive group; this choice sets both the headline and which votes become chips. Moving between
 * groups clears the chosen chip, and VotesComposable only draws the chips and reports taps back.
 */
package com.calmelor.lk.ui.root.screens.home.order_status.card.composable

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.calmelor.extensions.empty
import com.calmelor.lk.ui.root.screens.home.order_status.card.item.VoteModel

import net.calmelor.android.library.core_common_ui.R
import net.calmelor.library.core_common_ui.annotation.EditorPreviewComponent
import net.calmelor.library.core_common_ui.annotation.PreviewComponent
import net.calmelor.library.core_common_ui.components.res.App
import net.calmelor.library.core_common_ui.components.res.colors.Colors
import net.calmelor.library.core_common_ui.components.res.dimens.Dimensions
import net.calmelor.library.core_common_ui.components.res.styles.TextStyles
import net.calmelor.library.core_common_ui.icons.IconCloseRound
import net.calmelor.library.ui_kit.components.buttons.PrimaryButton
import net.calmelor.library.ui_kit.components.buttons.SecondaryButton
import net.calmelor.library.ui_kit.components.rating.RatingBar

@Composable
fun GradeOrderService(
    votes: SnapshotStateList<VoteModel>,
    onClickSendReview: (Float, String, VoteModel?) -> Unit,
    modifier: Modifier = Modifier,
    rating: Float = 0f
) {
    // The flag is remembered without a key and nothing sets it back to false, so once opened the
    // form stays open for the life of this composition.
    val isReviewSelected = remember { mutableStateOf(false) }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Both panels read the same flag, so only one shows at a time; the button leaves with the
        // default exit, while the form slides up from its own full height and fades in.
        AnimatedVisibility(
            visible = !isReviewSelected.value,
            modifier = Modifier.fillMaxWidth(),
        ) {
            SecondaryButton(
                text = stringResource(R.string.grade_order),
                modifier = Modifier.fillMaxWidth(),
                onClick = {
                    isReviewSelected.value = true
                }
            )
        }
        AnimatedVisibility(
            visible = isReviewSelected.value,
            enter = slideInVertically(
                initialOffsetY = { fullHeight -> fullHeight }
            ) + fadeIn(),
            modifier = Modifier.fillMaxWidth(),
        ) {
            // Passing the SnapshotStateList itself lets additions or removals recompose
            // RatingComposable, where the remember key below reads its contents.
            RatingComposable(
                votes = votes,
                onClickSendReview = onClickSendReview,
                modifier = Modifier,
                rating = rating,
            )
        }
    }
}

@Composable
fun RatingComposable(
    votes: List<VoteModel>,
    onClickSendReview: (Float, String, VoteModel?) -> Unit,
    modifier: Modifier = Modifier,
    rating: Float = 0f
) {
    // Used only as a modifier on the text field; no code here requests focus through it.
    val focusRequester = remember { FocusRequester() }
    // The rating parameter only seeds this state, which is remembered without a key, so a
    // different rating passed on a later recomposition is ignored.
    val ratingMutable = remember { mutableFloatStateOf(rating) }
    val reviewLabel = remember { mutableStateOf(String.empty()) }
    val comment = remember { mutableStateOf(String.empty()) }
    var focused by remember { mutableStateOf(false) }
    // votesByRating holds the chips for the current group, and voteModel holds the chosen chip, or
    // null when none is chosen.
    val votesByRating = remember { mutableStateOf(listOf<VoteModel>()) }
    val voteModel = remember { mutableStateOf<VoteModel?>(null) }
    // The label is set on every recomposition and the vote list whenever the rating group or the
    // votes change, so a rating change updates both.
    reviewLabel.setReviewLabel(
        reviewLabelNegative = stringResource(com.calmelor.lk.R.string.order_status_review_label_negative),
        reviewLabelPositive = stringResource(com.calmelor.lk.R.string.order_status_review_label_positive),
        rating = ratingMutable
    )
    // Example: 3 stars gives true and 4 gives false, so moving from 3 to 2 stars keeps the same
    // group and the chosen chip, while moving from 3 to 4 switches groups.
    val isNegativeGroup = ratingMutable.floatValue < 4f
    // The remember block acts as a side effect keyed on the group and a fresh copy of the votes.
    // It reruns only when the group flips or the list contents change by equality, and it also
    // runs on first composition, which fills the chips before anything is shown.
    remember(isNegativeGroup, votes.toList()) {
        voteModel.setVotesByRating(votes = votes, rating = ratingMutable, votesByRating = votesByRating)
    }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .then(modifier),
        verticalArrangement = Arrangement.spacedBy(Dimensions.spacing_l),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Each star change writes ratingMutable, which triggers recomposition, so the label always
        // updates and the chip list updates when the group changes.
        RatingBar(
            rating = ratingMutable.floatValue,
            onRatingChange = { ratingMutable.floatValue = it },
            modifier = Modifier
                .wrapContentWidth()
                .align(Alignment.CenterHorizontally),
            ratingStep = 1f,
            starsCount = 5,
            starSize = 19.25.dp,
        )
        // With the default rating of 0 the details stay hidden until a star is chosen; a positive
        // starting rating shows them at once.
        AnimatedVisibility(visible = ratingMutable.floatValue > 0) {
            Column(
                verticalArrangement = Arrangement.spacedBy(Dimensions.spacing_l),
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = reviewLabel.value,
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    style = TextStyles.titleH3Medium
                )
                // Tapping the chosen chip again sets the choice back to null, and tapping another
                // chip replaces it, so at most one chip is chosen; VoteModel equality decides
                // which chip counts as the same.
                VotesComposable(
                    votesByRating.value,
                    voteModel.value,
                    { votesModel ->
                        voteModel.value = when (voteModel.value == votesModel) {
                            true -> null
                            else -> votesModel
                        }
                    },
                    Modifier.fillMaxWidth()
                )
                // Focus changes only recolour the underline below; singleLine keeps the comment on
                // one line.
                BasicTextField(
                    value = comment.value,
                    onValueChange = { comment.value = it },
                    modifier = Modifier
                        .fillMaxWidth()
                        .onFocusChanged { focusState ->
                            focused = focusState.isFocused
                        }
                        .focusRequester(focusRequester),

                    textStyle = TextStyles.paragraphSmall,
                    singleLine = true,
                    cursorBrush = SolidColor(Colors.colorBrandBlue),
                    decorationBox = { innerTextField ->
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .background(MaterialTheme.colorScheme.background),
                        ) {
                            Box(
                                modifier = Modifier
                                    .fillMaxWidth()
                            ) {
                                Row(
                                    modifier = Modifier.fillMaxWidth(),
                                    verticalAlignment = Alignment.CenterVertically,
                                ) {
                                    Box(modifier = Modifier.weight(1f)) {
                                        // The placeholder is drawn only while the comment is
                                        // empty, in the same Box as the real field, so both sit at
                                        // the same spot.
                                        if (comment.value.isEmpty()) {
                                            Text(
                                                text = stringResource(net.calmelor.android.library.core_common_ui.R.string.your_comment),
                                                style = TextStyles.paragraphSmall,
                                                color = Colors.colorTextTertiary,
                                            )
                                        }
                                        innerTextField()
                                    }

                                    // The clear icon appears only when there is text; tapping it
                                    // empties the comment, which also hides the icon and brings
                                    // the placeholder back.
                                    if (comment.value.isNotEmpty()) {
                                        Icon(
                                            imageVector = IconCloseRound,
                                            contentDescription = null,
                                            modifier = Modifier
                                                .clickable {
                                                    comment.value = String.empty()
                                                },
                                            tint = Colors.colorBackgroundSmoke,
                                        )
                                    }
                                }
                            }
                            // Underline
                            Box(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(top = Dimensions.spacing_m)
                                    .height(1.dp)
                                    .background(if (focused) Colors.colorBrandBlue else Colors.colorBackgroundSmoke)
                            )
                        }
                    }
                )
                // Sends the current values as they stand, and the vote is null if no chip is
                // chosen; the fields are not reset and the form stays open afterwards.
                PrimaryButton(
                    text = stringResource(R.string.send_review),
                    modifier = Modifier.fillMaxWidth(),
                    onClick = {
                        onClickSendReview(
                            ratingMutable.floatValue,
                            comment.value,
                            voteModel.value
                        )
                    }
                )
            }
        }
    }
}

/**
 * Uses the same threshold as isNegativeGroup: a rating of 3 gets the negative label and a rating
 * of 4 or 5 gets the positive one. Called on every recomposition, so the label follows the rating
 * directly.
 */
private fun MutableState<String>.setReviewLabel(
    reviewLabelNegative: String,
    reviewLabelPositive: String,
    rating: State<Float>
) {
    value = when (rating.value < 4f) {
        true -> reviewLabelNegative
        false -> reviewLabelPositive
    }
}

/**
 * Clears the chosen chip first, so a chip from the other group cannot stay chosen after it is no
 * longer shown. The filter reads the isNegative and isPositive flags separately, so a vote with
 * both flags false appears in neither group and a vote with both true appears in both.
 */
private fun MutableState<VoteModel?>.setVotesByRating(
    votes: List<VoteModel>,
    rating: State<Float>,
    votesByRating: MutableState<List<VoteModel>>
) {
    value = null
    votesByRating.value = when (rating.value < 4f) {
        true -> votes.filter { it.isNegative }
        false -> votes.filter { it.isPositive }
    }
}

/**
 * Holds no selection state of its own; the caller owns the chosen vote and decides what a tap does
 * through onClickVote.
 */
@Composable
private fun VotesComposable(
    votes: List<VoteModel>,
    selectedVote: VoteModel?,
    onClickVote: (VoteModel) -> Unit,
    modifier: Modifier = Modifier
) {
    // One interaction source is shared by every chip, and the click below passes indication null,
    // so taps show no ripple.
    val interactionSource = remember { MutableInteractionSource() }
    FlowRow(
        modifier = Modifier
            .fillMaxWidth()
            .padding(Dimensions.spacing_m)
            .then(modifier),
        horizontalArrangement = Arrangement.Absolute.Center,
        verticalArrangement = Arrangement.spacedBy(Dimensions.spacing_m),
    ) {
        // The chosen chip gets a brand-blue background with white text, and the other chips get
        // the secondary background with the uiTab text colour; each label is limited to one line.
        votes.forEach { vote ->
            Box(
                modifier = Modifier
                    .padding(horizontal = Dimensions.spacing_s)
                    .wrapContentSize()
                    .background(
                        color = if (vote != selectedVote) Colors.colorBackgroundSecondary else Colors.colorBrandBlue,
                        shape = RoundedCornerShape(200.dp)
                    )
                    .padding(vertical = 10.dp, horizontal = 12.dp)
                    .clickable(interactionSource = interactionSource, indication = null) {
                        onClickVote(vote)
                    },
                contentAlignment = Alignment.Center
            ) {
                val textColor = if (vote == selectedVote) Colors.white else TextStyles.uiTab.color
                Text(
                    text = vote.comment,
                    style = TextStyles.uiTab.copy(color = textColor),
                    modifier = Modifier.align(Alignment.Center),
                    textAlign = TextAlign.Center,
                    maxLines = 1
                )
            }
        }
    }
}

/**
 * Starts at 5 stars, so the preview shows the details at once, with positive-group chips.
 */
@EditorPreviewComponent
@Composable
private fun RatingComposablePreview() {
    App {
        RatingComposable(
            votes = VotesPreviewData,
            onClickSendReview = { _, _, _ -> },
            rating = 5f,
        )
    }
}

/**
 * Goes through GradeOrderService with the form closed and a rating of 0, so the preview shows the
 * button first; the votes are copied into a state list to match the parameter type.
 */
@PreviewComponent
@Composable
private fun RatingComposableExtendedPreview() {
    App {
        val model = remember {
            mutableStateListOf<VoteModel>().apply {
                addAll(VotesPreviewData)
            }
        }
        GradeOrderService(
            votes = model,
            onClickSendReview = { _, _, _ -> },
            rating = 0f,
        )
    }
}
