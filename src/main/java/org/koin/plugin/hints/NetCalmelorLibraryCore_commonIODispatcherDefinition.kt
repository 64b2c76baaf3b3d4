/*
 * Marks IODispatcher as a Koin qualifier; only the parameter type carries meaning here.
 */
package org.koin.plugin.hints

import net.calmelor.library.core_common.IODispatcher

@Deprecated(level = DeprecationLevel.HIDDEN, message = "Koin compiler plugin internal hint function")
fun qualifier(contributed: IODispatcher): Unit = error("Stub!")
