/*
 * Renders a service-management screen from a UIState. A failure shows an error screen with a retry
 * button, loading shows a loading screen, and success shows either an empty-state placeholder or a
 * lazy list of services. Each service entry shows its name, a card for its connected tariff and,
 * only when recommendations exist, a recommended-tariff block. The two tariff click callbacks are
 * passed down unchanged from the top composable. The service's serviceId is bound into the
 * connected-tariff callback and handed to the recommended block as cameraId. No state is held
 * here; the output is recomposed from the passed state alone.
 */
package net.calmelor.feature.tariffs_impl.presentation.compose_ui.main_screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import net.calmelor.android.library.core_common_ui.R
import net.calmelor.feature.tariffs_impl.presentation.compose_ui.main_screen.item.ServiceInfoUi
import net.calmelor.feature.tariffs_impl.presentation.compose_ui.main_screen.item.ServiceManagementUi
import net.calmelor.feature.tariffs_impl.presentation.compose_ui.main_screen.item.ServiceTariffInfo
import net.calmelor.library.core_common.models.UIState
import net.calmelor.library.core_common_ui.annotation.PreviewScreen
import net.calmelor.library.core_common_ui.components.res.App
import net.calmelor.library.core_common_ui.components.res.dimens.Dimensions
import net.calmelor.library.core_common_ui.components.res.styles.TextStyles
import net.calmelor.library.ui_kit.components.screen_states.error_screen.ErrorScreen
import net.calmelor.library.ui_kit.components.screen_states.loading_state.LoadingScreen
import net.calmelor.library.ui_kit.components.tariff_card.TariffCardCompose

/**
 * Entry point that picks the content from the runtime type of the state; all user actions leave
 * through the three callbacks.
 */
@Composable
fun ServiceManagementComposable(
    serviceManagementState: UIState<ServiceManagementUi>,
    onClickRecommendedCameraTariff: (Int, Int) -> Unit,
    onClickConnectedCameraTariff: (Int) -> Unit,
    onClickErrorUpdateButton: () -> Unit,
) {
    // Full-size white container; being a Box lets the empty placeholder centre itself with align.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(R.color.white)),
    ) {
        when (serviceManagementState) {
            is UIState.Failure -> {
                // The error text comes straight from the Failure, and the button label is paired
                // with the retry callback as a Pair.
                ErrorScreen(
                    subtitleError = serviceManagementState.error,
                    primaryButton = stringResource(R.string.default_update) to onClickErrorUpdateButton
                )
            }
            // Loading is matched by equality rather than with is, so it is a single object.
            UIState.Loading -> {
                (LoadingScreen())
            }
            is UIState.Success -> {
                val data = serviceManagementState.data
                // A successful load with no services shows the placeholder instead of an empty
                // list.
                if(data.listServiceInfo.isEmpty()) {
                    // Modifier.align is only available inside BoxScope, so it is built here and
                    // applied by the placeholder through then.
                    EmptyArchiveServicesScreen(modifier = Modifier.align(Alignment.Center))
                } else {
                    ServiceManagementScreen(
                        serviceManagementUi = data,
                        onClickRecommendedCameraTariff = onClickRecommendedCameraTariff,
                        onClickConnectedCameraTariff = onClickConnectedCameraTariff
                    )
                }
            }
        }
    }
}

@Composable
fun ServiceManagementScreen(
    serviceManagementUi: ServiceManagementUi,
    onClickRecommendedCameraTariff: (Int, Int) -> Unit,
    onClickConnectedCameraTariff: (Int) -> Unit,
) {
    // Only horizontal padding is set; the top gap comes from the first item's own padding.
    LazyColumn(
        modifier = Modifier
            .padding(horizontal = Dimensions.spacing_l, vertical = 0.dp)
            .fillMaxSize()
    ) {
        // The index is used only for spacing: index 0 gets top padding spacing_x, and every later
        // item gets 0.dp.
        itemsIndexed(serviceManagementUi.listServiceInfo) { index, serviceInfoUi ->
            CameraInfo(
                serviceInfoUi = serviceInfoUi,
                onClickRecommendedCameraTariff = onClickRecommendedCameraTariff,
                onClickConnectedCameraTariff = onClickConnectedCameraTariff,
                modifier = Modifier.padding(top = if(index == 0) Dimensions.spacing_x else 0.dp)
            )
        }
    }
}

