/*
 * Builds the housing-services main screen in Compose: a scaffold with a back-navigating top bar
 * whose body is picked from the access state. ZhkhMainScreen only chooses between a loading
 * screen, the full appeals view and the no-access view. ZhkhHaveAccessScreen then stacks status
 * cards for debt and damages above either the appeals list or an empty-list message, and floats an
 * add button over the bottom. All data comes in as parameters and every user action leaves through
 * the callbacks, so the screen keeps no state of its own. The preview feeds it sample appeals and
 * an empty damage list.
 */
package net.calmelor.feature.zhkh_impl.zhkh.presentation.main.composable.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.calmelor.extensions.empty

import net.calmelor.android.library.core_common_ui.R
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.AppealAccess
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.Debt
import net.calmelor.feature.zhkh_impl.zhkh.presentation.main.composable.items.CityServicesListItem
import net.calmelor.feature.zhkh_impl.zhkh.presentation.main.composable.items.StatusCard
import net.calmelor.feature.zhkh_impl.zhkh.presentation.main.composable.preview_providers.AppealPreviewProvider
import net.calmelor.feature.zhkh_impl.zhkh.presentation.main.composable.ui_data.AppealUi
import net.calmelor.feature.zhkh_impl.zhkh.presentation.main.composable.ui_data.DamageUi
import net.calmelor.library.core_common.models.UIState
import net.calmelor.library.core_common_ui.annotation.PreviewScreen
import net.calmelor.library.core_common_ui.components.res.App
import net.calmelor.library.core_common_ui.components.res.dimens.Dimensions
import net.calmelor.library.core_common_ui.components.res.styles.TextStyles
import net.calmelor.library.ui_kit.components.buttons.add_buttons.AddRoundButton
import net.calmelor.library.ui_kit.components.screen_states.loading_state.LoadingScreen
import net.calmelor.library.ui_kit.components.top_bar.DefaultTopBar
import net.calmelor.library.ui_kit.state.UiStateInterceptorComposable

/**
 * Stateless entry point: the caller owns the appeals, damages and access states and reacts to the
 * back, add and appeal-click callbacks.
 */
@Composable
fun ZhkhMainScreen(
    appeals: UIState<SnapshotStateList<AppealUi>>,
    debt: Debt?,
    damages: SnapshotStateList<DamageUi>,
    onAppealClick: (AppealUi) -> Unit,
    onBackClick: () -> Unit,
    onAddClick: () -> Unit,
    access: UIState<AppealAccess>,
    companyName: String,
) {
    // The scaffold passes paddingValues for the top bar, and each child screen applies them so its
    // content starts below the bar.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            DefaultTopBar(
                title = stringResource(R.string.zhkh_label),
                onBackClick = onBackClick
            )
        },
        content = { paddingValues ->
            when (access) {
                // While access is still loading, nothing about appeals is shown, even if the
                // appeals state has already succeeded.
                UIState.Loading -> {
                    LoadingScreen()
                }

                is UIState.Success -> {
                    // Comparing with true treats both a null data object and a false canAppeal as
                    // no access, so Success(null) leads to the no-access screen.
                    if (access.data?.canAppeal == true) {
                        ZhkhHaveAccessScreen(
                            appeals = appeals,
                            debt = debt,
                            damages = damages,
                            onAppealClick = onAppealClick,
                            onAddClick = onAddClick,
                            modifier = Modifier.padding(paddingValues)
                        )
                    } else {
                        // Only companyName reaches this view; the appeals, debt and damages
                        // parameters are not used on this path.
                        ZhkhNoAccessScreen(
                            companyName = companyName,
                            onButtonClick = {},
                            modifier = Modifier.padding(paddingValues)
                        )
                    }
                }

                is UIState.Failure -> {
                }
            }
        }
    )
}

/**
 * Draws the appeals view once access is granted; the modifier carries the scaffold padding from
 * the caller.
 */
