/*
 * Resolves the Events instance from Koin, using the component's own scope when it has one and the
 * root scope otherwise.
 */
package net.calmelor.feature.yard_impl.presentation.main

import io.sellmair.evas.Events

import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal fun KoinComponent.injectEvents(
   qualifier: Qualifier? = null,
   parameters: (() -> ParametersHolder)? = null
): Events {
   val koinScope = if (this is KoinScopeComponent) {
      this.scope
   } else {
      getKoin().scopeRegistry.rootScope
   }

   // Qualifier and parameters pass unchanged to the scope lookup.
   return koinScope.get<Events>(
       qualifier = qualifier,
       parameters = parameters
   )
}
