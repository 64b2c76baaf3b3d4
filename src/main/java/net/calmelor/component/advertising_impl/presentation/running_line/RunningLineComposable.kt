/*
 * Shows an advertising running line: a blue bar with scrolling text and a button label, which logs
 * a show event on resume and acts on a tap. RunningLineComposable gets a view model scoped to the
 * screen from the advertising component, which must be initialized before it is read. On a tap it
 * hides the line, calls onHide, opens one link target and then logs a click event. RunningLine
 * only draws the layout, and the preview feeds it a sample model.
 */
package net.calmelor.component.advertising_impl.presentation.running_line

import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.MarqueeSpacing
import androidx.compose.foundation.background
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandle
import com.sebaslogen.resaca.viewModelScoped
import net.calmelor.component.advertising_api.analytics.getBaseAdvertisingEvent
import net.calmelor.component.advertising_impl.di.component.AdvertisingComponentProvider
import net.calmelor.component.advertising_impl.domain.model.AdvertisingButton
import net.calmelor.component.advertising_impl.domain.model.RunningLineModel
import net.calmelor.library.core_analytics.events.Param
import net.calmelor.library.core_common.openBrowserIntent
import net.calmelor.library.core_common_ui.annotation.PreviewComponent
import net.calmelor.library.core_common_ui.components.res.App
import net.calmelor.library.core_common_ui.components.res.colors.Colors
import net.calmelor.library.core_common_ui.components.res.dimens.Dimensions
import net.calmelor.library.core_common_ui.components.res.styles.TextStyles
import net.calmelor.library.core_navigation.advertising.AdvertisingScreen
import net.calmelor.library.core_navigation.section.AppSection
import net.calmelor.library.ui_kit.internal.extensions.OnResumeEffect

/**
 * Бегущая строка
 *
 * @param screen экран, на котором отображается бегущая строка
 * @param runningLineModel модель данных бегущей строки
 * @param onHide Событие скрытия
 */
@Composable
fun RunningLineComposable(
    screen: AdvertisingScreen,
    runningLineModel: RunningLineModel,
    onHide: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Initializes the component from the application before reading
    // AdvertisingComponentProvider.getComponent() below; with no activity in the composition, this step
    // is skipped.
    val activity = LocalActivity.current
    activity?.application?.let {
        AdvertisingComponentProvider.initAndGet(it)
    }
    // Read again here so the click lambda can capture the activity and be rebuilt when it changes.
    val activityCurrent = LocalActivity.current
    // Has no keys, so the component is fetched once and kept for as long as this composable stays
    // in the composition.
    val component = remember { AdvertisingComponentProvider.getComponent() }
    // The key is screen, so each screen gets its own view model. The builder is remembered on
    // component so a new lambda is not passed on every recomposition.
    val viewModel: RunningLineViewModel = viewModelScoped(screen, builder = remember(component) {
        { _: SavedStateHandle ->
            component.getRunningLineViewModel()
        }
    })
    // The keys include runningLineModel, so the show event always carries the current id and text.
    val onResume = remember(viewModel, screen, runningLineModel) {
        {
            viewModel.trackEvent(
                getBaseAdvertisingEvent(screen, "RUNNING_LINE_SHOW"),
                bundleOf(
                    Param.PARAM_ID_LINE.value to runningLineModel.id,
                    Param.PARAM_TEXT.value to runningLineModel.text,
                )
            )
        }
    }

    // Hands the logging lambda to OnResumeEffect together with screen. The show event is logged
    // whenever that effect invokes it.
    OnResumeEffect(screen, onResume)

    val onClick = remember(viewModel, runningLineModel, screen, onHide, activityCurrent) {
        {
            // The button is read once so that navigation and click logging use the same model.
            val buttonModel = runningLineModel.button
            // The line is hidden and onHide is called before any navigation starts. Logging comes
            // last, after the navigation call.
            viewModel.hideRunningLine(runningLineModel.id, screen)
            onHide()
            // With no activity, nothing is opened, but the click is still logged.
            activityCurrent?.let {
                // Targets are tried in this order: url opens SMART_WEB_VIEW with a "url" argument,
                // then deepLink, then webUrl in a browser. For example, the preview model has url
                // set, so it would open SMART_WEB_VIEW.
                buttonModel.url?.let { url ->
                    viewModel.navigator.toSection(
                        it, AppSection.SMART_WEB_VIEW,
                        mapOf("url" to url), false
                    )
                } ?: run {
                    buttonModel.deepLink?.let { deepLink ->
                        viewModel.navigator.navigateFromDeepLink(it, deepLink)
                    } ?: run {
                        buttonModel.webUrl?.let { webUrl ->
                            it.openBrowserIntent(webUrl)
                        }
                    }
                }
            }
            // The logged link is the first non-null value of webUrl, url and deepLink, or null if
            // all three are null.
            viewModel.trackEvent(
                getBaseAdvertisingEvent(screen, "RUNNING_LINE_CLICK"),
                bundleOf(
                    Param.PARAM_ID_LINE.value to runningLineModel.id,
                    Param.PARAM_TEXT.value to runningLineModel.text,
                    Param.PARAM_BUTTON_NAME.value to buttonModel.text,
                    Param.PARAM_ACTION.value to buttonModel.action,
                    Param.PARAM_TYPE_LINK.value to buttonModel.getIsTypeLink(),
                    Param.LINK.value to (buttonModel.webUrl ?: buttonModel.url ?: buttonModel.deepLink)
                )
            )
        }
    }
    // RunningLine appends this modifier after its clip and background, so the whole rounded bar is
    // the tap target.
    RunningLine(runningLineModel, modifier.clickable(onClick = onClick))
}