@Composable
private fun ZhkhHaveAccessScreen(
    appeals: UIState<SnapshotStateList<AppealUi>>,
    debt: Debt?,
    damages: SnapshotStateList<DamageUi>,
    onAppealClick: (AppealUi) -> Unit,
    onAddClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The Box lets the add button overlay the list area, and it is declared after the interceptor
    // so it draws on top.
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = modifier.fillMaxSize()
    ) {
        // The appeals state goes through the interceptor with a LoadingScreen for loading and an
        // empty error handler. The content lambda receives the unwrapped list as appealsList.
        UiStateInterceptorComposable(
            uiState = appeals,
            onError = {},
            onLoading = { LoadingScreen() },
            modifier = Modifier.fillMaxSize(),
            content = { appealsList ->
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // hasDebt is compared with true, so a null debt, a null hasDebt or a false
                    // hasDebt all hide the debt card.
                    if (debt != null && debt.hasDebt == true) {
                        StatusCard(
                            debt = debt,
                            modifier = Modifier
                                .padding(top = Dimensions.spacing_l)
                                .padding(horizontal = Dimensions.spacing_l)
                        )
                    }
                    // One card is drawn per damage. With no damages a StatusCard without data is
                    // shown instead, so at least one card always sits below any debt card.
                    if (damages.isNotEmpty()) {
                        damages.forEach { damage ->
                            StatusCard(
                                ui = damage,
                                modifier = Modifier
                                    .padding(top = Dimensions.spacing_l)
                                    .padding(horizontal = Dimensions.spacing_l)
                            )
                        }
                    } else StatusCard(
                        modifier = Modifier
                            .padding(top = Dimensions.spacing_l)
                            .padding(horizontal = Dimensions.spacing_l)
                    )
                    // The lazy list is only built for a non-empty list; an empty list shows the
                    // centred message instead.
                    if (appealsList.isNotEmpty()) {
                        LazyColumn {
                            items(appealsList) { appeal ->
                                CityServicesListItem(
                                    item = appeal,
                                    onClick = { onAppealClick(appeal) }
                                )
                            }
                        }
                    } else {
                        // The two equal-weight spacers split the column's leftover height, so the
                        // empty-list text sits midway between the cards and the bottom.
                        Spacer(modifier = Modifier.weight(1f))
                        Text(
                            text = stringResource(R.string.zhkh_empty_appeals_text),
                            style = TextStyles.withColorBasicGray(TextStyles.captionSmall),
                            textAlign = TextAlign.Center,
                            modifier = Modifier
                                .align(Alignment.CenterHorizontally)
                                .width(300.dp)
                        )
                        Spacer(modifier = Modifier.weight(1f))
                    }
                }
            }
        )
        // The button sits outside the interceptor, so it is shown whatever state the appeals are
        // in, pinned bottom-centre above a spacing gap.
        AddRoundButton(
            onClick = onAddClick,
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = Dimensions.spacing_l)
        )
    }
}

/**
 * The preview is rendered once for each appeals list the AppealPreviewProvider supplies.
 */
@PreviewScreen
@Composable
private fun ZhkhMainScreenPreview(
    @PreviewParameter(AppealPreviewProvider::class)
    appeals: SnapshotStateList<AppealUi>,
) {
    // remember keeps the same empty list across recompositions, so the preview always takes the
    // default-StatusCard branch for damages.
    val damages = remember { mutableStateListOf<DamageUi>() }

    App {
        // Appeals are wrapped in UIState.Success and companyName is empty. Which body appears
        // depends on the canAppeal value among the positional AppealAccess arguments.
        ZhkhMainScreen(
            appeals = UIState.Success(appeals),
            debt = Debt(
                true,
                2000.0f,
                "У Вас имеется задолженность по услугам ЖКХ." +
                        " Своевременная оплата позволит обслуживать " +
                        "Ваш дом более качественно!"
            ),
            damages = damages,
            onAppealClick = {},
            onBackClick = {},
            onAddClick = {},
            access = UIState.Success(
                AppealAccess(
                    0L,
                    true,
                    false
                )
            ),
            companyName = String.empty()
        )
    }
}
