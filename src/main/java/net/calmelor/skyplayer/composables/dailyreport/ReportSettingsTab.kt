/*
 * Renders the report settings screen: a header with a back arrow and an optional camera name, then
 * exactly one of a load-error panel with retry, a spinner, or the settings form, with a snackbar
 * host laid over the top. The caller owns every value shown; the screen only reads them and
 * reports taps, prompt edits and filter choices through the callbacks. screenEvent does double
 * duty: LoadError selects the error panel, while SaveError and SaveSuccess each trigger one
 * snackbar followed by an onShowToast call. ReportButton supplies both the retry and the save
 * buttons, and private helpers build the prompt field and the chip grid.
 */
package net.calmelor.skyplayer.composables.dailyreport

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import net.calmelor.skyplayer.R
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import net.calmelor.skyplayer.composables.chip.SkyChip
import net.calmelor.skyplayer.composables.chip.SkyChipVariant
import net.calmelor.skyplayer.composables.spinner.Spinner
import net.calmelor.skyplayer.icons.ArrowBack
import net.calmelor.skyplayer.icons.IconError
import net.calmelor.skyplayer.models.FilterOptionUiState
import net.calmelor.skyplayer.models.ReportScreenEvent

@Composable
private fun ReportSettingsPrompt() {
    Text(
        text = stringResource(id = R.string.player_report_settings_prompt_placeholder),
        color = colorResource(id = R.color.PlayerBasicGreyLight),
        style = TextStyle(
            fontSize = 14.sp,
            fontWeight = FontWeight.W400,
            lineHeight = 20.sp,
        ),
    )
}

