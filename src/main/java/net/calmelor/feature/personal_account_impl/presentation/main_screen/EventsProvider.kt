/*
 * Looks up the Events instance through Koin, passing along the given qualifier and parameters.
 */
package net.calmelor.feature.personal_account_impl.presentation.main_screen

import io.sellmair.evas.Events
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

@OptIn(KoinInternalApi::class)
private class EventsProvider(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> Events {
    override fun invoke(): Events {
        // A scope component is queried through its own scope; any other component falls back to
        // the Koin root scope.
        return (if (component is KoinScopeComponent) {
            component.scope
        } else {
            component.getKoin().scopeRegistry.rootScope
        }).get<Events>(Events::class, qualifier, parameters)
    }
}
