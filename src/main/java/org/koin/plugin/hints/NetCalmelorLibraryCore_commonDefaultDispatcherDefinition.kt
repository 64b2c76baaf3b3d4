/*
 * Marks DefaultDispatcher as a Koin qualifier through a hidden signature whose body only throws.
 */
package org.koin.plugin.hints

import net.calmelor.library.core_common.DefaultDispatcher

@Deprecated(level = DeprecationLevel.HIDDEN, message = "Koin compiler plugin internal hint function")
fun qualifier(contributed: DefaultDispatcher): Unit = error("Stub!")
