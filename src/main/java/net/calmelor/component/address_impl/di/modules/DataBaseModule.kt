/*
 * Supplies the address DAO from a Room-style database that is created from
 * FeatureAddress.appContext when first requested.
 */
package net.calmelor.component.address_impl.di.modules

import dagger.Module
import dagger.Provides

import net.calmelor.component.address_api.data.models.FeatureAddress
import net.calmelor.component.address_impl.data.local.AddressDao
import net.calmelor.component.address_impl.data.local.AddressDatabase
import net.calmelor.component.address_impl.di.components.AddressFeature

@Module
class DataBaseModule {

    @AddressFeature
    @Provides
    fun provideDao(): AddressDao = AddressDatabase
        .createInstance(FeatureAddress.appContext)
        .addressDao()
}
