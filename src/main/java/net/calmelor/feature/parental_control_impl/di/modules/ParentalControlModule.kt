/*
 * Binds the parental control domain interfaces to their implementations and provides the session,
 * analytics and personalization objects the use cases need. The concrete @Provides methods sit in
 * the companion object, next to the abstract @Binds declarations of the interface. User session
 * APIs and the plain ResourceProvider are fetched directly from proxy injectors using the bound
 * Application, rather than through ParentalControlDependencies.
 */
package net.calmelor.feature.parental_control_impl.di.modules

import android.app.Application
import dagger.Binds
import dagger.Module
import dagger.Provides
import net.calmelor.common.ResourceProvider
import net.calmelor.component.personalization_api.PersonalizationFeatureApi
import net.calmelor.component.personalization_api.usecase.GetUsersOnAddressUseCase
import net.calmelor.feature.parental_control_api.SessionLogoutUseCase
import net.calmelor.feature.parental_control_impl.di.components.ParentalControlFeature
import net.calmelor.feature.parental_control_impl.domain.AddressSyncUseCase
import net.calmelor.feature.parental_control_impl.domain.AddressSyncUseCaseImpl
import net.calmelor.feature.parental_control_impl.domain.ApiTokenRevoker
import net.calmelor.feature.parental_control_impl.domain.ParentalControlAddressScenario
import net.calmelor.feature.parental_control_impl.domain.ParentalControlAddressScenarioImpl
import net.calmelor.feature.parental_control_impl.domain.SessionLogoutUseCaseImpl
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_analytics.di.TrackApi
import net.calmelor.library.core_proxy_injector.CoreProxyInjector
import net.calmelor.library.user_session_api.UserSessionFeatureApi
import net.calmelor.library.user_session_network_api.UserSessionNetworkFeatureApi
import net.calmelor.library.user_session_network_proxy_injector.UserSessionNetworkFeatureProxyInjector
import net.calmelor.library.user_session_proxy_injector.UserSessionFeatureProxyInjector

@Module
interface ParentalControlModule {

    companion object {

        /**
         * The unscoped providers in this companion run again for each injection, querying the
         * analytics, session and personalization APIs each time.
         */
        @Provides
        fun provideTrackApi(analyticsApi: AnalyticsApi): TrackApi {
            return analyticsApi.trackApi()
        }

        @Provides
        fun provideUserSessionFeatureApi(application: Application) : UserSessionFeatureApi {
            return UserSessionFeatureProxyInjector.getFeature(application)
        }

        @Provides
        fun provideUserSessionNetworkApi(application: Application): UserSessionNetworkFeatureApi {
            return UserSessionNetworkFeatureProxyInjector.getFeature(application)
        }

        @Provides
        fun provideGetUsersOnAddressUseCase(
            personalizationFeatureApi: PersonalizationFeatureApi
        ): GetUsersOnAddressUseCase {
            return personalizationFeatureApi.usersOnAddressUseCase
        }

        /**
         * Scoped, and a separate binding from ResourceProvider.Extension in
         * ParentalControlApiModule, which comes from the CommonApi dependency instead of from
         * CoreProxyInjector.
         */
        @Provides
        @ParentalControlFeature
        fun provideResources(app: Application): ResourceProvider {
            return CoreProxyInjector.getCommonComponent(app).resourceProvider()
        }
    }

    @Binds
    fun bindIsApiTokenRevoker(apiTokenRevoker: ApiTokenRevoker.Is): ApiTokenRevoker

    @Binds
    fun bindParentalControlAddressScenario(scenario: ParentalControlAddressScenarioImpl): ParentalControlAddressScenario

    @Binds
    fun bindSessionLogoutUseCase(useCase: SessionLogoutUseCaseImpl): SessionLogoutUseCase

    @Binds
    fun bindAddressSyncUseCase(useCase: AddressSyncUseCaseImpl): AddressSyncUseCase
}
