/*
 * Builds the Compose screen where the user confirms sign-in with a code. The stateful
 * ConfirmByUserScreen reads the view model's UiState and starts two long-lived tasks once: an SMS
 * listener whose text goes to the view model, and a navigation-event collector. It then passes
 * state and callbacks to the stateless overload, which draws a snackbar fed by the error-event
 * flow, a toolbar and a ConstraintLayout. The constraint set swaps a loader in for the code field,
 * the auth button and the hint while loading. Error events become a snackbar colour and message,
 * and descriptions become text with the first formatted phone number coloured.
 */
package net.calmelor.feature.auth_impl.presenter.confirm_by_user

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarVisuals
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.zIndex
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.Visibility
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.launch
import kotlin.math.sign
import kotlin.time.Duration
import kotlin.time.Duration.Companion.minutes
import net.calmelor.android.feature.auth_impl.R
import net.calmelor.android.library.core_common_ui.R as UiR
import net.calmelor.feature.auth_impl.presenter.confirm.SmsRetrieverListener
import net.calmelor.feature.auth_impl.presenter.confirm_by_user.ConfirmByUserViewModel.ErrorEvent.CustomError
import net.calmelor.feature.auth_impl.presenter.confirm_by_user.ConfirmByUserViewModel.ErrorEvent.GetConfirmCodeActionUnavailable
import net.calmelor.feature.auth_impl.presenter.confirm_by_user.ConfirmByUserViewModel.ErrorEvent.NoInternet
import net.calmelor.feature.auth_impl.presenter.confirm_by_user.ConfirmByUserViewModel.ErrorEvent.SimPushFailure
import net.calmelor.feature.auth_impl.presenter.confirm_by_user.ConfirmByUserViewModel.ErrorEvent.WebsocketConnectionError
import net.calmelor.feature.auth_impl.presenter.confirm_by_user.ConfirmByUserViewModel.ErrorEvent.WebsocketNoInternet
import net.calmelor.library.core_common.extensions.component6
import net.calmelor.library.core_common.extensions.component7
import net.calmelor.library.core_common.receivers.SMSBroadcastReceiver
import net.calmelor.library.core_common_ui.annotation.PreviewScreen
import net.calmelor.library.core_common_ui.components.res.App
import net.calmelor.library.core_common_ui.components.res.colors.Colors
import net.calmelor.library.core_common_ui.components.res.dimens.Dimensions
import net.calmelor.library.core_common_ui.components.res.styles.TextStyles
import net.calmelor.library.ui_kit.internal.extensions.clearFocusOnTap

/**
 * Stateful entry point that ties the view model to the stateless overload. Both effects below use
 * Unit as their key, so each runs once while this call stays in composition and does not restart
 * when uiState changes.
 */
@Composable
internal fun ConfirmByUserScreen(
    viewModel: ConfirmByUserViewModel,
    onNavigate: (ConfirmByUserNavDestinations) -> Unit,
) {
    // Each new UiState from the view model recomposes this screen and the stateless overload below
    // it.
    val uiState by viewModel.uiState.collectAsState()
    val context = LocalContext.current
    val scope = rememberCoroutineScope()

    // Starts SMS retrieval and forwards each received message text to the view model, which
    // handles any code it contains. A timeout is ignored, as startSmsRetrieverListener shows.
    LaunchedEffect(Unit) {
        startSmsRetrieverListener(context) { smsText ->
            viewModel.onSmsReceived(smsText)
        }
    }
    // Wrapping onNavigate lets the long-running collector and the back handler call the newest
    // lambda the caller passed, without restarting the effect that captured it.
    val latestOnNavigate by rememberUpdatedState(onNavigate)
    // handleNavEvent launches into the remembered composition scope and returns at once.
    // Collection therefore lives as long as that scope, not as long as this effect's block.
    LaunchedEffect(Unit) {
        handleNavEvent(scope, viewModel.navEventFlow) {
            latestOnNavigate(it)
            // The view model is told after navigation has run, so it can clear or advance its
            // navigation state only once the event has been acted on.
            viewModel.onNavEventHandled()
        }
    }

    App {
        // Back is handled locally: the view model is notified first, then Back is navigated to
        // directly rather than through the nav-event flow. The flows are passed as providers, so
        // each child decides when to obtain and collect its flow.
        ConfirmByUserScreen(
            uiState = uiState,
            onCompleteCode = viewModel::onChangeConfirmCode,
            onAuthButtonClick = viewModel::onAuthAction,
            onBackButtonClick = {
                viewModel.onBackAction()
                latestOnNavigate(ConfirmByUserNavDestinations.Back)
            },
            onNavigate = latestOnNavigate,
            onSimPushCancel = viewModel::onSimPushCancelledAction,
            onDismissDialog = viewModel::onDismissDialogue,
            otpRefreshEventProvider = { viewModel.otpRefreshEventFlow },
            otpSetCodeEventProvider = { viewModel.provideSetCodeEventFlow() },
            errorEventProvider = { viewModel.errorEventFlow },
        )
    }
}

