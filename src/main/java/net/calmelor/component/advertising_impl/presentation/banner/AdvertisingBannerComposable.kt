/*
 * Shows the selling banner for one advertising screen inside an animated visibility block. The
 * banner is backed by a view model scoped to that screen. The remembered DI component builds the
 * view model, and the view model supplies the navigator used when a banner is clicked. Whether the
 * banner shows is read from isVisibleState, and changes reported by the banner go back through
 * onChangeIsVisibility.
 */
package net.calmelor.component.advertising_impl.presentation.banner

import androidx.activity.compose.LocalActivity
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.SavedStateHandle

import com.sebaslogen.resaca.viewModelScoped

import net.calmelor.component.advertising_impl.di.component.AdvertisingComponentProvider
import net.calmelor.component.banner_impl.domain.models.BannerInfoModel
import net.calmelor.component.banner_impl.presentation.selling.composable.SellingBannerComposable
import net.calmelor.library.core_common.models.UIState
import net.calmelor.library.core_navigation.advertising.AdvertisingScreen

@Composable
fun AdvertisingBannerComposable(
    state: UIState<List<BannerInfoModel>>,
    screen: AdvertisingScreen,
    onChangeIsVisibility: (Boolean) -> Unit,
    isVisibleState: State<Boolean>,
    modifier: Modifier = Modifier,
) {

    // Runs on every recomposition and is skipped when there is no activity; getComponent below is
    // read only on first composition.
    LocalActivity.current?.application?.let { AdvertisingComponentProvider.initAndGet(it) }
    val component = remember {
        AdvertisingComponentProvider.getComponent()
    }

    val activity = LocalActivity.current
    // Keyed by screen, so each screen gets its own view model instance.
    val model = viewModelScoped(
        key = screen,
        builder =  remember(component) { { _: SavedStateHandle -> component.getAdvertisingBannerViewModel() } }
    )

    AnimatedVisibility(isVisibleState.value) {
        SellingBannerComposable(
            screen = screen,
            modifier = modifier,
            true,
            onChangeVisibility = onChangeIsVisibility,
            onBannerClick = remember(activity, model) {
                { path: String ->
                    activity?.let {
                        // An empty path is ignored, and nothing happens when there is no activity.
                        if (path.isNotEmpty()) {
                            model.navigator.navigateFromDeepLink(it, path)
                        }
                    }
                }
            },
            advertisingData = state
        )
    }
}
