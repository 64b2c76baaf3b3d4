/*
 * Marks Endpoints as a single definition through a hidden signature that throws if run.
 */
package org.koin.plugin.hints

import net.calmelor.library.core_config.Endpoints

@Deprecated(level = DeprecationLevel.HIDDEN, message = "Koin compiler plugin internal hint function")
fun definition_single(contributed: Endpoints): Unit = error("Stub!")
