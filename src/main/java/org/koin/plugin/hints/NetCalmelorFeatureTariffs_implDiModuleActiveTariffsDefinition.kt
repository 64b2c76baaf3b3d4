/*
 * Marks ActiveTariffs as a Koin qualifier; only the parameter type matters, never a call.
 */
package org.koin.plugin.hints

import net.calmelor.feature.tariffs_impl.di.module.ActiveTariffs

@Deprecated(level = DeprecationLevel.HIDDEN, message = "Koin compiler plugin internal hint function")
fun qualifier(contributed: ActiveTariffs): Unit = error("Stub!")