/**
 * Stateless overload used by the entry point and the previews. snackbarData is drawn only in
 * inspection mode, where a real snackbar is never shown.
 */
@Composable
internal fun ConfirmByUserScreen(
    uiState: ConfirmByUserViewModel.UiState,
    onCompleteCode: (Boolean, String) -> Unit,
    onAuthButtonClick: () -> Unit,
    onBackButtonClick: () -> Unit,
    onNavigate: (ConfirmByUserNavDestinations) -> Unit,
    onSimPushCancel: () -> Unit,
    onDismissDialog: () -> Unit,
    otpRefreshEventProvider: () -> Flow<Unit>,
    otpSetCodeEventProvider: () -> Flow<String>,
    errorEventProvider: () -> Flow<ConfirmByUserViewModel.ErrorEvent>,
    snackbarData: SnackbarData? = null,
) {
    // The snackbar is placed outside the Scaffold. At runtime it renders inside a Popup, so it
    // draws above the screen content however the Scaffold is laid out.
    CustomSnackbar(errorEventProvider = errorEventProvider, snackbarData = snackbarData)
    Scaffold(
        topBar = { Toolbar(onBackButtonClick) },
    ) { innerPadding ->
        val constraintSet = ConstraintSet {
            // The constraint set is rebuilt on each recomposition so that the visibility values
            // track uiState. The seven refs are destructured from a list, and the imported
            // component6 and component7 extensions supply the sixth and seventh components. Each
            // id string must match the layoutId of a child in ConfirmByUserConstraintContent, or
            // that child gets no constraints.
            val (titleRef, descriptionRef, otpRef, errorTextRef,
                authButtonRef, authFreeHintRef, progressRef) =
                listOf("title", "desc", "otp", "error",
                    "authBtn", "authHint", "loader").map { createRefFor(it) }

            constrain(titleRef) {
                top.linkTo(parent.top)
                centerHorizontallyTo(parent)
            }

            constrain(descriptionRef) {
                top.linkTo(titleRef.bottom)
                centerHorizontallyTo(parent)
            }

            constrain(otpRef) {
                top.linkTo(descriptionRef.bottom)
                centerHorizontallyTo(parent)
                // Invisible rather than Gone keeps the code field's size while loading, so the
                // error text anchored below it does not jump up.
                visibility = if (uiState.isLoading) Visibility.Invisible else Visibility.Visible
            }

            constrain(errorTextRef) {
                top.linkTo(otpRef.bottom)
                centerHorizontallyTo(parent)
            }

            // The bottom group stacks upward: the hint is pinned to the parent bottom and the auth
            // button sits right above the hint.
            constrain(authButtonRef) {
                bottom.linkTo(authFreeHintRef.top)
                centerHorizontallyTo(parent)
                visibility = if (uiState.isLoading) Visibility.Invisible else Visibility.Visible
            }

            constrain(authFreeHintRef) {
                centerHorizontallyTo(parent)
                bottom.linkTo(parent.bottom)
                // The free-call hint hides while loading and also after the call. For example,
                // with isLoading false and screenState AFTER_CALL it is Invisible, while
                // BEFORE_CALL shows it.
                visibility = when {
                    uiState.isLoading || uiState.screenState == ConfirmByUserViewModel.ScreenState.AFTER_CALL -> Visibility.Invisible
                    else -> Visibility.Visible
                }
            }

            // The loader's visibility is the exact opposite of the code field's and the button's,
            // so only one of them is shown at a time.
            constrain(progressRef) {
                centerTo(parent)
                visibility = if (uiState.isLoading) Visibility.Visible else Visibility.Invisible
            }
        }

        // This is rebuilt only when innerPadding changes.
        val modifier = remember(innerPadding) {
            // The Scaffold's inner padding is applied first so the toolbar area is excluded, then
            // the screen's own side and bottom spacing. Tapping empty space clears the current
            // focus.
            Modifier
                .fillMaxSize()
                .padding(innerPadding)
                .padding(horizontal = Dimensions.spacing_xxl)
                .padding(bottom = Dimensions.spacing_x)
                .clearFocusOnTap()
        }

        ConstraintLayout(
            constraintSet = constraintSet,
            modifier = modifier,
        ) {
            // Every child that needs state or a callback gets it from here. Which composable fills
            // which constraint ref is decided by the layoutIds inside this content.
            ConfirmByUserConstraintContent(
                uiState, onCompleteCode, otpRefreshEventProvider, otpSetCodeEventProvider,
                onAuthButtonClick, onNavigate, onSimPushCancel, onDismissDialog,
            )
        }
    }
}

