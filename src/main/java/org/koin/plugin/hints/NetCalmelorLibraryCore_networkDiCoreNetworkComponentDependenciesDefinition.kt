/*
 * Marks CoreNetworkComponentDependencies as a single definition, with binding0 pairing it with
 * CoreNetworkDependencies; the body throws IllegalStateException if invoked.
 */
package org.koin.plugin.hints

import net.calmelor.library.core_network.di.CoreNetworkComponentDependencies
import net.calmelor.library.core_network.di.CoreNetworkDependencies

@Deprecated(level = DeprecationLevel.HIDDEN, message = "Koin compiler plugin internal hint function")
fun definition_single(
    contributed: CoreNetworkComponentDependencies,
    binding0: CoreNetworkDependencies,
): Unit = error("Stub!")
