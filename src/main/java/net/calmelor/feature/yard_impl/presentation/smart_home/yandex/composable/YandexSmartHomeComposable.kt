/*
 * Builds a smart-home code screen: it obtains the feature's DI component, gets a view model held
 * by resaca, collects its UI state with lifecycle awareness, and sends one-off effects to the
 * clipboard, link navigation or snackbar callbacks. The stateless YandexSmartHome composable draws
 * the code card, an optional schedule button and a tutorial in one scrollable column, and passes
 * user actions back as events. The preview runs the same content against local mutable state and a
 * simulated load.
 */
package net.calmelor.feature.yard_impl.presentation.smart_home.yandex.composable

import android.content.ClipData
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ClipEntry
import androidx.compose.ui.platform.Clipboard
import androidx.compose.ui.platform.LocalClipboard
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.sebaslogen.resaca.viewModelScoped
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import net.calmelor.android.library.core_common_ui.R
import net.calmelor.feature.yard_impl.analytics.IntercomEvents
import net.calmelor.feature.yard_impl.di.YardComponent
import net.calmelor.feature.yard_impl.di.YardComponentProvider
import net.calmelor.feature.yard_impl.presentation.smart_home.yandex.YandexSmartHomeViewModel
import net.calmelor.feature.yard_impl.presentation.smart_home.yandex.states.YandexSmartHomeCode
import net.calmelor.feature.yard_impl.presentation.smart_home.yandex.states.YandexSmartHomeEffects
import net.calmelor.feature.yard_impl.presentation.smart_home.yandex.states.YandexSmartHomeEvents
import net.calmelor.feature.yard_impl.presentation.smart_home.yandex.states.YandexSmartHomeUi
import net.calmelor.library.core_common_ui.annotation.PreviewScreen
import net.calmelor.library.core_common_ui.components.res.App
import net.calmelor.library.core_common_ui.components.res.dimens.Dimensions
import net.calmelor.library.ui_kit.components.buttons.SecondaryButton

@Composable
fun YandexSmartHomeComposable(
    onShowSnackbar: (Int, Boolean) -> Unit,
    onNavigateLink: (String, Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Runs on every recomposition, not only the first, and is skipped when no activity is
    // available.
    LocalActivity.current?.let { it.application }?.let {
        YardComponentProvider.initAndGet(it)
    }
    // remember keeps the first component returned for the life of this composition, so later
    // recompositions reuse it.
    val component: YardComponent = remember { YardComponentProvider.getComponent() }
    // The Unit key makes resaca create the view model once and keep it across recompositions.
    val viewModel: YandexSmartHomeViewModel = viewModelScoped(Unit) { component.getYandexSmartHomeViewModel() }
    // Collection pauses while the lifecycle is below STARTED, and reading value makes this
    // composable recompose on each new state.
    val ui = viewModel.yandexSmartHomeUi.collectAsStateWithLifecycle().value
    val clipboard = LocalClipboard.current
    val scope = rememberCoroutineScope()
    // Starts a single collector when the screen enters composition. launchIn(this) binds it to the
    // effect's scope, so it is cancelled when the screen leaves.
    LaunchedEffect(Unit) {
        viewModel.effects.onEach {
            when (it) {
                is YandexSmartHomeEffects.Copy -> copyCode(scope, clipboard, it.code)
                is YandexSmartHomeEffects.OpenDeepLink -> onNavigateLink(it.link, it.isBrowser)
                is YandexSmartHomeEffects.ShowSnackbar -> onShowSnackbar(it.resId, it.isNegative)
            }
        }.launchIn(this)
    }
    // Keyed on Unit, so the view event is sent once per entry into composition, not on
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.trackAnalyticsEvent(IntercomEvents.YARD_CALL_ALICE_SCREEN_VIEW)
    }
    YandexSmartHome(
        ui = ui,
        onEvents = viewModel::onEvent,
        onNavigateLink = onNavigateLink,
    )
}

private fun copyCode(
    scope: CoroutineScope,
    clipboard: Clipboard,
    code: AnnotatedString,
): Job = scope.launch {
    // ClipData.newPlainText takes a label and then the text, and the code is passed as both.
    clipboard.setClipEntry(ClipEntry(ClipData.newPlainText(code, code)))
}

@Composable
private fun YandexSmartHome(
    ui: YandexSmartHomeUi,
    onEvents: (YandexSmartHomeEvents) -> Unit,
    onNavigateLink: (String, Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Padding is applied after verticalScroll, so it surrounds the scrolling content rather than
    // the viewport.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .padding(Dimensions.spacing_l),
        verticalArrangement = Arrangement.spacedBy(Dimensions.spacing_l)
    ) {
        YandexSmartHomeCodeCard(ui, onEvents)
        YandexSmartHomeSchedule(ui.scheduleLink, onEvents)
        YandexSmartHomeTutorial()
    }
}

@Composable
private fun YandexSmartHomeSchedule(
    scheduleLink: String,
    onEvents: (YandexSmartHomeEvents) -> Unit,
    modifier: Modifier = Modifier,
) {
    // An empty link removes the button entirely instead of showing it disabled.
    if (scheduleLink.isNotEmpty()) {
        SecondaryButton(
            text = stringResource(R.string.yandex_smart_home_schedule_btn),
            modifier = modifier.fillMaxWidth(),
            onClick = { onEvents(YandexSmartHomeEvents.OpenSchedule(scheduleLink)) },
            enabled = true,
        )
    }
}

@PreviewScreen
@Composable
private fun YandexSmartHomePreview() {
    // The preview starts with no code, so the code card shows its empty state.
    val state = remember { mutableStateOf(YandexSmartHomeUi("", code = null)) }
    val scope = rememberCoroutineScope()
    App {
        YandexSmartHome(
            ui = state.value,
            onEvents = { event ->
                when (event) {
                    is YandexSmartHomeEvents.LoadCode -> load(scope, state)
                    is YandexSmartHomeEvents.AddCode -> state.value = state.value.copy(code = null)
                    is YandexSmartHomeEvents.CopyCode -> Unit
                    else -> Unit
                }
            },
            onNavigateLink = { _, _ -> },
        )
    }
}

/**
 * Each call launches a new coroutine, so repeated LoadCode events overlap and the last one to
 * finish sets the final state.
 */
private fun load(scope: CoroutineScope, state: MutableState<YandexSmartHomeUi>) {
    scope.launch {
        // Each copy reads the current state, so changes made during the one-second wait are kept
        // except for code and isLoading.
        state.value = state.value.copy(isLoading = true)
        delay(1000.milliseconds)
        state.value = state.value.copy(
            code = YandexSmartHomeCode(
                text = AnnotatedString("9993246"),
                link = "",
                validityTime = 10000L,
            ),
            isLoading = false,
        )
    }
}
