/*
 * Wires the feature's bindings into the feature component. Three view models are added to a Dagger
 * map keyed by class, which the scoped view model factory can inject. Use case and opener
 * interfaces are bound to their implementations. Companion providers build the API service and
 * pull the result mapper, resource provider and Context from shared sources. The scoped bindings
 * are created once per component, so a reset and rebuild of the component produces new ones.
 */
package net.calmelor.feature.service_quality_assessment_impl.di.module

import android.app.Application
import android.content.Context

import androidx.lifecycle.ViewModel

import com.calmelor.api.http.ApiServiceBuilder
import com.calmelor.di.core.viewmodel.ViewModelFactory
import com.calmelor.di.core.viewmodel.ViewModelKey

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

import net.calmelor.common.ResourceProvider
import net.calmelor.feature.service_quality_assessment_api.AssessmentOfIsNetworkConnectionOpener
import net.calmelor.feature.service_quality_assessment_api.ServiceQualityAssessmentBottomSheetOpener
import net.calmelor.feature.service_quality_assessment_impl.data.api.ServiceQualityAssessmentApiService
import net.calmelor.feature.service_quality_assessment_impl.di.ServiceQualityAssessmentFeature
import net.calmelor.feature.service_quality_assessment_impl.domain.usecases.GetIncidentsUseCase
import net.calmelor.feature.service_quality_assessment_impl.domain.usecases.GetReceiverForTipsUseCase
import net.calmelor.feature.service_quality_assessment_impl.domain.usecases.GetSingleIncidentUseCase
import net.calmelor.feature.service_quality_assessment_impl.domain.usecases.VoteIncidentsUseCase
import net.calmelor.feature.service_quality_assessment_impl.domain.usecases.VoteIsNetworkConnectionUseCase
import net.calmelor.feature.service_quality_assessment_impl.domain.usecases.impl.AssessmentOfIsNetworkConnectionOpenerImpl
import net.calmelor.feature.service_quality_assessment_impl.domain.usecases.impl.GetIncidentsUseCaseImpl
import net.calmelor.feature.service_quality_assessment_impl.domain.usecases.impl.GetReceiverForTipsUseCaseImpl
import net.calmelor.feature.service_quality_assessment_impl.domain.usecases.impl.GetSingleIncidentUseCaseImpl
import net.calmelor.feature.service_quality_assessment_impl.domain.usecases.impl.ServiceQualityAssessmentBottomSheetOpenerImpl
import net.calmelor.feature.service_quality_assessment_impl.domain.usecases.impl.VoteIncidentsUseCaseImpl
import net.calmelor.feature.service_quality_assessment_impl.domain.usecases.impl.VoteIsNetworkConnectionUseCaseImpl
import net.calmelor.feature.service_quality_assessment_impl.presenter.factory.TechSupportViewModelFactory
import net.calmelor.feature.service_quality_assessment_impl.presenter.listmode.evaluation.EvaluationViewModel
import net.calmelor.feature.service_quality_assessment_impl.presenter.singlemode.IncidentViewModel
import net.calmelor.feature.service_quality_assessment_impl.presenter.tips.TipsViewModel
import net.calmelor.library.core_common.di.CommonApi
import net.calmelor.library.core_common.mapper.ResultMapper
import net.calmelor.library.core_config.Endpoints
import net.calmelor.library.core_network.di.NetworkClientApi

@Module
internal interface ServiceQualityAssessmentModule {

    @ViewModelKey(IncidentViewModel::class)
    @Binds
    @IntoMap
    fun bindIncidentViewModel(viewModel: IncidentViewModel): ViewModel

    @ViewModelKey(TipsViewModel::class)
    @Binds
    @IntoMap
    fun bindTipsViewModel(viewModel: TipsViewModel): ViewModel

    @ViewModelKey(EvaluationViewModel::class)
    @Binds
    @IntoMap
    fun bindTechSupportViewModel(viewModel: EvaluationViewModel): ViewModel

    /**
     * Scoped, so every fragment injected by one component instance shares a single factory. That
     * factory and its map of view model providers live as long as the component.
     */
    @Binds
    @ServiceQualityAssessmentFeature
    fun bindTechSupportViewModelFactory(factory: TechSupportViewModelFactory): ViewModelFactory

    /**
     * The use case and opener bindings below are unscoped. Each injection gets a new
     * implementation instance unless the implementation class carries a scope itself.
     */
    @Binds
    fun bindVoteIncidentsUseCase(useCase: VoteIncidentsUseCaseImpl): VoteIncidentsUseCase

    @Binds
    fun bindGetIncidentsUseCase(useCase: GetIncidentsUseCaseImpl): GetIncidentsUseCase

    @Binds
    fun bindVoteIsNetworkConnectionUseCase(useCase: VoteIsNetworkConnectionUseCaseImpl): VoteIsNetworkConnectionUseCase

    @Binds
    fun bindGetReceiverForTipsUseCase(impl: GetReceiverForTipsUseCaseImpl): GetReceiverForTipsUseCase

    @Binds
    fun bindGetSingleIncidentUseCase(impl: GetSingleIncidentUseCaseImpl): GetSingleIncidentUseCase

    /**
     * Both opener interfaces come from the feature's api package, while their implementations stay
     * in this impl module.
     */
    @Binds
    fun bindBottomSheetOpener(impl: ServiceQualityAssessmentBottomSheetOpenerImpl): ServiceQualityAssessmentBottomSheetOpener

    @Binds
    fun bindAssessmentOfIsNetworkConnectionOpener(impl: AssessmentOfIsNetworkConnectionOpenerImpl): AssessmentOfIsNetworkConnectionOpener

    companion object {
        /**
         * Created once per component from the shared HTTP client factory. The base URL is read
         * from Endpoints when the service is first requested. A later change to that URL reaches
         * this service only after the component is reset and rebuilt.
         */
        @Provides
        @ServiceQualityAssessmentFeature
        fun provideTechSupportApiService(httpClient: NetworkClientApi): ServiceQualityAssessmentApiService = ApiServiceBuilder(httpClient.httpClientFactory)
            .setTargetUrl(Endpoints.getApiBaseUrl())
            .build(ServiceQualityAssessmentApiService::class.java)

        /**
         * Delegates to the common module and caches the mapper for this component's lifetime.
         */
        @Provides
        @ServiceQualityAssessmentFeature
        fun provideResultMapper(commonApi: CommonApi): ResultMapper {
            return commonApi.resultMapper()
        }

        /**
         * Context here is the Application's baseContext, not the Application object. Every class
         * that injects Context from this component receives that base context.
         */
        @Provides
        @ServiceQualityAssessmentFeature
        fun provideContext(app: Application): Context = app.baseContext

        /**
         * The resource provider comes from the common module and is cached per component like the
         * mapper.
         */
        @Provides
        @ServiceQualityAssessmentFeature
        fun provideResourceProvider(commonApi: CommonApi): ResourceProvider.Extension = commonApi.resourceProvider()
    }
}
