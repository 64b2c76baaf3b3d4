/*
 * Marks ActiveTariffsLoader as a Koin qualifier through a hidden signature that throws if run.
 */
package org.koin.plugin.hints

import net.calmelor.feature.tariffs_impl.di.module.ActiveTariffsLoader

@Deprecated(level = DeprecationLevel.HIDDEN, message = "Koin compiler plugin internal hint function")
fun qualifier(contributed: ActiveTariffsLoader): Unit = error("Stub!")
