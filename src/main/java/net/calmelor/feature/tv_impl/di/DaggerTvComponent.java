/*
 * Builds and wires the TV feature's object graph from an Application and a TvDependencies bundle.
 * The builder collects both inputs and creates one TvComponentImpl. That component creates its
 * providers in initialize and initialize2, but no object is made until some get() call. Every
 * binding goes through a SwitchingProvider whose int id picks the object to build. Bindings
 * wrapped in DoubleCheck or SingleCheck are built once per component and shared; the rest,
 * including all view models and most use cases, are made fresh on each request. Fragments receive
 * their members through the inject$impl overloads.
 */
package net.calmelor.feature.tv_impl.di;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

import com.google.common.collect.ImmutableMap;
import com.calmelor.di.core.worker.WorkerMaker;
import com.calmelor.di.core.worker.WorkerMigrationExecutor;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import java.util.Map;

import net.calmelor.common.ResourceProvider;
import net.calmelor.component.advertising_api.AdvertisingComponentApi;
import net.calmelor.feature.tv_api.NotificationModelApi;
import net.calmelor.feature.tv_api.TvLastChannelApi;
import net.calmelor.feature.tv_api.WorkerFactoryUseCase;
import net.calmelor.feature.tv_impl.api.TvApi;
import net.calmelor.feature.tv_impl.data.TvProgramIconBuilder;
import net.calmelor.feature.tv_impl.data.TvProgramIconSelectorImpl;
import net.calmelor.feature.tv_impl.data.TvTabTitlesBuilderImpl;
import net.calmelor.feature.tv_impl.data.UiTvProgramFactoryImpl;
import net.calmelor.feature.tv_impl.database.TvDatabase;
import net.calmelor.feature.tv_impl.database.TvMigrationsFactory;
import net.calmelor.feature.tv_impl.database.storage.TvDao;
import net.calmelor.feature.tv_impl.database.storage.TvRepository;
import net.calmelor.feature.tv_impl.database.storage.TvStorageImpl;
import net.calmelor.feature.tv_impl.di.module.TvModule_Companion_ProvideAdvertisingComponentApiFactory;
import net.calmelor.feature.tv_impl.di.module.TvModule_Companion_ProvideContextFactory;
import net.calmelor.feature.tv_impl.di.module.TvModule_Companion_ProvideRemoteConfigFactory;
import net.calmelor.feature.tv_impl.di.module.TvModule_Companion_ProvideResourceProviderFactory;
import net.calmelor.feature.tv_impl.di.module.TvModule_Companion_ProvideResultMapperFactory;
import net.calmelor.feature.tv_impl.di.module.TvModule_Companion_ProvideSectionNavigatorFactory;
import net.calmelor.feature.tv_impl.di.module.TvModule_Companion_ProvideTvApiFactory;
import net.calmelor.feature.tv_impl.di.module.TvModule_Companion_ProvideTvDaoFactory;
import net.calmelor.feature.tv_impl.di.module.TvModule_Companion_ProvideTvDatabaseFactory;
import net.calmelor.feature.tv_impl.di.module.TvModule_Companion_ProvideUserSessionFeatureApiFactory;
import net.calmelor.feature.tv_impl.di.module.TvWorkerModule_Companion_ProvideMigrationFactoryFactory;
import net.calmelor.feature.tv_impl.domain.notifications.NotificationModelApiImpl;
import net.calmelor.feature.tv_impl.domain.notifications.StartProgramNotificator;
import net.calmelor.feature.tv_impl.domain.scenario.TvFavoriteScenarioImpl;
import net.calmelor.feature.tv_impl.domain.scenario.TvProgramScenarioImpl;
import net.calmelor.feature.tv_impl.domain.scenario.TvSearchScenarioImpl;
import net.calmelor.feature.tv_impl.domain.scenario.TvTabScenarioImpl;
import net.calmelor.feature.tv_impl.domain.useCases.tvChannels.impl.GetChannelByIdUseCaseImpl;
import net.calmelor.feature.tv_impl.domain.useCases.tvChannels.impl.GetTvChannelsUseCaseImpl;
import net.calmelor.feature.tv_impl.domain.useCases.tvFavorites.GetChannelFavoriteUseCaseImpl;
import net.calmelor.feature.tv_impl.domain.useCases.tvFavorites.GetFavoriteChannelsUseCaseImpl;
import net.calmelor.feature.tv_impl.domain.useCases.tvFavorites.ToggleChannelFavoriteUseCaseImpl;
import net.calmelor.feature.tv_impl.domain.useCases.tvLastChannel.GetLastChannelUseCaseImpl;
import net.calmelor.feature.tv_impl.domain.useCases.tvLastChannel.SetLastChannelUseCaseImpl;
import net.calmelor.feature.tv_impl.domain.useCases.tvLastChannel.TvLastChannelApiImpl;
import net.calmelor.feature.tv_impl.domain.useCases.tvProgram.CheckProgramFinishedUseCaseImpl;
import net.calmelor.feature.tv_impl.domain.useCases.tvProgram.GetCategoriesListUseCaseImpl;
import net.calmelor.feature.tv_impl.domain.useCases.tvProgram.GetProgramCategoryUseCaseImpl;
import net.calmelor.feature.tv_impl.domain.useCases.tvProgram.GetProgramEndTimeUseCaseImpl;
import net.calmelor.feature.tv_impl.domain.useCases.tvProgram.GetTvProgramUseCaseImpl;
import net.calmelor.feature.tv_impl.domain.useCases.tvProgram.SetTvProgramUseCaseImpl;
import net.calmelor.feature.tv_impl.domain.useCases.tvProgram.impl.GetProgramStateUseCaseImpl;
import net.calmelor.feature.tv_impl.domain.useCases.tvProgram.impl.GetTimeBeforeStartProgramUseCaseImpl;
import net.calmelor.feature.tv_impl.domain.useCases.tvProgram.impl.GetTvProgramTimeUseCaseImpl;
import net.calmelor.feature.tv_impl.domain.useCases.tvSearch.impl.GetFoundedChannelsUseCaseImpl;
import net.calmelor.feature.tv_impl.domain.useCases.tvSearch.impl.GetFoundedProgramsUseCaseImpl;
import net.calmelor.feature.tv_impl.domain.useCases.tvSearch.impl.SetChannelsSearchUseCaseImpl;
import net.calmelor.feature.tv_impl.domain.useCases.tvSearch.impl.SetProgramsSearchUseCaseImpl;
import net.calmelor.feature.tv_impl.domain.useCases.tvSearch.loading.SearchLoadingUseCaseImpl;
import net.calmelor.feature.tv_impl.domain.useCases.tvTab.TvTabIntervalsUseCaseImpl;
import net.calmelor.feature.tv_impl.domain.useCases.tvTab.TvTabTitlesUseCaseImpl;
import net.calmelor.feature.tv_impl.domain.worker.MigrationFactory;
import net.calmelor.feature.tv_impl.domain.worker.StartProgramNotificatorWorker;
import net.calmelor.feature.tv_impl.domain.worker.TvWorkerFactory;
import net.calmelor.feature.tv_impl.domain.worker.WorkerFactoryUseCaseImpl;
import net.calmelor.feature.tv_impl.presentation.BaseTvFragment;
import net.calmelor.feature.tv_impl.presentation.BaseTvFragment_MembersInjector;
import net.calmelor.feature.tv_impl.presentation.adapters.TvChannelAdapter;
import net.calmelor.feature.tv_impl.presentation.adapters.TvPlaceholderChannelAdapter;
import net.calmelor.feature.tv_impl.presentation.adapters.TvProgramAdapter;
import net.calmelor.feature.tv_impl.presentation.factory.TvViewModelFactory;
import net.calmelor.feature.tv_impl.presentation.factory.impl.TvSearchPageFactoryImpl;
import net.calmelor.feature.tv_impl.presentation.pages.categories.TvCategoriesViewModel;
import net.calmelor.feature.tv_impl.presentation.pages.categories.composable.TvCategoriesNewFragment;
import net.calmelor.feature.tv_impl.presentation.pages.categories.composable.TvCategoriesNewFragment_MembersInjector;
import net.calmelor.feature.tv_impl.presentation.pages.channel.TvProgramViewModel;
import net.calmelor.feature.tv_impl.presentation.pages.channels.TvChannelsViewModel;
import net.calmelor.feature.tv_impl.presentation.pages.channels.compose.TvChannelsNewFragment;
import net.calmelor.feature.tv_impl.presentation.pages.channels.compose.TvChannelsNewFragment_MembersInjector;
import net.calmelor.feature.tv_impl.presentation.pages.favorites.TvFavoritesViewModel;
import net.calmelor.feature.tv_impl.presentation.pages.program.TvProgramCardViewModel;
import net.calmelor.feature.tv_impl.presentation.pages.search.TvSearchViewModel;
import net.calmelor.feature.tv_impl.presentation.pages.search.channels.TvSearchChannelsViewModel;
import net.calmelor.feature.tv_impl.presentation.pages.search.programs.TvSearchProgramsViewModel;
import net.calmelor.feature.tv_impl.presentation.player.TvPlayerFragment;
import net.calmelor.feature.tv_impl.presentation.player.TvPlayerFragment_MembersInjector;
import net.calmelor.library.core_analytics.di.AnalyticsApi;
import net.calmelor.library.core_common.mapper.ResultMapper;
import net.calmelor.library.core_common.notifications.LocalNotificationSender;
import net.calmelor.library.core_common.notifications.NotificationChannelInitializer;
import net.calmelor.library.core_common.notifications.NotificationIntentBuilder;
import net.calmelor.library.core_config.AppConfig;
import net.calmelor.library.core_navigation.section.SectionNavigator;
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager;
import net.calmelor.library.user_session_api.UserSessionFeatureApi;