/**
 * In inspection mode, the snackbarData passed in is drawn directly, or nothing is drawn when it is
 * null. Otherwise SnackbarHost shows the host state's current snackbar inside a Popup, and a
 * dismiss request from that popup dismisses the snackbar.
 */
@Composable
private fun CustomSnackbarHost(
    snackbarHostState: SnackbarHostState,
    snackbarData: SnackbarData?,
    content: @Composable (SnackbarData) -> Unit,
) {
    if (LocalInspectionMode.current) {
        // show fake snackbar in preview
        snackbarData?.let { content(it) }
    } else {
        SnackbarHost(snackbarHostState) {
            Popup(onDismissRequest = { it.dismiss() }) {
                content(it)
            }
        }
    }
}

/**
 * Collects error events and shows one snackbar per event, coloured according to the event kind.
 */
@Composable
private fun CustomSnackbar(
    errorEventProvider: () -> Flow<ConfirmByUserViewModel.ErrorEvent>,
    modifier: Modifier = Modifier,
    snackbarData: SnackbarData? = null,
) {
    val context = LocalContext.current
    val snackbarHostState = remember { SnackbarHostState() }
    // Holds the colour of the most recent event. It is set before showSnackbar is called, so the
    // snackbar appears with the matching background.
    var snackbarState by remember { mutableStateOf(SnackbarState.INFO) }
    // Only the first provider is kept. A different provider passed on a later recomposition is
    // ignored by the running collector.
    val latestErrorEventProvider = remember { errorEventProvider }

    // showSnackbar suspends until the snackbar is dismissed or its duration ends. Events are
    // therefore handled one at a time, and snackbarState does not change while a snackbar is still
    // visible.
    LaunchedEffect(Unit) {
        latestErrorEventProvider().collect { event ->
            handleErrorEvent(context, event) { state, message ->
                snackbarState = state
                snackbarHostState.showSnackbar(message)
            }
        }
    }

    CustomSnackbarHost(snackbarHostState, snackbarData) {
        // Anchored at the top with 16 dp padding on every side. The background is drawn at 90%
        // opacity.
        Snackbar(
            modifier = modifier
                .wrapContentHeight(Alignment.Top)
                .fillMaxWidth()
                .padding(16.dp)
                .zIndex(1f),
            shape = RoundedCornerShape(Dimensions.spacing_mt),
            containerColor = colorResource(
                id = when (snackbarState) {
                    // INFO uses the toast background colour and ERROR uses the accent colour.
                    // handleErrorEvent chooses between them.
                    SnackbarState.INFO -> UiR.color.colorBackgroundToast
                    SnackbarState.ERROR -> UiR.color.colorAccent
                },
            ).copy(alpha = 0.9f),
        ) {
            Text(
                text = it.visuals.message,
                color = Colors.white,
            )
        }
    }
}

@Composable
private fun Toolbar(onBackButtonClick: () -> Unit) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        IconButton(
            onClick = onBackButtonClick,
            modifier = Modifier
                .padding(6.dp)
                .size(32.dp),
        ) {
            ComposableSingletonsConfirmByUserScreenKt.backArrowIcon()
        }
        HorizontalDivider(
            modifier = Modifier.fillMaxWidth(),
            thickness = 1.dp,
            color = colorResource(id = UiR.color.colorBackgroundSmoke),
        )
    }
}

/**
 * The title is shown at 40% alpha while loading, matching the dimmed description.
 */
@Composable
internal fun TitleText(
    isLoading: Boolean,
    modifier: Modifier = Modifier,
) {
    val color = when {
        !isLoading -> colorResource(id = UiR.color.colorDarkPrimary)
        else -> colorResource(id = UiR.color.colorDarkPrimary).copy(alpha = 0.4f)
    }

    Text(
        modifier = modifier,
        text = stringResource(R.string.auth_screen_confirm_by_myself_title),
        color = color,
        textAlign = TextAlign.Center,
        style = TextStyles.titleH1,
    )
}

/**
 * The description is resolved to text and its phone number is coloured. The whole text is dimmed
 * to 40% alpha while loading.
 */
