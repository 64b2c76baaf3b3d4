/*
 * Shows one housing-services appeal, switching on the screen state of the view model's appeal
 * details flow. When the state is successful, the content is built from an AppealDetailsUi
 * snapshot, and every user action goes back as an AppealDetailsUiEvents value through a single
 * onEvents callback. The bottom bar changes with the appeal's progress: a close button while the
 * appeal is unresolved, then a rating form until it is rated. The body stacks a status card,
 * appeal info and a comments bar inside a rounded panel.
 */
package net.calmelor.feature.zhkh_impl.zhkh.presentation.appealdetails.composable.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import net.calmelor.android.library.core_common_ui.R
import net.calmelor.feature.zhkh_impl.zhkh.presentation.appealdetails.composable.AppealDetailsViewModelNew
import net.calmelor.feature.zhkh_impl.zhkh.presentation.appealdetails.composable.items.AppealInfoStatusCard
import net.calmelor.feature.zhkh_impl.zhkh.presentation.appealdetails.composable.items.CommentsBar
import net.calmelor.feature.zhkh_impl.zhkh.presentation.appealdetails.composable.items.RateAppeal
import net.calmelor.feature.zhkh_impl.zhkh.presentation.appealdetails.composable.state.AppealDetailsUi
import net.calmelor.feature.zhkh_impl.zhkh.presentation.appealdetails.composable.state.AppealDetailsUiEvents
import net.calmelor.feature.zhkh_impl.zhkh.presentation.composable.AppealInfo
import net.calmelor.feature.zhkh_impl.zhkh.presentation.main.composable.ui_data.AppealStatusUi
import net.calmelor.library.core_common.models.UIState
import net.calmelor.library.core_common_ui.annotation.PreviewScreen
import net.calmelor.library.core_common_ui.components.res.App
import net.calmelor.library.core_common_ui.components.res.colors.Colors
import net.calmelor.library.core_common_ui.components.res.dimens.Dimensions
import net.calmelor.library.ui_kit.components.buttons.PrimaryButton
import net.calmelor.library.ui_kit.components.screen_states.loading_state.LoadingScreen
import net.calmelor.library.ui_kit.components.top_bar.DefaultTopBar

@Composable
fun AppealDetailsScreen(
    viewModel: AppealDetailsViewModelNew
) {
    // collectAsStateWithLifecycle collects the flow only while the lifecycle is at least STARTED,
    // and each new emission recomposes this function with the fresh state.
    val state by viewModel
        .appealDetailsUi
        .collectAsStateWithLifecycle()

    // Only the Success branch builds the content, so the content composable can assume the data
    // has loaded.
    when (state.screenState) {
        is UIState.Failure -> TODO()
        // Loading shows a full-screen loading indicator in place of the scaffold.
        UIState.Loading -> LoadingScreen()
        is UIState.Success -> {
            // The view model's onEvent is passed as a function reference, which keeps the content
            // stateless and previewable.
            AppealDetailsContent(
                content = state,
                onEvents = viewModel::onEvent
            )
        }
    }
}

@Composable
fun AppealDetailsContent(
    content: AppealDetailsUi,
    onEvents: (AppealDetailsUiEvents) -> Unit
) {
    Scaffold(
        topBar = {
            DefaultTopBar(
                stringResource(R.string.zhkh_appeal_id_text, content.appeal?.id.toString()),
                { onEvents(AppealDetailsUiEvents.OnBackClick) }
            )
        },
        bottomBar = {
            when {
                // The when branches are checked in order. A null appeal also lands here, because
                // null is not DONE. For example, status DONE with isAppealRated false skips this
                // branch and shows the rating form. DONE with isAppealRated true matches neither
                // branch, so there is no bottom bar.
                content.appeal?.status != AppealStatusUi.DONE -> {
                    PrimaryButton(
                        text = stringResource(R.string.garbage_solved_appeal_btn_text),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                start = Dimensions.spacing_l,
                                end = Dimensions.spacing_l,
                                bottom = Dimensions.spacing_l,
                            ),
                        onClick = { onEvents(AppealDetailsUiEvents.CloseAppeal) }
                    )
                }

                // Reached only when the status is DONE, so rating is offered just for finished
                // appeals.
                !content.isAppealRated -> {
                    // The rating form gives back a mark and a comment, which are wrapped into a
                    // single SendAppealReview event.
                    RateAppeal(
                        onSendRatingClick = { mark, comment ->
                            onEvents(
                                AppealDetailsUiEvents.SendAppealReview(
                                    rating = mark,
                                    comment = comment
                                )
                            )
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                    )
                }
            }
        })
    { innerPadding ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Colors.colorBackgroundSecondary),
        )

        // This Column is emitted after the full-size Box in the same slot, so it draws on top of
        // that secondary-colour backdrop. Its rounded bottom corners show against the backdrop.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(innerPadding)
                .background(
                    color = MaterialTheme.colorScheme.background,
                    shape = RoundedCornerShape(
                        bottomEnd = Dimensions.spacing_l,
                        bottomStart = Dimensions.spacing_l,
                    )
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The status card needs a non-null appeal, so it is skipped when the appeal is absent.
            // AppealInfo below is still given the nullable appeal.
            if (content.appeal != null) {
                AppealInfoStatusCard(
                    content.appeal,
                    modifier = Modifier
                        .padding(
                            start = Dimensions.spacing_l,
                            top = Dimensions.spacing_x,
                            end = Dimensions.spacing_l
                        )
                )
            }

            // The attachments are copied into a snapshot state list on each recomposition of this
            // column.
            AppealInfo(
                appeal = content.appeal,
                appealDetails = content.appealDetails,
                appealAttachments = content.attachments.toMutableStateList(),
            )
            // The divider separates the appeal details from the comments entry point.
            HorizontalDivider(
                modifier = Modifier.padding(top = Dimensions.spacing_x)
            )
            // The count is the size of the comments list in the current state. Tapping sends
            // ToAppealComments carrying the current appeal.
            CommentsBar(
                commentCount = content.comments.size,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = Dimensions.spacing_mt),
                onClick = {
                    onEvents(
                        AppealDetailsUiEvents.ToAppealComments(content.appeal!!)
                    )
                }
            )
        }
    }
}

/**
 * The preview renders the content with a default AppealDetailsUi inside the App theme wrapper and
 * ignores all events.
 */
@PreviewScreen
@Composable
private fun AppealDetailsScreenPreview() {
    App {
        AppealDetailsContent(
            content = AppealDetailsUi(),
            onEvents = {}
        )
    }
}