@Composable
fun ReportSettingsTab(
    cameraName: String?,
    filterList: List<FilterOptionUiState>,
    prompt: String,
    shouldShowPrompt: Boolean,
    hasChanges: Boolean,
    isLoading: Boolean,
    screenEvent: ReportScreenEvent?,
    onPromptChange: (String) -> Unit,
    onBackClick: () -> Unit,
    onFilterOptionClick: (Int) -> Unit,
    onApplyClick: () -> Unit,
    onRetryClick: () -> Unit,
    onShowToast: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Remembered across recompositions, so a snackbar that is showing or waiting survives state
    // changes; the effect below and the SnackbarHost share this one instance.
    val snackbarHostState = remember { SnackbarHostState() }
    // Resources are captured here because the messages in the effect are read inside a coroutine,
    // where the composable stringResource cannot be called.
    val resources = LocalResources.current

    // Keyed on screenEvent, so the block runs once per change of value: a new event cancels a
    // block still running and starts again, while an equal event does not rerun it. null and
    // LoadError fall into the else branch and show nothing here.
    LaunchedEffect(screenEvent) {
        when (screenEvent) {
            ReportScreenEvent.SaveError -> {
                // Dismissing the snackbar already on screen lets the new message appear at once
                // instead of waiting for the old one to time out.
                snackbarHostState.currentSnackbarData?.dismiss()
                val errorMsg = resources.getString(R.string.player_report_settings_api_failure_alert)
                // showSnackbar suspends until the snackbar is dismissed or its long duration runs
                // out, so onShowToast is reached only afterwards, and not at all if screenEvent
                // changes first and cancels this block.
                snackbarHostState.showSnackbar(
                    message = errorMsg,
                    duration = SnackbarDuration.Long,
                )
                onShowToast(errorMsg)
            }
            is ReportScreenEvent.SaveSuccess -> {
                snackbarHostState.currentSnackbarData?.dismiss()
                // Chooses between two success messages depending on whether the saved prompt was
                // reported as corrected.
                val successMsg = if (screenEvent.isPromptCorrected) {
                    resources.getString(R.string.player_report_settings_api_success_corrected_alert)
                } else {
                    resources.getString(R.string.player_report_settings_api_success_alert)
                }
                snackbarHostState.showSnackbar(
                    message = successMsg,
                    duration = SnackbarDuration.Long,
                )
                onShowToast(successMsg)
            }
            else -> Unit
        }
    }

    // The outer Box stacks the snackbar host over the content column, so a snackbar covers the top
    // of the screen instead of pushing the content down.
    Box(
        modifier = modifier
            .background(Color.White)
            .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 16.dp),
    ) {
        Column {
            // Header: the title column is centred in this Box and the back icon is aligned to its
            // start in the same Box, so they overlap rather than sit in a row.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState())
                    .padding(bottom = 16.dp),
            ) {
                Column(
                    modifier = Modifier.align(Alignment.Center),
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Text(
                        text = stringResource(R.string.player_report_settings_title),
                        color = colorResource(R.color.PlayerColorBlack),
                        style = TextStyle(
                            fontWeight = FontWeight.W600,
                            fontSize = 16.sp,
                            lineHeight = 20.sp,
                        ),
                    )

                    // The camera name line is skipped for both null and empty names, leaving only
                    // the title.
                    cameraName?.takeIf { it.isNotEmpty() }?.let { title ->
                        Text(
                            text = title,
                            color = Color(0xFF1F283E),
                            style = TextStyle(
                                fontWeight = FontWeight.W400,
                                fontSize = 12.sp,
                                lineHeight = 16.sp,
                            ),
                        )
                    }
                }
                Icon(
                    modifier = Modifier
                        .size(24.dp)
                        .align(Alignment.CenterStart)
                        .clickable(onClick = onBackClick),
                    imageVector = ArrowBack,
                    contentDescription = null,
                    tint = colorResource(R.color.PlayerSecondarySilver),
                )
            }

            // Branch order sets priority: a LoadError event shows the error panel even while
            // isLoading is true, and the spinner appears only when there is no load error.
            if (screenEvent == ReportScreenEvent.LoadError) {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .verticalScroll(rememberScrollState()),
                ) {
                    // The message column is centred in the full-size box, while the retry button
                    // is aligned to the bottom of the same box.
                    Column(
                        modifier = Modifier.align(Alignment.Center),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        Icon(
                            modifier = Modifier
                                .padding(bottom = 12.dp)
                                .size(50.dp),
                            imageVector = IconError,
                            contentDescription = null,
                            tint = colorResource(R.color.PlayerColorPrimary),
                        )

                        Text(
                            text = stringResource(R.string.player_report_settings_api_failure_alert),
                            color = colorResource(R.color.PlayerColorBlack),
                            style = TextStyle(
                                fontWeight = FontWeight.W400,
                                fontSize = 14.sp,
                                lineHeight = 20.sp,
                            ),
                        )
                    }
                    // Retry is always enabled; what happens next is left entirely to onRetryClick.
                    ReportButton(
                        text = stringResource(R.string.player_report_settings_retry),
                        isEnabled = true,
                        onClick = onRetryClick,
                        modifier = Modifier.align(Alignment.BottomCenter),
                    )
                }
            } else if (isLoading) {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .verticalScroll(rememberScrollState()),
                ) {
                    Spinner(
                        modifier = Modifier.align(Alignment.Center),
                    )
                }
            } else {
                // Settings form, in this order: explanatory texts, the filter chips, the optional
                // prompt field and the save button.
                Column(
                    modifier = Modifier
                        .fillMaxHeight()
                        .verticalScroll(rememberScrollState()),
                ) {
                    Text(
                        modifier = Modifier.padding(bottom = 24.dp),
                        text = stringResource(R.string.player_report_settings_info),
                        color = colorResource(R.color.PlayerBasicGreyDark),
                        style = TextStyle(
                            fontWeight = FontWeight.W400,
                            fontSize = 14.sp,
                            lineHeight = 20.sp,
                        ),
                    )

                    Text(
                        modifier = Modifier.padding(bottom = 4.dp),
                        text = stringResource(R.string.player_report_settings_filter_info_title),
                        color = colorResource(R.color.PlayerColorBlack),
                        style = TextStyle(
                            fontWeight = FontWeight.W500,
                            fontSize = 16.sp,
                            lineHeight = 20.sp,
                        ),
                    )

                    Text(
                        modifier = Modifier.padding(bottom = 24.dp),
                        text = stringResource(R.string.player_report_settings_filter_info_text),
                        color = colorResource(R.color.PlayerBasicGreyDark),
                        style = TextStyle(
                            fontWeight = FontWeight.W400,
                            fontSize = 14.sp,
                            lineHeight = 20.sp,
                        ),
                    )

                    ReportFilterOptionsGrid(
                        filterList = filterList,
                        onItemClick = onFilterOptionClick,
                        modifier = Modifier.padding(bottom = 16.dp),
                    )

                    // The prompt field exists only when shouldShowPrompt is true; its text still
                    // lives in the caller's prompt value either way.
                    if (shouldShowPrompt) {
                        ReportPrompt(
                            prompt = prompt,
                            onPromptChange = onPromptChange,
                        )
                    }

                    // The weighted spacer takes the leftover height, so the save button sits at
                    // the bottom when the form is shorter than the screen.
                    Spacer(Modifier.weight(1f))

                    // Save stays greyed and untappable until the caller reports hasChanges.
                    ReportButton(
                        text = stringResource(R.string.player_report_settings_save),
                        isEnabled = hasChanges,
                        onClick = onApplyClick,
                    )
                }
            }
        }

        // The snackbar colour is read from the current screenEvent when it is drawn: an event
        // whose isError is true gets the primary colour, and a null or non-error event gets the
        // toast colour at 90% opacity.
        SnackbarHost(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .padding(top = 16.dp),
            hostState = snackbarHostState,
        ) { snackbarData ->
            Snackbar(
                snackbarData = snackbarData,
                shape = RoundedCornerShape(8.dp),
                containerColor = if (screenEvent?.isError == true) {
                    colorResource(R.color.PlayerColorPrimary)
                } else {
                    colorResource(R.color.PlayerToastBasic).copy(alpha = 0.9f)
                },
                contentColor = Color.White,
            )
        }
    }
}