@Composable
internal fun DescriptionText(
    isLoading: Boolean,
    description: ConfirmByUserViewModel.Description,
    modifier: Modifier = Modifier,
) {
    val color = when {
        !isLoading -> colorResource(id = UiR.color.colorTextTertiary)
        else -> colorResource(id = UiR.color.colorTextTertiary).copy(alpha = 0.4f)
    }
    val context = LocalContext.current

    Text(
        modifier = modifier,
        text = getDescriptionAsAnnotatedString(context, description),
        color = color,
        textAlign = TextAlign.Center,
        lineHeight = 20.sp,
        style = TextStyles.paragraphSmall,
    )
}

@Composable
internal fun ErrorText(
    errorText: String,
    modifier: Modifier = Modifier,
) {
    Text(
        modifier = modifier,
        text = errorText,
        color = colorResource(id = UiR.color.colorAccentNegative),
        textAlign = TextAlign.Center,
    )
}

@Composable
internal fun AuthFreeHint(modifier: Modifier = Modifier) {
    Text(
        modifier = modifier,
        text = stringResource(R.string.auth_screen_call_is_free_hint),
        color = colorResource(id = UiR.color.colorTextBasicGray),
        style = TextStyles.paragraphSmall,
    )
}

/**
 * Maps an event to a snackbar colour and a message, then passes both to action, which may suspend.
 * Only NoInternet gets the ERROR colour. WebsocketNoInternet shows the same text but in INFO
 * colour. The message when has no else branch, so every ErrorEvent subtype needs a branch there.
 */
internal suspend fun handleErrorEvent(
    context: Context,
    event: ConfirmByUserViewModel.ErrorEvent,
    action: suspend (SnackbarState, String) -> Unit,
) {
    val snackbarState = when (event) {
        is NoInternet -> SnackbarState.ERROR
        else -> SnackbarState.INFO
    }
    // For GetConfirmCodeActionUnavailable the wait is rounded up to whole minutes. For example, 90
    // seconds becomes 1 minute and 30 seconds, plus a sign of 1, giving 2. Exactly 60 seconds
    // gives 1, and a leftover of under one second, such as 60.5 seconds, also gives 1 because
    // nanoseconds are not counted.
    action(
        snackbarState,
        when (event) {
            is NoInternet -> context.getString(R.string.auth_check_internet_connection)
            is CustomError -> event.message
            is WebsocketNoInternet -> context.getString(R.string.auth_check_internet_connection)
            is GetConfirmCodeActionUnavailable -> context.getString(R.string.auth_screen_repeated_request_code, event.timeBeforeNextAttempt.inRoundedUpMinutes())
            is WebsocketConnectionError, is SimPushFailure ->
                context.getString(R.string.auth_screen_error_request)
        },
    )
}

/**
 * Each description variant becomes one string: a backend message is used as is, and the other
 * variants use string resources, some with the phone filled in. Every result then goes through
 * colorizePhone.
 */
private fun getDescriptionAsAnnotatedString(
    context: Context,
    description: ConfirmByUserViewModel.Description,
): AnnotatedString {
    val text = when (description) {
        is ConfirmByUserViewModel.Description.MessageFromBackend -> description.message
        is ConfirmByUserViewModel.Description.MessageEnterCodeFromSms -> context.getString(R.string.auth_screen_enter_sms_code, description.phone)
        is ConfirmByUserViewModel.Description.MessageEnterCodeFromPhoneNumber -> context.getString(R.string.auth_screen_enter_phone_code, description.phone)
        is ConfirmByUserViewModel.Description.MessageEnterFromCall -> context.getString(R.string.auth_screen_enter_numbers_from_call)
        is ConfirmByUserViewModel.Description.MessageGetConfirmCodeActionIsAvailable -> context.getString(R.string.auth_screen_make_sure_phone_is_correct, description.phone)
        is ConfirmByUserViewModel.Description.MessageEnterBySimPush -> context.getString(R.string.auth_screen_enter_sim_push_description)
        is ConfirmByUserViewModel.Description.MessageNoProperAuthType -> context.getString(R.string.auth_screen_error_unknown_auth_method)
    }
    return text.colorizePhone(context)
}

