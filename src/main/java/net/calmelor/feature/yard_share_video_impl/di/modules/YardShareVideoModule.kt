/*
 * Wires the share-video feature's graph. Binds methods map implementations to the abstractions
 * requested elsewhere, and companion providers pull shared objects from the Application, CommonApi
 * and NetworkClientApi. Providers marked YardShareVideoFeature run once per
 * YardShareVideoComponent and are then reused, while unmarked providers run on every request.
 */
package net.calmelor.feature.yard_share_video_impl.di.modules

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
import net.calmelor.feature.yard_share_video_api.IsAvailableLink
import net.calmelor.feature.yard_share_video_api.YardShareVideoDialogInteractor
import net.calmelor.feature.yard_share_video_impl.api.YardShareVideoApiService
import net.calmelor.feature.yard_share_video_impl.di.YardShareVideoFeature
import net.calmelor.feature.yard_share_video_impl.domain.usecases.ShareVideoUseCase
import net.calmelor.feature.yard_share_video_impl.domain.usecases.ShareVideoUseCaseImpl
import net.calmelor.feature.yard_share_video_impl.presentation.ShareVideoViewModel
import net.calmelor.feature.yard_share_video_impl.presentation.bottom_sheet.dialog_interactor.YardShareVideoDialogInteractorImpl
import net.calmelor.feature.yard_share_video_impl.presentation.factory.ShareVideoViewModelFactory
import net.calmelor.feature.yard_share_video_impl.presentation.state.ShareVideoStateBuilder
import net.calmelor.feature.yard_share_video_impl.presentation.state.ShareVideoStateBuilderImpl
import net.calmelor.feature.yard_share_video_impl.presentation.utils.IsAvailableLinkImpl
import net.calmelor.library.core_common.di.CommonApi
import net.calmelor.library.core_common.dynamiclinks.generator.DynamicLinkGenerator
import net.calmelor.library.core_common.mapper.ResultMapper
import net.calmelor.library.core_config.Endpoints
import net.calmelor.library.core_network.di.NetworkClientApi
import net.calmelor.library.user_session_api.UserSessionFeatureApi
import net.calmelor.library.user_session_proxy_injector.UserSessionFeatureProxyInjector

@Module
interface YardShareVideoModule {

    @Binds
    fun bindStateBuilder(stateBuilder: ShareVideoStateBuilderImpl): ShareVideoStateBuilder

    /**
     * Makes ShareVideoViewModelFactory the ViewModelFactory resolved from this component.
     */
    @Binds
    fun bindShareVideoViewModelFactory(factory: ShareVideoViewModelFactory): ViewModelFactory

    /**
     * Contributes ShareVideoViewModel to Dagger's multibound map of ViewModel entries, under the
     * key given by ViewModelKey.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ShareVideoViewModel::class)
    fun bindShareVideoViewModel(impl: ShareVideoViewModel): ViewModel

    @Binds
    fun bindShareVideoUseCase(useCase: ShareVideoUseCaseImpl): ShareVideoUseCase

    /**
     * IsAvailableLink comes from the feature's api package, and requests for it from this
     * component get IsAvailableLinkImpl.
     */
    @Binds
    fun bindIsAvailableLink(useCase: IsAvailableLinkImpl): IsAvailableLink

    @Binds
    fun bindBottomSheetDialogInteractor(interactor: YardShareVideoDialogInteractorImpl): YardShareVideoDialogInteractor

    companion object {

        /**
         * Unscoped, so UserSessionFeatureProxyInjector.getFeature runs each time this API is
         * injected.
         */
        @Provides
        fun provideUserSessionFeatureApi(app: Application): UserSessionFeatureApi {
            return UserSessionFeatureProxyInjector.getFeature(app)
        }

        @Provides
        @YardShareVideoFeature
        fun provideContext(app: Application): Context {
            // Returns the Application's base context, not the Application itself.
            return app.baseContext
        }

        /**
         * Like the resource provider and link generator below, this hands out the object from
         * CommonApi and caches it for the life of the component.
         */
        @Provides
        @YardShareVideoFeature
        fun provideResultMapper(commonApi: CommonApi): ResultMapper {
            return commonApi.resultMapper()
        }

        @Provides
        @YardShareVideoFeature
        fun provideResourceProvider(commonApi: CommonApi): ResourceProvider.Extension {
            return commonApi.resourceProvider()
        }

        /**
         * Builds the API client once per component from the shared HTTP client factory, aimed at
         * Endpoints.camsApiUrl. ShareVideoCloudSource receives this instance when it is injected
         * from this component.
         */
        @Provides
        @YardShareVideoFeature
        fun provideYardShareVideoApiService(httpClient: NetworkClientApi): YardShareVideoApiService {
            return ApiServiceBuilder(httpClient.httpClientFactory)
                .setTargetUrl(Endpoints.camsApiUrl)
                .build(YardShareVideoApiService::class.java)
        }

        @Provides
        @YardShareVideoFeature
        fun provideSharingLinkGenerator(commonApi: CommonApi): DynamicLinkGenerator {
            return commonApi.getDynamicLinkGenerator()
        }
    }
}
