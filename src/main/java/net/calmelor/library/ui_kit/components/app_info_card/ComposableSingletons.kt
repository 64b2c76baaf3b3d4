/*
 * Holds a ready-made composable lambda that renders AppInfoCard with a fully filled AppInfo and a
 * no-op click handler, for previewing the card.
 */
package net.calmelor.library.ui_kit.components.app_info_card

import androidx.compose.runtime.Composable
import net.calmelor.library.core_common.app_info.AppInfo

/**
 * Данные для предпросмотра карточки [AppInfoCard]
 */
internal object ComposableSingletons {

    /**
     * Лямбда для предпросмотра карточки [AppInfoCard] с заполненным [AppInfo]
     */
    object AppInfoCardKt {
        /**
         * The seven AppInfo arguments are positional, so their order must match the parameter
         * order of the AppInfo constructor.
         */
        internal val lambda182826476: @Composable () -> Unit = {
            AppInfoCard(
                appInfo = AppInfo(
                    "Apple iPhone 10",
                    "iOS 9.6.5",
                    "1.11.12",
                    "20220322181100",
                    "16636653",
                    "367424",
                    "ООО фирма \"Образец\"",
                ),
                onClick = {}
            )
        }
    }
}