private fun String.colorizePhone(
    context: Context,
): AnnotatedString {
    val spannedText = AnnotatedString.Builder(this)
    // Matches a plus, one digit, a space, three digits in parentheses, a space, and then 3, 2 and
    // 2 digits joined by hyphens, as in the mock's +7 (900) 123-45-67. A number with a two-digit
    // country code or without the spaces does not match and stays uncoloured.
    val phoneRegex = Regex("\\+\\d\\s\\(\\d{3}\\)\\s\\d{3}-\\d{2}-\\d{2}")

    // find returns only the first match, so any later phone number keeps the base colour. The
    // range end is inclusive, which is why 1 is added to form the span's exclusive end.
    phoneRegex.find(this)?.range?.let { range ->
        spannedText.addStyle(
            SpanStyle(color = Color(context.getColor(UiR.color.color_phone))),
            range.first,
            range.last + 1,
        )
    }

    return spannedText.toAnnotatedString()
}

// Whole minutes, plus one more if a seconds remainder is left
private fun Duration.inRoundedUpMinutes(): Long = toComponents { minutes, seconds, _ -> minutes + seconds.sign }

/**
 * A new receiver and a new SmsRetrieverListener are created on each call, and each received
 * message text is forwarded unchanged.
 */
private fun startSmsRetrieverListener(context: Context, onSmsReceive: (String) -> Unit) {
    val smsReceiver = SMSBroadcastReceiver.newInstance(object : SMSBroadcastReceiver.SmsListener {
        override fun onSmsReceived(messageText: String) {
            onSmsReceive(messageText)
        }

        // A retrieval timeout is ignored here, so the user can still type the code by hand.
        override fun onTimeout() {}
    })

    SmsRetrieverListener().start(context, smsReceiver)
}

/**
 * Launches collection in the given scope and returns at once. Each NavEvent is turned into a
 * destination by NavEventCollector, which then calls onNavigate.
 */
private fun handleNavEvent(
    scope: CoroutineScope,
    navEventFlow: Flow<ConfirmByUserViewModel.NavEvent>,
    onNavigate: (ConfirmByUserNavDestinations) -> Unit,
) {
    scope.launch {
        navEventFlow.collect(NavEventCollector(onNavigate))
    }
}

/**
 * Sample state shared by both previews. BEFORE_CALL with isLoading false shows the code field, the
 * button and the free-call hint, and the message includes a phone number that matches the
 * colouring regex.
 */
internal val mockUiState = MockUiState(
    isLoading = false,
    description = ConfirmByUserViewModel.Description.MessageFromBackend(
        message =
            "Сейчас на номер\n +7 (900) 123-45-67 позвонят.\n Введите последние 4 цифры звонившего номера.",
    ),
    isAuthActionAvailable = false,
    timeBeforeNextAttempt = 1.minutes,
    errorText = "",
    isConfirmCodeWrong = false,
    dialog = null,
    screenState = ConfirmByUserViewModel.ScreenState.BEFORE_CALL,
)

@PreviewScreen
@Composable
private fun ConfirmByUserScreenPreview() {
    App {
        ConfirmByUserScreen(
            uiState = mockUiState.uiState,
            onCompleteCode = { _, _ -> },
            onAuthButtonClick = {},
            onBackButtonClick = {},
            onNavigate = {},
            onSimPushCancel = {},
            onDismissDialog = {},
            otpRefreshEventProvider = { emptyFlow() },
            otpSetCodeEventProvider = { emptyFlow() },
            errorEventProvider = { emptyFlow() },
        )
    }
}

@PreviewScreen
@Composable
private fun ConfirmByUserScreenWithSnackbarPreview() {
    val scope = rememberCoroutineScope()
    // A replay of one keeps the emitted NoInternet, so a collector that subscribes after the emit
    // still receives it.
    val errorFlow = MutableSharedFlow<ConfirmByUserViewModel.ErrorEvent>(1)

    scope.launch {
        errorFlow.emit(NoInternet)
    }

    App {
        ConfirmByUserScreen(
            uiState = mockUiState.uiState,
            onCompleteCode = { _: Boolean, _: String -> },
            onAuthButtonClick = {},
            onBackButtonClick = {},
            onNavigate = {},
            onSimPushCancel = {},
            onDismissDialog = {},
            otpRefreshEventProvider = { MutableSharedFlow() },
            otpSetCodeEventProvider = { MutableSharedFlow() },
            errorEventProvider = { errorFlow },
            snackbarData = object : SnackbarData {
                // Fake snackbar contents that CustomSnackbarHost draws directly in inspection
                // mode.
                override val visuals: SnackbarVisuals = object : SnackbarVisuals {
                    override val message: String = "Snackbar"
                    override val actionLabel: String? = null
                    override val withDismissAction: Boolean = false
                    override val duration: SnackbarDuration = SnackbarDuration.Short
                }

                // Action and dismiss do nothing, because the preview only renders the snackbar.
                override fun performAction() {}

                override fun dismiss() {}
            },
        )
    }
}
