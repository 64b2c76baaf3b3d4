/*
 * Marks CoreAnalyticsComponent as a single definition, and binding0 pairs it with AnalyticsApi as
 * a further bound type.
 */
package org.koin.plugin.hints

import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_analytics.di.CoreAnalyticsComponent

@Deprecated(level = DeprecationLevel.HIDDEN, message = "Koin compiler plugin internal hint function")
fun definition_single(contributed: CoreAnalyticsComponent, binding0: AnalyticsApi): Unit =
    error("Stub!")
