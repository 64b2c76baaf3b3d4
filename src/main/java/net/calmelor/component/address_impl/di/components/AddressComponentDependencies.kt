/*
 * Dagger component that builds an AddressDependencies instance from the NetworkApi and CommonApi
 * components, for AddressComponent to consume.
 */
package net.calmelor.component.address_impl.di.components

import dagger.Component

import net.calmelor.library.core_common.di.CommonApi
import net.calmelor.library.core_network.di.NetworkApi

@Component(
    dependencies = [
        NetworkApi::class,
        CommonApi::class
    ]
)
@AddressFeature
interface AddressComponentDependencies : AddressDependencies
