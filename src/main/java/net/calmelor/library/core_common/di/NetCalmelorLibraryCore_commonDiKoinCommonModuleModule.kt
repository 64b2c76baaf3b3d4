/*
 * Koin module for KoinCommonModule holding a single Events singleton, built by provideAppEvents on
 * first lookup because eager creation is turned off.
 */
package net.calmelor.library.core_common.di

import io.sellmair.evas.Events
import net.calmelor.library.core_common.events.provideAppEvents
import org.koin.core.module.Module
import org.koin.plugin.module.dsl.buildSingle

// region Module

fun KoinCommonModule.module(): Module {
  return org.koin.dsl.module(createdAtStart =  false   ) {
		    buildSingle(Events::class, null, { provideAppEvents() })
	}
}

// endregion
