/*
 * Wires the garbage-appeal domain layer. Nine use-case interfaces and two scenario interfaces are
 * bound to their Impl classes with the ZhkhFeature scope. The repository interface is bound to
 * GarbageAppealRepositoryImpl without a scope, and GeoPositionUtils is built from a Context. When
 * a view model or other class asks for an interface, Dagger resolves the matching Impl binding.
 * Each Impl therefore has to be constructible in this graph, for example through an @Inject
 * constructor whose arguments the component can supply.
 */
package net.calmelor.feature.zhkh_impl.di.modules

import android.content.Context

import dagger.Binds
import dagger.Module
import dagger.Provides

import net.calmelor.feature.zhkh_impl.di.components.ZhkhFeature
import net.calmelor.feature.zhkh_impl.garbage.domain.repository.GarbageAppealRepository
import net.calmelor.feature.zhkh_impl.garbage.domain.repository.GarbageAppealRepositoryImpl
import net.calmelor.feature.zhkh_impl.garbage.domain.scenario.GetGarbageAppealScenario
import net.calmelor.feature.zhkh_impl.garbage.domain.scenario.SendGarbageAppealScenario
import net.calmelor.feature.zhkh_impl.garbage.domain.scenario.impl.GetGarbageAppealScenarioImpl
import net.calmelor.feature.zhkh_impl.garbage.domain.scenario.impl.SendGarbageAppealScenarioImpl
import net.calmelor.feature.zhkh_impl.garbage.domain.usecase.ChangeStatusGarbageAppealUseCase
import net.calmelor.feature.zhkh_impl.garbage.domain.usecase.GetGarbageAgreementUseCase
import net.calmelor.feature.zhkh_impl.garbage.domain.usecase.GetGarbageAllAppealsGeoUseCase
import net.calmelor.feature.zhkh_impl.garbage.domain.usecase.GetGarbageAppealGeoUseCase
import net.calmelor.feature.zhkh_impl.garbage.domain.usecase.GetGarbageAppealImageUseCase
import net.calmelor.feature.zhkh_impl.garbage.domain.usecase.GetGarbageAppealListUseCase
import net.calmelor.feature.zhkh_impl.garbage.domain.usecase.GetGarbageAppealUseCase
import net.calmelor.feature.zhkh_impl.garbage.domain.usecase.GetGarbageCommentsUseCase
import net.calmelor.feature.zhkh_impl.garbage.domain.usecase.SendGarbageCommentsUseCase
import net.calmelor.feature.zhkh_impl.garbage.domain.usecase.impl.ChangeStatusGarbageAppealUseCaseImpl
import net.calmelor.feature.zhkh_impl.garbage.domain.usecase.impl.GetGarbageAgreementUseCaseImpl
import net.calmelor.feature.zhkh_impl.garbage.domain.usecase.impl.GetGarbageAllAppealsGeoUseCaseImpl
import net.calmelor.feature.zhkh_impl.garbage.domain.usecase.impl.GetGarbageAppealGeoUseCaseImpl
import net.calmelor.feature.zhkh_impl.garbage.domain.usecase.impl.GetGarbageAppealImageUseCaseImpl
import net.calmelor.feature.zhkh_impl.garbage.domain.usecase.impl.GetGarbageAppealListUseCaseImpl
import net.calmelor.feature.zhkh_impl.garbage.domain.usecase.impl.GetGarbageAppealUseCaseImpl
import net.calmelor.feature.zhkh_impl.garbage.domain.usecase.impl.GetGarbageCommentsUseCaseImpl
import net.calmelor.feature.zhkh_impl.garbage.domain.usecase.impl.SendGarbageCommentsUseCaseImpl
import net.calmelor.maps.utils.GeoPositionUtils

@Module
internal interface GarbageModule {
    @Binds
    @ZhkhFeature
    fun bindGetGarbageAppealImageUseCase(useCase: GetGarbageAppealImageUseCaseImpl): GetGarbageAppealImageUseCase

    @Binds
    @ZhkhFeature
    fun bindGetGarbageAppealUseCase(useCase: GetGarbageAppealUseCaseImpl): GetGarbageAppealUseCase

    @Binds
    @ZhkhFeature
    fun bindSendGarbageAppealScenario(scenario: SendGarbageAppealScenarioImpl): SendGarbageAppealScenario

    @Binds
    @ZhkhFeature
    fun bindChangeStatusAppealUseCase(useCase: ChangeStatusGarbageAppealUseCaseImpl): ChangeStatusGarbageAppealUseCase

    @Binds
    @ZhkhFeature
    fun bindGetGarbageAgreementUseCase(useCase: GetGarbageAgreementUseCaseImpl): GetGarbageAgreementUseCase

    @Binds
    @ZhkhFeature
    fun bindGetGarbageAppealListUseCase(useCase: GetGarbageAppealListUseCaseImpl): GetGarbageAppealListUseCase

    @Binds
    @ZhkhFeature
    fun bindGetGarbageAppealGeoUseCase(useCase: GetGarbageAppealGeoUseCaseImpl): GetGarbageAppealGeoUseCase

    @Binds
    @ZhkhFeature
    fun bindGetGarbageAllAppealsGeoUseCase(useCase: GetGarbageAllAppealsGeoUseCaseImpl): GetGarbageAllAppealsGeoUseCase

    @Binds
    @ZhkhFeature
    fun bindSendGarbageCommentsUseCase(useCase: SendGarbageCommentsUseCaseImpl): SendGarbageCommentsUseCase

    @Binds
    @ZhkhFeature
    fun bindGetGarbageCommentsUseCase(useCase: GetGarbageCommentsUseCaseImpl): GetGarbageCommentsUseCase

    @Binds
    @ZhkhFeature
    fun bindGetGarbageAppealScenario(scenario: GetGarbageAppealScenarioImpl): GetGarbageAppealScenario

    /**
     * The repository alias has no scope, so each injection gets whatever
     * GarbageAppealRepositoryImpl's own binding yields: a new object per request unless that class
     * is scoped. Because the use cases above are scoped, each keeps the repository it received at
     * its first construction for the life of the component.
     */
    @Binds
    fun bindGarbageAppealRepository(repo: GarbageAppealRepositoryImpl): GarbageAppealRepository

    companion object {
        @Provides
        @ZhkhFeature
        fun provideGeoPositionUtils(context: Context) = GeoPositionUtils(context)
    }

}