/**
 * A multi-line prompt input built from BasicTextField plus the Material decoration box, which
 * supplies the placeholder (shown only while prompt is empty) and the underline indicator, over a
 * transparent container. One MutableInteractionSource is shared by the field, the decoration box
 * and the container, so all three react to the same focus and press state; the indicator keeps the
 * same light grey focused or not. Each keystroke goes straight to onPromptChange, and the field
 * shows whatever prompt the caller passes back.
 */
@Composable
private fun ReportPrompt(
    prompt: String,
    onPromptChange: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    val interactionSource = remember { MutableInteractionSource() }

    BasicTextField(
        value = prompt,
        onValueChange = onPromptChange,
        modifier = modifier.fillMaxWidth(),
        textStyle = TextStyle(
            color = colorResource(R.color.PlayerColorBlack),
            fontSize = 14.sp,
            fontWeight = FontWeight.W400,
            lineHeight = 20.sp,
        ),
        interactionSource = interactionSource,
        decorationBox = { innerTextField ->
            TextFieldDefaults.DecorationBox(
                value = prompt,
                innerTextField = innerTextField,
                enabled = true,
                singleLine = false,
                visualTransformation = VisualTransformation.None,
                interactionSource = interactionSource,
                isError = false,
                placeholder = {
                    Text(
                        text = stringResource(R.string.player_report_settings_prompt_placeholder),
                        color = colorResource(R.color.PlayerBasicGreyDark),
                    )
                },
                contentPadding = PaddingValues(bottom = 4.dp),
                container = {
                    TextFieldDefaults.Container(
                        enabled = true,
                        isError = false,
                        interactionSource = interactionSource,
                        colors = TextFieldDefaults.colors(
                            focusedIndicatorColor = colorResource(R.color.PlayerBasicGreyLight),
                            unfocusedIndicatorColor = colorResource(R.color.PlayerBasicGreyLight),
                            focusedContainerColor = Color.Transparent,
                            unfocusedContainerColor = Color.Transparent,
                            disabledContainerColor = Color.Transparent,
                        ),
                    )
                },
            )
        },
    )
}

/**
 * The filter options as chips in rows; a chosen option (isEnabled) is drawn selected, and a tap
 * hands its type to onItemClick.
 */
@Composable
private fun ReportFilterOptionsGrid(
    filterList: List<FilterOptionUiState>,
    onItemClick: (Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    // FlowRow wraps chips onto a new row when the current one fills, with 8 dp gaps between chips
    // and between rows.
    FlowRow(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // No selection is kept here: a chip changes look only when the caller passes a new
        // filterList with a different isEnabled for that option.
        filterList.forEach { option ->
            SkyChip(
                text = option.text,
                onClick = { onItemClick(option.type) },
                chipVariant = if (option.isEnabled) SkyChipVariant.SELECTED else SkyChipVariant.REGULAR,
            )
        }
    }
}

/**
 * Shows the form state: two options selected, an empty prompt so the placeholder appears, no
 * changes so save is disabled, and no screen event.
 */
@Preview
@Composable
private fun ReportSettingsTabPreview() {
    val filterList = listOf(
        FilterOptionUiState(1, "Важное", isEnabled = false),
        FilterOptionUiState(2, "Люди", isEnabled = false),
        FilterOptionUiState(3, "Машины", isEnabled = true),
        FilterOptionUiState(4, "Животные", isEnabled = false),
        FilterOptionUiState(5, "Необычное", isEnabled = true),
        FilterOptionUiState(6, "Другое", isEnabled = false),
    )

    ReportSettingsTab(
        cameraName = "Камера в гостиной",
        filterList = filterList,
        prompt = "",
        shouldShowPrompt = true,
        hasChanges = false,
        isLoading = false,
        screenEvent = null,
        onPromptChange = { _ -> },
        onBackClick = {},
        onFilterOptionClick = { _ -> },
        onApplyClick = {},
        onRetryClick = {},
        onShowToast = { _ -> },
    )
}
