/*
 * Tells Dagger to supply AddressRepositoryImpl wherever AddressRepository is injected.
 */
package net.calmelor.component.address_impl.di.modules

import dagger.Binds
import dagger.Module

import net.calmelor.component.address_impl.data.AddressRepository
import net.calmelor.component.address_impl.data.AddressRepositoryImpl

@Module
interface RepositoryModule {

    @Binds
    fun provideAddressRepository(
        repository: AddressRepositoryImpl
    ): AddressRepository
}
