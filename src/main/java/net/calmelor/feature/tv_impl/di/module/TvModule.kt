/*
 * Wires the TV feature's Dagger graph. The interface's @Binds methods point each domain, data and
 * presentation contract at its implementation. The companion's @Provides methods build objects
 * that need construction code or come from other modules' APIs. Storage flows from the Application
 * through provideContext into provideTvDatabase and then provideTvDao, and network access flows
 * from NetworkClientApi through provideTvApi. Every @Provides here except provideTvDatabase
 * carries @TvFeature, and no @Binds method does.
 */
package net.calmelor.feature.tv_impl.di.module

import android.app.Application
import android.content.Context

import com.calmelor.api.http.ApiServiceBuilder
import com.calmelor.di.core.viewmodel.ViewModelFactory

import dagger.Binds
import dagger.Module
import dagger.Provides

import net.calmelor.common.ResourceProvider
import net.calmelor.component.advertising_api.AdvertisingComponentApi
import net.calmelor.component.advertising_proxy_injector.AdvertisingFeatureProxyInjector
import net.calmelor.feature.tv_api.NotificationModelApi
import net.calmelor.feature.tv_api.TvLastChannelApi
import net.calmelor.feature.tv_impl.api.TvApi
import net.calmelor.feature.tv_impl.data.TvProgramIconSelectorImpl
import net.calmelor.feature.tv_impl.data.TvTabTitlesBuilderImpl
import net.calmelor.feature.tv_impl.data.UiTvProgramFactoryImpl
import net.calmelor.feature.tv_impl.database.TvDatabase
import net.calmelor.feature.tv_impl.database.TvMigrationsFactory
import net.calmelor.feature.tv_impl.database.storage.TvDao
import net.calmelor.feature.tv_impl.database.storage.TvStorage
import net.calmelor.feature.tv_impl.database.storage.TvStorageImpl
import net.calmelor.feature.tv_impl.di.TvFeature
import net.calmelor.feature.tv_impl.domain.GetTvProgramTimeUseCase
import net.calmelor.feature.tv_impl.domain.TvProgramIconSelector
import net.calmelor.feature.tv_impl.domain.TvTabTitlesBuilder
import net.calmelor.feature.tv_impl.domain.UiTvProgramFactory
import net.calmelor.feature.tv_impl.domain.notifications.NotificationModelApiImpl
import net.calmelor.feature.tv_impl.domain.scenario.TvFavoriteScenario
import net.calmelor.feature.tv_impl.domain.scenario.TvFavoriteScenarioImpl
import net.calmelor.feature.tv_impl.domain.scenario.TvProgramScenario
import net.calmelor.feature.tv_impl.domain.scenario.TvProgramScenarioImpl
import net.calmelor.feature.tv_impl.domain.scenario.TvSearchScenario
import net.calmelor.feature.tv_impl.domain.scenario.TvSearchScenarioImpl
import net.calmelor.feature.tv_impl.domain.scenario.TvTabScenario
import net.calmelor.feature.tv_impl.domain.scenario.TvTabScenarioImpl
import net.calmelor.feature.tv_impl.domain.useCases.tvChannels.GetChannelByIdUseCase
import net.calmelor.feature.tv_impl.domain.useCases.tvChannels.GetTvChannelsUseCase
import net.calmelor.feature.tv_impl.domain.useCases.tvChannels.impl.GetChannelByIdUseCaseImpl
import net.calmelor.feature.tv_impl.domain.useCases.tvChannels.impl.GetTvChannelsUseCaseImpl
import net.calmelor.feature.tv_impl.domain.useCases.tvFavorites.GetChannelFavoriteUseCase
import net.calmelor.feature.tv_impl.domain.useCases.tvFavorites.GetChannelFavoriteUseCaseImpl
import net.calmelor.feature.tv_impl.domain.useCases.tvFavorites.GetFavoriteChannelsUseCase
import net.calmelor.feature.tv_impl.domain.useCases.tvFavorites.GetFavoriteChannelsUseCaseImpl
import net.calmelor.feature.tv_impl.domain.useCases.tvFavorites.ToggleChannelFavoriteUseCase
import net.calmelor.feature.tv_impl.domain.useCases.tvFavorites.ToggleChannelFavoriteUseCaseImpl
import net.calmelor.feature.tv_impl.domain.useCases.tvLastChannel.GetLastChannelUseCase
import net.calmelor.feature.tv_impl.domain.useCases.tvLastChannel.GetLastChannelUseCaseImpl
import net.calmelor.feature.tv_impl.domain.useCases.tvLastChannel.SetLastChannelUseCase
import net.calmelor.feature.tv_impl.domain.useCases.tvLastChannel.SetLastChannelUseCaseImpl
import net.calmelor.feature.tv_impl.domain.useCases.tvLastChannel.TvLastChannelApiImpl
import net.calmelor.feature.tv_impl.domain.useCases.tvProgram.CheckProgramFinishedUseCase
import net.calmelor.feature.tv_impl.domain.useCases.tvProgram.CheckProgramFinishedUseCaseImpl
import net.calmelor.feature.tv_impl.domain.useCases.tvProgram.GetCategoriesListUseCase
import net.calmelor.feature.tv_impl.domain.useCases.tvProgram.GetCategoriesListUseCaseImpl
import net.calmelor.feature.tv_impl.domain.useCases.tvProgram.GetProgramCategoryUseCase
import net.calmelor.feature.tv_impl.domain.useCases.tvProgram.GetProgramCategoryUseCaseImpl
import net.calmelor.feature.tv_impl.domain.useCases.tvProgram.GetProgramEndTimeUseCase
import net.calmelor.feature.tv_impl.domain.useCases.tvProgram.GetProgramEndTimeUseCaseImpl
import net.calmelor.feature.tv_impl.domain.useCases.tvProgram.GetProgramStateUseCase
import net.calmelor.feature.tv_impl.domain.useCases.tvProgram.GetTimeBeforeStartProgramUseCase
import net.calmelor.feature.tv_impl.domain.useCases.tvProgram.GetTvProgramUseCase
import net.calmelor.feature.tv_impl.domain.useCases.tvProgram.GetTvProgramUseCaseImpl
import net.calmelor.feature.tv_impl.domain.useCases.tvProgram.SetTvProgramUseCase
import net.calmelor.feature.tv_impl.domain.useCases.tvProgram.SetTvProgramUseCaseImpl
import net.calmelor.feature.tv_impl.domain.useCases.tvProgram.impl.GetProgramStateUseCaseImpl
import net.calmelor.feature.tv_impl.domain.useCases.tvProgram.impl.GetTimeBeforeStartProgramUseCaseImpl
import net.calmelor.feature.tv_impl.domain.useCases.tvProgram.impl.GetTvProgramTimeUseCaseImpl
import net.calmelor.feature.tv_impl.domain.useCases.tvSearch.GetFoundedChannelsUseCase
import net.calmelor.feature.tv_impl.domain.useCases.tvSearch.GetFoundedProgramsUseCase
import net.calmelor.feature.tv_impl.domain.useCases.tvSearch.SetChannelsSearchUseCase
import net.calmelor.feature.tv_impl.domain.useCases.tvSearch.SetProgramsSearchUseCase
import net.calmelor.feature.tv_impl.domain.useCases.tvSearch.impl.GetFoundedChannelsUseCaseImpl
import net.calmelor.feature.tv_impl.domain.useCases.tvSearch.impl.GetFoundedProgramsUseCaseImpl
import net.calmelor.feature.tv_impl.domain.useCases.tvSearch.impl.SetChannelsSearchUseCaseImpl
import net.calmelor.feature.tv_impl.domain.useCases.tvSearch.impl.SetProgramsSearchUseCaseImpl
import net.calmelor.feature.tv_impl.domain.useCases.tvSearch.loading.SearchLoadingUseCase
import net.calmelor.feature.tv_impl.domain.useCases.tvSearch.loading.SearchLoadingUseCaseImpl
import net.calmelor.feature.tv_impl.domain.useCases.tvSearch.loading.StartSearchLoading
import net.calmelor.feature.tv_impl.domain.useCases.tvTab.TvTabIntervalsUseCase
import net.calmelor.feature.tv_impl.domain.useCases.tvTab.TvTabIntervalsUseCaseImpl
import net.calmelor.feature.tv_impl.domain.useCases.tvTab.TvTabTitlesUseCase
import net.calmelor.feature.tv_impl.domain.useCases.tvTab.TvTabTitlesUseCaseImpl
import net.calmelor.feature.tv_impl.presentation.factory.TvSearchPageFactory
import net.calmelor.feature.tv_impl.presentation.factory.TvViewModelFactory
import net.calmelor.feature.tv_impl.presentation.factory.impl.TvSearchPageFactoryImpl
import net.calmelor.library.core_common.di.CommonApi
import net.calmelor.library.core_common.mapper.ResultMapper
import net.calmelor.library.core_common.notifications.SendLocalNotificationUseCase
import net.calmelor.library.core_config.AppConfig
import net.calmelor.library.core_config.Endpoints
import net.calmelor.library.core_navigation.di.NavigationApi
import net.calmelor.library.core_navigation.section.SectionNavigator
import net.calmelor.library.core_network.di.NetworkClientApi
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager
import net.calmelor.library.core_remote_settings.di.RemoteConfigApi
import net.calmelor.library.user_session_api.UserSessionFeatureApi
import net.calmelor.library.user_session_proxy_injector.UserSessionFeatureProxyInjector

