/*
 * Hidden qualifier hint over MainDispatcher whose body throws IllegalStateException rather than
 * returning.
 */
package org.koin.plugin.hints

import net.calmelor.component.scheduler_impl.di.modules.MainDispatcher

@Deprecated(message = "Koin compiler plugin internal hint function", level = DeprecationLevel.HIDDEN)
public fun `qualifier`(contributed: MainDispatcher) {
  throw IllegalStateException("Stub!")
}
