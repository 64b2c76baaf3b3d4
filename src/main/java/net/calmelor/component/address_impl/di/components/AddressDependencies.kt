/*
 * States what the address feature needs from outside itself: the network and common API
 * components.
 */
package net.calmelor.component.address_impl.di.components

import net.calmelor.library.core_common.di.CommonApi
import net.calmelor.library.core_injector.BaseDependencies
import net.calmelor.library.core_network.di.NetworkApi

interface AddressDependencies : BaseDependencies {

    val networkApi: NetworkApi

    val commonApi: CommonApi
}