/**
 * The module is an interface, so it holds only abstract aliases and Dagger never creates an
 * instance of it.
 */
@Module
internal interface TvModule {

    /**
     * Every TvStorage request receives TvStorageImpl. No scope is declared on the binding, so
     * whether requests share one storage object depends only on annotations on TvStorageImpl
     * itself, and the same holds for every binding below.
     */
    @Binds
    fun provideTvStorage(storage: TvStorageImpl): TvStorage

    /**
     * Any class in this graph that asks for the shared ViewModelFactory type gets the TV feature's
     * TvViewModelFactory instead.
     */
    @Binds
    fun bindTvViewModelFactory(vmFactory: TvViewModelFactory): ViewModelFactory

    /**
     * UiTvProgramFactory and TvSearchPageFactory resolve to their Impl classes, and Dagger
     * constructs each Impl from its own injectable constructor.
     */
    @Binds
    fun bindUiTvProgramFactory(uiTvProgramFactory: UiTvProgramFactoryImpl): UiTvProgramFactory

    @Binds
    fun bindTvSearchPageFactory(tvSearchPageFactory: TvSearchPageFactoryImpl): TvSearchPageFactory

    /**
     * The four scenario contracts (favorite, program, search, tab) resolve to their Impl classes.
     * Any use case an Impl asks for is satisfied from the bindings further down, because
     * declaration order in a Dagger module has no effect.
     */
    @Binds
    fun bindTvFavoriteScenario(tvFavoriteScenario: TvFavoriteScenarioImpl): TvFavoriteScenario

