/*
 * Binds the interfaces declared in the yard_api packages to their implementations in yard_impl.
 * Any code in the including component that depends on the interface types, or on Clear, receives
 * these implementations. As an interface of @Binds methods, the module is never instantiated, and
 * each implementation must be injectable on its own.
 */
package net.calmelor.feature.yard_impl.di.module

import dagger.Binds
import dagger.Module

import net.calmelor.common.Clear
import net.calmelor.feature.yard_api.interactor.YardEntryCodeInteractor
import net.calmelor.feature.yard_api.interactor.YardMainFragmentInteractor
import net.calmelor.feature.yard_api.intercom.GetEntryCodesUseCase
import net.calmelor.feature.yard_api.intercom.OpenIntercom
import net.calmelor.feature.yard_impl.domain.featureapi.cleaner.YardDataCleanerImpl
import net.calmelor.feature.yard_impl.domain.featureapi.interactor.YardEntryCodeInteractorImpl
import net.calmelor.feature.yard_impl.domain.featureapi.interactor.YardMainFragmentInteractorImpl
import net.calmelor.feature.yard_impl.domain.featureapi.intercom.OpenIntercomImpl
import net.calmelor.feature.yard_impl.domain.usecase.intercom.get_entry_code.GetEntryCodesUseCaseImpl

@Module
internal interface YardApiModule {

    @Binds
    fun bindGetEntryCodesUseCase(useCase: GetEntryCodesUseCaseImpl): GetEntryCodesUseCase

    @Binds
    fun bindOpenIntercom(api: OpenIntercomImpl): OpenIntercom

    @Binds
    fun bindYardMainFragmentInteractor(api: YardMainFragmentInteractorImpl): YardMainFragmentInteractor

    @Binds
    fun bindYardEntryCodeInteractor(interactor: YardEntryCodeInteractorImpl): YardEntryCodeInteractor

    /**
     * Clear is bound without a qualifier and not into a set. Any other unqualified Clear binding
     * in the same component is therefore a duplicate binding error at compile time.
     */
    @Binds
    fun bindYardDataCleaner(api: YardDataCleanerImpl): Clear
}
