/*
 * Maps each address-layer interface to its implementation, so Dagger can fill a request for the
 * interface type with the concrete class. AppDaggerModule includes this module, so any component
 * that installs AppDaggerModule gets these bindings too. @Binds only aliases one type to another
 * and creates nothing, so each implementation class must itself be injectable by Dagger.
 */
package com.calmelor.lk.di.module

import com.calmelor.lk.model.address.repository.AddressRepository
import com.calmelor.lk.model.address.repository.AddressRepositoryImpl
import com.calmelor.lk.model.address.scenario.CreateAdditionalSourceScenario
import com.calmelor.lk.model.address.scenario.CreateAdditionalSourceScenarioImpl
import com.calmelor.lk.model.address.usecase.AddressEventListenerUseCase
import com.calmelor.lk.model.address.usecase.AddressEventListenerUseCaseImpl
import com.calmelor.lk.model.address.usecase.GetFlatUseCase
import com.calmelor.lk.model.address.usecase.GetFlatUseCaseImpl

import dagger.Binds
import dagger.Module

@Module
interface AddressFeatureModule {
    @Binds
    fun bindAddressRepository(impl: AddressRepositoryImpl): AddressRepository

    @Binds
    fun bindAddressEventListenerUseCase(impl: AddressEventListenerUseCaseImpl): AddressEventListenerUseCase

    @Binds
    fun bindCreateAdditionalSourceScenario(impl: CreateAdditionalSourceScenarioImpl): CreateAdditionalSourceScenario

    @Binds
    fun bindGetFlatUseCase(impl: GetFlatUseCaseImpl): GetFlatUseCase
}