    @Binds
    fun bindTvProgramScenario(tvProgramScenario: TvProgramScenarioImpl): TvProgramScenario

    @Binds
    fun bindTvSearchScenario(tvSearchScenario: TvSearchScenarioImpl): TvSearchScenario

    @Binds
    fun bindTvTabScenario(tvTabScenario: TvTabScenarioImpl): TvTabScenario

    /**
     * Each use-case contract resolves to its Impl. A second binding for the same return type in
     * this graph would be a duplicate-binding error at compile time.
     */
    @Binds
    fun bindGetCategoriesListUseCase(getCategoriesListUseCase: GetCategoriesListUseCaseImpl): GetCategoriesListUseCase

    @Binds
    fun bindGetChannelByIdUseCase(useCase: GetChannelByIdUseCaseImpl): GetChannelByIdUseCase

    @Binds
    fun bindGetChannelFavoriteUseCase(getChannelFavoriteUseCase: GetChannelFavoriteUseCaseImpl): GetChannelFavoriteUseCase

    @Binds
    fun bindGetFavoriteChannelsUseCase(getFavoriteChannelsUseCase: GetFavoriteChannelsUseCaseImpl): GetFavoriteChannelsUseCase

    @Binds
    fun bindGetFoundedChannelsUseCase(getFoundedChannelsUseCase: GetFoundedChannelsUseCaseImpl): GetFoundedChannelsUseCase

