/*
 * Supplies the services component's own bindings: the repository implementation, a fragments
 * interactor, and objects pulled out of the APIs handed in through ServicesDependencies. Every
 * binding carries the ServicesFeature scope, so each is created once per ServicesComponent. They
 * are recreated only after ServicesComponentProvider.reset followed by initAndGet.
 */
package net.calmelor.feature.services_impl.di.modules

import android.app.Application
import dagger.Binds
import dagger.Module
import dagger.Provides
import net.calmelor.common.ResourceProvider
import net.calmelor.feature.services_api.domain.interactor.ServicesFragmentsInteractor
import net.calmelor.feature.services_impl.data.services.ServicesRepositoryImpl
import net.calmelor.feature.services_impl.di.components.ServicesFeature
import net.calmelor.feature.services_impl.domain.services.repository.ServicesRepository
import net.calmelor.feature.services_impl.presentation.services.ServicesNewFragment
import net.calmelor.library.core_common.base.PageFragment
import net.calmelor.library.core_common.di.CommonApi
import net.calmelor.library.core_config.AppConfig
import net.calmelor.library.core_navigation.di.NavigationApi
import net.calmelor.library.core_navigation.section.SectionNavigator
import net.calmelor.library.core_proxy_injector.CoreProxyInjector
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager
import net.calmelor.library.core_remote_settings.di.RemoteConfigApi
import net.calmelor.library.services_api.ServicesInteractor
import net.calmelor.library.services_api.ServicesLibraryApi

@Module
interface ServicesModule {

    /**
     * Binds rather than provides, so ServicesRepositoryImpl needs its own binding in the graph,
     * such as an injectable constructor.
     */
    @ServicesFeature
    @Binds
    fun bindServicesRepository(
        servicesRepositoryImpl: ServicesRepositoryImpl,
    ): ServicesRepository

    companion object {
        @ServicesFeature
        @Provides
        fun provideServicesFragmentsInteractor(): ServicesFragmentsInteractor {
            // The interactor is a single scoped object, but its getter calls
            // ServicesNewFragment.newInstance on every read rather than caching a fragment.
            return object : ServicesFragmentsInteractor {
                override val serviceNewFragment: PageFragment
                    get() = ServicesNewFragment.newInstance()
            }
        }

        @ServicesFeature
        @Provides
        fun provideSectionNavigator(navigationApi: NavigationApi): SectionNavigator {
            return navigationApi.sectionNavigator()
        }

        @ServicesFeature
        @Provides
        fun provideServicesInteractor(serviceApi: ServicesLibraryApi): ServicesInteractor {
            return serviceApi.servicesInteractor
        }

        /**
         * Reads the remote settings component through CoreProxyInjector using the bound
         * Application, rather than the RemoteSettingsApi held in ServicesDependencies.
         */
        @ServicesFeature
        @Provides
        fun provideRemoteConfigApi(app: Application): RemoteConfigApi {
            return CoreProxyInjector.getRemoteSettingsComponent(app).remoteConfigApi
        }

        @ServicesFeature
        @Provides
        fun provideRemoteConfig(
            remoteConfigApi: RemoteConfigApi,
            appConfig: AppConfig
        ): RemoteSettingsConfigManager {
            // The manager chosen depends on AppConfig.isDebugMode, which is evaluated once when
            // this scoped binding is first requested.
            return remoteConfigApi.getRC(appConfig.isDebugMode)
        }

        @ServicesFeature
        @Provides
        fun provideResourceProvider(commonApi: CommonApi): ResourceProvider.Extension {
            return commonApi.resourceProvider()
        }
    }
}
