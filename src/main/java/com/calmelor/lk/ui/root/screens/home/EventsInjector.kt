/*
 * Resolves the Events instance from Koin on each call, passing the optional qualifier and
 * parameters through to the lookup unchanged.
 */
package com.calmelor.lk.ui.root.screens.home

import io.sellmair.evas.Events

import kotlin.jvm.functions.Function0

import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

private class EventsInjector(
    private val component: KoinComponent,
    private val qualifier: Qualifier? = null,
    private val parameters: (() -> ParametersHolder)? = null,
) : Function0<Events> {
    /**
     * A KoinScopeComponent is looked up in its own scope; any other component falls back to the
     * root scope of its Koin instance.
     */
    override fun invoke(): Events = when (component) {
        is KoinScopeComponent -> component.scope.get(Events::class, qualifier, parameters)
        else -> component.getKoin().scopeRegistry.rootScope.get(Events::class, qualifier, parameters)
    }
}
