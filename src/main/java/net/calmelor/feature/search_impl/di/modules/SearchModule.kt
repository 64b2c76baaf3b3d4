/*
 * Dagger module for the search component: the abstract @Binds methods map each search interface to
 * its implementation, and the companion's @Provides methods pull shared services out of the core
 * APIs exposed by SearchDependencies. Bindings marked @SearchFeature are created once per
 * SearchComponent, so the repository, storage, use cases and HTTP service are shared by everything
 * that component injects. The SearchApiService is assembled from the network client's HTTP factory
 * and the API base URL.
 */
package net.calmelor.feature.search_impl.di.modules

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
import net.calmelor.feature.search_api.data.mmkv.PlaceholdersStorage
import net.calmelor.feature.search_api.domain.GetPlaceholdersListUseCase
import net.calmelor.feature.search_impl.api.SearchApiService
import net.calmelor.feature.search_impl.data.mmkv.PlaceholdersStorageImpl
import net.calmelor.feature.search_impl.data.repositories.SearchRepository
import net.calmelor.feature.search_impl.data.repositories.SearchRepositoryImpl
import net.calmelor.feature.search_impl.di.SearchFeature
import net.calmelor.feature.search_impl.di.SearchViewModelFactory
import net.calmelor.feature.search_impl.domain.GetSearchHintsUseCase
import net.calmelor.feature.search_impl.domain.SearchServicesUseCase
import net.calmelor.feature.search_impl.domain.impl.GetPlaceholdersListUseCaseImpl
import net.calmelor.feature.search_impl.domain.impl.GetSearchHintsUseCaseImpl
import net.calmelor.feature.search_impl.domain.impl.SearchServicesUseCaseImpl
import net.calmelor.feature.search_impl.presentation.SearchViewModel
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_analytics.di.TrackApi
import net.calmelor.library.core_common.di.CommonApi
import net.calmelor.library.core_common.mapper.ResultMapper
import net.calmelor.library.core_config.AppConfig
import net.calmelor.library.core_config.Endpoints
import net.calmelor.library.core_navigation.di.NavigationApi
import net.calmelor.library.core_navigation.section.SectionNavigator
import net.calmelor.library.core_network.di.NetworkApi
import net.calmelor.library.core_network.di.NetworkClientApi
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager
import net.calmelor.library.core_remote_settings.di.RemoteSettingsApi

@Module
interface SearchModule {

	@Binds
	@SearchFeature
	fun bindSearchRepository(repo: SearchRepositoryImpl): SearchRepository

	@Binds
	@SearchFeature
	fun bindPlaceholdersStorage(impl: PlaceholdersStorageImpl): PlaceholdersStorage

	@Binds
	@SearchFeature
	fun bindGetPlaceholdersListUseCase(impl: GetPlaceholdersListUseCaseImpl): GetPlaceholdersListUseCase

	/**
	 * Unscoped and keyed by SearchViewModel's class, so each get on the factory's map provider
	 * yields a new SearchViewModel rather than a shared one.
	 */
	@Binds
	@IntoMap
	@ViewModelKey(SearchViewModel::class)
	fun bindSearchViewModel(viewModel: SearchViewModel): ViewModel

	/**
	 * Scoped, so every injection of ViewModelFactory within one component gets the same
	 * SearchViewModelFactory.
	 */
	@Binds
	@SearchFeature
	fun bindSearchViewModelFactory(factory: SearchViewModelFactory): ViewModelFactory

	@Binds
	@SearchFeature
	fun bindGetSearchHintsUseCase(impl: GetSearchHintsUseCaseImpl): GetSearchHintsUseCase

	@Binds
	@SearchFeature
	fun bindSearchServicesUseCase(impl: SearchServicesUseCaseImpl): SearchServicesUseCase

	/**
	 * Concrete provider methods live in the companion because the module itself is an interface
	 * holding only abstract binds.
	 */
	companion object {
		@Provides
		@SearchFeature
		fun provideNetworkClientApi(networkApi: NetworkApi): NetworkClientApi {
			return networkApi.networkClientApi()
		}

		@Provides
		@SearchFeature
		fun provideResultMapper(commonApi: CommonApi): ResultMapper {
			return commonApi.resultMapper()
		}

		/**
		 * Hands out the Application's base context, not the Application object itself, as the
		 * Context for this feature.
		 */
		@Provides
		@SearchFeature
		fun provideContext(app: Application): Context {
			return app.baseContext
		}

		@Provides
		@SearchFeature
		fun provideResourceProvider(commonApi: CommonApi): ResourceProvider.Extension {
			return commonApi.resourceProvider()
		}

		@Provides
		@SearchFeature
		fun provideSectionNavigator(navigationApi: NavigationApi): SectionNavigator {
			return navigationApi.sectionNavigator()
		}

		@Provides
		@SearchFeature
		fun provideTrackApi(api: AnalyticsApi): TrackApi {
			return api.trackApi()
		}

		/**
		 * Passes AppConfig's debug flag to getRC when fetching the remote settings manager.
		 */
		@Provides
		@SearchFeature
		fun provideRemoteConfig(
			remoteSettingsApi: RemoteSettingsApi,
			appConfig: AppConfig
		): RemoteSettingsConfigManager {
			return remoteSettingsApi.remoteConfigApi.getRC(appConfig.isDebugMode)
		}

		/**
		 * Builds the SearchApiService implementation on the shared network client's HTTP factory,
		 * targeting the base URL Endpoints reports at creation time; being scoped, it is built
		 * once per component.
		 */
		@Provides
		@SearchFeature
		fun provideSearchApiService(httpClient: NetworkClientApi): SearchApiService {
			return ApiServiceBuilder(httpClient.httpClientFactory)
				.setTargetUrl(Endpoints.getApiBaseUrl())
				.build(SearchApiService::class.java)
		}
	}
}
