/*
 * Shows a daily report as two tabs, info and settings, inside a box that takes 90% of the
 * available height, and animates tab changes with horizontal slides and fades. The screen keeps
 * only two values itself: which tab is visible and the selected day. All other data is read from
 * ReportUiState. User actions go back to the caller as ReportScreenIntent values, except time
 * clicks, which go straight to onTimeClick. Tab and date changes are applied locally before the
 * matching intent is sent, so the view updates without waiting for new state from the caller.
 */
package net.calmelor.skyplayer.composables.dailyreport

import android.annotation.SuppressLint
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import net.calmelor.skyplayer.models.ReportScreenIntent
import net.calmelor.skyplayer.models.ReportTab
import net.calmelor.skyplayer.models.ReportUiState

@SuppressLint("UnusedContentLambdaTargetStateParameter")
@Composable
fun ReportScreen(
    uiState: ReportUiState,
    onIntent: (ReportScreenIntent) -> Unit,
    onTimeClick: (String, Long) -> Unit,
) {
    // Starts on the info tab. Because this uses remember rather than rememberSaveable, the chosen
    // tab is lost on a configuration change.
    var currentTab by remember { mutableStateOf(ReportTab.INFO) }
    // The date is taken from initialTime only once and normalized to the start of its day. The
    // remember call has no key, so a later change to uiState.initialTime does not reset the date.
    var date by remember { mutableLongStateOf(uiState.initialTime.getStartOfDayMillis()) }

    // Exposes maxHeight so the inner box can be sized as a fraction of the space the parent
    // offers.
    BoxWithConstraints {
        // requiredHeight forces the 90% height even if the incoming constraints are tighter. For
        // example, a 800dp maxHeight gives a 720dp box.
        Box(
            modifier = Modifier.requiredHeight(maxHeight * 0.9f).fillMaxSize()
        ) {
            // Keyed on currentTab, so every tab switch runs exactly one of the two transitions
            // defined below.
            AnimatedContent(
                targetState = currentTab,
                transitionSpec = {
                    if (targetState == ReportTab.SETTINGS) {
                        // Opening settings: the settings tab slides in from the right edge while
                        // the info tab drifts a quarter width left. At a width of 400px, settings
                        // starts at x=400 and info ends at x=-100.
                        slideInHorizontally(initialOffsetX = { fullWidth -> fullWidth }) +
                                fadeIn() togetherWith
                                slideOutHorizontally(targetOffsetX = { fullWidth -> -fullWidth / 4 }) +
                                fadeOut()
                    } else {
                        // Returning to info reverses the motion: info comes back from a quarter
                        // width left while settings leaves off the right edge.
                        slideInHorizontally(initialOffsetX = { fullWidth -> -fullWidth / 4 }) +
                                fadeIn() togetherWith
                                slideOutHorizontally(targetOffsetX = { fullWidth -> fullWidth }) +
                                fadeOut()
                    }
                }
            ) { targetTab ->
                when (targetTab) {
                    // The date passed in here is the local state, so it follows onDateSelect
                    // immediately rather than a field of uiState.
                    ReportTab.INFO ->
                        ReportInfoTab(
                            selectedDate = date,
                            report = uiState.report,
                            cameraName = uiState.camName,
                            minTime = uiState.minTime,
                            initialTime = uiState.initialTime,
                            areSettingsEnabled = uiState.areSettingsEnabled,
                            isGroupReport = uiState.isGroupReport,
                            canSwipeGroupLeft = uiState.canSwipeGroupLeft,
                            canSwipeGroupRight = uiState.canSwipeGroupRight,
                            modifier = Modifier.fillMaxHeight(),
                            onTimeClick = onTimeClick,
                            onDateSelect = {
                                date = it
                                onIntent(ReportScreenIntent.OnDateSelect(date))
                            },
                            onSettingsClick = {
                                currentTab = ReportTab.SETTINGS
                                onIntent(ReportScreenIntent.OnSettingsClick)
                            },
                            onSwipeGroupLeft = {
                                onIntent(ReportScreenIntent.OnSwipeGroupLeft)
                            },
                            onSwipeGroupRight = {
                                onIntent(ReportScreenIntent.OnSwipeGroupRight)
                            },
                        )

                    // Back click flips the local tab to INFO before sending OnInfoClick, which
                    // starts the reverse slide. All other settings actions only send intents.
                    ReportTab.SETTINGS ->
                        ReportSettingsTab(
                            cameraName = uiState.camName,
                            filterList = uiState.filterOptions,
                            prompt = uiState.prompt,
                            shouldShowPrompt = uiState.shouldShowPrompt,
                            hasChanges = uiState.hasChanges,
                            isLoading = uiState.isLoading,
                            screenEvent = uiState.settingsScreenEvent,
                            modifier = Modifier.fillMaxHeight(),
                            onPromptChange = {
                                onIntent(ReportScreenIntent.OnPromptChange(it))
                            },
                            onBackClick = {
                                currentTab = ReportTab.INFO
                                onIntent(ReportScreenIntent.OnInfoClick)
                            },
                            onFilterOptionClick = {
                                onIntent(ReportScreenIntent.OnFilterOptionClick(it))
                            },
                            onApplyClick = {
                                onIntent(ReportScreenIntent.OnApplyFilterClick)
                            },
                            onRetryClick = {
                                onIntent(ReportScreenIntent.OnRetryClick)
                            },
                            onShowToast = {
                                onIntent(ReportScreenIntent.OnShowToast(it))
                            }
                        )
                }
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun ReportScreenPreview() {
    // Four positional arguments build the state. The fields ReportScreen reads beyond these must
    // have default values for this call to compile.
    val previewState = ReportUiState(
        null,
        "Камера в гостиной",
        0L,
        0L,
    )

    // The callbacks do nothing, yet tab switching still works in the preview because currentTab is
    // local state.
    ReportScreen(
        uiState = previewState,
        onIntent = {},
        onTimeClick = { _, _ -> }
    )
}
