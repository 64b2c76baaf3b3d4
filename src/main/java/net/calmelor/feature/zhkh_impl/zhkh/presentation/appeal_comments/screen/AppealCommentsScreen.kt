/*
 * Renders the comments screen of a housing-services appeal. AppealComments collects the view
 * model's state and passes it, along with the view model's onEvent, to the stateless
 * AppealCommentsScreen. That screen shows a top bar, a comment input at the bottom and a body with
 * appeal info, a heading and the comment list. State flows one way: it comes down as
 * AppealCommentsUi, and user actions go back up only as AppealCommentsUiEvents through onEvent.
 */
package net.calmelor.feature.zhkh_impl.zhkh.presentation.appeal_comments.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.toMutableStateList
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.compose.runtime.snapshots.SnapshotStateList
import net.calmelor.android.library.core_common_ui.R
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.database.model.AppealComment
import net.calmelor.feature.zhkh_impl.zhkh.presentation.appeal_comments.AppealCommentsViewModel
import net.calmelor.feature.zhkh_impl.zhkh.presentation.appeal_comments.items.AppealCommentInput
import net.calmelor.feature.zhkh_impl.zhkh.presentation.appeal_comments.items.AppealCommentItem
import net.calmelor.feature.zhkh_impl.zhkh.presentation.appeal_comments.preview_provider.CommentPreviewProvider
import net.calmelor.feature.zhkh_impl.zhkh.presentation.appeal_comments.state.AppealCommentsUi
import net.calmelor.feature.zhkh_impl.zhkh.presentation.appeal_comments.state.AppealCommentsUiEvents
import net.calmelor.feature.zhkh_impl.zhkh.presentation.composable.AppealInfo
import net.calmelor.feature.zhkh_impl.zhkh.presentation.composable.mockAppeal
import net.calmelor.feature.zhkh_impl.zhkh.presentation.composable.mockAppealDetails
import net.calmelor.library.core_common_ui.annotation.PreviewScreen
import net.calmelor.library.core_common_ui.components.res.App
import net.calmelor.library.core_common_ui.components.res.dimens.Dimensions
import net.calmelor.library.core_common_ui.components.res.styles.TextStyles
import net.calmelor.library.ui_kit.components.top_bar.DefaultTopBar

@Composable
fun AppealComments(viewModel: AppealCommentsViewModel) {
    // The delegate reads the flow's latest value on each recomposition, and collection pauses
    // while the lifecycle is below started.
    val ui by viewModel.appealCommentsUi.collectAsStateWithLifecycle()

    // Passing a method reference keeps the screen free of the view model, so the preview can drive
    // it with plain data and a no-op handler.
    AppealCommentsScreen(ui, viewModel::onEvent)
}

@Composable
fun AppealCommentsScreen(
    ui: AppealCommentsUi,
    onEvent: (AppealCommentsUiEvents) -> Unit
) {
    // If ui.appeal is null, the string template yields empty text, so the title shows no id
    // until an appeal is present.
    Scaffold(
        topBar = {
            DefaultTopBar(
                stringResource(R.string.zhkh_appeal_id_text, "${ui.appeal?.id ?: ""}"),
                { onEvent(AppealCommentsUiEvents.OnBackClick) },
            )
        },
        bottomBar = {
            AppealCommentInput(
                onSendClick = { onEvent(AppealCommentsUiEvents.SendComment(it)) },
                modifier = Modifier.padding(
                    start = Dimensions.spacing_l,
                    end = Dimensions.spacing_l,
                    bottom = Dimensions.spacing_ms
                ),
            )
        }
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // toMutableStateList is called without remember, so every recomposition of this column
            // copies the attachments into a new snapshot list.
            AppealInfo(ui.appeal, ui.appealDetails, ui.attachments.toMutableStateList())

            // When there are comments, the size both selects the plural form and fills its
            // placeholder (for example, 3 selects the form for 3 and inserts 3). An empty list
            // shows the add-comments prompt instead of a zero count.
            val plurals =
                if (ui.comments.isNotEmpty())
                    pluralStringResource(
                        id = R.plurals.comments_plurals,
                        count = ui.comments.size,
                        ui.comments.size
                    )
                else stringResource(R.string.zhkh_add_comments_text)

            Text(
                text = plurals,
                modifier = Modifier.padding(
                    start = Dimensions.spacing_l,
                    top = Dimensions.spacing_x,
                    end = Dimensions.spacing_l
                ),
                style = TextStyles.titleH3
            )

            LazyColumn(
                modifier = Modifier.padding(
                    start = Dimensions.spacing_l,
                    end = Dimensions.spacing_l
                ),
                verticalArrangement = Arrangement.spacedBy(Dimensions.spacing_x)
            ) {
                // This Box has no content, so its top padding alone gives it height. Because
                // spacedBy also puts spacing_x after it, the gap above the first comment is
                // spacing_xxs plus spacing_x.
                item {
                    Box(modifier = Modifier.padding(top = Dimensions.spacing_xxs))
                }
                // Newest comments first
                items(ui.comments.reversed()) {
                    // No key is supplied, so items are keyed by position; a newly added comment
                    // lands at index 0 of the reversed list and shifts every other comment's index
                    // by one.
                    AppealCommentItem(it)
                }
                // This trailing spacer gives a gap of spacing_x plus spacing_l below the last
                // comment.
                item {
                    Box(modifier = Modifier.padding(top = Dimensions.spacing_l))
                }
            }
        }
    }
}

@PreviewScreen
@Composable
fun AppealCommentsScreenPreview(
    @PreviewParameter(CommentPreviewProvider::class) comments: SnapshotStateList<AppealComment>,
) {
    App {
        // Builds the state from the mock appeal and details, an empty attachments list and the
        // comments that CommentPreviewProvider supplies for each preview variant.
        val ui = AppealCommentsUi(
            mockAppeal,
            mockAppealDetails,
            listOf(),
            comments
        )
        // The empty lambda drops every event, so back and send do nothing in the preview.
        AppealCommentsScreen(ui) {}
    }
}
