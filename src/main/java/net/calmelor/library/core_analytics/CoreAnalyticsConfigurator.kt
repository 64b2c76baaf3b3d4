/*
 * Supplies analytics flags from a field-injected AppConfig, reading them on every access, so the
 * properties work only after injection has run.
 */
package net.calmelor.library.core_analytics

import javax.inject.Inject

import net.calmelor.analytics.interfaces.AnalyticsConfigurator
import net.calmelor.library.core_config.AppConfig

/**
 * Объект конфигурации аналитики приложения.
 */
class CoreAnalyticsConfigurator @Inject constructor(): AnalyticsConfigurator {
    @Inject
    lateinit var appConfig: AppConfig

    override val requiredDebugService: Boolean
        get() = appConfig.useAnalyticsLogger

    /**
     * True only when debug mode is on and analytics in debug is off.
     */
    override val dryRun: Boolean
        get() = appConfig.isDebugMode && !appConfig.useAnalyticsInDebug

}
