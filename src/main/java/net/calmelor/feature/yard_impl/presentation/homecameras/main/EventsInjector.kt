/*
 * Resolves the Events instance from Koin on each call. A component with its own scope is looked up
 * in that scope, and any other component falls back to the root scope. The qualifier and
 * parameters are passed through unchanged.
 */
package net.calmelor.feature.yard_impl.presentation.homecameras.main

import io.sellmair.evas.Events

import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class EventsInjector(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> Events {

    override fun invoke(): Events {
        val scope = when (component) {
            is KoinScopeComponent -> component.scope
            else -> component.getKoin().scopeRegistry.rootScope
        }
        return scope.get(Events::class, qualifier, parameters)
    }
}
