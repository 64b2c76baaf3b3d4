/*
 * Gives the Evas Events type the alias AppEvents and registers a provider that creates the Events
 * instance for Koin.
 */
package net.calmelor.library.core_common.events

import io.sellmair.evas.Events
import org.koin.core.annotation.Single

typealias AppEvents = Events

@Single
fun provideAppEvents(): AppEvents = Events()
