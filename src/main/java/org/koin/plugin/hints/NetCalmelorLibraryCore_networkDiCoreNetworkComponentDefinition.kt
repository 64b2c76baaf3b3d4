/*
 * Marks CoreNetworkComponent as a single definition; binding0 pairs it with NetworkApi, the second
 * type it is bound to.
 */
package org.koin.plugin.hints

import net.calmelor.library.core_network.di.CoreNetworkComponent
import net.calmelor.library.core_network.di.NetworkApi

@Deprecated(level = DeprecationLevel.HIDDEN, message = "Koin compiler plugin internal hint function")
fun definition_single(contributed: CoreNetworkComponent, binding0: NetworkApi): Unit = error("Stub!")