    @Binds
    fun bindGetFoundedProgramsUseCase(getFoundedProgramsUseCase: GetFoundedProgramsUseCaseImpl): GetFoundedProgramsUseCase

    @Binds
    fun bindGetProgramCategoryUseCase(getProgramCategoryUseCase: GetProgramCategoryUseCaseImpl): GetProgramCategoryUseCase

    @Binds
    fun bindGetProgramEndTimeUseCase(useCase: GetProgramEndTimeUseCaseImpl): GetProgramEndTimeUseCase

    @Binds
    fun bindGetTvProgramUseCase(getTvProgramUseCase: GetTvProgramUseCaseImpl): GetTvProgramUseCase

    /**
     * SearchLoadingUseCase and the next binding's StartSearchLoading both resolve to
     * SearchLoadingUseCaseImpl. The two consumers reach the same object only if that class is
     * scoped; otherwise each gets its own instance and they share no state.
     */
    @Binds
    fun bindTvSearchLoading(searchLoading: SearchLoadingUseCaseImpl): SearchLoadingUseCase

    @Binds
    fun bindTvStartSearchLoading(startSearchLoading: SearchLoadingUseCaseImpl): StartSearchLoading

    @Binds
    fun bindSetChannelsSearchUseCase(setChannelsSearchUseCase: SetChannelsSearchUseCaseImpl): SetChannelsSearchUseCase

    @Binds
    fun bindSetLastChannelUseCase(setLastChannelUseCase: SetLastChannelUseCaseImpl): SetLastChannelUseCase

    @Binds
    fun bindSetProgramsSearchUseCase(setProgramsSearchUseCase: SetProgramsSearchUseCaseImpl): SetProgramsSearchUseCase

    @Binds
    fun bindSetTvProgramUseCase(setTvProgramUseCase: SetTvProgramUseCaseImpl): SetTvProgramUseCase

    /**
     * Dagger keys a binding on its return type, not the method name. This method therefore
     * supplies GetTvProgramTimeUseCase, and the same applies to the toggle-favorite and
     * time-before-start bindings below.
     */
    @Binds
    fun bindTvProgramTimeBuilder(tvProgramTimeBuilder: GetTvProgramTimeUseCaseImpl): GetTvProgramTimeUseCase

    @Binds
    fun bindTvProgramIconSelector(builder: TvProgramIconSelectorImpl): TvProgramIconSelector

    @Binds
    fun bindChangeChannelFavoriteUseCase(changeChannelFavoriteUseCase: ToggleChannelFavoriteUseCaseImpl): ToggleChannelFavoriteUseCase

    @Binds
    fun bindGetTvChannelsUseCase(useCase: GetTvChannelsUseCaseImpl): GetTvChannelsUseCase

    @Binds
    fun bindCheckProgramFinishedUseCase(useCase: CheckProgramFinishedUseCaseImpl): CheckProgramFinishedUseCase

    @Binds
    fun bindGetProgramStateUseCase(useCase: GetProgramStateUseCaseImpl): GetProgramStateUseCase

    @Binds
    fun bindGetLastChannelUseCase(getLastChannelUseCase: GetLastChannelUseCaseImpl): GetLastChannelUseCase

    @Binds
    fun bindTvTabIntervalsUseCase(tvTabIntervalsUseCase: TvTabIntervalsUseCaseImpl): TvTabIntervalsUseCase

    @Binds
    fun bindGetSecondsBeforeStartProgramUseCase(useCase: GetTimeBeforeStartProgramUseCaseImpl): GetTimeBeforeStartProgramUseCase

    @Binds
    fun bindTvTabTitlesUseCase(tvTabTitlesUseCase: TvTabTitlesUseCaseImpl): TvTabTitlesUseCase

