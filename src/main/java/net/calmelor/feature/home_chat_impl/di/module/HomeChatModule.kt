/*
 * Dagger module for the home chat component. It binds the feature's interactor, use case and view
 * model classes to their interfaces. It also provides objects taken from the core APIs that
 * HomeChatDependencies supplies. The HTTP client factory from the network API feeds
 * ApiServiceBuilder, which builds HomeChatApiService against the configured API base URL. Bindings
 * marked HomeChatFeature are created once per component; the others run their provider each time
 * they are injected.
 */
package net.calmelor.feature.home_chat_impl.di.module

import android.app.Application
import android.content.Context

import androidx.lifecycle.ViewModel

import com.calmelor.api.http.ApiServiceBuilder
import com.calmelor.api.http.HttpClientFactory
import com.calmelor.di.core.viewmodel.ViewModelKey

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

import net.calmelor.common.ResourceProvider
import net.calmelor.feature.home_chat_api.HasUrlHomeChatUseCase
import net.calmelor.feature.home_chat_api.HomeChatDialogIteractor
import net.calmelor.feature.home_chat_impl.api.HomeChatApiService
import net.calmelor.feature.home_chat_impl.di.HomeChatFeature
import net.calmelor.feature.home_chat_impl.domain.GetUrlHomeChatUseCase
import net.calmelor.feature.home_chat_impl.domain.GetUrlHomeChatUseCaseImpl
import net.calmelor.feature.home_chat_impl.domain.HasUrlHomeChatUseCaseIml
import net.calmelor.feature.home_chat_impl.presenter.HomeChatDialogIteractorImpl
import net.calmelor.feature.home_chat_impl.presenter.composable.HomeChatViewModel
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_analytics.di.TrackApi
import net.calmelor.library.core_common.di.CommonApi
import net.calmelor.library.core_config.Endpoints
import net.calmelor.library.core_navigation.di.NavigationApi
import net.calmelor.library.core_navigation.section.SectionNavigator
import net.calmelor.library.core_network.di.NetworkApi
import net.calmelor.library.user_session_api.UserSessionFeatureApi
import net.calmelor.library.user_session_proxy_injector.UserSessionFeatureProxyInjector

@Module
internal interface HomeChatModule {

    @Binds
    fun bindDialogInteractor(interactor: HomeChatDialogIteractorImpl): HomeChatDialogIteractor

    @Binds
    fun bindGetUrlHomeChatUseCase(
        useCase: GetUrlHomeChatUseCaseImpl
    ): GetUrlHomeChatUseCase

    @Binds
    fun bindHasUrlHomeChatUseCase(
        useCase: HasUrlHomeChatUseCaseIml
    ): HasUrlHomeChatUseCase

    /**
     * IntoMap with ViewModelKey adds this view model to a multibound map keyed by
     * HomeChatViewModel's class, rather than binding ViewModel directly.
     */
    @Binds
    @IntoMap
    @ViewModelKey(HomeChatViewModel::class)
    fun bindHomeChatViewModel(vm: HomeChatViewModel): ViewModel

    companion object {
        @Provides
        @HomeChatFeature
        @SuppressWarnings("unused")
        fun provideContext(app: Application): Context = app.baseContext

        @Provides
        @HomeChatFeature
        @SuppressWarnings("unused")
        fun provideTrackApi(analyticsApi: AnalyticsApi): TrackApi = analyticsApi.trackApi()

        @Provides
        @HomeChatFeature
        @SuppressWarnings("unused")
        fun provideHttpClientFactory(networkApi: NetworkApi): HttpClientFactory {
            return networkApi.networkClientApi().httpClientFactory
        }

        /**
         * Unscoped, so UserSessionFeatureProxyInjector.getFeature is called again on every
         * injection of UserSessionFeatureApi.
         */
        @Provides
        @SuppressWarnings("unused")
        fun provideUserSessionFeatureApi(app: Application): UserSessionFeatureApi {
            return UserSessionFeatureProxyInjector.getFeature(app)
        }

        @Provides
        @HomeChatFeature
        @SuppressWarnings("unused")
        fun provideSectionNavigator(navigationApi: NavigationApi): SectionNavigator {
            return navigationApi.sectionNavigator()
        }

        /**
         * Bound under the nested ResourceProvider.Extension type, so injection points must ask for
         * that type.
         */
        @Provides
        @HomeChatFeature
        @SuppressWarnings("unused")
        fun provideResourceProvider(commonApi: CommonApi): ResourceProvider.Extension {
            return commonApi.resourceProvider()
        }

        /**
         * Unscoped: each injection runs a fresh ApiServiceBuilder and builds a new
         * HomeChatApiService.
         */
        @Provides
        fun provideHomeChatApiService(httpClientFactory: HttpClientFactory):
                HomeChatApiService {
            return ApiServiceBuilder(httpClientFactory)
                .setTargetUrl(Endpoints.getApiBaseUrl())
                .build(HomeChatApiService::class.java)
        }

    }

}
