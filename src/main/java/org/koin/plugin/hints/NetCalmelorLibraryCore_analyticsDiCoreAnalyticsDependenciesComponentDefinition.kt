/*
 * Marks the nested CoreAnalyticsComponent.CoreAnalyticsDependenciesComponent as a single
 * definition, with binding0 pairing it with CoreAnalyticsDependencies as an added bound type.
 */
package org.koin.plugin.hints

import net.calmelor.library.core_analytics.di.CoreAnalyticsComponent
import net.calmelor.library.core_analytics.di.CoreAnalyticsDependencies

@Deprecated(level = DeprecationLevel.HIDDEN, message = "Koin compiler plugin internal hint function")
fun definition_single(
    contributed: CoreAnalyticsComponent.CoreAnalyticsDependenciesComponent,
    binding0: CoreAnalyticsDependencies,
): Unit = error("Stub!")