    /**
     * NotificationModelApi and TvLastChannelApi are contracts from the tv_api package. Here they
     * are satisfied by implementations from this tv_impl domain layer.
     */
    @Binds
    fun bindNotificationModel(useCase: NotificationModelApiImpl): NotificationModelApi

    @Binds
    fun bindTvTabTitlesBuilder(tvTabBuilder: TvTabTitlesBuilderImpl): TvTabTitlesBuilder

    @Binds
    fun bindGetLastChannelApi(tvLastChannelApiImpl: TvLastChannelApiImpl): TvLastChannelApi

    companion object {

        /**
         * Has no scope annotation, so every request calls TvDatabase.getDatabase again. Whether
         * repeated calls yield one shared database is decided inside getDatabase. The Context
         * comes from provideContext below, and the migrations come from TvMigrationsFactory.
         */
        @Provides
        fun provideTvDatabase(context: Context, factory: TvMigrationsFactory): TvDatabase =
            TvDatabase.getDatabase(context, factory)

        /**
         * The DAO is taken from whichever TvDatabase instance this call receives.
         */
        @TvFeature
        @Provides
        fun provideTvDao(tvDatabase: TvDatabase): TvDao = tvDatabase.tvDao()

        /**
         * Builds the TvApi service from the shared HTTP client factory of NetworkClientApi, aimed
         * at Endpoints.apiBaseUrl. Requests from TvApi therefore use that client's configuration
         * and that base URL.
         */
        @TvFeature
        @Provides
        fun provideTvApi(httpClient: NetworkClientApi): TvApi =
            ApiServiceBuilder(httpClient.httpClientFactory)
                .setTargetUrl(Endpoints.apiBaseUrl)
                .build(TvApi::class.java)

        /**
         * Supplies the Application's base context rather than the Application object itself. Every
         * Context consumer in this graph, including provideTvDatabase, receives this same context
         * object.
         */
        @TvFeature
        @Provides
        fun provideContext(app: Application): Context = app.baseContext

        /**
         * ResultMapper is not built here; it is handed over from CommonApi, so its behaviour is
         * whatever that module provides.
         */
        @TvFeature
        @Provides
        fun provideResultMapper(commonApi: CommonApi): ResultMapper = commonApi.resultMapper()

        /**
         * UserSessionFeatureApi is fetched through its proxy injector using the Application, so
         * the session feature is reached without being declared as a component dependency.
         */
        @TvFeature
        @Provides
        fun provideUserSessionFeatureApi(application: Application): UserSessionFeatureApi =
            UserSessionFeatureProxyInjector.getFeature(application)

        /**
         * The TV feature receives the Extension variant of ResourceProvider that CommonApi
         * returns.
         */
        @TvFeature
        @Provides
        fun provideResourceProvider(commonApi: CommonApi): ResourceProvider.Extension =
            commonApi.resourceProvider()

        /**
         * Navigation between sections goes through the SectionNavigator owned by NavigationApi.
         */
        @TvFeature
        @Provides
        fun provideSectionNavigator(navigationApi: NavigationApi): SectionNavigator =
            navigationApi.sectionNavigator()

        /**
         * The debug flag chooses which remote-settings manager is used. For example, isDebugMode()
         * returning true leads to getRC(true), and false leads to getRC(false).
         */
        @TvFeature
        @Provides
        fun provideRemoteConfig(
            remoteConfigApi: RemoteConfigApi,
            appConfig: AppConfig
        ): RemoteSettingsConfigManager = remoteConfigApi.getRC(appConfig.isDebugMode())

        /**
         * The result of notificationSender() is cast to SendLocalNotificationUseCase. If it is
         * another type or null, the cast throws at the moment this provider runs, and injection of
         * the requesting class fails.
         */
        @TvFeature
        @Provides
        fun provideSender(api: CommonApi): SendLocalNotificationUseCase =
            api.notificationSender() as SendLocalNotificationUseCase

        /**
         * The advertising component is obtained the same way as the user session, through its
         * proxy injector with the Application.
         */
        @TvFeature
        @Provides
        fun provideAdvertisingComponentApi(app: Application): AdvertisingComponentApi =
            AdvertisingFeatureProxyInjector.getFeature(app)
    }
}
