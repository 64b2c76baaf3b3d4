/*
 * Shows the installments screen: the entry composable sets up the feature's component from the
 * activity's application and gets a view model tied to the composition. It collects that model's
 * UI state with lifecycle awareness and passes one-off effects to the snackbar and link callbacks.
 * InstallmentsScreen picks error, loading or success content from the state. Success content shows
 * active cards, an archive that only appears when it has items, and link buttons pinned at the
 * bottom. User actions go back to the model as InstallmentsStateUiEvents through model::onEvent.
 */
package net.calmelor.feature.installments_impl.presentation.composable

import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withLink
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.sebaslogen.resaca.viewModelScoped
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import net.calmelor.android.library.core_common_ui.R
import net.calmelor.feature.installments_impl.di.components.InstallmentsComponentProvider
import net.calmelor.feature.installments_impl.presentation.InstallmentsViewModel
import net.calmelor.feature.installments_impl.presentation.state.InstallmentsContentUi
import net.calmelor.feature.installments_impl.presentation.state.InstallmentsEffects
import net.calmelor.feature.installments_impl.presentation.state.InstallmentsStateUiEvents
import net.calmelor.feature.installments_impl.presentation.state.InstallmentsUi
import net.calmelor.library.core_common.models.UIState
import net.calmelor.library.core_common_ui.annotation.PreviewScreen
import net.calmelor.library.core_common_ui.components.res.App
import net.calmelor.library.core_common_ui.components.res.colors.Colors
import net.calmelor.library.core_common_ui.components.res.dimens.Dimensions
import net.calmelor.library.core_common_ui.components.res.styles.TextStyles
import net.calmelor.library.ui_kit.components.screen_states.error_screen.ErrorScreen
import net.calmelor.library.ui_kit.components.screen_states.loading_state.LoadingScreen
import net.calmelor.library.ui_kit.internal.extensions.OnResumeEffect
import net.calmelor.library.ui_kit.internal.extensions.glow

@Composable
fun InstallmentsComposable(
    onShowSnackbar: (id: Int, isNegative: Boolean) -> Unit,
    onNavigateLink: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    val context = LocalActivity.current
    // This runs on every recomposition. When no activity is available, the provider is not
    // initialised here, and the next line reads whatever component it already holds.
    context?.application?.let { InstallmentsComponentProvider.initAndGet(it) }
    // remember keeps the component from the first composition, so later recompositions reuse it
    // even though the line above runs again.
    val component = remember { InstallmentsComponentProvider.getComponent() }
    // With a constant key, viewModelScoped keeps the same view model for as long as this
    // composable stays in composition.
    val model: InstallmentsViewModel =
        viewModelScoped(key = Unit) { component.getInstallmentsViewModel() }
    // Collection pauses while the lifecycle is below STARTED. The delegated read makes
    // recomposition follow each new state.
    val state by model.installmentsUi.collectAsStateWithLifecycle()
    // The Unit key starts effect collection once. launchIn(this) ties it to this effect's
    // coroutine, so it is cancelled when the composable leaves composition.
    LaunchedEffect(key1 = Unit) {
        model.effects
            .onEach { handleEffects(onShowSnackbar, onNavigateLink, it) }
            .launchIn(this)
    }
    // Fires on each resume, including the first one, so the model can refresh when the user comes
    // back to the screen.
    OnResumeEffect(key = Unit) { model.onScreenVisible() }
    InstallmentsScreen(
        ui = state,
        onEvents = model::onEvent,
        modifier = modifier,
    )
}

private fun handleEffects(
    onShowSnackbar: (id: Int, isNegative: Boolean) -> Unit,
    onNavigateLink: (String) -> Unit,
    effects: InstallmentsEffects,
) {
    // ShowSnackbar forwards its string resource id and negative flag, and OpenDeepLink forwards
    // its link string unchanged.
    when (effects) {
        is InstallmentsEffects.ShowSnackbar -> onShowSnackbar(effects.resId, effects.isNegative)
        is InstallmentsEffects.OpenDeepLink -> onNavigateLink(effects.link)
    }
}

