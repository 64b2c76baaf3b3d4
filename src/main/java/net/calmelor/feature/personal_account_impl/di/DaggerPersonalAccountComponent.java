/*
 * Wires the personal account feature's object graph with Dagger. A Builder takes the Application
 * and a PersonalAccountDependencies object, and build() creates one component that connects
 * repositories, use cases, mappers and six view models for the feature's fragments and bottom
 * sheets. The constructor fills every provider field through initialize, initialize2 and
 * initialize3. Each provider is a SwitchingProvider whose numeric id selects one case of a single
 * switch, and that case builds the object from other component fields. Providers wrapped in
 * DoubleCheck hand out one shared instance per component, while bare ones build a new object on
 * every get().
 */
package net.calmelor.feature.personal_account_impl.di;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;

import net.calmelor.common.ResourceProvider;
import net.calmelor.component.server_driven_ui_api.UiComponentsFeatureApi;
import net.calmelor.feature.auto_pay_api.AutoPayFeatureApi;
import net.calmelor.feature.pay_api.cache.PayPaymentDataCacheApi;
import net.calmelor.feature.personal_account_api.data.balance.fetch.FetchBalanceUseCase;
import net.calmelor.feature.personal_account_api.data.balance.get.GetBalanceUseCase;
import net.calmelor.feature.personal_account_api.data.balance.update.UpdateBalanceUseCase;
import net.calmelor.feature.personal_account_api.data.tooltip.TooltipScenario;
import net.calmelor.feature.personal_account_api.interactor.PersonalBalanceInteractor;
import net.calmelor.feature.personal_account_api.interactor.RefreshServicesInteractor;
import net.calmelor.feature.personal_account_impl.data.mapper.AdvertisementServiceMapper;
import net.calmelor.feature.personal_account_impl.data.mapper.AlertsMapper;
import net.calmelor.feature.personal_account_impl.data.mapper.BalanceHistoryMapper;
import net.calmelor.feature.personal_account_impl.data.mapper.BalanceMapper;
import net.calmelor.feature.personal_account_impl.data.mapper.BannerInfoMapper;
import net.calmelor.feature.personal_account_impl.data.mapper.ServiceInfoMapper;
import net.calmelor.feature.personal_account_impl.data.mapper.ServiceManagementMapper;
import net.calmelor.feature.personal_account_impl.data.mapper.ServiceMapper;
import net.calmelor.feature.personal_account_impl.data.repository.BalanceHistoryRepositoryImpl;
import net.calmelor.feature.personal_account_impl.data.repository.ServiceManagementRepositoryImpl;
import net.calmelor.feature.personal_account_impl.data.sources.api.PersonalAccountApiService;
import net.calmelor.feature.personal_account_impl.data.sources.local.ServiceManagementCache;
import net.calmelor.feature.personal_account_impl.di.modules.PersonalAccountModule_Companion_ProvideAutoPayFeatureApiFactory;
import net.calmelor.feature.personal_account_impl.di.modules.PersonalAccountModule_Companion_ProvideBalanceDaoFactory;
import net.calmelor.feature.personal_account_impl.di.modules.PersonalAccountModule_Companion_ProvideContextFactory;
import net.calmelor.feature.personal_account_impl.di.modules.PersonalAccountModule_Companion_ProvidePayPaymentDataCacheFactory;
import net.calmelor.feature.personal_account_impl.di.modules.PersonalAccountModule_Companion_ProvidePersonalAccountApiServiceFactory;
import net.calmelor.feature.personal_account_impl.di.modules.PersonalAccountModule_Companion_ProvidePersonalAccountDatabaseFactory;
import net.calmelor.feature.personal_account_impl.di.modules.PersonalAccountModule_Companion_ProvideRemoteConfigFactory;
import net.calmelor.feature.personal_account_impl.di.modules.PersonalAccountModule_Companion_ProvideResourceProviderFactory;
import net.calmelor.feature.personal_account_impl.di.modules.PersonalAccountModule_Companion_ProvideResultMapperFactory;
import net.calmelor.feature.personal_account_impl.di.modules.PersonalAccountModule_Companion_ProvideSectionNavigatorFactory;
import net.calmelor.feature.personal_account_impl.di.modules.PersonalAccountModule_Companion_ProvideStatusFeatureApiFactory;
import net.calmelor.feature.personal_account_impl.di.modules.PersonalAccountModule_Companion_ProvideUiComponentsFeatureApiFactory;
import net.calmelor.feature.personal_account_impl.di.modules.PersonalAccountModule_Companion_ProvideUserSessionFeatureApiFactory;
import net.calmelor.feature.personal_account_impl.domain.database.PersonalAccountDatabase;
import net.calmelor.feature.personal_account_impl.domain.database.dao.BalanceDao;
import net.calmelor.feature.personal_account_impl.domain.database.factory.PersonalAccountMigrationsFactory;
import net.calmelor.feature.personal_account_impl.domain.database.storage.BalanceStorage;
import net.calmelor.feature.personal_account_impl.domain.repository.BalanceHistoryRepository;
import net.calmelor.feature.personal_account_impl.domain.repository.PersonalAccountRepository;
import net.calmelor.feature.personal_account_impl.domain.source.PersonalAccountSource;
import net.calmelor.feature.personal_account_impl.domain.storage.AccountTooltipViewer;
import net.calmelor.feature.personal_account_impl.domain.usecase.balance.fetch.FetchBalanceUseCaseImpl;
import net.calmelor.feature.personal_account_impl.domain.usecase.balance.get.GetBalanceUseCaseImpl;
import net.calmelor.feature.personal_account_impl.domain.usecase.balance.update.UpdateBalanceUseCaseImpl;
import net.calmelor.feature.personal_account_impl.domain.usecase.card.GetPersonalCardUseCase;
import net.calmelor.feature.personal_account_impl.domain.usecase.card.GetPersonalCardUseCaseImpl;
import net.calmelor.feature.personal_account_impl.domain.usecase.invoice.GetBalanceHistoryUseCase;
import net.calmelor.feature.personal_account_impl.domain.usecase.invoice.GetBalanceHistoryUseCaseImpl;
import net.calmelor.feature.personal_account_impl.domain.usecase.invoice.GetBannerInfoUseCase;
import net.calmelor.feature.personal_account_impl.domain.usecase.invoice.GetBannerInfoUseCaseImpl;
import net.calmelor.feature.personal_account_impl.domain.usecase.promised.info.PromisedPayInfoUseCase;
import net.calmelor.feature.personal_account_impl.domain.usecase.promised.info.PromisedPayInfoUseCaseImpl;
import net.calmelor.feature.personal_account_impl.domain.usecase.promised.use.UsePromisedPayUseCase;
import net.calmelor.feature.personal_account_impl.domain.usecase.promised.use.UsePromisedPayUseCaseImpl;
import net.calmelor.feature.personal_account_impl.domain.usecase.service.AutoPaymentServiceNameUseCase;
import net.calmelor.feature.personal_account_impl.domain.usecase.service.PersonalAccountServicesUseCase;
import net.calmelor.feature.personal_account_impl.domain.usecase.service_management.GetServiceInfoUseCase;
import net.calmelor.feature.personal_account_impl.domain.usecase.service_management.GetServiceInfoUseCaseImpl;
import net.calmelor.feature.personal_account_impl.domain.usecase.service_management.GetServiceManagementUseCase;
import net.calmelor.feature.personal_account_impl.domain.usecase.service_management.GetServiceManagementUseCaseImpl;
import net.calmelor.feature.personal_account_impl.domain.usecase.status.GetStatusUseCase;
import net.calmelor.feature.personal_account_impl.domain.usecase.status.GetStatusUseCaseImpl;
import net.calmelor.feature.personal_account_impl.domain.usecase.tooltip.GetTooltipUseCase;
import net.calmelor.feature.personal_account_impl.domain.usecase.tooltip.GetTooltipUseCaseImpl;
import net.calmelor.feature.personal_account_impl.domain.usecase.tooltip.TooltipScenarioImpl;
import net.calmelor.feature.personal_account_impl.presentation.balance.PersonalBalanceFragment;
import net.calmelor.feature.personal_account_impl.presentation.balance.PersonalBalanceFragment_MembersInjector;
import net.calmelor.feature.personal_account_impl.presentation.balance.PersonalBalanceViewModel;
import net.calmelor.feature.personal_account_impl.presentation.balance.interactor.PersonalBalanceInteractorImpl;
import net.calmelor.feature.personal_account_impl.presentation.factory.PersonalAccountViewModelFactory;
import net.calmelor.feature.personal_account_impl.presentation.main_screen.PersonalAccountFragment;
import net.calmelor.feature.personal_account_impl.presentation.main_screen.PersonalAccountFragment_MembersInjector;
import net.calmelor.feature.personal_account_impl.presentation.main_screen.PersonalAccountViewModel;
import net.calmelor.feature.personal_account_impl.presentation.mapper.InvoiceInfoMapper;
import net.calmelor.feature.personal_account_impl.presentation.outcomes.InvoiceDetailFragment;
import net.calmelor.feature.personal_account_impl.presentation.outcomes.InvoiceDetailFragment_MembersInjector;
import net.calmelor.feature.personal_account_impl.presentation.outcomes.InvoiceDetailViewModel;
import net.calmelor.feature.personal_account_impl.presentation.outcomes.bottomsheet.DateBottomSheet;
import net.calmelor.feature.personal_account_impl.presentation.promised_payment.PromisedPaymentFragment;
import net.calmelor.feature.personal_account_impl.presentation.promised_payment.PromisedPaymentFragment_MembersInjector;
import net.calmelor.feature.personal_account_impl.presentation.promised_payment.PromisedPaymentViewModel;
import net.calmelor.feature.personal_account_impl.presentation.promised_payment.dialog.DialogBuilder;
import net.calmelor.feature.personal_account_impl.presentation.promised_payment.dialog.DialogBuilderImpl;
import net.calmelor.feature.personal_account_impl.presentation.service_management.ServiceManagementFragment;
import net.calmelor.feature.personal_account_impl.presentation.service_management.ServiceManagementFragment_MembersInjector;
import net.calmelor.feature.personal_account_impl.presentation.service_management.ServiceManagementViewModel;
import net.calmelor.feature.personal_account_impl.presentation.service_management.bottomsheet.ServiceInfoBottomSheet;
import net.calmelor.feature.personal_account_impl.presentation.service_management.bottomsheet.ServiceInfoBottomSheet_MembersInjector;
import net.calmelor.feature.personal_account_impl.presentation.service_management.bottomsheet.ServiceInfoViewModel;
import net.calmelor.feature.personal_account_impl.presentation.service_management.bottomsheet.item.builder.ServiceInfoUiBuilderImpl;
import net.calmelor.feature.personal_account_impl.presentation.service_management.dialog_state.DialogStateBuilderImpl;
import net.calmelor.feature.personal_account_impl.presentation.utils.StatusResourceManager;
import net.calmelor.library.core_analytics.di.AnalyticsApi;
import net.calmelor.library.core_common.mapper.ResultMapper;
import net.calmelor.library.core_common.utils.ClipboardHelper;
import net.calmelor.library.core_config.AppConfig;
import net.calmelor.library.core_navigation.section.SectionNavigator;
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager;
import net.calmelor.library.status_api.StatusFeatureApi;
import net.calmelor.library.user_session_api.UserSessionFeatureApi;

