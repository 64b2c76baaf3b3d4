/*
 * Shows an advertising bottom sheet built from a BottomSheetModel and reports its lifecycle to
 * analytics. The public composable gets a view model from the advertising component, keyed by
 * screen, and logs a show event on entering composition and a hide event on leaving it. It hands a
 * click handler to the private layout composable. That handler logs the tap, then opens one
 * destination chosen from the button's fields. The layout draws an HTML title, a height-capped
 * image, an HTML description and an optional button.
 */
package net.calmelor.component.advertising_impl.presentation.bottom_sheet

import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import coil3.compose.AsyncImage
import com.sebaslogen.resaca.viewModelScoped
import net.calmelor.component.advertising_api.analytics.getBaseAdvertisingEvent
import net.calmelor.component.advertising_impl.di.component.AdvertisingComponentProvider
import net.calmelor.component.advertising_impl.domain.model.BottomSheetModel
import net.calmelor.library.core_analytics.events.Param
import net.calmelor.library.core_common.openBrowserIntent
import net.calmelor.library.core_common_ui.annotation.PreviewScreen
import net.calmelor.library.core_common_ui.components.res.App
import net.calmelor.library.core_common_ui.components.res.dimens.Dimensions
import net.calmelor.library.core_common_ui.components.res.styles.TextStyles
import net.calmelor.library.core_navigation.advertising.AdvertisingScreen
import net.calmelor.library.core_navigation.section.AppSection
import net.calmelor.library.ui_kit.components.buttons.PrimaryButton
import net.calmelor.library.ui_kit.internal.extensions.rememberImageLoaderWithGif
import net.calmelor.library.ui_kit.internal.extensions.rememberImageRequest

@Composable
fun AdvertisingBottomSheetComposable(
    bottomSheetModel: BottomSheetModel,
    screen: AdvertisingScreen,
    modifier: Modifier = Modifier
) {
    // LocalActivity can be null; then component init is skipped and button taps are still logged
    // but navigate nowhere.
    val activity = LocalActivity.current
    // Initializes the component as a side effect; the returned API itself is not used here
    val advertisingComponentApi = remember(screen) {
        // With no activity, return@remember leaves null as the remembered value instead of calling
        // initAndGet.
        AdvertisingComponentProvider.initAndGet(activity?.application ?: return@remember null)
    }
    // Remember blocks run in order during composition, so this runs after the initAndGet block;
    // both are keyed on screen and rerun together when it changes.
    val advertisingComponent = remember(screen) {
        AdvertisingComponentProvider.getComponent()
    }

    // Keying on screen gives each screen its own view model instance rather than reusing the
    // previous one.
    val model = viewModelScoped(key = screen) {
        advertisingComponent.getAdvertisingBottomSheetViewModel()
    }

    // Fires once when the sheet enters composition and again whenever screen changes, not on every
    // recomposition.
    LaunchedEffect(screen) {
        model.trackEvent(
            getBaseAdvertisingEvent(
                screen,
                "SELLING_BOT_SHEET_SHOW"
            ),
            bundleOf(
                Param.PARAM_ID_BOTTOM_SHEET.value to bottomSheetModel.id,
                Param.PARAM_TITLE_BOTTOM_SHEET.value to bottomSheetModel.title
            )
        )
    }

    // onDispose runs on leaving composition or when screen changes, so each show event is paired
    // with a hide event. The lambda keeps the screen and bottomSheetModel from when the effect
    // started, so a hide can report an earlier model.
    DisposableEffect(screen) {
        onDispose {
            model.trackEvent(
                getBaseAdvertisingEvent(
                    screen,
                    "SELLING_BOT_SHEET_HIDE"
                ),
                bundleOf(
                    Param.PARAM_ID_BOTTOM_SHEET.value to bottomSheetModel.id,
                    Param.PARAM_TITLE_BOTTOM_SHEET.value to bottomSheetModel.title
                )
            )
        }
    }

    AdvertisingBottomSheet(
        model = bottomSheetModel,
        onClickButton = {
            val button = bottomSheetModel.button
            model.trackEvent(
                getBaseAdvertisingEvent(
                    screen,
                    "SELLING_BOT_SHEET_CLICK",
                ),
                bundleOf(
                    Param.PARAM_ID_BOTTOM_SHEET.value to bottomSheetModel.id,
                    Param.PARAM_TITLE_BOTTOM_SHEET.value to bottomSheetModel.title,
                    Param.PARAM_BUTTON_NAME.value to button?.text
                )
            )
            if (activity != null) {
                // Destinations are checked in priority order: url, then deepLink, then webUrl. For
                // example, a button with both url and webUrl opens only SMART_WEB_VIEW. If every
                // field is null, the tap is logged and nothing opens.
                if (button?.url != null) {
                    model.navigator.toSection(
                        activity = activity,
                        section = AppSection.SMART_WEB_VIEW,
                        params = mapOf("url" to button.url),
                        removeTask = false
                    )
                } else if (button?.deepLink != null) {
                    // Runs only when url is null and deepLink is set.
                    model.navigator.navigateFromDeepLink(activity, button.deepLink)
                } else if (button?.webUrl != null) {
                    activity.openBrowserIntent(button.webUrl)
                }
            }
        },
        modifier = modifier
    )
}

@Composable
private fun AdvertisingBottomSheet(
    model: BottomSheetModel,
    onClickButton: () -> Unit,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    Column(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The title is parsed as HTML, so markup in it becomes styled text rather than literal
        // tags.
        Text(
            text = AnnotatedString.fromHtml(model.title),
            modifier = Modifier
                .padding(horizontal = Dimensions.spacing_x)
                .align(Alignment.CenterHorizontally),
            style = TextStyles.titleH3
        )
        // The image loader handles GIFs. The image is capped at 232dp tall and has a null content
        // description.
        AsyncImage(
            model = rememberImageRequest(model.image, context),
            contentDescription = null,
            imageLoader = rememberImageLoaderWithGif(),
            modifier = Modifier
                .sizeIn(maxHeight = 232.dp)
                .padding(top = Dimensions.spacing_m)
                .fillMaxWidth(),
        )
        // The description is also parsed as HTML and centered. It sits between the image and the
        // button with larger top spacing.
        Text(
            text = AnnotatedString.fromHtml(model.descriptions),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Dimensions.spacing_x)
                .padding(top = Dimensions.spacing_l, bottom = Dimensions.spacing_x)
                .align(Alignment.CenterHorizontally),
            textAlign = TextAlign.Center,
            style = TextStyles.titleH3
        )

        // The button, and therefore onClickButton, exists only when the model has a button.
        model.button?.let { button ->
            PrimaryButton(
                text = button.text,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Dimensions.spacing_l)
                    .padding(bottom = Dimensions.spacing_m),
                onClick = onClickButton
            )
        }
    }
}

@PreviewScreen
@Composable
private fun AdvertisingBottomSheetPreview() {
    // The preview renders App with empty content, so the sheet itself does not appear.
    App {}
}