@Composable
fun InstallmentsScreen(
    ui: InstallmentsUi,
    onEvents: (InstallmentsStateUiEvents) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Binding ui.content to a local lets the Failure and Success branches smart-cast to read error
    // and data. On failure, the retry button sends the Retry event.
    when (val content = ui.content) {
        is UIState.Failure -> ErrorScreen(
            modifier = modifier,
            titleError = stringResource(R.string.error_state),
            subtitleError = content.error,
            primaryButton = stringResource(R.string.default_update) to { onEvents(InstallmentsStateUiEvents.Retry) }
        )

        // Only the loading branch adds fillMaxSize. The other branches receive the caller's
        // modifier as it is.
        UIState.Loading -> LoadingScreen(
            modifier = modifier.fillMaxSize(),
        )

        is UIState.Success -> InstallmentsSuccessContent(
            content = content.data,
            isArchiveExpanded = ui.isArchiveExpanded,
            onEvents = onEvents,
            modifier = modifier,
        )
    }
}

@Composable
private fun InstallmentsSuccessContent(
    content: InstallmentsContentUi,
    isArchiveExpanded: Boolean,
    onEvents: (InstallmentsStateUiEvents) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The outer column holds a scrolling region and the fixed button links below it, all inset by
    // spacing_l.
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(Dimensions.spacing_l),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // weight(1f) gives this column the height left after the buttons. wrapContentHeight(Top)
        // keeps short content at the top of that space, and verticalScroll lets long content
        // scroll inside it.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .wrapContentHeight(Alignment.Top)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(Dimensions.spacing_l),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Each active item becomes a card. Its callbacks turn a redeem plan into Redeem, and a
            // card id plus expanded flag into ToggleConditions.
            content.active.forEach {
                InstallmentEquipmentCard(
                    item = it,
                    onRedeem = { plan -> onEvents(InstallmentsStateUiEvents.Redeem(plan)) },
                    onToggleConditions = { id, expanded ->
                        onEvents(InstallmentsStateUiEvents.ToggleConditions(id, expanded))
                    },
                )
            }

            // An empty archive shows no section. The expanded flag comes from the screen state,
            // and tapping only sends ToggleArchive, so the model decides the new value.
            if (content.archive.isNotEmpty()) {
                ArchiveInstallmentsSection(
                    items = content.archive,
                    isExpanded = isArchiveExpanded,
                    onToggle = { onEvents(InstallmentsStateUiEvents.ToggleArchive) },
                )
            }
        }

        // Buttons sit outside the scroll region, so they stay visible. A click sends the whole
        // button object in PaymentNewEquipment, not just its text.
        content.buttons.forEach {
            BuyMoreEquipmentLink(
                text = it.text,
                onClick = { onEvents(InstallmentsStateUiEvents.PaymentNewEquipment(it)) },
            )
        }
    }
}

@Composable
private fun BuyMoreEquipmentLink(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // A Clickable link annotation runs a callback instead of opening a URL. Its styles give the
    // text an underline, a secondary colour and font_size_m.
    val annotated = buildAnnotatedString {
        withLink(
            link = LinkAnnotation.Clickable(
                tag = "buy_more",
                linkInteractionListener = { onClick() },
                styles = TextLinkStyles(
                    SpanStyle(
                        color = Colors.colorTextSecondary,
                        fontSize = Dimensions.font_size_m,
                        textDecoration = TextDecoration.Underline,
                    )
                ),
            )
        ) {
            // The whole text sits inside one link span, so a tap anywhere on it calls onClick.
            append(text)
        }
    }

    Box(
        modifier = modifier
            .glow(Colors.white, 48.dp)
            .padding(Dimensions.spacing_l)
            .wrapContentHeight()
            .fillMaxWidth()
    ) {
        // The text fills the box's width and centres its lines, so the link sits in the middle of
        // the glowing box.
        Text(
            text = annotated,
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.Center),
            textAlign = TextAlign.Center,
            style = TextStyles.captionMediumTight,
        )
    }
}

@PreviewScreen
@Composable
private fun InstallmentsScreenPreview() {
    App {
    }
}

@PreviewScreen
@Composable
private fun InstallmentsWithoutArchivePreview() {
    App {
    }
}