/**
 * Never instantiated itself. Its private constructor leaves builder() as the only way in, and the
 * object returned from Builder.build() is a PersonalAccountComponentImpl.
 */
public final class DaggerPersonalAccountComponent {
  private DaggerPersonalAccountComponent() {
  }

  /**
   * Each call returns a fresh Builder with no fields set, so callers must supply both application
   * and dependencies before build().
   */
  public static PersonalAccountComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Collects the two inputs the graph needs from outside. The Application feeds the Context, the
   * UI components, user session, status and auto-pay APIs, and AppConfig.
   * PersonalAccountDependencies supplies the HTTP client and the common, analytics, navigation,
   * remote settings, pay, personalization and app review APIs.
   */
  private static final class Builder implements PersonalAccountComponent.Builder {
    private PersonalAccountDependencies personalAccountDependencies;

    private Application application;

    @Override
    public Builder application(Application application) {
      // checkNotNull throws NullPointerException at once on a null argument, so a missing
      // Application surfaces here rather than deep inside a provider. A second call simply
      // replaces the stored value.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public Builder dependencies(PersonalAccountDependencies dependencies) {
      // Same null rule as application(); the last value set is the one build() uses.
      this.personalAccountDependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    @Override
    public PersonalAccountComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the missing type when a setter
      // was never called, so build() fails before any provider exists.
      Preconditions.checkBuilderRequirement(application, Application.class);
      Preconditions.checkBuilderRequirement(personalAccountDependencies, PersonalAccountDependencies.class);
      // Every build() call creates an independent component. Scoped objects such as the
      // repositories and the database are therefore shared only among objects drawn from the same
      // component instance.
      return new PersonalAccountComponentImpl(personalAccountDependencies, application);
    }
  }

  /**
   * Holds every provider and the two builder inputs. The SwitchingProvider cases reach back into
   * these fields, so the whole graph lives as long as this object.
   */
  private static final class PersonalAccountComponentImpl extends PersonalAccountComponent {
    /**
     * Self-reference handed to each SwitchingProvider so its get() can read this component's
     * provider fields and helper methods.
     */
    private final PersonalAccountComponentImpl personalAccountComponentImpl = this;

    /**
     * Provider fields are package-visible and assigned once in the initialize methods. A field
     * wrapped by DoubleCheck caches its first result for this component, while an unwrapped
     * SwitchingProvider builds a new object on each get().
     */
    Provider<UiComponentsFeatureApi> provideUiComponentsFeatureApiProvider;

    Provider<PersonalAccountApiService> providePersonalAccountApiServiceProvider;

    Provider<Context> provideContextProvider;

    Provider<PersonalAccountDatabase> providePersonalAccountDatabaseProvider;

    Provider<BalanceDao> provideBalanceDaoProvider;

    Provider<UserSessionFeatureApi> provideUserSessionFeatureApiProvider;

