/*
 * Marks MainDispatcher as a Koin qualifier; the HIDDEN level keeps Kotlin source from calling it.
 */
package org.koin.plugin.hints

import net.calmelor.library.core_common.MainDispatcher

@Deprecated(level = DeprecationLevel.HIDDEN, message = "Koin compiler plugin internal hint function")
fun qualifier(contributed: MainDispatcher): Unit = error("Stub!")
