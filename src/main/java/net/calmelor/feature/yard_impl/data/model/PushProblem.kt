/*
 * A sealed set of push delivery problems; the two data cases carry context plus callbacks that
 * default to no-op lambdas.
 */
package net.calmelor.feature.yard_impl.data.model

import net.calmelor.library.core_common.utils.SystemUtils
import net.calmelor.library.core_config.AppConfig

sealed class PushProblem {
    /**
     * Data class equality includes the lambda, and lambdas compare by reference, so copies holding
     * different callbacks are unequal.
     */
    data class NotificationsDisabled(
        val disabledCategory: NotificationCategory,
        val onInteractedAction: () -> Unit = {},
    ) : PushProblem()

    data class NoPushHandler(
        val flavor: AppConfig.BuildFlavor,
        val installedMarket: SystemUtils.Market?,
        val onMarketInstallAction: () -> Unit = {},
        val onAppInstallAction: () -> Unit = {},
    ) : PushProblem()

    /**
     * A data object gives a readable toString and singleton equality.
     */
    data object ForceStoppedRecently : PushProblem()
}
