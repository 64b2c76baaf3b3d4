/*
 * Marks RecommendedTariffsLoader as a Koin qualifier; this qualifier overload differs from the
 * others only by its parameter type.
 */
package org.koin.plugin.hints

import net.calmelor.feature.tariffs_impl.di.module.RecommendedTariffsLoader

@Deprecated(level = DeprecationLevel.HIDDEN, message = "Koin compiler plugin internal hint function")
fun qualifier(contributed: RecommendedTariffsLoader): Unit = error("Stub!")