    Provider<PayPaymentDataCacheApi> providePayPaymentDataCacheProvider;

    /**
     * Scoped. The balance, tooltip and promised-pay use cases and AutoPaymentServiceNameUseCase
     * all receive this one repository instance.
     */
    Provider<PersonalAccountRepository> personalAccountRepositoryProvider;

    /**
     * Impl providers like this one build a new object per get(). The matching bind field wraps it,
     * so consumers that go through the interface field share one instance.
     */
    Provider<UpdateBalanceUseCaseImpl> updateBalanceUseCaseImplProvider;

    Provider<UpdateBalanceUseCase> bindUpdateBalanceUseCaseProvider;

    Provider<FetchBalanceUseCaseImpl> fetchBalanceUseCaseImplProvider;

    Provider<FetchBalanceUseCase> bindFetchBalanceUseCaseProvider;

    Provider<ResultMapper> provideResultMapperProvider;

    /**
     * Scoped and shared. The service info and service management use cases,
     * ServiceManagementViewModel and refreshServices() all receive the same instance.
     */
    Provider<ServiceManagementRepositoryImpl> serviceManagementRepositoryImplProvider;

    Provider<GetServiceInfoUseCaseImpl> getServiceInfoUseCaseImplProvider;

    Provider<GetServiceInfoUseCase> bindGetServiceInfoUseCaseProvider;

    Provider<ServiceInfoUiBuilderImpl> serviceInfoUiBuilderImplProvider;

    Provider<ResourceProvider.Extension> provideResourceProvider;

    /**
     * Not scoped: every get() asks PersonalAccountDependencies.getAnalytics() again. Several view
     * models and builders receive this provider itself rather than a resolved value.
     */
    Provider<AnalyticsApi> getAnalyticsProvider;

    /**
     * ViewModel providers are never scoped, so each get() builds a new view model.
     */
    Provider<ServiceInfoViewModel> serviceInfoViewModelProvider;

    Provider<RemoteSettingsConfigManager> provideRemoteConfigProvider;

    /**
     * Unscoped and passed as a Provider into PersonalAccountViewModel, so that view model decides
     * when, and how often, a PersonalAccountServicesUseCase is built.
     */
    Provider<PersonalAccountServicesUseCase> personalAccountServicesUseCaseProvider;

    Provider<GetPersonalCardUseCaseImpl> getPersonalCardUseCaseImplProvider;

    Provider<GetPersonalCardUseCase> bindGetPersonalCardUseCaseProvider;

    Provider<TooltipScenarioImpl> tooltipScenarioImplProvider;

    Provider<TooltipScenario> bindTooltipScenarioProvider;

    Provider<GetTooltipUseCaseImpl> getTooltipUseCaseImplProvider;

    Provider<GetTooltipUseCase> bindGetTooltipUseCaseProvider;

    Provider<GetBalanceUseCaseImpl> getBalanceUseCaseImplProvider;

    Provider<GetBalanceUseCase> bindGetLocalBalanceUseCaseProvider;

    Provider<StatusFeatureApi> provideStatusFeatureApiProvider;

    Provider<GetStatusUseCaseImpl> getStatusUseCaseImplProvider;

    Provider<GetStatusUseCase> bindGetStatusUseCaseProvider;

    Provider<AutoPayFeatureApi> provideAutoPayFeatureApiProvider;

    Provider<PersonalAccountViewModel> personalAccountViewModelProvider;

    Provider<GetServiceManagementUseCaseImpl> getServiceManagementUseCaseImplProvider;

    Provider<GetServiceManagementUseCase> bindGetServiceManagementUseCaseProvider;

    Provider<BalanceHistoryRepositoryImpl> balanceHistoryRepositoryImplProvider;

    Provider<BalanceHistoryRepository> bindBalanceHistoryRepositoryProvider;

    Provider<GetBannerInfoUseCaseImpl> getBannerInfoUseCaseImplProvider;

    Provider<GetBannerInfoUseCase> bindGetBannerInfoUseCaseProvider;

    Provider<DialogStateBuilderImpl> dialogStateBuilderImplProvider;

    Provider<ServiceManagementViewModel> serviceManagementViewModelProvider;

    Provider<GetBalanceHistoryUseCaseImpl> getBalanceHistoryUseCaseImplProvider;

    Provider<GetBalanceHistoryUseCase> bindGetInvoiceInfoUseCaseProvider;

    Provider<InvoiceDetailViewModel> invoiceDetailViewModelProvider;

    Provider<PromisedPayInfoUseCaseImpl> promisedPayInfoUseCaseImplProvider;

    Provider<PromisedPayInfoUseCase> bindPromisedPayInfoUseCaseProvider;

    Provider<UsePromisedPayUseCaseImpl> usePromisedPayUseCaseImplProvider;

    Provider<UsePromisedPayUseCase> bindUsePromisedPayUseCaseProvider;

    Provider<DialogBuilderImpl> dialogBuilderImplProvider;

    Provider<DialogBuilder> bindDialogBuilderProvider;

    Provider<PromisedPaymentViewModel> promisedPaymentViewModelProvider;

    Provider<PersonalBalanceViewModel> personalBalanceViewModelProvider;

    /**
     * Read by SwitchingProvider cases and helper methods that need the Application: the Context,
     * AppConfig, and the UI components, user session, status and auto-pay feature APIs.
     */
    private final Application application;

    /**
     * Read lazily on each provider or helper call. Each getter result goes through
     * checkNotNullFromComponent, which throws NullPointerException if the dependency method
     * returns null.
     */
    private final PersonalAccountDependencies personalAccountDependencies;

    PersonalAccountComponentImpl(PersonalAccountDependencies personalAccountDependenciesParam,
        Application applicationParam) {
      this.application = applicationParam;
      this.personalAccountDependencies = personalAccountDependenciesParam;
      // All three initialize calls must finish before any provider's get() runs, because
      // SwitchingProvider cases read other provider fields at call time. Nothing calls get()
      // during construction.
      initialize(personalAccountDependenciesParam, applicationParam);
      initialize2(personalAccountDependenciesParam, applicationParam);
      initialize3(personalAccountDependenciesParam, applicationParam);

    }

    /**
     * Helper methods like this one are unscoped and build a new object per call. This one is
     * called only from the scoped repository case, so one PersonalAccountSource exists per
     * component.
     */
    PersonalAccountSource personalAccountSource() {
      return new PersonalAccountSource(providePersonalAccountApiServiceProvider.get());
    }

    /**
     * Called only from balanceStorage(), which is itself reached only while building the scoped
     * PersonalAccountRepository.
     */
    BalanceMapper balanceMapper() {
      return new BalanceMapper(provideUserSessionFeatureApiProvider.get());
    }

    /**
     * Pairs the scoped DAO, backed by the scoped database, with a fresh BalanceMapper.
     */
    BalanceStorage balanceStorage() {
      return new BalanceStorage(provideBalanceDaoProvider.get(), balanceMapper());
    }

    /**
     * Creates new Alerts, Service and AdvertisementService mappers on every call. It is used only
     * by the scoped ServiceManagementRepositoryImpl case.
     */
    ServiceManagementMapper serviceManagementMapper() {
      return new ServiceManagementMapper(new AlertsMapper(), new ServiceMapper(), new AdvertisementServiceMapper());
    }

