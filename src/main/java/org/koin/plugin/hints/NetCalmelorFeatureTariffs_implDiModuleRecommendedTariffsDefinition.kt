/*
 * Marks RecommendedTariffs as a Koin qualifier; the HIDDEN level keeps Kotlin source from calling
 * it.
 */
package org.koin.plugin.hints

import net.calmelor.feature.tariffs_impl.di.module.RecommendedTariffs

@Deprecated(level = DeprecationLevel.HIDDEN, message = "Koin compiler plugin internal hint function")
fun qualifier(contributed: RecommendedTariffs): Unit = error("Stub!")
