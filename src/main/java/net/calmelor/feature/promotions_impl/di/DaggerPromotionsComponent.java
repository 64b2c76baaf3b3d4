/*
 * Builds and wires the promotions feature's object graph from two inputs, an Application and a
 * PromotionsDependencies, through the builder returned by builder(). The builder checks both
 * inputs and creates one PromotionsComponentImpl. Its constructor fills a set of Provider fields
 * in two passes, initialize then initialize2. Every provider is a SwitchingProvider that builds
 * one type, chosen by an integer id. Some are wrapped in DoubleCheck so they are built once per
 * component and then shared; the rest build a new object on each get(). Callers reach the graph
 * through the component getters, the inject$impl methods that fill fragment fields, and a view
 * model factory backed by a class-to-provider map.
 */
package net.calmelor.feature.promotions_impl.di;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;

import net.calmelor.common.Clear;
import net.calmelor.common.ResourceProvider;
import net.calmelor.feature.promotions_api.CheckAvailableConnectionUseCase;
import net.calmelor.feature.promotions_api.PlanningInfoRepository;
import net.calmelor.feature.promotions_impl.api.PromotionApiService;
import net.calmelor.feature.promotions_impl.data.db.PlanningDao;
import net.calmelor.feature.promotions_impl.data.db.PromotionDatabase;
import net.calmelor.feature.promotions_impl.data.db.PromotionDatabaseMigrationFactory;
import net.calmelor.feature.promotions_impl.data.mappers.QuickConnectUiMapper;
import net.calmelor.feature.promotions_impl.data.mappers.TechnicalCapabilitiesMapper;
import net.calmelor.feature.promotions_impl.data.onboarding.PromotionOnboardingCacheViewer;
import net.calmelor.feature.promotions_impl.data.repository.connectionform.ProcessingAddressRepository;
import net.calmelor.feature.promotions_impl.data.repository.connectionform.ProcessingAddressRepositoryImpl;
import net.calmelor.feature.promotions_impl.data.repository.planninginfo.PlanningInfoRepositoryImpl;
import net.calmelor.feature.promotions_impl.data.repository.processing.AddressDecoder;
import net.calmelor.feature.promotions_impl.data.repository.processing.ProcessingConnectionRepository;
import net.calmelor.feature.promotions_impl.data.repository.processing.datasource.PromotionCloudDataSource;
import net.calmelor.feature.promotions_impl.data.repository.processing.datasource.PromotionLocalDataSource;
import net.calmelor.feature.promotions_impl.data.repository.quick.QuickConnectionRepositoryImpl;
import net.calmelor.feature.promotions_impl.data.storage.ConnectionAddressStorage;
import net.calmelor.feature.promotions_impl.data.storage.ProcessingInfo;
import net.calmelor.feature.promotions_impl.data.storage.PromotionsDataCleaner;
import net.calmelor.feature.promotions_impl.di.module.PromotionsModule_Companion_ProvideContextFactory;
import net.calmelor.feature.promotions_impl.di.module.PromotionsModule_Companion_ProvideNetworkClientApiFactory;
import net.calmelor.feature.promotions_impl.di.module.PromotionsModule_Companion_ProvidePlanningDaoFactory;
import net.calmelor.feature.promotions_impl.di.module.PromotionsModule_Companion_ProvidePromotionApiServiceFactory;
import net.calmelor.feature.promotions_impl.di.module.PromotionsModule_Companion_ProvidePromotionDatabaseFactory;
import net.calmelor.feature.promotions_impl.di.module.PromotionsModule_Companion_ProvidePromotionDatabaseMigrationFactoryFactory;
import net.calmelor.feature.promotions_impl.di.module.PromotionsModule_Companion_ProvideRemoteConfigFactory;
import net.calmelor.feature.promotions_impl.di.module.PromotionsModule_Companion_ProvideResourceProviderFactory;
import net.calmelor.feature.promotions_impl.di.module.PromotionsModule_Companion_ProvideResultMapperFactory;
import net.calmelor.feature.promotions_impl.di.module.PromotionsModule_Companion_ProvideSectionNavigatorFactory;
import net.calmelor.feature.promotions_impl.di.module.PromotionsModule_Companion_ProvideTechSupportFactory;
import net.calmelor.feature.promotions_impl.di.module.PromotionsModule_Companion_ProvideTrackApiFactory;
import net.calmelor.feature.promotions_impl.di.module.PromotionsModule_Companion_ProvideUserSessionFeatureApiServiceFactory;
import net.calmelor.feature.promotions_impl.di.module.PromotionsModule_Companion_ProvideUserSessionNetworkFeatureApiFactory;
import net.calmelor.feature.promotions_impl.domain.address.ConnectionAddressHandler;
import net.calmelor.feature.promotions_impl.domain.address.ConnectionAddressHandlerImpl;
import net.calmelor.feature.promotions_impl.domain.address.cases.impl.CheckAvailableConnectionUseCaseImpl;
import net.calmelor.feature.promotions_impl.domain.address.cases.impl.LoadPlanningUseCaseImpl;
import net.calmelor.feature.promotions_impl.domain.address.cases.impl.SendConnectionFormUseCaseImpl;
import net.calmelor.feature.promotions_impl.domain.address.cases.interfaces.LoadPlanningUseCase;
import net.calmelor.feature.promotions_impl.domain.address.cases.interfaces.SendConnectionFormUseCase;
import net.calmelor.feature.promotions_impl.domain.callbacklater.CallBackLaterUseCaseImpl;
import net.calmelor.feature.promotions_impl.domain.connection_info.GetConnectionInfoUseCaseImpl;
import net.calmelor.feature.promotions_impl.domain.connectionform.cases.ConnectionFormScenario;
import net.calmelor.feature.promotions_impl.domain.connectionform.cases.ConnectionFormScenarioImpl;
import net.calmelor.feature.promotions_impl.domain.connectionform.cases.impl.LoadBannersUseCaseImpl;
import net.calmelor.feature.promotions_impl.domain.connectionform.cases.interfaces.LoadBannersUseCase;
import net.calmelor.feature.promotions_impl.domain.onboarding.ShowOnboardingUseCaseImpl;
import net.calmelor.feature.promotions_impl.domain.planninginfo.cases.impl.GetPlanningInfoUseCaseImpl;
import net.calmelor.feature.promotions_impl.domain.processing.impl.AddEquipmentUseCaseImpl;
import net.calmelor.feature.promotions_impl.domain.processing.impl.CheckAddressUseCaseImpl;
import net.calmelor.feature.promotions_impl.domain.processing.impl.CheckTariffUseCaseImpl;
import net.calmelor.feature.promotions_impl.domain.processing.impl.CheckTimeUseCaseImpl;
import net.calmelor.feature.promotions_impl.domain.processing.impl.CheckUserUseCaseImpl;
import net.calmelor.feature.promotions_impl.domain.processing.impl.DeleteEquipmentUseCaseImpl;
import net.calmelor.feature.promotions_impl.domain.processing.impl.EquipmentBundleCreator;
import net.calmelor.feature.promotions_impl.domain.processing.impl.GetCurrentEquipmentListUseCaseImpl;
import net.calmelor.feature.promotions_impl.domain.processing.impl.GetEquipmentByIdUseCaseImpl;
import net.calmelor.feature.promotions_impl.domain.processing.impl.GetEquipmentUseCaseImpl;
import net.calmelor.feature.promotions_impl.domain.processing.impl.GetLocalTariffUseCaseImpl;
import net.calmelor.feature.promotions_impl.domain.processing.impl.GetSelectedServiceUseCaseImpl;
import net.calmelor.feature.promotions_impl.domain.processing.impl.GetTariffsWithPromoUseCaseImpl;
import net.calmelor.feature.promotions_impl.domain.processing.impl.GetTimesIntervalUseCaseImpl;
import net.calmelor.feature.promotions_impl.domain.processing.impl.HasPlanningDateDateUseCaseImpl;
import net.calmelor.feature.promotions_impl.domain.processing.impl.InitConnectionAddressUseCaseImpl;
import net.calmelor.feature.promotions_impl.domain.processing.impl.UpdateConnectionFormUseCaseImpl;
import net.calmelor.feature.promotions_impl.domain.processing.impl.UpdateCreditStateUseCaseImpl;
import net.calmelor.feature.promotions_impl.domain.processing.impl.UpdateCurrentPageUseCaseImpl;
import net.calmelor.feature.promotions_impl.domain.processing.impl.UpdateEquipmentCountUseCaseImpl;
import net.calmelor.feature.promotions_impl.domain.processing.impl.UpdateKtvInfoUseCaseImpl;
import net.calmelor.feature.promotions_impl.domain.processing.impl.UpdatePromoInfoUseCaseImpl;
import net.calmelor.feature.promotions_impl.domain.processing.impl.UpdateSelectedDateUseCaseImpl;
import net.calmelor.feature.promotions_impl.domain.processing.impl.UpdateTariffInfoUseCaseImpl;
import net.calmelor.feature.promotions_impl.domain.processing.impl.UpdateTimesIntervalUseCaseImpl;
import net.calmelor.feature.promotions_impl.domain.quick.cases.impl.CheckTechnicalCapabilitiesUseCaseImpl;
import net.calmelor.feature.promotions_impl.domain.quick.cases.impl.GetUiComponentsUseCaseImpl;
import net.calmelor.feature.promotions_impl.domain.quick.cases.impl.StartQuickConnectUseCaseImpl;
import net.calmelor.feature.promotions_impl.presenter.PromotionsViewModelFactory;
import net.calmelor.feature.promotions_impl.presenter.processing.ConnectionPageFragment;
import net.calmelor.feature.promotions_impl.presenter.processing.ConnectionPageFragment_MembersInjector;
import net.calmelor.feature.promotions_impl.presenter.processing.ConnectionPageViewModel;
import net.calmelor.feature.promotions_impl.presenter.processing.ProcessingConnectionFragment;
import net.calmelor.feature.promotions_impl.presenter.processing.ProcessingConnectionFragment_MembersInjector;
import net.calmelor.feature.promotions_impl.presenter.processing.ProcessingConnectionViewModel;
import net.calmelor.feature.promotions_impl.presenter.processing.error_state.ProcessingErrorState;
import net.calmelor.feature.promotions_impl.presenter.processing.model.equipment.EquipmentsUiMapper;
import net.calmelor.feature.promotions_impl.presenter.processing.pages.address.AddressConnectionViewModel;
import net.calmelor.feature.promotions_impl.presenter.processing.pages.address.AddressErrorState;
import net.calmelor.feature.promotions_impl.presenter.processing.pages.confirm.AddressUiBuilder;
import net.calmelor.feature.promotions_impl.presenter.processing.pages.confirm.ConfirmConnectionViewModel;
import net.calmelor.feature.promotions_impl.presenter.processing.pages.confirm.ConfirmErrorState;
import net.calmelor.feature.promotions_impl.presenter.processing.pages.confirm.ConnectionFormMapper;
import net.calmelor.feature.promotions_impl.presenter.processing.pages.confirm.OrderUiMapper;
import net.calmelor.feature.promotions_impl.presenter.processing.pages.confirm.ServiceUiMapper;
import net.calmelor.feature.promotions_impl.presenter.processing.pages.date.DateConnectionViewModel;
import net.calmelor.feature.promotions_impl.presenter.processing.pages.date.DateErrorState;
import net.calmelor.feature.promotions_impl.presenter.processing.pages.date.times.TimeUiMapper;
import net.calmelor.feature.promotions_impl.presenter.processing.pages.equipment.ChoiceOfEquipmentViewModel;
import net.calmelor.feature.promotions_impl.presenter.processing.pages.equipment.EquipmentDetailFragment;
import net.calmelor.feature.promotions_impl.presenter.processing.pages.equipment.EquipmentDetailFragment_MembersInjector;
import net.calmelor.feature.promotions_impl.presenter.processing.pages.equipment.EquipmentDetailViewModel;
import net.calmelor.feature.promotions_impl.presenter.processing.pages.equipment.EquipmentErrorState;
import net.calmelor.feature.promotions_impl.presenter.processing.pages.info.PlanningFragment;
import net.calmelor.feature.promotions_impl.presenter.processing.pages.info.PlanningFragment_MembersInjector;
import net.calmelor.feature.promotions_impl.presenter.processing.pages.info.PlanningViewModel;
import net.calmelor.feature.promotions_impl.presenter.processing.pages.info.adapter.mapper.PlanningInfoMapper;
import net.calmelor.feature.promotions_impl.presenter.processing.pages.info.composable.PlanningFragmentNew;
import net.calmelor.feature.promotions_impl.presenter.processing.pages.info.composable.PlanningFragmentNew_MembersInjector;
import net.calmelor.feature.promotions_impl.presenter.processing.pages.info.composable.PlanningViewModelNew;
import net.calmelor.feature.promotions_impl.presenter.processing.pages.new_confirm.NewConfirmConnectionFragment;
import net.calmelor.feature.promotions_impl.presenter.processing.pages.new_confirm.NewConfirmConnectionViewModel;
import net.calmelor.feature.promotions_impl.presenter.processing.pages.new_equipment.NewChoiceOfEquipmentViewModel;
import net.calmelor.feature.promotions_impl.presenter.processing.pages.new_equipment.compose_ui.choice_screen.EquipmentMapper;
import net.calmelor.feature.promotions_impl.presenter.processing.pages.new_equipment.compose_ui.choice_screen.NewChoiceOfEquipmentsStateMapper;
import net.calmelor.feature.promotions_impl.presenter.processing.pages.quick_connection.QuickConnectionViewModel;
import net.calmelor.feature.promotions_impl.presenter.processing.pages.tariffs.TariffErrorState;
import net.calmelor.feature.promotions_impl.presenter.processing.pages.tariffs.TariffsConnectionViewModel;
import net.calmelor.feature.promotions_impl.presenter.processing.pages.tariffs.mappers.PromoUiMapper;
import net.calmelor.feature.promotions_impl.presenter.processing.pages.tariffs.mappers.TariffUiMapper;
import net.calmelor.feature.promotions_impl.presenter.settings.OrderSettingsErrorState;
import net.calmelor.feature.promotions_impl.presenter.settings.OrderSettingsFragment;
import net.calmelor.feature.promotions_impl.presenter.settings.OrderSettingsFragment_MembersInjector;
import net.calmelor.feature.promotions_impl.presenter.settings.OrderSettingsViewModel;
import net.calmelor.feature.tech_support_api.TechSupportFeatureApi;
import net.calmelor.library.core_analytics.di.AnalyticsApi;
import net.calmelor.library.core_analytics.di.TrackApi;
import net.calmelor.library.core_common.mapper.ResultMapper;
import net.calmelor.library.core_config.AppConfig;
import net.calmelor.library.core_navigation.section.SectionNavigator;
import net.calmelor.library.core_network.di.NetworkClientApi;
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager;
import net.calmelor.library.user_session_api.UserSessionFeatureApi;
import net.calmelor.library.user_session_network_api.UserSessionNetworkFeatureApi;