/**
 * The modifier is applied to the title Text, not the Column, so the first item's top padding lands
 * above the service name.
 */
@Composable
fun CameraInfo(
    serviceInfoUi: ServiceInfoUi,
    onClickRecommendedCameraTariff: (Int, Int) -> Unit,
    onClickConnectedCameraTariff: (Int) -> Unit,
    modifier: Modifier = Modifier
) {
    Column {
        Text(
            modifier = modifier,
            text = serviceInfoUi.name,
            style = TextStyles.titleH2,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
        )
        Spacer(modifier = Modifier.height(Dimensions.spacing_l))
        // The connected-tariff card is always shown; its disable action reports this service's
        // serviceId through a no-argument lambda.
        CameraTariffConnected(
            cameraInfoUi = serviceInfoUi.connectedTariff,
            onDisableClick = { onClickConnectedCameraTariff(serviceInfoUi.serviceId) }
        )
        // The spacer sits inside this check so that no trailing gap is left when there are no
        // recommendations.
        if(serviceInfoUi.recommendedTariffs.isNotEmpty()) {
            Spacer(modifier = Modifier.height(Dimensions.spacing_l))
            // cameraId is the serviceId, passed so the two-Int onClick can be invoked from inside
            // the recommended block.
            CameraTariffRecommended(
                title = serviceInfoUi.titleRecommended,
                tariffs = serviceInfoUi.recommendedTariffs,
                cameraId = serviceInfoUi.serviceId,
                onClick = onClickRecommendedCameraTariff,
                modifier = Modifier
            )
        }
    }
}

@Composable
fun CameraTariffConnected(
    cameraInfoUi: ServiceTariffInfo,
    onDisableClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The icon is nullable, so iconUrl is null when the tariff has no icon.
    TariffCardCompose(
        name = cameraInfoUi.name,
        price = cameraInfoUi.price,
        iconUrl = cameraInfoUi.icon?.urlIcon,
        onDisableClick = onDisableClick,
        modifier = modifier,
        subtitleName = cameraInfoUi.nameSubtitle,
        subtitlePrice = cameraInfoUi.priceSubtitle
    )
}

@Composable
fun EmptyArchiveServicesScreen(
    modifier: Modifier = Modifier
) {
    // The width is filled first and the caller's modifier is appended after it, so the centring
    // passed from the Box still applies.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .then(modifier),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        // Decorative image; the null contentDescription keeps it out of accessibility.
        Image(
            painter = painterResource(id = R.drawable.ic_home_cameras_main_buy),
            contentDescription = null
        )
        Text(
            modifier = Modifier
                .padding(top = Dimensions.spacing_x),
            text = stringResource(id = R.string.home_cameras_main_buy_title),
            style = TextStyles.titleH3ColorSecondary,
        )
        // The large side padding narrows the centred description below the title.
        Text(
            modifier = Modifier
                .padding(start = Dimensions.spacing_huge, end = Dimensions.spacing_huge, top = Dimensions.spacing_m),
            text = stringResource(id = R.string.home_cameras_main_buy_desc),
            textAlign = TextAlign.Center,
            style = TextStyles.paragraphSmallColorSecondary
        )
    }
}

/**
 * Preview of the empty state, wrapped in App so the shared theme and resources apply.
 */
@PreviewScreen
@Composable
private fun emptyArchiveServicesScreenPreview() {
    App {
        EmptyArchiveServicesScreen()
    }
}

@PreviewScreen
@Composable
private fun serviceManagementScreenPreview() {
    App {

    }
}
