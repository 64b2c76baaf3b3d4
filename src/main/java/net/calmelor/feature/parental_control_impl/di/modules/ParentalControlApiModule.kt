/*
 * Supplies the parental control graph with its network service, an Android context, and objects
 * taken from the common, remote settings, personalization, navigation and app review APIs. Each
 * provider reads either from a dependency exposed by ParentalControlDependencies or from the bound
 * Application. All providers except the AppReview one are scoped, so each result is built once per
 * component.
 */
package net.calmelor.feature.parental_control_impl.di.modules

import android.app.Application
import android.content.Context
import com.calmelor.api.http.ApiServiceBuilder
import dagger.Module
import dagger.Provides
import net.calmelor.common.ResourceProvider
import net.calmelor.component.app_review_api.AppReview
import net.calmelor.component.app_review_api.AppReviewFeatureApi
import net.calmelor.component.personalization_api.PersonalizationFeatureApi
import net.calmelor.component.personalization_api.utils.ProfileUtils
import net.calmelor.feature.parental_control_impl.api.ParentalControlApiService
import net.calmelor.feature.parental_control_impl.di.components.ParentalControlFeature
import net.calmelor.library.core_common.di.CommonApi
import net.calmelor.library.core_common.mapper.ResultMapper
import net.calmelor.library.core_config.AppConfig
import net.calmelor.library.core_config.Endpoints
import net.calmelor.library.core_navigation.di.NavigationApi
import net.calmelor.library.core_navigation.section.SectionNavigator
import net.calmelor.library.core_network.di.NetworkClientApi
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager
import net.calmelor.library.core_remote_settings.di.RemoteConfigApi

@Module
class ParentalControlApiModule {

    @Provides
    @ParentalControlFeature
    fun provideZhkhApiService(networkApi: NetworkClientApi): ParentalControlApiService {
        // The service uses the network API's shared HTTP client factory and the base URL from
        // Endpoints.apiBaseUrl.
        return ApiServiceBuilder(networkApi.httpClientFactory)
            .setTargetUrl(Endpoints.apiBaseUrl)
            .build(ParentalControlApiService::class.java)
    }

    @Provides
    @ParentalControlFeature
    fun provideContext(app: Application): Context {
        // Returns the application's base context rather than the Application itself, cached for
        // the component's lifetime.
        return app.baseContext
    }

    @Provides
    @ParentalControlFeature
    fun provideResultMapper(commonApi: CommonApi): ResultMapper {
        return commonApi.resultMapper()
    }

    @Provides
    @ParentalControlFeature
    fun provideResourceProvider(commonApi: CommonApi): ResourceProvider.Extension {
        return commonApi.resourceProvider()
    }

    @Provides
    @ParentalControlFeature
    fun provideRemoteConfig(
        remoteConfigApi: RemoteConfigApi,
        appConfig: AppConfig
    ): RemoteSettingsConfigManager {
        // Passes AppConfig.isDebugMode to getRC. AppConfig has no provider in this module, so it
        // must be bound elsewhere in the graph.
        return remoteConfigApi.getRC(appConfig.isDebugMode)
    }

    @Provides
    @ParentalControlFeature
    fun provideProfileUtils(
        personalizationFeatureApi: PersonalizationFeatureApi
    ): ProfileUtils {
        return personalizationFeatureApi.profileUtils()
    }

    @Provides
    @ParentalControlFeature
    fun provideSectionNavigator(navigationApi: NavigationApi): SectionNavigator {
        return navigationApi.sectionNavigator()
    }

    /**
     * Unscoped: appReview() is called again for every injection site.
     */
    @Provides
    fun provideAppReviewFeatureApi(reviewFeatureApi: AppReviewFeatureApi): AppReview {
        return reviewFeatureApi.appReview()
    }
}