/**
 * Entry point to the component. The private constructor and the single static builder() method
 * mean the only way to get a PromotionsComponent here is through the nested Builder.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class DaggerPromotionsComponent {
  // No instances are ever made; the class only hosts builder() and the nested types.
  private DaggerPromotionsComponent() {
  }

  // Each call returns a fresh Builder. Two builders produce two unrelated components, so objects
  // that are built once per component (the database, repositories, remote config and so on) are
  // not shared between them.
  public static PromotionsComponent.Builder builder() {
    return new Builder();
  }

  // Collects the two required inputs before build() creates the component. The setters can be
  // called in any order and any number of times; the last value passed wins.
  private static final class Builder implements PromotionsComponent.Builder {
    /**
     * Stays null until dependencies(...) is called; build() refuses to run while it is null.
     */
    private PromotionsDependencies promotionsDependencies;

    /**
     * Stays null until application(...) is called; build() refuses to run while it is null.
     */
    private Application application;

    @Override
    public Builder application(Application application) {
      // Preconditions.checkNotNull throws a NullPointerException at once for a null argument, so a
      // null can never be stored and the error shows at the call site instead of later inside
      // build().
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public Builder dependencies(PromotionsDependencies promotionsDependencies) {
      // Same rule as application(...): a null argument fails here with a NullPointerException
      // rather than being stored.
      this.promotionsDependencies = Preconditions.checkNotNull(promotionsDependencies);
      return this;
    }

    @Override
    public PromotionsComponent build() {
      // checkBuilderRequirement throws an IllegalStateException naming the missing class when the
      // field is still null. For example, a builder that only received application(...) passes
      // this line and fails on the next one, naming PromotionsDependencies.
      Preconditions.checkBuilderRequirement(application, Application.class);
      Preconditions.checkBuilderRequirement(promotionsDependencies, PromotionsDependencies.class);
      // The component is created only after both checks pass, so its constructor and every
      // provider it builds can rely on both fields being non-null.
      return new PromotionsComponentImpl(promotionsDependencies, application);
    }
  }

  // Holds the whole graph for one built component. Shared objects live inside DoubleCheck
  // providers stored in the fields below; short-lived objects come from the package-private helper
  // methods, which build a new instance on every call.
  private static final class PromotionsComponentImpl extends PromotionsComponent {
    /**
     * Queried lazily: its getters run only when a provider or injector needs that API, and a
     * getter that returns null makes checkNotNullFromComponent throw a NullPointerException at
     * that moment rather than at build time.
     */
    private final PromotionsDependencies promotionsDependencies;

    /**
     * Passed to the module factory methods for context, user session, tech support, user session
     * network API and AppConfig.
     */
    private final Application application;

    /**
     * A field initializer runs before the constructor body, so this self reference is already set
     * when initialize and initialize2 hand it to every SwitchingProvider.
     */
    private final PromotionsComponentImpl promotionsComponentImpl = this;

    /**
     * Every Provider field is assigned once, in initialize or initialize2. Fields assigned through
     * DoubleCheck.provider memoize their first result for the lifetime of this component; the
     * others return a new object from each get().
     */
    Provider<ResultMapper> provideResultMapperProvider;

    Provider<NetworkClientApi> provideNetworkClientApiProvider;

    Provider<PromotionApiService> providePromotionApiServiceProvider;

    Provider<Context> provideContextProvider;

    Provider<PromotionDatabaseMigrationFactory> providePromotionDatabaseMigrationFactoryProvider;

    Provider<PromotionDatabase> providePromotionDatabaseProvider;

    Provider<PlanningDao> providePlanningDaoProvider;

    Provider<UserSessionFeatureApi> provideUserSessionFeatureApiServiceProvider;

    /**
     * Never cached by itself: each get() builds a new PlanningInfoRepositoryImpl. Sharing comes
     * from the DoubleCheck wrapper in the next field.
     */
    Provider<PlanningInfoRepositoryImpl> planningInfoRepositoryImplProvider;

    /**
     * The memoized wrapper around the field above. planningRepository() and OrderSettingsViewModel
     * both read through it, so they get the same repository instance.
     */
    Provider<PlanningInfoRepository> bindPlanningInfoRepositoryProvider;

    /**
     * Unscoped source for the handler. Consumers go through bindConnectionAddressHandlerProvider,
     * which caches the first instance.
     */
    Provider<ConnectionAddressHandlerImpl> connectionAddressHandlerImplProvider;

    Provider<ProcessingAddressRepositoryImpl> processingAddressRepositoryImplProvider;

    Provider<ProcessingAddressRepository> bindConnectionRepositoryProvider;

    Provider<ConnectionAddressHandler> bindConnectionAddressHandlerProvider;

    Provider<RemoteSettingsConfigManager> provideRemoteConfigProvider;

    Provider<ProcessingConnectionRepository> processingConnectionRepositoryProvider;

    Provider<CheckAvailableConnectionUseCaseImpl> checkAvailableConnectionUseCaseImplProvider;

    Provider<CheckAvailableConnectionUseCase> bindPromotionStatusHandlerProvider;

    /**
     * Read by many mappers, error states, injectors and view models. The wrapper makes them all
     * share one ResourceProvider.Extension taken from the common API.
     */
    Provider<ResourceProvider.Extension> provideResourceProvider;

    /**
     * Not memoized: each get() calls promotionsDependencies.getAnalytics() again. Several view
     * models and PlanningFragment receive this provider itself instead of a value, so they resolve
     * AnalyticsApi only when they call get().
     */
    Provider<AnalyticsApi> getAnalyticsProvider;

    /**
     * The view model providers from here on are unscoped, so each get() constructs a new view
     * model with freshly built use cases and mappers; only the DoubleCheck-backed collaborators
     * inside it are shared.
     */
    Provider<OrderSettingsViewModel> orderSettingsViewModelProvider;

    Provider<QuickConnectionViewModel> quickConnectionViewModelProvider;

    Provider<LoadBannersUseCaseImpl> loadBannersUseCaseImplProvider;

    Provider<LoadBannersUseCase> bindBannersLoaderProvider;

    Provider<LoadPlanningUseCaseImpl> loadPlanningUseCaseImplProvider;

    Provider<LoadPlanningUseCase> bindConnectionPlanningLoaderProvider;

    Provider<SendConnectionFormUseCaseImpl> sendConnectionFormUseCaseImplProvider;

    Provider<SendConnectionFormUseCase> bindConnectionSenderProvider;

    Provider<ConnectionFormScenarioImpl> connectionFormScenarioImplProvider;

    Provider<ConnectionFormScenario> bindConnectionFormScenarioProvider;

    Provider<TariffsConnectionViewModel> tariffsConnectionViewModelProvider;

    Provider<DateConnectionViewModel> dateConnectionViewModelProvider;

    Provider<ConfirmConnectionViewModel> confirmConnectionViewModelProvider;

    Provider<ConnectionPageViewModel> connectionPageViewModelProvider;

    Provider<AddressConnectionViewModel> addressConnectionViewModelProvider;

    Provider<ProcessingConnectionViewModel> processingConnectionViewModelProvider;

    /**
     * Memoized, so the equipment view models share one TrackApi. It is derived from a single
     * AnalyticsApi obtained on its first get().
     */
    Provider<TrackApi> provideTrackApiProvider;

    Provider<ChoiceOfEquipmentViewModel> choiceOfEquipmentViewModelProvider;

    Provider<NewChoiceOfEquipmentViewModel> newChoiceOfEquipmentViewModelProvider;

    Provider<EquipmentDetailViewModel> equipmentDetailViewModelProvider;

    Provider<PlanningViewModel> planningViewModelProvider;

    Provider<PlanningViewModelNew> planningViewModelNewProvider;

    Provider<NewConfirmConnectionViewModel> newConfirmConnectionViewModelProvider;

    /**
     * Memoized, so every fragment injection receives the same factory. The factory itself holds
     * unscoped view model providers.
     */
    Provider<PromotionsViewModelFactory> promotionsViewModelFactoryProvider;

    Provider<SectionNavigator> provideSectionNavigatorProvider;

    /**
     * Stores both inputs before the initialize passes run. No object is built here: the passes
     * only create providers, and real construction waits for the first get().
     */
    PromotionsComponentImpl(PromotionsDependencies promotionsDependenciesParam,
        Application applicationParam) {
      this.promotionsDependencies = promotionsDependenciesParam;
      this.application = applicationParam;

      // initialize must run before initialize2, because initialize2 starts by wrapping
      // loadPlanningUseCaseImplProvider, which is assigned at the end of initialize.
      initialize(promotionsDependenciesParam, applicationParam);
      initialize2(promotionsDependenciesParam, applicationParam);

    }

    /**
     * A new storage object on each call. Each ConnectionAddressHandlerImpl and each
     * PromotionsDataCleaner therefore gets its own, built on the shared Context.
     */
    ConnectionAddressStorage connectionAddressStorage() {
      return new ConnectionAddressStorage(provideContextProvider.get());
    }

    /**
     * The module method is called again on every use: once per ProcessingAddressRepositoryImpl and
     * once per ConnectionFormScenarioImpl built.
     */
    UserSessionNetworkFeatureApi userSessionNetworkFeatureApi() {
      return PromotionsModule_Companion_ProvideUserSessionNetworkFeatureApiFactory.provideUserSessionNetworkFeatureApi(application);
    }

    /**
     * Builds a new ProcessingInfo on each call, but all of them share the single address handler.
     * The first call anywhere therefore builds that handler, which in turn builds the shared
     * ProcessingAddressRepository.
     */
    ProcessingInfo processingInfo() {
      return new ProcessingInfo(bindConnectionAddressHandlerProvider.get(), provideContextProvider.get());
    }

    /**
     * Named with a trailing 2 so it can differ from the promotionsDataCleaner() getter, which
     * delegates here. Each call builds a cleaner over a new ProcessingInfo and a new
     * ConnectionAddressStorage.
     */
    PromotionsDataCleaner promotionsDataCleaner2() {
      return new PromotionsDataCleaner(processingInfo(), connectionAddressStorage());
    }

    /**
     * Built fresh per call from three shared services. ProcessingConnectionRepository is memoized,
     * so it keeps the single data source made on its first build, while the planning and
     * connection info use cases each receive their own.
     */
    PromotionCloudDataSource promotionCloudDataSource() {
      return new PromotionCloudDataSource(providePromotionApiServiceProvider.get(), provideResultMapperProvider.get(), provideUserSessionFeatureApiServiceProvider.get());
    }

    /**
     * Created per call from the shared Context; only promotionLocalDataSource() uses it.
     */
    AddressDecoder addressDecoder() {
      return new AddressDecoder(provideContextProvider.get());
    }

    /**
     * New on each call, with a new decoder and a new ProcessingInfo. It is used both by the shared
     * ProcessingConnectionRepository and, separately, by every AddressConnectionViewModel created.
     */
    PromotionLocalDataSource promotionLocalDataSource() {
      return new PromotionLocalDataSource(addressDecoder(), processingInfo(), providePlanningDaoProvider.get(), provideUserSessionFeatureApiServiceProvider.get());
    }

    /**
     * A new AppConfig per call; only the remote config factory (case 13) uses it, and because that
     * provider is memoized it runs once per component.
     */
    AppConfig appConfig() {
      return new AppConfig(application);
    }

    OrderSettingsErrorState orderSettingsErrorState() {
      return new OrderSettingsErrorState(provideResourceProvider.get());
    }

    /**
     * Called from several view model constructors, each call a new use case over the shared
     * ProcessingConnectionRepository. TariffsConnectionViewModel calls it twice and receives two
     * separate instances.
     */
    GetSelectedServiceUseCaseImpl getSelectedServiceUseCaseImpl() {
      return new GetSelectedServiceUseCaseImpl(processingConnectionRepositoryProvider.get());
    }

    /**
     * Each call builds a new repository with new TechnicalCapabilitiesMapper and
     * QuickConnectUiMapper instances. Within one QuickConnectionViewModel, the UI components use
     * case and the start use case therefore hold different repository objects. The UI components
     * API is re-read from the dependencies and must not be null.
     */
    QuickConnectionRepositoryImpl quickConnectionRepositoryImpl() {
      return new QuickConnectionRepositoryImpl(Preconditions.checkNotNullFromComponent(promotionsDependencies.getUiComponentsFeatureApi()), providePromotionApiServiceProvider.get(), provideResultMapperProvider.get(), new TechnicalCapabilitiesMapper(), new QuickConnectUiMapper());
    }

    GetUiComponentsUseCaseImpl getUiComponentsUseCaseImpl() {
      return new GetUiComponentsUseCaseImpl(quickConnectionRepositoryImpl());
    }

    StartQuickConnectUseCaseImpl startQuickConnectUseCaseImpl() {
      return new StartQuickConnectUseCaseImpl(quickConnectionRepositoryImpl());
    }

    OrderUiMapper orderUiMapper() {
      return new OrderUiMapper(provideResourceProvider.get());
    }

    /**
     * The only tariff-related use case here that also receives the user session API besides the
     * shared connection repository.
     */
    GetTariffsWithPromoUseCaseImpl getTariffsWithPromoUseCaseImpl() {
      return new GetTariffsWithPromoUseCaseImpl(processingConnectionRepositoryProvider.get(), provideUserSessionFeatureApiServiceProvider.get());
    }

    UpdateTariffInfoUseCaseImpl updateTariffInfoUseCaseImpl() {
      return new UpdateTariffInfoUseCaseImpl(processingConnectionRepositoryProvider.get());
    }

    UpdatePromoInfoUseCaseImpl updatePromoInfoUseCaseImpl() {
      return new UpdatePromoInfoUseCaseImpl(processingConnectionRepositoryProvider.get());
    }

    UpdateKtvInfoUseCaseImpl updateKtvInfoUseCaseImpl() {
      return new UpdateKtvInfoUseCaseImpl(processingConnectionRepositoryProvider.get());
    }

    GetLocalTariffUseCaseImpl getLocalTariffUseCaseImpl() {
      return new GetLocalTariffUseCaseImpl(processingConnectionRepositoryProvider.get());
    }

    /**
     * Gets a new PromoUiMapper each time but the shared address handler and resource provider, so
     * tariff rendering sees the same address state as the other pages.
     */
    TariffUiMapper tariffUiMapper() {
      return new TariffUiMapper(provideResourceProvider.get(), new PromoUiMapper(), bindConnectionAddressHandlerProvider.get());
    }

    TariffErrorState tariffErrorState() {
      return new TariffErrorState(provideResourceProvider.get());
    }

    UpdateConnectionFormUseCaseImpl updateConnectionFormUseCaseImpl() {
      return new UpdateConnectionFormUseCaseImpl(processingConnectionRepositoryProvider.get());
    }

    /**
     * Combines a fresh quick connection repository with a fresh ProcessingInfo. The tariff and
     * both equipment view models each get their own copy.
     */
    CheckTechnicalCapabilitiesUseCaseImpl checkTechnicalCapabilitiesUseCaseImpl() {
      return new CheckTechnicalCapabilitiesUseCaseImpl(quickConnectionRepositoryImpl(), processingInfo());
    }

    CheckTariffUseCaseImpl checkTariffUseCaseImpl() {
      return new CheckTariffUseCaseImpl(processingConnectionRepositoryProvider.get());
    }

    CallBackLaterUseCaseImpl callBackLaterUseCaseImpl() {
      return new CallBackLaterUseCaseImpl(processingConnectionRepositoryProvider.get());
    }

    /**
     * Unlike most view models, this use case receives the AnalyticsApi value at construction time,
     * so getAnalytics() is called once per use case built.
     */
    UpdateTimesIntervalUseCaseImpl updateTimesIntervalUseCaseImpl() {
      return new UpdateTimesIntervalUseCaseImpl(processingConnectionRepositoryProvider.get(), getAnalyticsProvider.get());
    }

    UpdateSelectedDateUseCaseImpl updateSelectedDateUseCaseImpl() {
      return new UpdateSelectedDateUseCaseImpl(processingConnectionRepositoryProvider.get());
    }

    GetTimesIntervalUseCaseImpl getTimesIntervalUseCaseImpl() {
      return new GetTimesIntervalUseCaseImpl(processingConnectionRepositoryProvider.get());
    }

    TimeUiMapper timeUiMapper() {
      return new TimeUiMapper(provideResourceProvider.get());
    }

    DateErrorState dateErrorState() {
      return new DateErrorState(provideResourceProvider.get());
    }

    /**
     * Builds its own GetSelectedServiceUseCaseImpl instead of sharing the one passed separately to
     * DateConnectionViewModel; both read the same shared repository.
     */
    CheckTimeUseCaseImpl checkTimeUseCaseImpl() {
      return new CheckTimeUseCaseImpl(processingConnectionRepositoryProvider.get(), getSelectedServiceUseCaseImpl());
    }

    HasPlanningDateDateUseCaseImpl hasPlanningDateDateUseCaseImpl() {
      return new HasPlanningDateDateUseCaseImpl(processingConnectionRepositoryProvider.get());
    }

    AddressUiBuilder addressUiBuilder() {
      return new AddressUiBuilder(provideResourceProvider.get(), bindConnectionAddressHandlerProvider.get());
    }

    /**
     * Builds a new AddressUiBuilder for each mapper, and takes the memoized remote config manager.
     */
    ServiceUiMapper serviceUiMapper() {
      return new ServiceUiMapper(provideResourceProvider.get(), addressUiBuilder(), provideRemoteConfigProvider.get());
    }

    ConfirmErrorState confirmErrorState() {
      return new ConfirmErrorState(provideResourceProvider.get());
    }

    DeleteEquipmentUseCaseImpl deleteEquipmentUseCaseImpl() {
      return new DeleteEquipmentUseCaseImpl(processingConnectionRepositoryProvider.get());
    }

    GetEquipmentByIdUseCaseImpl getEquipmentByIdUseCaseImpl() {
      return new GetEquipmentByIdUseCaseImpl(processingConnectionRepositoryProvider.get());
    }

    GetCurrentEquipmentListUseCaseImpl getCurrentEquipmentListUseCaseImpl() {
      return new GetCurrentEquipmentListUseCaseImpl(processingConnectionRepositoryProvider.get());
    }

    /**
     * Wraps a new equipment list use case. The confirm, new confirm and both equipment choice view
     * models each build their own creator.
     */
    EquipmentBundleCreator equipmentBundleCreator() {
      return new EquipmentBundleCreator(getCurrentEquipmentListUseCaseImpl());
    }

    UpdateCurrentPageUseCaseImpl updateCurrentPageUseCaseImpl() {
      return new UpdateCurrentPageUseCaseImpl(processingConnectionRepositoryProvider.get());
    }

    /**
     * Resolved from the Application on each call; only ConnectionPageViewModel construction calls
     * it.
     */
    TechSupportFeatureApi techSupportFeatureApi() {
      return PromotionsModule_Companion_ProvideTechSupportFactory.provideTechSupport(application);
    }

    AddressErrorState addressErrorState() {
      return new AddressErrorState(provideResourceProvider.get());
    }

    CheckAddressUseCaseImpl checkAddressUseCaseImpl() {
      return new CheckAddressUseCaseImpl(processingConnectionRepositoryProvider.get());
    }

    ProcessingErrorState processingErrorState() {
      return new ProcessingErrorState(provideResourceProvider.get());
    }

    /**
     * The only use case here that talks to the address handler directly rather than going through
     * ProcessingConnectionRepository.
     */
    InitConnectionAddressUseCaseImpl initConnectionAddressUseCaseImpl() {
      return new InitConnectionAddressUseCaseImpl(provideUserSessionFeatureApiServiceProvider.get(), bindConnectionAddressHandlerProvider.get());
    }

    CheckUserUseCaseImpl checkUserUseCaseImpl() {
      return new CheckUserUseCaseImpl(processingConnectionRepositoryProvider.get());
    }

    GetEquipmentUseCaseImpl getEquipmentUseCaseImpl() {
      return new GetEquipmentUseCaseImpl(processingConnectionRepositoryProvider.get());
    }

    EquipmentsUiMapper equipmentsUiMapper() {
      return new EquipmentsUiMapper(provideResourceProvider.get());
    }

    AddEquipmentUseCaseImpl addEquipmentUseCaseImpl() {
      return new AddEquipmentUseCaseImpl(processingConnectionRepositoryProvider.get());
    }

    EquipmentErrorState equipmentErrorState() {
      return new EquipmentErrorState(provideResourceProvider.get());
    }

    UpdateEquipmentCountUseCaseImpl updateEquipmentCountUseCaseImpl() {
      return new UpdateEquipmentCountUseCaseImpl(processingConnectionRepositoryProvider.get());
    }

    NewChoiceOfEquipmentsStateMapper newChoiceOfEquipmentsStateMapper() {
      return new NewChoiceOfEquipmentsStateMapper(provideResourceProvider.get());
    }

    EquipmentMapper equipmentMapper() {
      return new EquipmentMapper(provideResourceProvider.get());
    }

    UpdateCreditStateUseCaseImpl updateCreditStateUseCaseImpl() {
      return new UpdateCreditStateUseCaseImpl(processingConnectionRepositoryProvider.get());
    }

    /**
     * Takes the shared remote config manager as well as resources; used only by PlanningViewModel.
     */
    PlanningInfoMapper planningInfoMapper() {
      return new PlanningInfoMapper(provideResourceProvider.get(), provideRemoteConfigProvider.get());
    }

    /**
     * Each call creates its own PromotionCloudDataSource rather than reusing the one held by
     * ProcessingConnectionRepository.
     */
    GetPlanningInfoUseCaseImpl getPlanningInfoUseCaseImpl() {
      return new GetPlanningInfoUseCaseImpl(promotionCloudDataSource());
    }

    /**
     * Same pattern as getPlanningInfoUseCaseImpl(): a new cloud data source over the same shared
     * API service, result mapper and user session.
     */
    GetConnectionInfoUseCaseImpl getConnectionInfoUseCaseImpl() {
      return new GetConnectionInfoUseCaseImpl(promotionCloudDataSource());
    }

    /**
     * Maps 14 view model classes to their unscoped providers, matching the expected size passed to
     * the builder. The raw (Provider) cast lets a provider of one specific view model type be
     * stored as a provider of ViewModel. ImmutableMap's build() throws if a class is put twice, so
     * each class must appear once. Adding a view model means adding a provider field, a switch
     * case and a put here.
     */
    ImmutableMap<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModelBuilder() {
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>builderWithExpectedSize(14).put(OrderSettingsViewModel.class, (Provider) orderSettingsViewModelProvider).put(QuickConnectionViewModel.class, (Provider) quickConnectionViewModelProvider).put(TariffsConnectionViewModel.class, (Provider) tariffsConnectionViewModelProvider).put(DateConnectionViewModel.class, (Provider) dateConnectionViewModelProvider).put(ConfirmConnectionViewModel.class, (Provider) confirmConnectionViewModelProvider).put(ConnectionPageViewModel.class, (Provider) connectionPageViewModelProvider).put(AddressConnectionViewModel.class, (Provider) addressConnectionViewModelProvider).put(ProcessingConnectionViewModel.class, (Provider) processingConnectionViewModelProvider).put(ChoiceOfEquipmentViewModel.class, (Provider) choiceOfEquipmentViewModelProvider).put(NewChoiceOfEquipmentViewModel.class, (Provider) newChoiceOfEquipmentViewModelProvider).put(EquipmentDetailViewModel.class, (Provider) equipmentDetailViewModelProvider).put(PlanningViewModel.class, (Provider) planningViewModelProvider).put(PlanningViewModelNew.class, (Provider) planningViewModelNewProvider).put(NewConfirmConnectionViewModel.class, (Provider) newConfirmConnectionViewModelProvider).build();
    }

    /**
     * Returns a new map on each call. Its only caller is case 14, whose provider is memoized, so
     * in practice the map is built once per component.
     */
    Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return mapOfClassOfAndProviderOfViewModelBuilder();
    }

    /**
     * Built per call from the shared Context; used only to construct ShowOnboardingUseCaseImpl.
     */
    PromotionOnboardingCacheViewer promotionOnboardingCacheViewer() {
      return new PromotionOnboardingCacheViewer(provideContextProvider.get());
    }

    /**
     * A new use case per fragment injection, combining a fresh cache viewer with the shared
     * analytics value, resources and user session, plus the UI components API re-read from the
     * dependencies.
     */
    ShowOnboardingUseCaseImpl showOnboardingUseCaseImpl() {
      return new ShowOnboardingUseCaseImpl(Preconditions.checkNotNullFromComponent(promotionsDependencies.getUiComponentsFeatureApi()), promotionOnboardingCacheViewer(), getAnalyticsProvider.get(), provideResourceProvider.get(), provideUserSessionFeatureApiServiceProvider.get());
    }

    /**
     * Only creates providers; nothing is constructed yet. Where DoubleCheck.provider wraps an
     * existing field, that field must already be assigned above, because the wrapper captures the
     * object then and does not re-read the field later. Fields a SwitchingProvider reads inside
     * get() only need to be set before the first get().
     */
    @SuppressWarnings("unchecked")
    private void initialize(final PromotionsDependencies promotionsDependenciesParam,
        final Application applicationParam) {
      // The ids are the case labels in SwitchingProvider.get() and are independent of field order.
      // For example, id 1 is the result mapper and id 3 the network client, even though the API
      // service, id 2, is assigned in between.
      this.provideResultMapperProvider = DoubleCheck.provider(new SwitchingProvider<ResultMapper>(promotionsComponentImpl, 1));
      this.provideNetworkClientApiProvider = DoubleCheck.provider(new SwitchingProvider<NetworkClientApi>(promotionsComponentImpl, 3));
      this.providePromotionApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<PromotionApiService>(promotionsComponentImpl, 2));
      this.provideContextProvider = DoubleCheck.provider(new SwitchingProvider<Context>(promotionsComponentImpl, 6));
      this.providePromotionDatabaseMigrationFactoryProvider = DoubleCheck.provider(new SwitchingProvider<PromotionDatabaseMigrationFactory>(promotionsComponentImpl, 7));
      this.providePromotionDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<PromotionDatabase>(promotionsComponentImpl, 5));
      this.providePlanningDaoProvider = DoubleCheck.provider(new SwitchingProvider<PlanningDao>(promotionsComponentImpl, 4));
      this.provideUserSessionFeatureApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<UserSessionFeatureApi>(promotionsComponentImpl, 8));
      // Raw, uncached provider for case 0. It is wrapped on the next line, and this field must be
      // set first so the wrapper does not capture null.
      this.planningInfoRepositoryImplProvider = new SwitchingProvider<>(promotionsComponentImpl, 0);
      this.bindPlanningInfoRepositoryProvider = DoubleCheck.provider((Provider) planningInfoRepositoryImplProvider);
      this.processingAddressRepositoryImplProvider = new SwitchingProvider<>(promotionsComponentImpl, 10);
      this.bindConnectionRepositoryProvider = DoubleCheck.provider((Provider) processingAddressRepositoryImplProvider);
      // Assigned after the address repository provider. Case 9 reads
      // bindConnectionRepositoryProvider only when it runs, so this order matters only for the
      // wrapper on the next line.
      this.connectionAddressHandlerImplProvider = new SwitchingProvider<>(promotionsComponentImpl, 9);
      this.bindConnectionAddressHandlerProvider = DoubleCheck.provider((Provider) connectionAddressHandlerImplProvider);
      this.provideRemoteConfigProvider = DoubleCheck.provider(new SwitchingProvider<RemoteSettingsConfigManager>(promotionsComponentImpl, 13));
      // Memoized, so the cloud and local data sources made on its first get() are kept for the
      // component's whole life.
      this.processingConnectionRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ProcessingConnectionRepository>(promotionsComponentImpl, 12));
      this.checkAvailableConnectionUseCaseImplProvider = new SwitchingProvider<>(promotionsComponentImpl, 11);
      this.bindPromotionStatusHandlerProvider = DoubleCheck.provider((Provider) checkAvailableConnectionUseCaseImplProvider);
      this.provideResourceProvider = DoubleCheck.provider(new SwitchingProvider<ResourceProvider.Extension>(promotionsComponentImpl, 16));
      // Left unwrapped on purpose in the sense that every consumer that holds this provider
      // re-queries the dependencies on each get(); see the field comment.
      this.getAnalyticsProvider = new SwitchingProvider<>(promotionsComponentImpl, 17);
      // Each view model provider stays unwrapped, so each get(), typically from the view model
      // factory, yields a new view model.
      this.orderSettingsViewModelProvider = new SwitchingProvider<>(promotionsComponentImpl, 15);
      this.quickConnectionViewModelProvider = new SwitchingProvider<>(promotionsComponentImpl, 18);
      this.loadBannersUseCaseImplProvider = new SwitchingProvider<>(promotionsComponentImpl, 21);
      this.bindBannersLoaderProvider = DoubleCheck.provider((Provider) loadBannersUseCaseImplProvider);
      this.loadPlanningUseCaseImplProvider = new SwitchingProvider<>(promotionsComponentImpl, 22);
    }

    @SuppressWarnings("unchecked")
    private void initialize2(final PromotionsDependencies promotionsDependenciesParam,
        final Application applicationParam) {
      // Relies on loadPlanningUseCaseImplProvider assigned in initialize; swapping the two passes
      // would wrap a null field.
      this.bindConnectionPlanningLoaderProvider = DoubleCheck.provider((Provider) loadPlanningUseCaseImplProvider);
      this.sendConnectionFormUseCaseImplProvider = new SwitchingProvider<>(promotionsComponentImpl, 23);
      this.bindConnectionSenderProvider = DoubleCheck.provider((Provider) sendConnectionFormUseCaseImplProvider);
      this.connectionFormScenarioImplProvider = new SwitchingProvider<>(promotionsComponentImpl, 20);
      // Memoized, so the tariff, confirm, new confirm, processing and equipment view models all
      // share one ConnectionFormScenarioImpl, with its banner, planning and send use cases.
      this.bindConnectionFormScenarioProvider = DoubleCheck.provider((Provider) connectionFormScenarioImplProvider);
      this.tariffsConnectionViewModelProvider = new SwitchingProvider<>(promotionsComponentImpl, 19);
      this.dateConnectionViewModelProvider = new SwitchingProvider<>(promotionsComponentImpl, 24);
      this.confirmConnectionViewModelProvider = new SwitchingProvider<>(promotionsComponentImpl, 25);
      this.connectionPageViewModelProvider = new SwitchingProvider<>(promotionsComponentImpl, 26);
      this.addressConnectionViewModelProvider = new SwitchingProvider<>(promotionsComponentImpl, 27);
      this.processingConnectionViewModelProvider = new SwitchingProvider<>(promotionsComponentImpl, 28);
      this.provideTrackApiProvider = DoubleCheck.provider(new SwitchingProvider<TrackApi>(promotionsComponentImpl, 30));
      this.choiceOfEquipmentViewModelProvider = new SwitchingProvider<>(promotionsComponentImpl, 29);
      this.newChoiceOfEquipmentViewModelProvider = new SwitchingProvider<>(promotionsComponentImpl, 31);
      this.equipmentDetailViewModelProvider = new SwitchingProvider<>(promotionsComponentImpl, 32);
      this.planningViewModelProvider = new SwitchingProvider<>(promotionsComponentImpl, 33);
      this.planningViewModelNewProvider = new SwitchingProvider<>(promotionsComponentImpl, 34);
      this.newConfirmConnectionViewModelProvider = new SwitchingProvider<>(promotionsComponentImpl, 35);
      // Assigned after all fourteen view model providers. Case 14 copies their current field
      // values into the map on first get(), and the wrapper then keeps that factory.
      this.promotionsViewModelFactoryProvider = DoubleCheck.provider(new SwitchingProvider<PromotionsViewModelFactory>(promotionsComponentImpl, 14));
      this.provideSectionNavigatorProvider = DoubleCheck.provider(new SwitchingProvider<SectionNavigator>(promotionsComponentImpl, 36));
    }

    /**
     * The first call triggers a chain: case 11 asks for the shared connection repository (case
     * 12), which builds the cloud data source (API service 2 over network client 3) and the local
     * data source (ProcessingInfo, which builds the address handler 9 and its repository 10).
     * Later calls return the same cached use case.
     */
    @Override
    public CheckAvailableConnectionUseCase checkTechAvailableUseCase() {
      return bindPromotionStatusHandlerProvider.get();
    }

    /**
     * Returns the memoized repository, the same object OrderSettingsViewModel receives.
     */
    @Override
    public PlanningInfoRepository planningRepository() {
      return bindPlanningInfoRepositoryProvider.get();
    }

    /**
     * Not cached: every call returns a new cleaner with its own ProcessingInfo and storage.
     */
    @Override
    public Clear promotionsDataCleaner() {
      return promotionsDataCleaner2();
    }

    /**
     * The inject$impl methods discard the instance returned by the inject helpers; the fragment is
     * changed in place.
     */
    @Override
    public void inject$impl(ProcessingConnectionFragment fragment) {
      injectProcessingConnectionFragment(fragment);
    }

    @Override
    public void inject$impl(OrderSettingsFragment fragment) {
      injectOrderSettingsFragment(fragment);
    }

    @Override
    public void inject$impl(ConnectionPageFragment fragment) {
      injectConnectionPageFragment(fragment);
    }

    @Override
    public void inject$impl(PlanningFragment fragment) {
      injectPlanningFragment(fragment);
    }

    @Override
    public void inject$impl(EquipmentDetailFragment fragment) {
      injectEquipmentDetailFragment(fragment);
    }

    @Override
    public void inject$impl(PlanningFragmentNew pfn) {
      injectPlanningFragmentNew(pfn);
    }

    @Override
    public void inject$impl(NewConfirmConnectionFragment fragment) {
      injectNewConfirmConnectionFragment(fragment);
    }

    /**
     * Fields are set in this order. The first get() on the view model factory builds the view
     * model map but no view model, since the map holds only providers.
     */
    private OrderSettingsFragment injectOrderSettingsFragment(OrderSettingsFragment instance) {
      OrderSettingsFragment_MembersInjector.injectViewModelFactory(instance, promotionsViewModelFactoryProvider.get());
      OrderSettingsFragment_MembersInjector.injectUserSessionFeatureApi(instance, provideUserSessionFeatureApiServiceProvider.get());
      OrderSettingsFragment_MembersInjector.injectSectionNavigator(instance, provideSectionNavigatorProvider.get());
      OrderSettingsFragment_MembersInjector.injectRemoteConfigManager(instance, provideRemoteConfigProvider.get());
      return instance;
    }

    /**
     * Receives the same shared factory, resource provider, navigator and remote config as the
     * other fragments.
     */
    private ProcessingConnectionFragment injectProcessingConnectionFragment(
        ProcessingConnectionFragment instance) {
      ProcessingConnectionFragment_MembersInjector.injectFactory(instance, promotionsViewModelFactoryProvider.get());
      ProcessingConnectionFragment_MembersInjector.injectResourceProvider(instance, provideResourceProvider.get());
      ProcessingConnectionFragment_MembersInjector.injectSectionNavigator(instance, provideSectionNavigatorProvider.get());
      ProcessingConnectionFragment_MembersInjector.injectRemoteConfigManager(instance, provideRemoteConfigProvider.get());
      return instance;
    }

    private ConnectionPageFragment injectConnectionPageFragment(ConnectionPageFragment instance) {
      // Onboarding use case first, built fresh for this fragment; the rest are shared objects.
      // getAddressFeatureApi() is re-read on each injection and a null result throws here.
      ConnectionPageFragment_MembersInjector.injectShowOnboardingUseCase(instance, showOnboardingUseCaseImpl());
      ConnectionPageFragment_MembersInjector.injectFactory(instance, promotionsViewModelFactoryProvider.get());
      ConnectionPageFragment_MembersInjector.injectSectionNavigator(instance, provideSectionNavigatorProvider.get());
      ConnectionPageFragment_MembersInjector.injectRemoteConfigManager(instance, provideRemoteConfigProvider.get());
      ConnectionPageFragment_MembersInjector.injectAddressFeatureApi(instance, Preconditions.checkNotNullFromComponent(promotionsDependencies.getAddressFeatureApi()));
      ConnectionPageFragment_MembersInjector.injectResourceProvider(instance, provideResourceProvider.get());
      return instance;
    }

    private PlanningFragment injectPlanningFragment(PlanningFragment instance) {
      // Passes the provider itself, so the fragment resolves AnalyticsApi only when it asks for
      // it, and each time it asks.
      PlanningFragment_MembersInjector.injectAnalytics(instance, getAnalyticsProvider);
      PlanningFragment_MembersInjector.injectRemoteConfig(instance, provideRemoteConfigProvider.get());
      PlanningFragment_MembersInjector.injectResourceProvider(instance, provideResourceProvider.get());
      PlanningFragment_MembersInjector.injectViewModelFactory(instance, promotionsViewModelFactoryProvider.get());
      return instance;
    }

    private EquipmentDetailFragment injectEquipmentDetailFragment(
        EquipmentDetailFragment instance) {
      EquipmentDetailFragment_MembersInjector.injectFactory(instance, promotionsViewModelFactoryProvider.get());
      EquipmentDetailFragment_MembersInjector.injectResourceProvider(instance, provideResourceProvider.get());
      return instance;
    }

    /**
     * Only two fields are set, the shared view model factory and the remote config manager.
     */
    private PlanningFragmentNew injectPlanningFragmentNew(PlanningFragmentNew instance) {
      PlanningFragmentNew_MembersInjector.injectViewModelFactory(instance, promotionsViewModelFactoryProvider.get());
      PlanningFragmentNew_MembersInjector.injectRemoteConfig(instance, provideRemoteConfigProvider.get());
      return instance;
    }

    /**
     * Uses ConnectionPageFragment's injector and the same six steps in the same order as
     * injectConnectionPageFragment, including a fresh onboarding use case.
     */
    private NewConfirmConnectionFragment injectNewConfirmConnectionFragment(
        NewConfirmConnectionFragment instance) {
      ConnectionPageFragment_MembersInjector.injectShowOnboardingUseCase(instance, showOnboardingUseCaseImpl());
      ConnectionPageFragment_MembersInjector.injectFactory(instance, promotionsViewModelFactoryProvider.get());
      ConnectionPageFragment_MembersInjector.injectSectionNavigator(instance, provideSectionNavigatorProvider.get());
      ConnectionPageFragment_MembersInjector.injectRemoteConfigManager(instance, provideRemoteConfigProvider.get());
      ConnectionPageFragment_MembersInjector.injectAddressFeatureApi(instance, Preconditions.checkNotNullFromComponent(promotionsDependencies.getAddressFeatureApi()));
      ConnectionPageFragment_MembersInjector.injectResourceProvider(instance, provideResourceProvider.get());
      return instance;
    }

    /**
     * One class for every binding: the id picks which object get() builds, reading other providers
     * and helpers from the component at call time. Caching is not done here; it comes only from a
     * DoubleCheck wrapper around an instance.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final PromotionsComponentImpl promotionsComponentImpl;

      /**
       * Fixed at construction; must match a case label in get(), or get() throws.
       */
      private final int id;

      SwitchingProvider(PromotionsComponentImpl promotionsComponentImpl, int id) {
        this.promotionsComponentImpl = promotionsComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Dependencies are resolved inside each case when it runs, which is why the initialize
        // passes may assign providers in any order that keeps the DoubleCheck wrappers' targets
        // set.
        switch (id) {
          case 0: // net.calmelor.feature.promotions_impl.data.repository.planninginfo.PlanningInfoRepositoryImpl 
          // Built from four shared services. The caching belongs to
          // bindPlanningInfoRepositoryProvider, which wraps this case.
          return (T) new PlanningInfoRepositoryImpl(promotionsComponentImpl.provideResultMapperProvider.get(), promotionsComponentImpl.providePromotionApiServiceProvider.get(), promotionsComponentImpl.providePlanningDaoProvider.get(), promotionsComponentImpl.provideUserSessionFeatureApiServiceProvider.get());

          case 1: // net.calmelor.library.core_common.mapper.ResultMapper 
          // The common API is read from the dependencies when the memoized provider first runs;
          // the same getter also feeds the resource provider in case 16.
          return (T) PromotionsModule_Companion_ProvideResultMapperFactory.provideResultMapper(Preconditions.checkNotNullFromComponent(promotionsComponentImpl.promotionsDependencies.getCommonApi()));

          case 2: // net.calmelor.feature.promotions_impl.api.PromotionApiService 
          return (T) PromotionsModule_Companion_ProvidePromotionApiServiceFactory.providePromotionApiService(promotionsComponentImpl.provideNetworkClientApiProvider.get());

          case 3: // net.calmelor.library.core_network.di.NetworkClientApi 
          // Fails with a NullPointerException on first use if the dependencies return no network
          // API.
          return (T) PromotionsModule_Companion_ProvideNetworkClientApiFactory.provideNetworkClientApi(Preconditions.checkNotNullFromComponent(promotionsComponentImpl.promotionsDependencies.getNetworkApi()));

          case 4: // net.calmelor.feature.promotions_impl.data.db.PlanningDao 
          // The DAO comes from the single database instance, so every user of the DAO shares one
          // database.
          return (T) PromotionsModule_Companion_ProvidePlanningDaoFactory.providePlanningDao(promotionsComponentImpl.providePromotionDatabaseProvider.get());

          case 5: // net.calmelor.feature.promotions_impl.data.db.PromotionDatabase 
          // Needs the Context (case 6) and the migration factory (case 7); both are memoized, so
          // the database factory receives the same objects if it ever runs again.
          return (T) PromotionsModule_Companion_ProvidePromotionDatabaseFactory.providePromotionDatabase(promotionsComponentImpl.provideContextProvider.get(), promotionsComponentImpl.providePromotionDatabaseMigrationFactoryProvider.get());

          case 6: // android.content.Context 
          return (T) PromotionsModule_Companion_ProvideContextFactory.provideContext(promotionsComponentImpl.application);

          case 7: // net.calmelor.feature.promotions_impl.data.db.PromotionDatabaseMigrationFactory 
          return (T) PromotionsModule_Companion_ProvidePromotionDatabaseMigrationFactoryFactory.providePromotionDatabaseMigrationFactory();

          case 8: // net.calmelor.library.user_session_api.UserSessionFeatureApi 
          return (T) PromotionsModule_Companion_ProvideUserSessionFeatureApiServiceFactory.provideUserSessionFeatureApiService(promotionsComponentImpl.application);

          case 9: // net.calmelor.feature.promotions_impl.domain.address.ConnectionAddressHandlerImpl 
          // Gets a fresh ConnectionAddressStorage plus the shared address repository and user
          // session. Because this case is wrapped, it normally runs once per component.
          return (T) new ConnectionAddressHandlerImpl(promotionsComponentImpl.connectionAddressStorage(), promotionsComponentImpl.bindConnectionRepositoryProvider.get(), promotionsComponentImpl.provideUserSessionFeatureApiServiceProvider.get());

          case 10: // net.calmelor.feature.promotions_impl.data.repository.connectionform.ProcessingAddressRepositoryImpl 
          // Combines the shared API service, user session and result mapper with a user session
          // network API freshly resolved from the Application.
          return (T) new ProcessingAddressRepositoryImpl(promotionsComponentImpl.providePromotionApiServiceProvider.get(), promotionsComponentImpl.provideUserSessionFeatureApiServiceProvider.get(), promotionsComponentImpl.userSessionNetworkFeatureApi(), promotionsComponentImpl.provideResultMapperProvider.get());

          case 11: // net.calmelor.feature.promotions_impl.domain.address.cases.impl.CheckAvailableConnectionUseCaseImpl 
          return (T) new CheckAvailableConnectionUseCaseImpl(promotionsComponentImpl.processingConnectionRepositoryProvider.get());

          case 12: // net.calmelor.feature.promotions_impl.data.repository.processing.ProcessingConnectionRepository 
          // Runs once per component through its DoubleCheck wrapper. Building the local data
          // source here also builds the shared address handler, through ProcessingInfo.
          return (T) new ProcessingConnectionRepository(promotionsComponentImpl.promotionCloudDataSource(), promotionsComponentImpl.promotionLocalDataSource(), promotionsComponentImpl.provideRemoteConfigProvider.get());

          case 13: // net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager 
          // The remote settings API is checked for null and combined with a new AppConfig over the
          // Application.
          return (T) PromotionsModule_Companion_ProvideRemoteConfigFactory.provideRemoteConfig(Preconditions.checkNotNullFromComponent(promotionsComponentImpl.promotionsDependencies.getRemoteSettingsApi()), promotionsComponentImpl.appConfig());

          case 14: // net.calmelor.feature.promotions_impl.presenter.PromotionsViewModelFactory 
          // The map is taken once here; view model providers added to fields later would not
          // appear in this factory's map.
          return (T) new PromotionsViewModelFactory(promotionsComponentImpl.mapOfClassOfAndProviderOfViewModel());

          case 15: // net.calmelor.feature.promotions_impl.presenter.settings.OrderSettingsViewModel 
          // Gets the shared planning repository, a new error state and the analytics provider
          // itself rather than a resolved value.
          return (T) new OrderSettingsViewModel(promotionsComponentImpl.bindPlanningInfoRepositoryProvider.get(), promotionsComponentImpl.orderSettingsErrorState(), promotionsComponentImpl.getAnalyticsProvider);

          case 16: // net.calmelor.common.ResourceProvider.Extension 
          return (T) PromotionsModule_Companion_ProvideResourceProviderFactory.provideResourceProvider(Preconditions.checkNotNullFromComponent(promotionsComponentImpl.promotionsDependencies.getCommonApi()));

          case 17: // net.calmelor.library.core_analytics.di.AnalyticsApi 
          // No module method: the value comes straight from the dependencies, checked for null on
          // every get().
          return (T) Preconditions.checkNotNullFromComponent(promotionsComponentImpl.promotionsDependencies.getAnalytics());

          case 18: // net.calmelor.feature.promotions_impl.presenter.processing.pages.quick_connection.QuickConnectionViewModel 
          return (T) new QuickConnectionViewModel(promotionsComponentImpl.getSelectedServiceUseCaseImpl(), promotionsComponentImpl.getUiComponentsUseCaseImpl(), promotionsComponentImpl.startQuickConnectUseCaseImpl(), promotionsComponentImpl.orderUiMapper());

          case 19: // net.calmelor.feature.promotions_impl.presenter.processing.pages.tariffs.TariffsConnectionViewModel 
          // getSelectedServiceUseCaseImpl() is called twice, so the two constructor parameters
          // that take it receive two different objects over the same repository.
          return (T) new TariffsConnectionViewModel(promotionsComponentImpl.getTariffsWithPromoUseCaseImpl(), promotionsComponentImpl.updateTariffInfoUseCaseImpl(), promotionsComponentImpl.updatePromoInfoUseCaseImpl(), promotionsComponentImpl.updateKtvInfoUseCaseImpl(), promotionsComponentImpl.getLocalTariffUseCaseImpl(), promotionsComponentImpl.tariffUiMapper(), promotionsComponentImpl.getSelectedServiceUseCaseImpl(), promotionsComponentImpl.tariffErrorState(), promotionsComponentImpl.bindConnectionAddressHandlerProvider.get(), promotionsComponentImpl.bindConnectionFormScenarioProvider.get(), promotionsComponentImpl.checkTechnicalCapabilitiesUseCaseImpl(), promotionsComponentImpl.getSelectedServiceUseCaseImpl(), promotionsComponentImpl.checkTariffUseCaseImpl(), promotionsComponentImpl.callBackLaterUseCaseImpl(), promotionsComponentImpl.getAnalyticsProvider);

          case 20: // net.calmelor.feature.promotions_impl.domain.connectionform.cases.ConnectionFormScenarioImpl 
          // Pulls the banners, planning and send use cases from their memoized bindings, plus a
          // new form update use case and the personalization API, which must not be null.
          return (T) new ConnectionFormScenarioImpl(promotionsComponentImpl.bindBannersLoaderProvider.get(), promotionsComponentImpl.bindConnectionPlanningLoaderProvider.get(), promotionsComponentImpl.bindConnectionSenderProvider.get(), promotionsComponentImpl.updateConnectionFormUseCaseImpl(), promotionsComponentImpl.userSessionNetworkFeatureApi(), promotionsComponentImpl.providePlanningDaoProvider.get(), Preconditions.checkNotNullFromComponent(promotionsComponentImpl.promotionsDependencies.getPersonalizationFeatureApi()));

          case 21: // net.calmelor.feature.promotions_impl.domain.connectionform.cases.impl.LoadBannersUseCaseImpl 
          // Cases 21, 22 and 23 run once per component through the bind wrappers in initialize and
          // initialize2.
          return (T) new LoadBannersUseCaseImpl(promotionsComponentImpl.processingConnectionRepositoryProvider.get());

          case 22: // net.calmelor.feature.promotions_impl.domain.address.cases.impl.LoadPlanningUseCaseImpl 
          return (T) new LoadPlanningUseCaseImpl(promotionsComponentImpl.processingConnectionRepositoryProvider.get());

          case 23: // net.calmelor.feature.promotions_impl.domain.address.cases.impl.SendConnectionFormUseCaseImpl 
          return (T) new SendConnectionFormUseCaseImpl(promotionsComponentImpl.processingConnectionRepositoryProvider.get(), promotionsComponentImpl.provideResourceProvider.get());

          case 24: // net.calmelor.feature.promotions_impl.presenter.processing.pages.date.DateConnectionViewModel 
          return (T) new DateConnectionViewModel(promotionsComponentImpl.updateTimesIntervalUseCaseImpl(), promotionsComponentImpl.updateSelectedDateUseCaseImpl(), promotionsComponentImpl.getTimesIntervalUseCaseImpl(), promotionsComponentImpl.getSelectedServiceUseCaseImpl(), promotionsComponentImpl.timeUiMapper(), promotionsComponentImpl.dateErrorState(), promotionsComponentImpl.bindConnectionAddressHandlerProvider.get(), promotionsComponentImpl.checkTimeUseCaseImpl(), promotionsComponentImpl.hasPlanningDateDateUseCaseImpl(), promotionsComponentImpl.callBackLaterUseCaseImpl(), promotionsComponentImpl.getAnalyticsProvider);

          case 25: // net.calmelor.feature.promotions_impl.presenter.processing.pages.confirm.ConfirmConnectionViewModel 
          // Gets a new data cleaner, so clearing from this view model works on a fresh
          // ProcessingInfo and storage over the shared handler; ConnectionFormMapper is created
          // inline.
          return (T) new ConfirmConnectionViewModel(promotionsComponentImpl.getSelectedServiceUseCaseImpl(), promotionsComponentImpl.serviceUiMapper(), promotionsComponentImpl.orderUiMapper(), new ConnectionFormMapper(), promotionsComponentImpl.bindConnectionFormScenarioProvider.get(), promotionsComponentImpl.confirmErrorState(), promotionsComponentImpl.bindConnectionAddressHandlerProvider.get(), promotionsComponentImpl.promotionsDataCleaner2(), promotionsComponentImpl.deleteEquipmentUseCaseImpl(), promotionsComponentImpl.getEquipmentByIdUseCaseImpl(), promotionsComponentImpl.equipmentBundleCreator(), promotionsComponentImpl.callBackLaterUseCaseImpl(), promotionsComponentImpl.getAnalyticsProvider);

          case 26: // net.calmelor.feature.promotions_impl.presenter.processing.ConnectionPageViewModel 
          // Tech support API is resolved from the Application each time this view model is built.
          return (T) new ConnectionPageViewModel(promotionsComponentImpl.updateCurrentPageUseCaseImpl(), promotionsComponentImpl.techSupportFeatureApi(), promotionsComponentImpl.getAnalyticsProvider);

          case 27: // net.calmelor.feature.promotions_impl.presenter.processing.pages.address.AddressConnectionViewModel 
          // Receives its own PromotionLocalDataSource, separate from the one inside the shared
          // connection repository.
          return (T) new AddressConnectionViewModel(promotionsComponentImpl.bindConnectionAddressHandlerProvider.get(), promotionsComponentImpl.addressErrorState(), promotionsComponentImpl.getAnalyticsProvider, promotionsComponentImpl.provideUserSessionFeatureApiServiceProvider.get(), promotionsComponentImpl.checkAddressUseCaseImpl(), promotionsComponentImpl.promotionLocalDataSource(), promotionsComponentImpl.callBackLaterUseCaseImpl());

          case 28: // net.calmelor.feature.promotions_impl.presenter.processing.ProcessingConnectionViewModel 
          // The notifications API is read from the dependencies on each construction and must not
          // be null.
          return (T) new ProcessingConnectionViewModel(promotionsComponentImpl.bindConnectionAddressHandlerProvider.get(), promotionsComponentImpl.getAnalyticsProvider, Preconditions.checkNotNullFromComponent(promotionsComponentImpl.promotionsDependencies.getNotificationsFeatureApi()), promotionsComponentImpl.addressUiBuilder(), promotionsComponentImpl.provideRemoteConfigProvider.get(), promotionsComponentImpl.processingErrorState(), promotionsComponentImpl.bindConnectionFormScenarioProvider.get(), promotionsComponentImpl.initConnectionAddressUseCaseImpl(), promotionsComponentImpl.checkUserUseCaseImpl(), promotionsComponentImpl.provideUserSessionFeatureApiServiceProvider.get(), promotionsComponentImpl.callBackLaterUseCaseImpl());

          case 29: // net.calmelor.feature.promotions_impl.presenter.processing.pages.equipment.ChoiceOfEquipmentViewModel 
          // TrackApi comes from the memoized provider, so all equipment screens report through the
          // same instance.
          return (T) new ChoiceOfEquipmentViewModel(promotionsComponentImpl.getEquipmentUseCaseImpl(), promotionsComponentImpl.getCurrentEquipmentListUseCaseImpl(), promotionsComponentImpl.provideResourceProvider.get(), promotionsComponentImpl.equipmentsUiMapper(), promotionsComponentImpl.addEquipmentUseCaseImpl(), promotionsComponentImpl.bindConnectionFormScenarioProvider.get(), promotionsComponentImpl.equipmentErrorState(), promotionsComponentImpl.updateEquipmentCountUseCaseImpl(), promotionsComponentImpl.equipmentBundleCreator(), promotionsComponentImpl.checkTechnicalCapabilitiesUseCaseImpl(), promotionsComponentImpl.provideTrackApiProvider.get());

          case 30: // net.calmelor.library.core_analytics.di.TrackApi 
          // Resolves AnalyticsApi once; the result is then cached by the TrackApi wrapper.
          return (T) PromotionsModule_Companion_ProvideTrackApiFactory.provideTrackApi(promotionsComponentImpl.getAnalyticsProvider.get());

          case 31: // net.calmelor.feature.promotions_impl.presenter.processing.pages.new_equipment.NewChoiceOfEquipmentViewModel 
          return (T) new NewChoiceOfEquipmentViewModel(promotionsComponentImpl.getEquipmentUseCaseImpl(), promotionsComponentImpl.getCurrentEquipmentListUseCaseImpl(), promotionsComponentImpl.provideResourceProvider.get(), promotionsComponentImpl.newChoiceOfEquipmentsStateMapper(), promotionsComponentImpl.addEquipmentUseCaseImpl(), promotionsComponentImpl.equipmentMapper(), promotionsComponentImpl.updateCreditStateUseCaseImpl(), promotionsComponentImpl.equipmentBundleCreator(), promotionsComponentImpl.checkTechnicalCapabilitiesUseCaseImpl(), promotionsComponentImpl.provideTrackApiProvider.get());

          case 32: // net.calmelor.feature.promotions_impl.presenter.processing.pages.equipment.EquipmentDetailViewModel 
          return (T) new EquipmentDetailViewModel(promotionsComponentImpl.addEquipmentUseCaseImpl(), promotionsComponentImpl.updateCreditStateUseCaseImpl(), promotionsComponentImpl.provideResourceProvider.get(), promotionsComponentImpl.provideTrackApiProvider.get(), promotionsComponentImpl.provideRemoteConfigProvider.get());

          case 33: // net.calmelor.feature.promotions_impl.presenter.processing.pages.info.PlanningViewModel 
          return (T) new PlanningViewModel(promotionsComponentImpl.planningInfoMapper(), promotionsComponentImpl.getSelectedServiceUseCaseImpl(), promotionsComponentImpl.orderUiMapper());

          case 34: // net.calmelor.feature.promotions_impl.presenter.processing.pages.info.composable.PlanningViewModelNew 
          // Holds the analytics provider rather than a value, together with a fresh planning info
          // use case.
          return (T) new PlanningViewModelNew(promotionsComponentImpl.getPlanningInfoUseCaseImpl(), promotionsComponentImpl.getAnalyticsProvider, promotionsComponentImpl.provideResourceProvider.get());

          case 35: // net.calmelor.feature.promotions_impl.presenter.processing.pages.new_confirm.NewConfirmConnectionViewModel 
          // Shares the form scenario and address handler with the other connection pages, but gets
          // its own equipment bundle creator and connection info use case.
          return (T) new NewConfirmConnectionViewModel(promotionsComponentImpl.getConnectionInfoUseCaseImpl(), promotionsComponentImpl.getSelectedServiceUseCaseImpl(), new ConnectionFormMapper(), promotionsComponentImpl.bindConnectionFormScenarioProvider.get(), promotionsComponentImpl.bindConnectionAddressHandlerProvider.get(), promotionsComponentImpl.deleteEquipmentUseCaseImpl(), promotionsComponentImpl.orderUiMapper(), promotionsComponentImpl.equipmentBundleCreator(), promotionsComponentImpl.getAnalyticsProvider);

          case 36: // net.calmelor.library.core_navigation.section.SectionNavigator 
          // The navigation API is checked for null. The wrapper keeps one SectionNavigator, which
          // every injected fragment shares.
          return (T) PromotionsModule_Companion_ProvideSectionNavigatorFactory.provideSectionNavigator(Preconditions.checkNotNullFromComponent(promotionsComponentImpl.promotionsDependencies.getNavigationApi()));

          // Reached only for an id with no case. The AssertionError carries that id, so adding a
          // binding needs both a new case and a matching id in the initialize passes.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
