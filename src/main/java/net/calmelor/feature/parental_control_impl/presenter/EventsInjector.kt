/*
 * Resolves an Events instance from Koin on each call, passing along the optional qualifier and
 * lazily built parameters.
 */
package net.calmelor.feature.parental_control_impl.presenter

import io.sellmair.evas.Events

import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class EventsInjector(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> Events {

    override fun invoke(): Events {
        // A component that has its own scope resolves from that scope, so scope-bound definitions
        // are found. Other components use the global root scope.
        val scope = when (component) {
            is KoinScopeComponent -> component.scope
            else -> component.getKoin().scopeRegistry.rootScope
        }

        // Koin's get throws if the chosen scope has no matching definition.
        return scope.get<Events>(qualifier = qualifier, parameters = parameters)
    }
}