/**
 * The top corners are rounded with spacing_l, and the caller's modifier is chained last through
 * then.
 */
@Composable
internal fun RunningLine(runningLineModel: RunningLineModel, modifier: Modifier = Modifier) = Row(
    modifier = Modifier
        .clip(
            shape = RoundedCornerShape(
                topStart = Dimensions.spacing_l,
                topEnd = Dimensions.spacing_l
            )
        )
        .background(Colors.colorBrandBlue)
        .fillMaxWidth()
        .then(modifier),
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.CenterVertically,
) {
    // weight(1f) gives the text the width left after the button. wrapContentWidth keeps short text
    // at the start, and basicMarquee scrolls longer text with a gap of spacing_xl between repeats.
    Text(
        modifier = Modifier.weight(1f).wrapContentWidth(Alignment.Start)
            .padding(vertical = Dimensions.spacing_m)
            .padding(start = Dimensions.spacing_l, end = Dimensions.spacing_m)
            .basicMarquee(spacing = MarqueeSpacing(Dimensions.spacing_xl)),
        text = runningLineModel.text,
        color = Colors.white,
        style = TextStyles.paragraphSmall
    )

    // This label has no weight, so it keeps its full width. It has no click handler of its own;
    // taps reach the row's clickable.
    Text(
        modifier = Modifier
            .padding(end = Dimensions.spacing_m)
            .clip(shape = RoundedCornerShape(Dimensions.spacing_m))
            .background(Colors.white)
            .padding(Dimensions.spacing_s),
        text = runningLineModel.button.text,
        color = Colors.colorBrandBlue,
        style = TextStyles.uiService
    )
}

/**
 * Renders RunningLine directly with a sample model, so no view model or component is needed.
 */
@PreviewComponent
@Composable
private fun RunningLineComposablePreview() = App {
    RunningLine(runningLineModel = RunningLineModel(
        id = 32,
        text = "На счет зачислен новый бонус \"Выгодные звонки\"! Оплатите мобильную связь до 30 апреля и получите 200 ₽! Подробнее \"Улетный бонус\".",
        button = AdvertisingButton(
            text = "Детально",
            action = "open-url",
            webUrl = null,
            url = "bonus.example",
            deepLink = "",
        ),
    ))
}