    /**
     * Built on the scoped Context. It is called only when ServiceManagementRepositoryImpl is first
     * built.
     */
    ServiceManagementCache serviceManagementCache() {
      return new ServiceManagementCache(provideContextProvider.get());
    }

    /**
     * Wraps the stored Application directly rather than the Context provider. Only the remote
     * config case uses it, and that provider is scoped, so this runs once per component.
     */
    AppConfig appConfig() {
      return new AppConfig(application);
    }

    AutoPaymentServiceNameUseCase autoPaymentServiceNameUseCase() {
      // Unscoped: every new PersonalAccountServicesUseCase gets its own instance. All of them
      // share the scoped resource provider, repository and user session API.
      return new AutoPaymentServiceNameUseCase(provideResourceProvider.get(), personalAccountRepositoryProvider.get(), provideUserSessionFeatureApiProvider.get());
    }

    AccountTooltipViewer accountTooltipViewer() {
      // A new viewer is built for each PersonalAccountViewModel.
      return new AccountTooltipViewer(provideContextProvider.get());
    }

    InvoiceInfoMapper invoiceInfoMapper() {
      // A new mapper is built for each InvoiceDetailViewModel.
      return new InvoiceInfoMapper(provideResourceProvider.get());
    }

    ImmutableMap<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModelBuilder(
        ) {
      // Maps six ViewModel classes to their providers; the expected size matches the six put
      // calls. Guava's build() throws IllegalArgumentException on a repeated key. The raw Provider
      // casts let each typed provider sit in a map whose values are
      // javax.inject.Provider<ViewModel>. Example: looking up ServiceInfoViewModel.class yields
      // the id 12 SwitchingProvider, whose get() builds a new ServiceInfoViewModel.
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>builderWithExpectedSize(6).put(ServiceInfoViewModel.class, (Provider) serviceInfoViewModelProvider).put(PersonalAccountViewModel.class, (Provider) personalAccountViewModelProvider).put(ServiceManagementViewModel.class, (Provider) serviceManagementViewModelProvider).put(InvoiceDetailViewModel.class, (Provider) invoiceDetailViewModelProvider).put(PromisedPaymentViewModel.class, (Provider) promisedPaymentViewModelProvider).put(PersonalBalanceViewModel.class, (Provider) personalBalanceViewModelProvider).build();
    }

    Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // Exposes the ImmutableMap as a plain Map. Nothing caches it, so a new map is built on every
      // call.
      return mapOfClassOfAndProviderOfViewModelBuilder();
    }

