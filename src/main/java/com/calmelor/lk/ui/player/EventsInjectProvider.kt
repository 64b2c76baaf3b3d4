package com.calmelor.lk.ui.player

import io.sellmair.evas.Events
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Resolves [Events] from the component's own scope, or from the root scope when it has none.
 */
internal class EventsInjectProvider(
    private val component: KoinComponent,
    private val qualifier: Qualifier? = null,
    private val parameters: (() -> ParametersHolder)? = null,
) : () -> Events {
    /**
     * Resolves again on every call, with no caching here, so a factory binding gives a new Events
     * instance each time.
     */
    override fun invoke(): Events = when (component) {
        is KoinScopeComponent -> component.scope
        else -> component.getKoin().scopeRegistry.rootScope
    }.get(qualifier = qualifier, parameters = parameters)
}
