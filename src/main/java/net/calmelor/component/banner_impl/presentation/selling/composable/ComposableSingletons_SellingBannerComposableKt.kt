/*
 * Holds two fixed composable lambdas for the selling banner. One draws SellingBannerComposable for
 * the personal-account section with no banner and do-nothing callbacks. The other draws
 * SellingBannerShimmer with the shimmer modifier applied.
 */
package net.calmelor.component.banner_impl.presentation.selling.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import net.calmelor.library.core_navigation.advertising.AdvertisingScreen
import net.calmelor.library.ui_kit.internal.extensions.shimmer

object ComposableSingletons_SellingBannerComposableKt {
    /**
     * Both callbacks are empty lambdas, so any deeplink or close action raised from this content
     * has no effect.
     */
    val `lambda-520718324`: @Composable () -> Unit = {
        SellingBannerComposable(
            screen = AdvertisingScreen.PERSONAL_ACCOUNT_SECTION_LK,
            banner = null,
            toDeeplink = {},
            closeBanner = {}
        )
    }

    val `lambda232424602`: @Composable () -> Unit = {
        SellingBannerShimmer(Modifier.shimmer())
    }
}