/**
 * These suppressions cover the raw Provider casts used to put typed providers into the view-model
 * and worker maps, and into the DoubleCheck wrappers.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class DaggerTvComponent {
  // Not instantiable; the only way in is builder().
  private DaggerTvComponent() {
  }

  // Each call returns a separate Builder, so each built component has its own set of
  // once-per-component instances, such as its own database and repository.
  public static TvComponent.Builder builder() {
    return new Builder();
  }

  // Both setters must be called before build(). Calling a setter again simply replaces the stored
  // value.
  private static final class Builder implements TvComponent.Builder {
    private Application application;

    private TvDependencies tvDependencies;

    @Override
    public Builder application(Application app) {
      // A null app is rejected here, at the setter call, rather than later in build().
      this.application = Preconditions.checkNotNull(app);
      return this;
    }

    @Override
    public Builder dependencies(TvDependencies dependencies) {
      // A null bundle is rejected at the setter call, in the same way as application().
      this.tvDependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    @Override
    public TvComponent build() {
      // The application is checked first, so if neither input was set the IllegalStateException
      // names Application.
      Preconditions.checkBuilderRequirement(application, Application.class);
      Preconditions.checkBuilderRequirement(tvDependencies, TvDependencies.class);
      // The constructor takes its arguments in the opposite order to the checks: dependencies
      // first, then application.
      return new TvComponentImpl(tvDependencies, application);
    }
  }

  // Holds the providers and the private factory methods that SwitchingProvider calls back into.
  // Everything built here reads tvDependencies and application lazily, when an object is first
  // requested.
  private static final class TvComponentImpl extends TvComponent {
    private final TvDependencies tvDependencies;

    private final Application application;

    /**
     * A self-reference handed to every SwitchingProvider, so each provider can call this
     * component's private factory methods and read its provider fields.
     */
    private final TvComponentImpl tvComponentImpl = this;

    /**
     * Wrapped in DoubleCheck, so the Context is resolved from the application once and then reused
     * by the database and the notificator.
     */
    private Provider<Context> provideContextProvider;

    private Provider<TvDao> provideTvDaoProvider;

    private Provider<ResultMapper> provideResultMapperProvider;

    private Provider<TvApi> provideTvApiProvider;

    /**
     * A single TvRepository per component. Every channel, program, favorite, search and
     * last-channel use case reads it from this provider, so all of them share one repository.
     */
    private Provider<TvRepository> tvRepositoryProvider;

    private Provider<TvLastChannelApiImpl> tvLastChannelApiImplProvider;

    private Provider<ResourceProvider.Extension> provideResourceProvider;

    /**
     * Cached with SingleCheck, so the worker factory object is reused, though without locking on
     * its first creation.
     */
    private Provider<StartProgramNotificatorWorker.Factory> factoryProvider;

    /**
     * Left unscoped; it is only read through bindWorkerFactoryProvider, which caches the result.
     */
    private Provider<TvWorkerFactory> tvWorkerFactoryProvider;

    private Provider<WorkerFactory> bindWorkerFactoryProvider;

    private Provider<WorkerFactoryUseCaseImpl> workerFactoryUseCaseImplProvider;

    private Provider<WorkerFactoryUseCase> bindWorkerFactoryUseCaseProvider;

    /**
     * Unscoped. Consumers receive the provider itself rather than an instance, and each get() asks
     * tvDependencies for the analytics API again.
     */
    private Provider<AnalyticsApi> getAnalyticsProvider;

    /**
     * The view-model providers here and below are unscoped, so each get() builds a new view model
     * with fresh use cases.
     */
    private Provider<TvProgramViewModel> tvProgramViewModelProvider;

    private Provider<TvFavoritesViewModel> tvFavoritesViewModelProvider;

    private Provider<RemoteSettingsConfigManager> provideRemoteConfigProvider;

    private Provider<UserSessionFeatureApi> provideUserSessionFeatureApiProvider;

    private Provider<TvCategoriesViewModel> tvCategoriesViewModelProvider;

    /**
     * Scoped, so the three search view models share one SearchLoadingUseCaseImpl, while each gets
     * its own TvSearchScenarioImpl.
     */
    private Provider<SearchLoadingUseCaseImpl> searchLoadingUseCaseImplProvider;

    private Provider<TvSearchViewModel> tvSearchViewModelProvider;

    private Provider<TvSearchProgramsViewModel> tvSearchProgramsViewModelProvider;

    private Provider<TvSearchChannelsViewModel> tvSearchChannelsViewModelProvider;

    private Provider<TvProgramCardViewModel> tvProgramCardViewModelProvider;

    private Provider<TvChannelsViewModel> tvChannelsViewModelProvider;

    private Provider<SectionNavigator> provideSectionNavigatorProvider;

    private Provider<AdvertisingComponentApi> provideAdvertisingComponentApiProvider;

    /**
     * The fields are assigned before initialize runs. SwitchingProvider cases read tvDependencies
     * and application when they build objects. Neither initialize method calls get(), so
     * constructing the component builds no feature objects.
     */
    private TvComponentImpl(TvDependencies tvDependenciesParam, Application applicationParam) {
      this.tvDependencies = tvDependenciesParam;
      this.application = applicationParam;

      initialize(tvDependenciesParam, applicationParam);
      initialize2(tvDependenciesParam, applicationParam);

    }

    /**
     * Not cached itself. It is only reached from case 2, whose DoubleCheck keeps the DAO, so one
     * database is opened per component. On the first repository request the path is case 1, then
     * tvStorageImpl, then the DAO provider (case 2), then here, then the context provider (case
     * 3).
     */
    private TvDatabase tvDatabase() {
      return TvModule_Companion_ProvideTvDatabaseFactory.provideTvDatabase(provideContextProvider.get(), new TvMigrationsFactory());
    }

    /**
     * Builds a new storage object on each call, but only case 1 calls it, and that result is
     * cached, so in practice the storage is made once.
     */
    private TvStorageImpl tvStorageImpl() {
      return new TvStorageImpl(provideTvDaoProvider.get());
    }

    /**
     * Each call makes a new use case over the shared repository. Case 0 and case 13 each get their
     * own instance.
     */
    private GetLastChannelUseCaseImpl getLastChannelUseCaseImpl() {
      return new GetLastChannelUseCaseImpl(tvRepositoryProvider.get());
    }

    /**
     * Builds a new sender with its own intent builder and channel initializer. Case 8 calls it
     * once per worker it makes.
     */
    private LocalNotificationSender localNotificationSender() {
      return new LocalNotificationSender(new NotificationIntentBuilder(), new NotificationChannelInitializer());
    }

    /**
     * A single-entry map: only StartProgramNotificatorWorker has a maker. The raw cast lets the
     * StartProgramNotificatorWorker.Factory provider sit under the map's WorkerMaker value type.
     */
    private Map<Class<? extends ListenableWorker>, javax.inject.Provider<WorkerMaker<? extends ListenableWorker>>> mapOfClassOfAndProviderOfWorkerMakerOf(
        ) {
      return ImmutableMap.<Class<? extends ListenableWorker>, javax.inject.Provider<WorkerMaker<? extends ListenableWorker>>>of(StartProgramNotificatorWorker.class, (javax.inject.Provider) factoryProvider);
    }

    /**
     * Builds a new MigrationFactory and executor per call. Only case 7 calls it, and its result is
     * cached through bindWorkerFactoryProvider.
     */
    private WorkerMigrationExecutor workerMigrationExecutor() {
      return TvWorkerModule_Companion_ProvideMigrationFactoryFactory.provideMigrationFactory(new MigrationFactory());
    }

    /**
     * Like the other scenario helpers below, this builds its whole chain of collaborators anew on
     * every call. Nothing here is cached except the providers it reads.
     */
    private TvTabIntervalsUseCaseImpl tvTabIntervalsUseCaseImpl() {
      return new TvTabIntervalsUseCaseImpl(new GetTvProgramTimeUseCaseImpl());
    }

    /**
     * The only per-call input is the shared ResourceProvider.Extension from case 9.
     */
    private TvTabTitlesBuilderImpl tvTabTitlesBuilderImpl() {
      return new TvTabTitlesBuilderImpl(provideResourceProvider.get());
    }

    private TvTabTitlesUseCaseImpl tvTabTitlesUseCaseImpl() {
      return new TvTabTitlesUseCaseImpl(tvTabTitlesBuilderImpl());
    }

    /**
     * Combines the interval and title use cases. Case 11 calls it once per TvProgramViewModel.
     */
    private TvTabScenarioImpl tvTabScenarioImpl() {
      return new TvTabScenarioImpl(tvTabIntervalsUseCaseImpl(), tvTabTitlesUseCaseImpl());
    }

    /**
     * This and the other repository-backed use cases below take the single cached repository, so
     * writes made through one are visible to readers that go through the same repository.
     */
    private SetTvProgramUseCaseImpl setTvProgramUseCaseImpl() {
      return new SetTvProgramUseCaseImpl(tvRepositoryProvider.get());
    }

    /**
     * Icon building combines a program-state check with an icon selector, both made new here.
     */
    private TvProgramIconBuilder tvProgramIconBuilder() {
      return new TvProgramIconBuilder(new GetProgramStateUseCaseImpl(), new TvProgramIconSelectorImpl());
    }

    private GetCategoriesListUseCaseImpl getCategoriesListUseCaseImpl() {
      return new GetCategoriesListUseCaseImpl(provideResourceProvider.get());
    }

    /**
     * Category lookup depends on the list built from the shared resource provider.
     */
    private GetProgramCategoryUseCaseImpl getProgramCategoryUseCaseImpl() {
      return new GetProgramCategoryUseCaseImpl(getCategoriesListUseCaseImpl());
    }

    /**
     * Each call creates two GetProgramStateUseCaseImpl and two TvProgramIconSelectorImpl
     * instances: one pair inside tvProgramIconBuilder() and one pair passed directly.
     */
    private UiTvProgramFactoryImpl uiTvProgramFactoryImpl() {
      return new UiTvProgramFactoryImpl(tvProgramIconBuilder(), getProgramCategoryUseCaseImpl(), new GetProgramStateUseCaseImpl(), new TvProgramIconSelectorImpl(), provideResourceProvider.get());
    }

    /**
     * Combines UI program mapping with the shared repository. Both program screens and search
     * programs use this mapping.
     */
    private GetTvProgramUseCaseImpl getTvProgramUseCaseImpl() {
      return new GetTvProgramUseCaseImpl(uiTvProgramFactoryImpl(), tvRepositoryProvider.get());
    }

    /**
     * Joins the set and get program use cases, which share the one repository.
     */
    private TvProgramScenarioImpl tvProgramScenarioImpl() {
      return new TvProgramScenarioImpl(setTvProgramUseCaseImpl(), getTvProgramUseCaseImpl());
    }

    private GetChannelFavoriteUseCaseImpl getChannelFavoriteUseCaseImpl() {
      return new GetChannelFavoriteUseCaseImpl(tvRepositoryProvider.get());
    }

    private ToggleChannelFavoriteUseCaseImpl toggleChannelFavoriteUseCaseImpl() {
      return new ToggleChannelFavoriteUseCaseImpl(tvRepositoryProvider.get());
    }

    private TvFavoriteScenarioImpl tvFavoriteScenarioImpl() {
      // Receives the analytics provider rather than an instance, so the analytics API is looked up
      // only when the scenario asks for it.
      return new TvFavoriteScenarioImpl(getChannelFavoriteUseCaseImpl(), toggleChannelFavoriteUseCaseImpl(), getAnalyticsProvider);
    }

    private SetLastChannelUseCaseImpl setLastChannelUseCaseImpl() {
      return new SetLastChannelUseCaseImpl(tvRepositoryProvider.get());
    }

    /**
     * Uses the cached Context from case 3; a new notificator is made for each TvProgramViewModel.
     */
    private StartProgramNotificator startProgramNotificator() {
      return new StartProgramNotificator(provideContextProvider.get());
    }

    private GetChannelByIdUseCaseImpl getChannelByIdUseCaseImpl() {
      return new GetChannelByIdUseCaseImpl(tvRepositoryProvider.get());
    }

    private GetFavoriteChannelsUseCaseImpl getFavoriteChannelsUseCaseImpl() {
      return new GetFavoriteChannelsUseCaseImpl(tvRepositoryProvider.get());
    }

    /**
     * Wraps the application in a new AppConfig. Only case 14 uses it, and that result is cached.
     */
    private AppConfig appConfig() {
      return new AppConfig(application);
    }

    /**
     * Search results for programs go through the same UI program factory that program screens use.
     */
    private GetFoundedProgramsUseCaseImpl getFoundedProgramsUseCaseImpl() {
      return new GetFoundedProgramsUseCaseImpl(tvRepositoryProvider.get(), uiTvProgramFactoryImpl());
    }

    private GetFoundedChannelsUseCaseImpl getFoundedChannelsUseCaseImpl() {
      return new GetFoundedChannelsUseCaseImpl(tvRepositoryProvider.get());
    }

    private SetChannelsSearchUseCaseImpl setChannelsSearchUseCaseImpl() {
      return new SetChannelsSearchUseCaseImpl(tvRepositoryProvider.get());
    }

    /**
     * Program search also needs a new time use case, alongside the shared repository.
     */
    private SetProgramsSearchUseCaseImpl setProgramsSearchUseCaseImpl() {
      return new SetProgramsSearchUseCaseImpl(tvRepositoryProvider.get(), new GetTvProgramTimeUseCaseImpl());
    }

    /**
     * Assembles four search use cases. Cases 16, 18 and 19 each call this, so the three search
     * view models hold separate scenarios over the same repository.
     */
    private TvSearchScenarioImpl tvSearchScenarioImpl() {
      return new TvSearchScenarioImpl(getFoundedProgramsUseCaseImpl(), getFoundedChannelsUseCaseImpl(), setChannelsSearchUseCaseImpl(), setProgramsSearchUseCaseImpl());
    }

    private GetTvChannelsUseCaseImpl getTvChannelsUseCaseImpl() {
      return new GetTvChannelsUseCaseImpl(tvRepositoryProvider.get());
    }

    /**
     * Maps each of the eight view-model classes to its unscoped provider; the expected size of 8
     * matches the number of put calls. Guava's build() rejects duplicate keys, so adding a class
     * twice fails when the map is built. The raw casts fit the typed providers under
     * Provider<ViewModel>.
     */
    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>builderWithExpectedSize(8).put(TvProgramViewModel.class, (Provider) tvProgramViewModelProvider).put(TvFavoritesViewModel.class, (Provider) tvFavoritesViewModelProvider).put(TvCategoriesViewModel.class, (Provider) tvCategoriesViewModelProvider).put(TvSearchViewModel.class, (Provider) tvSearchViewModelProvider).put(TvSearchProgramsViewModel.class, (Provider) tvSearchProgramsViewModelProvider).put(TvSearchChannelsViewModel.class, (Provider) tvSearchChannelsViewModelProvider).put(TvProgramCardViewModel.class, (Provider) tvProgramCardViewModelProvider).put(TvChannelsViewModel.class, (Provider) tvChannelsViewModelProvider).build();
    }

    /**
     * A new factory is built for each fragment injection. Because the map values are unscoped
     * providers, each lookup through the factory constructs a new view model.
     */
    private TvViewModelFactory tvViewModelFactory() {
      return new TvViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Creates providers only. Cross-references between them are resolved later through
     * tvComponentImpl inside get(), so most lines could be reordered. The exceptions are lines
     * that wrap an earlier field: tvWorkerFactoryProvider must be set before
     * bindWorkerFactoryProvider, and workerFactoryUseCaseImplProvider before
     * bindWorkerFactoryUseCaseProvider.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final TvDependencies tvDependenciesParam,
        final Application applicationParam) {
      // DoubleCheck makes the binding a lazily built, once-per-component value, with locking on
      // first creation.
      this.provideContextProvider = DoubleCheck.provider(new SwitchingProvider<Context>(tvComponentImpl, 3));
      this.provideTvDaoProvider = DoubleCheck.provider(new SwitchingProvider<TvDao>(tvComponentImpl, 2));
      this.provideTvApiProvider = DoubleCheck.provider(new SwitchingProvider<TvApi>(tvComponentImpl, 4));
      this.provideResultMapperProvider = DoubleCheck.provider(new SwitchingProvider<ResultMapper>(tvComponentImpl, 5));
      // Ids are not in field order. Id 1 is the repository, while id 0 is the last-channel API
      // assigned on the next line.
      this.tvRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<TvRepository>(tvComponentImpl, 1));
      this.tvLastChannelApiImplProvider = DoubleCheck.provider(new SwitchingProvider<TvLastChannelApiImpl>(tvComponentImpl, 0));
      this.provideResourceProvider = DoubleCheck.provider(new SwitchingProvider<ResourceProvider.Extension>(tvComponentImpl, 9));
      // SingleCheck caches the first result without synchronisation, so racing first calls could
      // each build a factory before one is kept.
      this.factoryProvider = SingleCheck.provider(new SwitchingProvider<StartProgramNotificatorWorker.Factory>(tvComponentImpl, 8));
      this.tvWorkerFactoryProvider = new SwitchingProvider<TvWorkerFactory>(tvComponentImpl, 7);
      // Wraps the unscoped id 7 provider, so TvWorkerFactory is built once and exposed under the
      // WorkerFactory type.
      this.bindWorkerFactoryProvider = DoubleCheck.provider((Provider) tvWorkerFactoryProvider);
      this.workerFactoryUseCaseImplProvider = new SwitchingProvider<WorkerFactoryUseCaseImpl>(tvComponentImpl, 6);
      // Caches the id 6 result under the WorkerFactoryUseCase type; getWorkerFactory() returns
      // this shared instance.
      this.bindWorkerFactoryUseCaseProvider = DoubleCheck.provider((Provider) workerFactoryUseCaseImplProvider);
      // Deliberately not cached: each get() re-reads getAnalytics() from the dependencies and
      // throws if it returns null.
      this.getAnalyticsProvider = new SwitchingProvider<AnalyticsApi>(tvComponentImpl, 10);
      this.tvProgramViewModelProvider = new SwitchingProvider<TvProgramViewModel>(tvComponentImpl, 11);
      this.tvFavoritesViewModelProvider = new SwitchingProvider<TvFavoritesViewModel>(tvComponentImpl, 12);
      // The remote settings manager and the user session API are built once and shared by the
      // categories and channels view models and by the fragments.
      this.provideRemoteConfigProvider = DoubleCheck.provider(new SwitchingProvider<RemoteSettingsConfigManager>(tvComponentImpl, 14));
      this.provideUserSessionFeatureApiProvider = DoubleCheck.provider(new SwitchingProvider<UserSessionFeatureApi>(tvComponentImpl, 15));
      this.tvCategoriesViewModelProvider = new SwitchingProvider<TvCategoriesViewModel>(tvComponentImpl, 13);
      this.searchLoadingUseCaseImplProvider = DoubleCheck.provider(new SwitchingProvider<SearchLoadingUseCaseImpl>(tvComponentImpl, 17));
      this.tvSearchViewModelProvider = new SwitchingProvider<TvSearchViewModel>(tvComponentImpl, 16);
      this.tvSearchProgramsViewModelProvider = new SwitchingProvider<TvSearchProgramsViewModel>(tvComponentImpl, 18);
      this.tvSearchChannelsViewModelProvider = new SwitchingProvider<TvSearchChannelsViewModel>(tvComponentImpl, 19);
      this.tvProgramCardViewModelProvider = new SwitchingProvider<TvProgramCardViewModel>(tvComponentImpl, 20);
      this.tvChannelsViewModelProvider = new SwitchingProvider<TvChannelsViewModel>(tvComponentImpl, 21);
      this.provideSectionNavigatorProvider = DoubleCheck.provider(new SwitchingProvider<SectionNavigator>(tvComponentImpl, 22));
    }

    /**
     * Holds the one provider not set in initialize.
     */
    @SuppressWarnings("unchecked")
    private void initialize2(final TvDependencies tvDependenciesParam,
        final Application applicationParam) {
      // Uses the application directly rather than tvDependencies, and is cached once per
      // component.
      this.provideAdvertisingComponentApiProvider = DoubleCheck.provider(new SwitchingProvider<AdvertisingComponentApi>(tvComponentImpl, 23));
    }

    /**
     * Returns the same TvLastChannelApiImpl on every call. The first call also triggers building
     * the repository, and with it the database.
     */
    @Override
    public TvLastChannelApi getLastChannel() {
      return tvLastChannelApiImplProvider.get();
    }

    /**
     * Not cached: every call returns a new NotificationModelApiImpl.
     */
    @Override
    public NotificationModelApi getTvNotificationModel() {
      return new NotificationModelApiImpl();
    }

    /**
     * On the first call, case 6 requests bindWorkerFactoryProvider, which runs case 7. That builds
     * the worker map and the migration executor. Later calls return the cached use case.
     */
    @Override
    public WorkerFactoryUseCase getWorkerFactory() {
      return bindWorkerFactoryUseCaseProvider.get();
    }

    /**
     * Each inject$impl overload delegates to the matching injector for its fragment type.
     */
    @Override
    public void inject$impl(BaseTvFragment fragment) {
      injectBaseTvFragment(fragment);
    }

    @Override
    public void inject$impl(TvPlayerFragment fragment) {
      injectTvPlayerFragment(fragment);
    }

    @Override
    public void inject$impl(TvCategoriesNewFragment fragment) {
      injectTvCategoriesNewFragment(fragment);
    }

    @Override
    public void inject$impl(TvChannelsNewFragment fragment) {
      injectTvChannelsNewFragment(fragment);
    }

    /**
     * Fills the base fragment's members. The adapters and the search page factory are new per
     * fragment, while the navigator, resource provider and advertising API are shared per
     * component. Analytics is passed as a provider.
     */
    private BaseTvFragment injectBaseTvFragment(BaseTvFragment instance) {
      BaseTvFragment_MembersInjector.injectAnalytics(instance, getAnalyticsProvider);
      BaseTvFragment_MembersInjector.injectFactory(instance, tvViewModelFactory());
      BaseTvFragment_MembersInjector.injectSectionNavigator(instance, provideSectionNavigatorProvider.get());
      BaseTvFragment_MembersInjector.injectTvChannelAdapter(instance, new TvChannelAdapter());
      BaseTvFragment_MembersInjector.injectProgramAdapter(instance, new TvProgramAdapter());
      BaseTvFragment_MembersInjector.injectTvSearchPageFactory(instance, new TvSearchPageFactoryImpl());
      BaseTvFragment_MembersInjector.injectPlaceholderChannelAdapter(instance, new TvPlaceholderChannelAdapter());
      BaseTvFragment_MembersInjector.injectResourceProvider(instance, provideResourceProvider.get());
      // Read from the dependencies at every injection. checkNotNullFromComponent throws a
      // NullPointerException if getAppReviewFeatureApi() returns null.
      BaseTvFragment_MembersInjector.injectAppReviewFeatureApi(instance, Preconditions.checkNotNullFromComponent(tvDependencies.getAppReviewFeatureApi()));
      BaseTvFragment_MembersInjector.injectAdvertisingComponentApi(instance, provideAdvertisingComponentApiProvider.get());
      return instance;
    }

    /**
     * The player fragment only receives the shared user session API.
     */
    private TvPlayerFragment injectTvPlayerFragment(TvPlayerFragment instance) {
      TvPlayerFragment_MembersInjector.injectUserSessionFeatureApi(instance, provideUserSessionFeatureApiProvider.get());
      return instance;
    }

    /**
     * The categories and channels fragments receive the same three members: a new view-model
     * factory, plus the shared session API and navigator.
     */
    private TvCategoriesNewFragment injectTvCategoriesNewFragment(TvCategoriesNewFragment instance) {
      TvCategoriesNewFragment_MembersInjector.injectViewModelFactory(instance, tvViewModelFactory());
      TvCategoriesNewFragment_MembersInjector.injectUserSessionFeatureApi(instance, provideUserSessionFeatureApiProvider.get());
      TvCategoriesNewFragment_MembersInjector.injectSectionNavigator(instance, provideSectionNavigatorProvider.get());
      return instance;
    }

    private TvChannelsNewFragment injectTvChannelsNewFragment(TvChannelsNewFragment instance) {
      TvChannelsNewFragment_MembersInjector.injectViewModelFactory(instance, tvViewModelFactory());
      TvChannelsNewFragment_MembersInjector.injectUserSessionFeatureApi(instance, provideUserSessionFeatureApiProvider.get());
      TvChannelsNewFragment_MembersInjector.injectSectionNavigator(instance, provideSectionNavigatorProvider.get());
      return instance;
    }

    /**
     * One class serves every binding. Each instance stores an id, and get() switches on it to
     * build that binding. The get() call itself never caches; caching comes only from the
     * DoubleCheck or SingleCheck wrapper placed around it.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final TvComponentImpl tvComponentImpl;

      /**
       * Valid ids run from 0 to 23, matching the cases below; any other id reaches the default
       * branch.
       */
      private final int id;

      SwitchingProvider(TvComponentImpl tvComponentImpl, int id) {
        this.tvComponentImpl = tvComponentImpl;
        this.id = id;
      }

      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        switch (id) {
          case 0: // net.calmelor.feature.tv_impl.domain.useCases.tvLastChannel.TvLastChannelApiImpl 
          // Builds over a new GetLastChannelUseCaseImpl; the result is cached by the id 0
          // DoubleCheck.
          return (T) new TvLastChannelApiImpl(tvComponentImpl.getLastChannelUseCaseImpl());

          case 1: // net.calmelor.feature.tv_impl.database.storage.TvRepository 
          // Combines local storage (which pulls in the DAO and database), the remote TvApi and the
          // ResultMapper into the single shared repository.
          return (T) new TvRepository(tvComponentImpl.tvStorageImpl(), tvComponentImpl.provideTvApiProvider.get(), tvComponentImpl.provideResultMapperProvider.get());

          case 2: // net.calmelor.feature.tv_impl.database.storage.TvDao 
          // Opens the database through tvDatabase() and takes its DAO; only this case opens the
          // database.
          return (T) TvModule_Companion_ProvideTvDaoFactory.provideTvDao(tvComponentImpl.tvDatabase());

          case 3: // android.content.Context 
          return (T) TvModule_Companion_ProvideContextFactory.provideContext(tvComponentImpl.application);

          case 4: // net.calmelor.feature.tv_impl.api.TvApi 
          // Builds the remote API from the dependencies' HTTP client. A null client fails with a
          // NullPointerException here, on first use, not when the component is built.
          return (T) TvModule_Companion_ProvideTvApiFactory.provideTvApi(Preconditions.checkNotNullFromComponent(tvComponentImpl.tvDependencies.getHttpClient()));

          case 5: // net.calmelor.library.core_common.mapper.ResultMapper 
          // Case 5 and case 9 both read getCommonApi(), each with its own null check.
          return (T) TvModule_Companion_ProvideResultMapperFactory.provideResultMapper(Preconditions.checkNotNullFromComponent(tvComponentImpl.tvDependencies.getCommonApi()));

          case 6: // net.calmelor.feature.tv_impl.domain.worker.WorkerFactoryUseCaseImpl 
          // Requesting id 6 forces id 7 through the cached bindWorkerFactoryProvider, so the use
          // case always wraps the single TvWorkerFactory.
          return (T) new WorkerFactoryUseCaseImpl(tvComponentImpl.bindWorkerFactoryProvider.get());

          case 7: // net.calmelor.feature.tv_impl.domain.worker.TvWorkerFactory 
          // Builds the worker factory from the one-entry maker map and a new migration executor.
          return (T) new TvWorkerFactory(tvComponentImpl.mapOfClassOfAndProviderOfWorkerMakerOf(), tvComponentImpl.workerMigrationExecutor());

          case 8: // net.calmelor.feature.tv_impl.domain.worker.StartProgramNotificatorWorker.Factory 
          // An anonymous factory: each make() call builds a new worker with a new notification
          // sender and the shared resource provider.
          return (T) new StartProgramNotificatorWorker.Factory() {
            @Override
            public StartProgramNotificatorWorker make(Context context, WorkerParameters params) {
              return new StartProgramNotificatorWorker(context, params, tvComponentImpl.localNotificationSender(), tvComponentImpl.provideResourceProvider.get());
            }
          };

          case 9: // net.calmelor.common.ResourceProvider.Extension 
          return (T) TvModule_Companion_ProvideResourceProviderFactory.provideResourceProvider(Preconditions.checkNotNullFromComponent(tvComponentImpl.tvDependencies.getCommonApi()));

          case 10: // net.calmelor.library.core_analytics.di.AnalyticsApi 
          // Returns whatever getAnalytics() gives, after a non-null check; it is not cached,
          // because id 10 is unscoped.
          return (T) Preconditions.checkNotNullFromComponent(tvComponentImpl.tvDependencies.getAnalytics());

          case 11: // net.calmelor.feature.tv_impl.presentation.pages.channel.TvProgramViewModel 
          // Builds ten collaborators, most of them new per view model. Analytics stays a provider,
          // and the channel lookup and last-channel setter share the repository.
          return (T) new TvProgramViewModel(tvComponentImpl.tvTabScenarioImpl(), tvComponentImpl.tvProgramScenarioImpl(), tvComponentImpl.tvFavoriteScenarioImpl(), tvComponentImpl.setLastChannelUseCaseImpl(), tvComponentImpl.getAnalyticsProvider, tvComponentImpl.startProgramNotificator(), new GetTimeBeforeStartProgramUseCaseImpl(), tvComponentImpl.getChannelByIdUseCaseImpl(), new GetProgramEndTimeUseCaseImpl(), new CheckProgramFinishedUseCaseImpl());

          case 12: // net.calmelor.feature.tv_impl.presentation.pages.favorites.TvFavoritesViewModel 
          return (T) new TvFavoritesViewModel(tvComponentImpl.getFavoriteChannelsUseCaseImpl(), tvComponentImpl.getAnalyticsProvider);

          case 13: // net.calmelor.feature.tv_impl.presentation.pages.categories.TvCategoriesViewModel 
          // Combines last-channel and favorites use cases with the shared remote settings manager
          // and user session API.
          return (T) new TvCategoriesViewModel(tvComponentImpl.getLastChannelUseCaseImpl(), tvComponentImpl.getAnalyticsProvider, tvComponentImpl.provideRemoteConfigProvider.get(), tvComponentImpl.provideUserSessionFeatureApiProvider.get(), tvComponentImpl.getFavoriteChannelsUseCaseImpl());

          case 14: // net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager 
          // Needs the remote config API from the dependencies plus an AppConfig over the
          // application.
          return (T) TvModule_Companion_ProvideRemoteConfigFactory.provideRemoteConfig(Preconditions.checkNotNullFromComponent(tvComponentImpl.tvDependencies.getRemoteConfigApi()), tvComponentImpl.appConfig());

          case 15: // net.calmelor.library.user_session_api.UserSessionFeatureApi 
          // Built from the application alone, not from tvDependencies.
          return (T) TvModule_Companion_ProvideUserSessionFeatureApiFactory.provideUserSessionFeatureApi(tvComponentImpl.application);

          case 16: // net.calmelor.feature.tv_impl.presentation.pages.search.TvSearchViewModel 
          // Cases 16, 18 and 19 follow one pattern: a new search scenario per view model, with the
          // shared loading use case from id 17.
          return (T) new TvSearchViewModel(tvComponentImpl.tvSearchScenarioImpl(), tvComponentImpl.searchLoadingUseCaseImplProvider.get());

          case 17: // net.calmelor.feature.tv_impl.domain.useCases.tvSearch.loading.SearchLoadingUseCaseImpl 
          // A plain new instance; it is shared only because id 17 is wrapped in DoubleCheck.
          return (T) new SearchLoadingUseCaseImpl();

          case 18: // net.calmelor.feature.tv_impl.presentation.pages.search.programs.TvSearchProgramsViewModel 
          return (T) new TvSearchProgramsViewModel(tvComponentImpl.tvSearchScenarioImpl(), tvComponentImpl.searchLoadingUseCaseImplProvider.get());

          case 19: // net.calmelor.feature.tv_impl.presentation.pages.search.channels.TvSearchChannelsViewModel 
          return (T) new TvSearchChannelsViewModel(tvComponentImpl.tvSearchScenarioImpl(), tvComponentImpl.searchLoadingUseCaseImplProvider.get());

          case 20: // net.calmelor.feature.tv_impl.presentation.pages.program.TvProgramCardViewModel 
          // Only needs the channel-by-id lookup over the shared repository.
          return (T) new TvProgramCardViewModel(tvComponentImpl.getChannelByIdUseCaseImpl());

          case 21: // net.calmelor.feature.tv_impl.presentation.pages.channels.TvChannelsViewModel 
          // Uses the shared remote settings manager, as case 13 does.
          return (T) new TvChannelsViewModel(tvComponentImpl.getTvChannelsUseCaseImpl(), tvComponentImpl.getAnalyticsProvider, tvComponentImpl.provideRemoteConfigProvider.get());

          case 22: // net.calmelor.library.core_navigation.section.SectionNavigator 
          // Reads the navigation API from the dependencies, null-checked, and is cached by the id
          // 22 DoubleCheck.
          return (T) TvModule_Companion_ProvideSectionNavigatorFactory.provideSectionNavigator(Preconditions.checkNotNullFromComponent(tvComponentImpl.tvDependencies.getNavigationApi()));

          case 23: // net.calmelor.component.advertising_api.AdvertisingComponentApi 
          return (T) TvModule_Companion_ProvideAdvertisingComponentApiFactory.provideAdvertisingComponentApi(tvComponentImpl.application);

          // Reached only if a SwitchingProvider is created with an id outside 0 to 23. The thrown
          // error carries that id.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