    PersonalAccountViewModelFactory personalAccountViewModelFactory() {
      // Each call creates a new factory around a freshly built map. Every injected fragment or
      // bottom sheet therefore gets its own factory, while the view models it creates still draw
      // on the component's scoped use cases.
      return new PersonalAccountViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    SectionNavigator sectionNavigator() {
      // Unscoped: each injection asks the dependencies for the navigation API again and passes it
      // through the module's provider method. A null navigation API throws NullPointerException
      // here.
      return PersonalAccountModule_Companion_ProvideSectionNavigatorFactory.provideSectionNavigator(Preconditions.checkNotNullFromComponent(personalAccountDependencies.getNavigationApi()));
    }

    ClipboardHelper clipboardHelper() {
      // A new ClipboardHelper is built for each PersonalAccountFragment injection, on top of the
      // scoped Context.
      return new ClipboardHelper(provideContextProvider.get());
    }

    @Override
    public PersonalBalanceInteractor getBalance() {
      // Returns a new interactor on each call; no component object is passed in.
      return new PersonalBalanceInteractorImpl();
    }

    @Override
    public UpdateBalanceUseCase updateBalance() {
      // Returns the scoped instance, the same one PersonalAccountViewModel and
      // PersonalBalanceViewModel receive, so callers outside the feature and those view models
      // share one use case.
      return bindUpdateBalanceUseCaseProvider.get();
    }

    @Override
    public FetchBalanceUseCase fetchBalance() {
      // Scoped like updateBalance(). The first call builds FetchBalanceUseCaseImpl around the
      // shared repository.
      return bindFetchBalanceUseCaseProvider.get();
    }

    @Override
    public RefreshServicesInteractor refreshServices() {
      // Hands out the scoped ServiceManagementRepositoryImpl through its RefreshServicesInteractor
      // interface. A refresh through it acts on the same repository instance that the service
      // management screens read.
      return serviceManagementRepositoryImplProvider.get();
    }

    @Override
    public void inject$impl(PersonalBalanceFragment fragment) {
      // Each inject$impl overload forwards to a private injector that sets members on the given
      // instance. The argument's static type picks which overload runs.
      injectPersonalBalanceFragment(fragment);
    }

    @Override
    public void inject$impl(ServiceManagementFragment fragment) {
      injectServiceManagementFragment(fragment);
    }

    @Override
    public void inject$impl(PersonalAccountFragment fragment) {
      injectPersonalAccountFragment(fragment);
    }

    @Override
    public void inject$impl(PromisedPaymentFragment fragment) {
      injectPromisedPaymentFragment(fragment);
    }

    @Override
    public void inject$impl(InvoiceDetailFragment fragment) {
      injectInvoiceDetailFragment(fragment);
    }

    @Override
    public void inject$impl(ServiceInfoBottomSheet bottomSheet) {
      injectServiceInfoBottomSheet(bottomSheet);
    }

    /**
     * The body is empty, so a DateBottomSheet passed here receives no members from this component.
     */
    @Override
    public void inject$impl(DateBottomSheet bottomSheet) {
    }

    private PersonalBalanceFragment injectPersonalBalanceFragment(PersonalBalanceFragment instance) {
      // Sets the view-model factory and the navigator; both are built new for this call by their
      // helper methods.
      PersonalBalanceFragment_MembersInjector.injectViewModelFactory(instance, personalAccountViewModelFactory());
      PersonalBalanceFragment_MembersInjector.injectSectionNavigator(instance, sectionNavigator());
      return instance;
    }

    private ServiceManagementFragment injectServiceManagementFragment(
        ServiceManagementFragment instance) {
      // Adds the scoped UserSessionFeatureApi to the factory and the navigator.
      ServiceManagementFragment_MembersInjector.injectViewModelFactory(instance, personalAccountViewModelFactory());
      ServiceManagementFragment_MembersInjector.injectSectionNavigator(instance, sectionNavigator());
      ServiceManagementFragment_MembersInjector.injectUserSessionFeatureApi(instance, provideUserSessionFeatureApiProvider.get());
      return instance;
    }

    private PersonalAccountFragment injectPersonalAccountFragment(PersonalAccountFragment instance) {
      // This fragment gets the most members of any injector here. Besides factory, navigator and
      // user session, it receives a new ClipboardHelper and the personalization API, read straight
      // from the dependencies with a null check.
      PersonalAccountFragment_MembersInjector.injectViewModelFactory(instance, personalAccountViewModelFactory());
      PersonalAccountFragment_MembersInjector.injectSectionNavigator(instance, sectionNavigator());
      PersonalAccountFragment_MembersInjector.injectClipboardHelper(instance, clipboardHelper());
      PersonalAccountFragment_MembersInjector.injectPersonalizationFeatureApi(instance, Preconditions.checkNotNullFromComponent(personalAccountDependencies.getPersonalizationFeatureApi()));
      PersonalAccountFragment_MembersInjector.injectUserSessionFeatureApi(instance, provideUserSessionFeatureApiProvider.get());
      return instance;
    }

    private PromisedPaymentFragment injectPromisedPaymentFragment(PromisedPaymentFragment instance) {
      PromisedPaymentFragment_MembersInjector.injectViewModelFactory(instance, personalAccountViewModelFactory());
      PromisedPaymentFragment_MembersInjector.injectSectionNavigator(instance, sectionNavigator());
      PromisedPaymentFragment_MembersInjector.injectUserSessionFeatureApi(instance, provideUserSessionFeatureApiProvider.get());
      // The app review API is fetched from the dependencies on each injection and is not cached by
      // the component. It throws NullPointerException if the value is null.
      PromisedPaymentFragment_MembersInjector.injectAppReviewFeatureApi(instance, Preconditions.checkNotNullFromComponent(personalAccountDependencies.getAppReviewFeatureApi()));
      return instance;
    }

    private InvoiceDetailFragment injectInvoiceDetailFragment(InvoiceDetailFragment instance) {
      // Each injected value comes from a separate call, so this fragment's factory and navigator
      // are objects distinct from those given to any other fragment.
      InvoiceDetailFragment_MembersInjector.injectViewModelFactory(instance, personalAccountViewModelFactory());
      InvoiceDetailFragment_MembersInjector.injectUserSessionFeatureApi(instance, provideUserSessionFeatureApiProvider.get());
      InvoiceDetailFragment_MembersInjector.injectSectionNavigator(instance, sectionNavigator());
      return instance;
    }

    private ServiceInfoBottomSheet injectServiceInfoBottomSheet(ServiceInfoBottomSheet instance) {
      // Its view model, id 12, reaches the scoped ServiceManagementRepositoryImpl through
      // GetServiceInfoUseCase.
      ServiceInfoBottomSheet_MembersInjector.injectViewModelFactory(instance, personalAccountViewModelFactory());
      ServiceInfoBottomSheet_MembersInjector.injectSectionNavigator(instance, sectionNavigator());
      return instance;
    }

    private void initialize(final PersonalAccountDependencies personalAccountDependenciesParam,
        final Application applicationParam) {
      // DoubleCheck returns one instance per component, created on the first get(). Its locking
      // means concurrent first calls still build the object only once.
      this.provideUiComponentsFeatureApiProvider = DoubleCheck.provider(new SwitchingProvider<UiComponentsFeatureApi>(personalAccountComponentImpl, 2));
      this.providePersonalAccountApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<PersonalAccountApiService>(personalAccountComponentImpl, 3));
      this.provideContextProvider = DoubleCheck.provider(new SwitchingProvider<Context>(personalAccountComponentImpl, 6));
      this.providePersonalAccountDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<PersonalAccountDatabase>(personalAccountComponentImpl, 5));
      this.provideBalanceDaoProvider = DoubleCheck.provider(new SwitchingProvider<BalanceDao>(personalAccountComponentImpl, 4));
      this.provideUserSessionFeatureApiProvider = DoubleCheck.provider(new SwitchingProvider<UserSessionFeatureApi>(personalAccountComponentImpl, 7));
      this.providePayPaymentDataCacheProvider = DoubleCheck.provider(new SwitchingProvider<PayPaymentDataCacheApi>(personalAccountComponentImpl, 8));
      // Wrapped in DoubleCheck, so the chain behind it is built at most once. Trace for the first
      // updateBalance(): the bind provider runs id 0, which calls this provider, which runs id 1.
      // Id 1 needs id 2, then id 3 for the source, then id 4, which pulls id 5 and in turn id 6.
      // It also needs id 7 for the mapper and finally id 8.
      this.personalAccountRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<PersonalAccountRepository>(personalAccountComponentImpl, 1));
      // Not wrapped itself; only the bind field after it caches. Code should read
      // bindUpdateBalanceUseCaseProvider to share the instance. A bind line must run after its
      // impl line, since DoubleCheck.provider receives the field's current value.
      this.updateBalanceUseCaseImplProvider = new SwitchingProvider<>(personalAccountComponentImpl, 0);
      this.bindUpdateBalanceUseCaseProvider = DoubleCheck.provider((Provider) updateBalanceUseCaseImplProvider);
      this.fetchBalanceUseCaseImplProvider = new SwitchingProvider<>(personalAccountComponentImpl, 9);
      this.bindFetchBalanceUseCaseProvider = DoubleCheck.provider((Provider) fetchBalanceUseCaseImplProvider);
      this.provideResultMapperProvider = DoubleCheck.provider(new SwitchingProvider<ResultMapper>(personalAccountComponentImpl, 11));
      this.serviceManagementRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<ServiceManagementRepositoryImpl>(personalAccountComponentImpl, 10));
      this.getServiceInfoUseCaseImplProvider = new SwitchingProvider<>(personalAccountComponentImpl, 13);
      this.bindGetServiceInfoUseCaseProvider = DoubleCheck.provider((Provider) getServiceInfoUseCaseImplProvider);
      this.serviceInfoUiBuilderImplProvider = new SwitchingProvider<>(personalAccountComponentImpl, 14);
      this.provideResourceProvider = DoubleCheck.provider(new SwitchingProvider<ResourceProvider.Extension>(personalAccountComponentImpl, 15));
      // No module method and no DoubleCheck: each get() returns whatever getAnalytics() yields at
      // that moment.
      this.getAnalyticsProvider = new SwitchingProvider<>(personalAccountComponentImpl, 16);
      // View model providers stay unscoped; the factory map calls get() on them when a view model
      // is needed.
      this.serviceInfoViewModelProvider = new SwitchingProvider<>(personalAccountComponentImpl, 12);
      this.provideRemoteConfigProvider = DoubleCheck.provider(new SwitchingProvider<RemoteSettingsConfigManager>(personalAccountComponentImpl, 19));
      this.personalAccountServicesUseCaseProvider = new SwitchingProvider<>(personalAccountComponentImpl, 18);
      this.getPersonalCardUseCaseImplProvider = new SwitchingProvider<>(personalAccountComponentImpl, 20);
      this.bindGetPersonalCardUseCaseProvider = DoubleCheck.provider((Provider) getPersonalCardUseCaseImplProvider);
      this.tooltipScenarioImplProvider = new SwitchingProvider<>(personalAccountComponentImpl, 21);
    }

    private void initialize2(final PersonalAccountDependencies personalAccountDependenciesParam,
        final Application applicationParam) {
      // Wraps tooltipScenarioImplProvider, which initialize must already have assigned when this
      // line runs.
      this.bindTooltipScenarioProvider = DoubleCheck.provider((Provider) tooltipScenarioImplProvider);
      this.getTooltipUseCaseImplProvider = new SwitchingProvider<>(personalAccountComponentImpl, 22);
      this.bindGetTooltipUseCaseProvider = DoubleCheck.provider((Provider) getTooltipUseCaseImplProvider);
      this.getBalanceUseCaseImplProvider = new SwitchingProvider<>(personalAccountComponentImpl, 23);
      this.bindGetLocalBalanceUseCaseProvider = DoubleCheck.provider((Provider) getBalanceUseCaseImplProvider);
      this.provideStatusFeatureApiProvider = DoubleCheck.provider(new SwitchingProvider<StatusFeatureApi>(personalAccountComponentImpl, 25));
      this.getStatusUseCaseImplProvider = new SwitchingProvider<>(personalAccountComponentImpl, 24);
      this.bindGetStatusUseCaseProvider = DoubleCheck.provider((Provider) getStatusUseCaseImplProvider);
      this.provideAutoPayFeatureApiProvider = DoubleCheck.provider(new SwitchingProvider<AutoPayFeatureApi>(personalAccountComponentImpl, 26));
      this.personalAccountViewModelProvider = new SwitchingProvider<>(personalAccountComponentImpl, 17);
      this.getServiceManagementUseCaseImplProvider = new SwitchingProvider<>(personalAccountComponentImpl, 28);
      this.bindGetServiceManagementUseCaseProvider = DoubleCheck.provider((Provider) getServiceManagementUseCaseImplProvider);
      this.balanceHistoryRepositoryImplProvider = new SwitchingProvider<>(personalAccountComponentImpl, 30);
      // BalanceHistoryRepositoryImpl is scoped through this bind field, so the banner info and
      // balance history use cases share one repository.
      this.bindBalanceHistoryRepositoryProvider = DoubleCheck.provider((Provider) balanceHistoryRepositoryImplProvider);
      this.getBannerInfoUseCaseImplProvider = new SwitchingProvider<>(personalAccountComponentImpl, 29);
      this.bindGetBannerInfoUseCaseProvider = DoubleCheck.provider((Provider) getBannerInfoUseCaseImplProvider);
      this.dialogStateBuilderImplProvider = new SwitchingProvider<>(personalAccountComponentImpl, 31);
      this.serviceManagementViewModelProvider = new SwitchingProvider<>(personalAccountComponentImpl, 27);
      this.getBalanceHistoryUseCaseImplProvider = new SwitchingProvider<>(personalAccountComponentImpl, 33);
      this.bindGetInvoiceInfoUseCaseProvider = DoubleCheck.provider((Provider) getBalanceHistoryUseCaseImplProvider);
      this.invoiceDetailViewModelProvider = new SwitchingProvider<>(personalAccountComponentImpl, 32);
      this.promisedPayInfoUseCaseImplProvider = new SwitchingProvider<>(personalAccountComponentImpl, 35);
      this.bindPromisedPayInfoUseCaseProvider = DoubleCheck.provider((Provider) promisedPayInfoUseCaseImplProvider);
      this.usePromisedPayUseCaseImplProvider = new SwitchingProvider<>(personalAccountComponentImpl, 36);
      this.bindUsePromisedPayUseCaseProvider = DoubleCheck.provider((Provider) usePromisedPayUseCaseImplProvider);
    }

    private void initialize3(final PersonalAccountDependencies personalAccountDependenciesParam,
        final Application applicationParam) {
      this.dialogBuilderImplProvider = new SwitchingProvider<>(personalAccountComponentImpl, 37);
      // Wraps the impl provider assigned just before it. Once this method returns, every provider
      // field in the component is set.
      this.bindDialogBuilderProvider = DoubleCheck.provider((Provider) dialogBuilderImplProvider);
      this.promisedPaymentViewModelProvider = new SwitchingProvider<>(personalAccountComponentImpl, 34);
      this.personalBalanceViewModelProvider = new SwitchingProvider<>(personalAccountComponentImpl, 38);
    }

    /**
     * One Provider class serves every binding. The id fixed at construction picks a switch case,
     * and that case builds the object from the component's fields at call time. Because lookups
     * happen lazily, a case may refer to providers assigned later in the initialize methods.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final PersonalAccountComponentImpl personalAccountComponentImpl;

      /**
       * Ids run from 0 to 38, and each names one binding; any other value reaches the default
       * case.
       */
      private final int id;

      SwitchingProvider(PersonalAccountComponentImpl personalAccountComponentImpl, int id) {
        this.personalAccountComponentImpl = personalAccountComponentImpl;
        this.id = id;
      }

      @Override
      public T get() {
        // The (T) casts are unchecked. They rely on each field's declared type matching the case
        // its id selects; for example, id 3 must sit in a Provider<PersonalAccountApiService>.
        switch (id) {
          case 0: // net.calmelor.feature.personal_account_impl.domain.usecase.balance.update.UpdateBalanceUseCaseImpl 
          // Uses the scoped repository, so every UpdateBalanceUseCaseImpl built here shares one
          // PersonalAccountRepository.
          return (T) new UpdateBalanceUseCaseImpl(personalAccountComponentImpl.personalAccountRepositoryProvider.get());

          case 1: // net.calmelor.feature.personal_account_impl.domain.repository.PersonalAccountRepository 
          // Combines the UI components API, a new PersonalAccountSource over the API service, a
          // new BalanceStorage over the DAO, and the pay cache. Since this provider is scoped,
          // those helper objects are created once.
          return (T) new PersonalAccountRepository(personalAccountComponentImpl.provideUiComponentsFeatureApiProvider.get(), personalAccountComponentImpl.personalAccountSource(), personalAccountComponentImpl.balanceStorage(), personalAccountComponentImpl.providePayPaymentDataCacheProvider.get());

          case 2: // net.calmelor.component.server_driven_ui_api.UiComponentsFeatureApi 
          // Reads the Application stored on the component rather than the Context provider.
          return (T) PersonalAccountModule_Companion_ProvideUiComponentsFeatureApiFactory.provideUiComponentsFeatureApi(personalAccountComponentImpl.application);

          case 3: // net.calmelor.feature.personal_account_impl.data.sources.api.PersonalAccountApiService 
          // The HTTP client comes from the dependencies. A null client throws NullPointerException
          // before the module method runs.
          return (T) PersonalAccountModule_Companion_ProvidePersonalAccountApiServiceFactory.providePersonalAccountApiService(Preconditions.checkNotNullFromComponent(personalAccountComponentImpl.personalAccountDependencies.getHttpClient()));

          case 4: // net.calmelor.feature.personal_account_impl.domain.database.dao.BalanceDao 
          // Needs the database, so its first get() triggers id 5, which in turn triggers id 6.
          return (T) PersonalAccountModule_Companion_ProvideBalanceDaoFactory.provideBalanceDao(personalAccountComponentImpl.providePersonalAccountDatabaseProvider.get());

          case 5: // net.calmelor.feature.personal_account_impl.domain.database.PersonalAccountDatabase 
          // Creates a new PersonalAccountMigrationsFactory per call, but the scoped wrapper limits
          // this to one call per component.
          return (T) PersonalAccountModule_Companion_ProvidePersonalAccountDatabaseFactory.providePersonalAccountDatabase(personalAccountComponentImpl.provideContextProvider.get(), new PersonalAccountMigrationsFactory());

          case 6: // android.content.Context 
          return (T) PersonalAccountModule_Companion_ProvideContextFactory.provideContext(personalAccountComponentImpl.application);

          case 7: // net.calmelor.library.user_session_api.UserSessionFeatureApi 
          return (T) PersonalAccountModule_Companion_ProvideUserSessionFeatureApiFactory.provideUserSessionFeatureApi(personalAccountComponentImpl.application);

          case 8: // net.calmelor.feature.pay_api.cache.PayPaymentDataCacheApi 
          // Derived from the pay feature API in the dependencies rather than from the Application.
          return (T) PersonalAccountModule_Companion_ProvidePayPaymentDataCacheFactory.providePayPaymentDataCache(Preconditions.checkNotNullFromComponent(personalAccountComponentImpl.personalAccountDependencies.getPayFeatureApi()));

          case 9: // net.calmelor.feature.personal_account_impl.domain.usecase.balance.fetch.FetchBalanceUseCaseImpl 
          return (T) new FetchBalanceUseCaseImpl(personalAccountComponentImpl.personalAccountRepositoryProvider.get());

          case 10: // net.calmelor.feature.personal_account_impl.data.repository.ServiceManagementRepositoryImpl 
          // Takes five collaborators. The mapper and cache helpers and a new ServiceInfoMapper are
          // created only once, because this id sits behind DoubleCheck.
          return (T) new ServiceManagementRepositoryImpl(personalAccountComponentImpl.serviceManagementMapper(), personalAccountComponentImpl.providePersonalAccountApiServiceProvider.get(), personalAccountComponentImpl.provideResultMapperProvider.get(), new ServiceInfoMapper(), personalAccountComponentImpl.serviceManagementCache());

          case 11: // net.calmelor.library.core_common.mapper.ResultMapper 
          // Both this case and id 15 read getCommonApi(), each through its own module method.
          return (T) PersonalAccountModule_Companion_ProvideResultMapperFactory.provideResultMapper(Preconditions.checkNotNullFromComponent(personalAccountComponentImpl.personalAccountDependencies.getCommonApi()));

          case 12: // net.calmelor.feature.personal_account_impl.presentation.service_management.bottomsheet.ServiceInfoViewModel 
          // Receives the UI builder and analytics as providers, not instances. Each get() on the
          // builder provider, id 14, which is unscoped, yields a new ServiceInfoUiBuilderImpl.
          return (T) new ServiceInfoViewModel(personalAccountComponentImpl.bindGetServiceInfoUseCaseProvider.get(), (javax.inject.Provider) personalAccountComponentImpl.serviceInfoUiBuilderImplProvider, personalAccountComponentImpl.provideResourceProvider.get(), personalAccountComponentImpl.getAnalyticsProvider);

          case 13: // net.calmelor.feature.personal_account_impl.domain.usecase.service_management.GetServiceInfoUseCaseImpl 
          return (T) new GetServiceInfoUseCaseImpl(personalAccountComponentImpl.serviceManagementRepositoryImplProvider.get());

          case 14: // net.calmelor.feature.personal_account_impl.presentation.service_management.bottomsheet.item.builder.ServiceInfoUiBuilderImpl 
          return (T) new ServiceInfoUiBuilderImpl();

          case 15: // net.calmelor.common.ResourceProvider.Extension 
          return (T) PersonalAccountModule_Companion_ProvideResourceProviderFactory.provideResourceProvider(Preconditions.checkNotNullFromComponent(personalAccountComponentImpl.personalAccountDependencies.getCommonApi()));

          case 16: // net.calmelor.library.core_analytics.di.AnalyticsApi 
          // Passes the dependency's value straight through after the null check, with no module
          // method.
          return (T) Preconditions.checkNotNullFromComponent(personalAccountComponentImpl.personalAccountDependencies.getAnalytics());

          case 17: // net.calmelor.feature.personal_account_impl.presentation.main_screen.PersonalAccountViewModel 
          // Takes eleven arguments. The services use case and analytics arrive as providers; the
          // rest are instances drawn now, including a new AccountTooltipViewer. Scoped arguments
          // such as the update balance and tooltip use cases are the same objects
          // PersonalBalanceViewModel receives.
          return (T) new PersonalAccountViewModel(personalAccountComponentImpl.personalAccountServicesUseCaseProvider, personalAccountComponentImpl.bindGetPersonalCardUseCaseProvider.get(), personalAccountComponentImpl.accountTooltipViewer(), personalAccountComponentImpl.bindUpdateBalanceUseCaseProvider.get(), personalAccountComponentImpl.bindTooltipScenarioProvider.get(), personalAccountComponentImpl.bindGetTooltipUseCaseProvider.get(), personalAccountComponentImpl.bindGetLocalBalanceUseCaseProvider.get(), personalAccountComponentImpl.getAnalyticsProvider, personalAccountComponentImpl.bindGetStatusUseCaseProvider.get(), personalAccountComponentImpl.provideAutoPayFeatureApiProvider.get(), personalAccountComponentImpl.provideRemoteConfigProvider.get());

          case 18: // net.calmelor.feature.personal_account_impl.domain.usecase.service.PersonalAccountServicesUseCase 
          // Built fresh on each get(), each time with a new AutoPaymentServiceNameUseCase.
          return (T) new PersonalAccountServicesUseCase(personalAccountComponentImpl.provideResourceProvider.get(), personalAccountComponentImpl.provideRemoteConfigProvider.get(), personalAccountComponentImpl.autoPaymentServiceNameUseCase());

          case 19: // net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager 
          // Combines the remote settings API from the dependencies with an AppConfig built over
          // the Application.
          return (T) PersonalAccountModule_Companion_ProvideRemoteConfigFactory.provideRemoteConfig(Preconditions.checkNotNullFromComponent(personalAccountComponentImpl.personalAccountDependencies.getRemoteSettingsApi()), personalAccountComponentImpl.appConfig());

          case 20: // net.calmelor.feature.personal_account_impl.domain.usecase.card.GetPersonalCardUseCaseImpl 
          // StatusResourceManager is created new here, while the user session API is the shared
          // one.
          return (T) new GetPersonalCardUseCaseImpl(new StatusResourceManager(), personalAccountComponentImpl.provideUserSessionFeatureApiProvider.get());

          case 21: // net.calmelor.feature.personal_account_impl.domain.usecase.tooltip.TooltipScenarioImpl 
          // Depends on the same scoped UI components API and repository that the balance use cases
          // use.
          return (T) new TooltipScenarioImpl(personalAccountComponentImpl.provideUiComponentsFeatureApiProvider.get(), personalAccountComponentImpl.personalAccountRepositoryProvider.get());

          case 22: // net.calmelor.feature.personal_account_impl.domain.usecase.tooltip.GetTooltipUseCaseImpl 
          return (T) new GetTooltipUseCaseImpl(personalAccountComponentImpl.personalAccountRepositoryProvider.get());

          case 23: // net.calmelor.feature.personal_account_impl.domain.usecase.balance.get.GetBalanceUseCaseImpl 
          return (T) new GetBalanceUseCaseImpl(personalAccountComponentImpl.personalAccountRepositoryProvider.get());

          case 24: // net.calmelor.feature.personal_account_impl.domain.usecase.status.GetStatusUseCaseImpl 
          // Its id 25 dependency is scoped, so all status use cases share one StatusFeatureApi.
          return (T) new GetStatusUseCaseImpl(personalAccountComponentImpl.provideStatusFeatureApiProvider.get());

          case 25: // net.calmelor.library.status_api.StatusFeatureApi 
          return (T) PersonalAccountModule_Companion_ProvideStatusFeatureApiFactory.provideStatusFeatureApi(personalAccountComponentImpl.application);

          case 26: // net.calmelor.feature.auto_pay_api.AutoPayFeatureApi 
          return (T) PersonalAccountModule_Companion_ProvideAutoPayFeatureApiFactory.provideAutoPayFeatureApi(personalAccountComponentImpl.application);

          case 27: // net.calmelor.feature.personal_account_impl.presentation.service_management.ServiceManagementViewModel 
          // Gets the repository both directly and through GetServiceManagementUseCaseImpl. Both
          // resolve through the scoped provider, so they are the same object.
          // DialogStateBuilderImpl arrives as an unscoped provider.
          return (T) new ServiceManagementViewModel(personalAccountComponentImpl.bindGetServiceManagementUseCaseProvider.get(), personalAccountComponentImpl.bindGetBannerInfoUseCaseProvider.get(), personalAccountComponentImpl.serviceManagementRepositoryImplProvider.get(), (javax.inject.Provider) personalAccountComponentImpl.dialogStateBuilderImplProvider, personalAccountComponentImpl.getAnalyticsProvider, personalAccountComponentImpl.provideRemoteConfigProvider.get());

          case 28: // net.calmelor.feature.personal_account_impl.domain.usecase.service_management.GetServiceManagementUseCaseImpl 
          return (T) new GetServiceManagementUseCaseImpl(personalAccountComponentImpl.serviceManagementRepositoryImplProvider.get());

          case 29: // net.calmelor.feature.personal_account_impl.domain.usecase.invoice.GetBannerInfoUseCaseImpl 
          // Reads the balance history repository through its scoped interface binding, which id 33
          // shares.
          return (T) new GetBannerInfoUseCaseImpl(personalAccountComponentImpl.bindBalanceHistoryRepositoryProvider.get());

          case 30: // net.calmelor.feature.personal_account_impl.data.repository.BalanceHistoryRepositoryImpl 
          // Creates a new BalanceHistoryMapper and BannerInfoMapper. The API service, result
          // mapper and UI components API are the scoped ones.
          return (T) new BalanceHistoryRepositoryImpl(personalAccountComponentImpl.providePersonalAccountApiServiceProvider.get(), new BalanceHistoryMapper(), personalAccountComponentImpl.provideResultMapperProvider.get(), personalAccountComponentImpl.provideUiComponentsFeatureApiProvider.get(), new BannerInfoMapper());

          case 31: // net.calmelor.feature.personal_account_impl.presentation.service_management.dialog_state.DialogStateBuilderImpl 
          // Unscoped: ServiceManagementViewModel can obtain a new builder on each get() of its
          // provider.
          return (T) new DialogStateBuilderImpl(personalAccountComponentImpl.provideResourceProvider.get(), personalAccountComponentImpl.getAnalyticsProvider);

          case 32: // net.calmelor.feature.personal_account_impl.presentation.outcomes.InvoiceDetailViewModel 
          // The banner info use case here is the same scoped instance ServiceManagementViewModel
          // gets. The personalization API is read from the dependencies on each construction.
          return (T) new InvoiceDetailViewModel(personalAccountComponentImpl.provideRemoteConfigProvider.get(), personalAccountComponentImpl.getAnalyticsProvider, personalAccountComponentImpl.bindGetInvoiceInfoUseCaseProvider.get(), personalAccountComponentImpl.bindGetBannerInfoUseCaseProvider.get(), personalAccountComponentImpl.invoiceInfoMapper(), personalAccountComponentImpl.provideUserSessionFeatureApiProvider.get(), Preconditions.checkNotNullFromComponent(personalAccountComponentImpl.personalAccountDependencies.getPersonalizationFeatureApi()));

          case 33: // net.calmelor.feature.personal_account_impl.domain.usecase.invoice.GetBalanceHistoryUseCaseImpl 
          return (T) new GetBalanceHistoryUseCaseImpl(personalAccountComponentImpl.bindBalanceHistoryRepositoryProvider.get());

          case 34: // net.calmelor.feature.personal_account_impl.presentation.promised_payment.PromisedPaymentViewModel 
          // Shares the scoped GetBalanceUseCase with PersonalAccountViewModel and
          // PersonalBalanceViewModel.
          return (T) new PromisedPaymentViewModel(personalAccountComponentImpl.provideRemoteConfigProvider.get(), personalAccountComponentImpl.bindPromisedPayInfoUseCaseProvider.get(), personalAccountComponentImpl.bindUsePromisedPayUseCaseProvider.get(), personalAccountComponentImpl.bindGetLocalBalanceUseCaseProvider.get(), personalAccountComponentImpl.bindDialogBuilderProvider.get(), personalAccountComponentImpl.getAnalyticsProvider);

          case 35: // net.calmelor.feature.personal_account_impl.domain.usecase.promised.info.PromisedPayInfoUseCaseImpl 
          // Both promised-pay use cases wrap the same scoped repository that the balance use cases
          // use.
          return (T) new PromisedPayInfoUseCaseImpl(personalAccountComponentImpl.personalAccountRepositoryProvider.get());

          case 36: // net.calmelor.feature.personal_account_impl.domain.usecase.promised.use.UsePromisedPayUseCaseImpl 
          return (T) new UsePromisedPayUseCaseImpl(personalAccountComponentImpl.personalAccountRepositoryProvider.get());

          case 37: // net.calmelor.feature.personal_account_impl.presentation.promised_payment.dialog.DialogBuilderImpl 
          // Takes the same kind of arguments as DialogStateBuilderImpl, but is reached through a
          // scoped bind field, so PromisedPaymentViewModel instances share one DialogBuilder.
          return (T) new DialogBuilderImpl(personalAccountComponentImpl.provideResourceProvider.get(), personalAccountComponentImpl.getAnalyticsProvider);

          case 38: // net.calmelor.feature.personal_account_impl.presentation.balance.PersonalBalanceViewModel 
          // Takes six arguments, all scoped except the analytics provider, so none is created
          // fresh for this view model.
          return (T) new PersonalBalanceViewModel(personalAccountComponentImpl.bindGetLocalBalanceUseCaseProvider.get(), personalAccountComponentImpl.bindGetTooltipUseCaseProvider.get(), personalAccountComponentImpl.bindUpdateBalanceUseCaseProvider.get(), personalAccountComponentImpl.getAnalyticsProvider, personalAccountComponentImpl.bindTooltipScenarioProvider.get(), personalAccountComponentImpl.provideAutoPayFeatureApiProvider.get());

          // No field is assigned an id outside 0 to 38, so this is not reached from the component.
          // A provider created with an id that has no case fails here with the id as the message.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
