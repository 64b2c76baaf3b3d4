/*
 * Supplies a preview lambda that renders CustomBanner with an anonymous Banner built inline. The
 * banner has white start and end colours and no images, text colours, tariff or callbacks, but it
 * does have a title, description, button text and icon style.
 */
package net.calmelor.library.ui_kit.components.banner

import androidx.compose.runtime.Composable
import net.calmelor.library.core_common_ui.banner.callback.BannerButtonClickCallback
import net.calmelor.library.core_common_ui.banner.callback.BannerIconCallback
import net.calmelor.library.ui_kit.components.banner.data.Banner
import net.calmelor.library.ui_kit.components.banner.data.IconStyle

internal object ComposableSingletons {

    /**
     * Лямбда для предпросмотра баннера [CustomBanner]
     */
    object CustomBannerKt {
        internal val lambda1887410899: @Composable () -> Unit = {
            CustomBanner(object : Banner {
                // Some properties are overridden with getters and others with initialized vals,
                // and both forms satisfy the Banner interface.
                override val colorStart: String
                    get() = "#FFFFFF"

       override val backgroundImageUrl: String?
           get() = null

       override val image: String?
           get() = null

       override val textColors: String?
           get() = null

       override val tariffId: String?
           get() = null
            // Both callbacks are null here, so the preview passes no icon or button-click handlers
            // to CustomBanner.
            override val bannerIconCallback: BannerIconCallback?
                get() = null
            override val bannerButtonClickCallback: BannerButtonClickCallback?
                get() = null
                override val title: String = "Услуги приостановлены"
                // Line breaks in the description are written as <br> tags inside one string rather
                // than as newline characters.
                override val description: String =
                    "- за декабрь 680 ₽<br>- за оставшиеся дни января 140 ₽<br>Для возобновления услуг в феврале оплатите 680 ₽"
                override val buttonText: String = "Пополнить"
                override val iconStyle: IconStyle = IconStyle.EXCLAMATION_BASE_GREEN
                override val colorEnd: String?
                    get() = "#FFFFFF"
            })
        }
    }
}
