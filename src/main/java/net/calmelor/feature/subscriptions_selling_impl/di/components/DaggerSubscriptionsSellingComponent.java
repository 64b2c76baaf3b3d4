/*
 * Builds the object graph for the subscription-selling screens and injects it into six fragment
 * types. A builder collects the Application and a dependencies object. The component then wires
 * providers for view models, repositories, DAOs, network services and payment clients. Every
 * provider dispatches through one SwitchingProvider keyed by an integer id, which reads the other
 * providers from the component only when get() runs. Providers wrapped in DoubleCheck give one
 * shared instance per component, while view models and the plain helper methods build new objects
 * on every call.
 */
package net.calmelor.feature.subscriptions_selling_impl.di.components;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.calmelor.di.core.viewmodel.ViewModelFactory;
import com.calmelor.payments.PaymentClient;
import com.calmelor.payments.core.api.PaymentConfig;
import com.calmelor.subscriptions.SubscriptionsClient;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;

import net.calmelor.common.ResourceProvider;
import net.calmelor.feature.subscriptions_impl.data.network.SubscriptionsApiService;
import net.calmelor.feature.subscriptions_impl.database.SellingDatabaseMigrationsFactoryImpl;
import net.calmelor.feature.subscriptions_impl.database.SubscriptionsDatabase;
import net.calmelor.feature.subscriptions_impl.database.dao.DescriptionDao;
import net.calmelor.feature.subscriptions_impl.database.dao.TargetAudienceDao;
import net.calmelor.feature.subscriptions_impl.loader.SellingContentLoader;
import net.calmelor.feature.subscriptions_impl.model.DescriptionModel;
import net.calmelor.feature.subscriptions_impl.model.DescriptionTextLoader;
import net.calmelor.feature.subscriptions_impl.model.TargetAudienceModel;
import net.calmelor.feature.subscriptions_impl.repository.SubscriptionAudienceRepository;
import net.calmelor.feature.subscriptions_impl.repository.SubscriptionDescriptionRepository;
import net.calmelor.feature.subscriptions_impl.utils.SubscriptionSeller;
import net.calmelor.feature.subscriptions_selling_impl.archive.ui.ArchiveSellingFragment;
import net.calmelor.feature.subscriptions_selling_impl.archive.ui.ArchiveSellingFragment_MembersInjector;
import net.calmelor.feature.subscriptions_selling_impl.archive.ui.ArchiveSellingViewModel;
import net.calmelor.feature.subscriptions_selling_impl.archive.ui.audience.ArchiveTargetAudienceAdapter;
import net.calmelor.feature.subscriptions_selling_impl.archive.ui.audience.ArchiveTargetAudienceFragment;
import net.calmelor.feature.subscriptions_selling_impl.archive.ui.audience.ArchiveTargetAudienceFragment_MembersInjector;
import net.calmelor.feature.subscriptions_selling_impl.archive.ui.audience.ArchiveTargetAudienceViewModel;
import net.calmelor.feature.subscriptions_selling_impl.archive.ui.description.ArchiveDescriptionFragment;
import net.calmelor.feature.subscriptions_selling_impl.archive.ui.description.ArchiveDescriptionFragment_MembersInjector;
import net.calmelor.feature.subscriptions_selling_impl.archive.ui.description.ArchiveDescriptionViewModel;
import net.calmelor.feature.subscriptions_selling_impl.archive.ui.terms.ArchiveTermsFragment;
import net.calmelor.feature.subscriptions_selling_impl.archive.ui.terms.ArchiveTermsFragment_MembersInjector;
import net.calmelor.feature.subscriptions_selling_impl.archive.ui.terms.ArchiveTermsViewModel;
import net.calmelor.feature.subscriptions_selling_impl.core.model.SubscriptionCostModel;
import net.calmelor.feature.subscriptions_selling_impl.di.modules.DatabaseModule_Companion_ProvideDescriptionDaoFactory;
import net.calmelor.feature.subscriptions_selling_impl.di.modules.DatabaseModule_Companion_ProvideSubscriptionSellingDatabaseFactory;
import net.calmelor.feature.subscriptions_selling_impl.di.modules.DatabaseModule_Companion_ProvideTargetAudienceDaoFactory;
import net.calmelor.feature.subscriptions_selling_impl.di.modules.NetworkModule;
import net.calmelor.feature.subscriptions_selling_impl.di.modules.NetworkModule_ProvideSubscriptionsApiServiceFactory;
import net.calmelor.feature.subscriptions_selling_impl.di.modules.NetworkModule_ProvideSubscriptionsLibraryApiServiceFactory;
import net.calmelor.feature.subscriptions_selling_impl.di.modules.SubscriptionsSellingModule_Companion_ProvideContextFactory;
import net.calmelor.feature.subscriptions_selling_impl.di.modules.SubscriptionsSellingModule_Companion_ProvidePaymentClientFactory;
import net.calmelor.feature.subscriptions_selling_impl.di.modules.SubscriptionsSellingModule_Companion_ProvidePaymentConfigurationFactory;
import net.calmelor.feature.subscriptions_selling_impl.di.modules.SubscriptionsSellingModule_Companion_ProvideRemoteConfigFactory;
import net.calmelor.feature.subscriptions_selling_impl.di.modules.SubscriptionsSellingModule_Companion_ProvideResourceProviderFactory;
import net.calmelor.feature.subscriptions_selling_impl.di.modules.SubscriptionsSellingModule_Companion_ProvideSectionNavigatorFactory;
import net.calmelor.feature.subscriptions_selling_impl.di.modules.SubscriptionsSellingModule_Companion_ProvideTrackApiFactory;
import net.calmelor.feature.subscriptions_selling_impl.di.modules.SubscriptionsSellingModule_Companion_ProvideUserEmailsLoaderFactory;
import net.calmelor.feature.subscriptions_selling_impl.result.OrderResultFragment;
import net.calmelor.feature.subscriptions_selling_impl.yard.ui.web.YardSellingWebFragment;
import net.calmelor.feature.subscriptions_selling_impl.yard.ui.web.YardSellingWebFragment_MembersInjector;
import net.calmelor.feature.subscriptions_selling_impl.yard.ui.web.YardSellingWebViewModel;
import net.calmelor.library.core_analytics.di.TrackApi;
import net.calmelor.library.core_common.useremails.UserEmailsLoader;
import net.calmelor.library.core_common.utils.UrlUtils;
import net.calmelor.library.core_config.AppConfig;
import net.calmelor.library.core_navigation.section.SectionNavigator;
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerSubscriptionsSellingComponent {
  // Private so the class is reached only through builder().
  private DaggerSubscriptionsSellingComponent() {
  }

  // Each call returns a new builder, so each component built from it has its own set of shared
  // instances (database, clients, navigator).
  public static SubscriptionsSellingComponent.Builder builder() {
    return new Builder();
  }

  // Collects the two required inputs; both setters reject null at once, and build() refuses to
  // continue if either setter was never called.
  private static final class Builder implements SubscriptionsSellingComponent.Builder {
    private Application application;

    private SubscriptionsSellingDependencies subscriptionsSellingDependencies;

    @Override
    public Builder application(Application application) {
      // checkNotNull throws a NullPointerException here, at the call site, rather than later when
      // a binding first needs the Application.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public Builder dependencies(SubscriptionsSellingDependencies subscriptionsSellingDependencies) {
      this.subscriptionsSellingDependencies = Preconditions.checkNotNull(subscriptionsSellingDependencies);
      return this;
    }

    @Override
    public SubscriptionsSellingComponent build() {
      // Throws an exception naming the missing type if application(...) was never called; the next
      // line does the same for dependencies(...).
      Preconditions.checkBuilderRequirement(application, Application.class);
      Preconditions.checkBuilderRequirement(subscriptionsSellingDependencies, SubscriptionsSellingDependencies.class);
      // A new NetworkModule is made here, so callers cannot supply one; it is used only by the two
      // API-service bindings, ids 4 and 11.
      return new SubscriptionsSellingComponentImpl(new NetworkModule(), subscriptionsSellingDependencies, application);
    }
  }

  // Holds the inputs and one provider field per binding; the helper methods below build unscoped
  // objects, and the inject$impl overloads push them into fragments.
  private static final class SubscriptionsSellingComponentImpl extends SubscriptionsSellingComponent {
    private final NetworkModule networkModule;

    private final Application application;

    private final SubscriptionsSellingDependencies subscriptionsSellingDependencies;

    /**
     * Self reference passed to every SwitchingProvider, so each one can call the helper methods
     * and read sibling provider fields.
     */
    private final SubscriptionsSellingComponentImpl subscriptionsSellingComponentImpl = this;

    /**
     * The provider fields are non-final and assigned once in initialize; they must not be used
     * before initialize has run, since SwitchingProvider reads them directly.
     */
    Provider<Context> provideContextProvider;

    Provider<YardSellingWebViewModel> yardSellingWebViewModelProvider;

    /**
     * Used by both DAO bindings (ids 1 and 6), so both DAOs come from a single database instance
     * per component.
     */
    Provider<SubscriptionsDatabase> provideSubscriptionSellingDatabaseProvider;

    Provider<TrackApi> provideTrackApiProvider;

    Provider<TargetAudienceDao> provideTargetAudienceDaoProvider;

    Provider<SubscriptionsApiService> provideSubscriptionsApiServiceProvider;

    Provider<ArchiveTermsViewModel> archiveTermsViewModelProvider;

    Provider<ArchiveTargetAudienceViewModel> archiveTargetAudienceViewModelProvider;

    Provider<DescriptionDao> provideDescriptionDaoProvider;

    Provider<ArchiveDescriptionViewModel> archiveDescriptionViewModelProvider;

    Provider<RemoteSettingsConfigManager> provideRemoteConfigProvider;

    Provider<PaymentConfig> providePaymentConfigurationProvider;

    Provider<PaymentClient> providePaymentClientProvider;

    Provider<ArchiveSellingViewModel> archiveSellingViewModelProvider;

    Provider<UserEmailsLoader> provideUserEmailsLoaderProvider;

    Provider<ResourceProvider.Extension> provideResourceProvider;

    Provider<com.calmelor.subscriptions.SubscriptionsApiService> provideSubscriptionsLibraryApiServiceProvider;

    Provider<SectionNavigator> provideSectionNavigatorProvider;

    /**
     * The inputs are stored before initialize, because the SwitchingProvider cases read
     * application, networkModule and subscriptionsSellingDependencies from these fields.
     */
    SubscriptionsSellingComponentImpl(NetworkModule networkModuleParam,
        SubscriptionsSellingDependencies subscriptionsSellingDependenciesParam,
        Application applicationParam) {
      this.application = applicationParam;
      this.networkModule = networkModuleParam;
      this.subscriptionsSellingDependencies = subscriptionsSellingDependenciesParam;
      initialize(networkModuleParam, subscriptionsSellingDependenciesParam, applicationParam);
    }

    /**
     * Builds a new repository on each call, but its DAO and API service come from DoubleCheck
     * providers, so every repository shares those two instances.
     */
    SubscriptionAudienceRepository subscriptionAudienceRepository() {
      return new SubscriptionAudienceRepository(provideTargetAudienceDaoProvider.get(), provideSubscriptionsApiServiceProvider.get());
    }

    TargetAudienceModel targetAudienceModel() {
      return new TargetAudienceModel(subscriptionAudienceRepository());
    }

    /**
     * Like the audience repository: new per call, over the shared DescriptionDao and API service;
     * called by descriptionModel() and subscriptionCostModel().
     */
    SubscriptionDescriptionRepository subscriptionDescriptionRepository(
        ) {
      return new SubscriptionDescriptionRepository(provideDescriptionDaoProvider.get(), provideSubscriptionsApiServiceProvider.get());
    }

    DescriptionModel descriptionModel() {
      return new DescriptionModel(subscriptionDescriptionRepository());
    }

    /**
     * New AppConfig on every call; the remote-config binding builds one once, while each
     * YardSellingWebViewModel gets its own.
     */
    AppConfig appConfig() {
      return new AppConfig(application);
    }

    /**
     * Context, payment client and library API service are shared, but the client wrapping them is
     * new each time, that is once per subscriptionSeller() call.
     */
    SubscriptionsClient subscriptionsClient() {
      return new SubscriptionsClient(provideContextProvider.get(), providePaymentClientProvider.get(), provideSubscriptionsLibraryApiServiceProvider.get());
    }

    DescriptionTextLoader descriptionTextLoader() {
      return new DescriptionTextLoader(provideResourceProvider.get());
    }

    /**
     * Each call builds a complete new chain: one DescriptionModel and one TargetAudienceModel,
     * each with its own repository, plus one DescriptionTextLoader.
     */
    SellingContentLoader sellingContentLoader() {
      return new SellingContentLoader(descriptionModel(), targetAudienceModel(), descriptionTextLoader());
    }

    /**
     * The user-session API is fetched from the dependencies on each call, and
     * checkNotNullFromComponent throws a NullPointerException if it is null. The seller gets its
     * own SubscriptionsClient and SellingContentLoader, not the ones handed to the view model that
     * requested it.
     */
    SubscriptionSeller subscriptionSeller() {
      return new SubscriptionSeller(Preconditions.checkNotNullFromComponent(subscriptionsSellingDependencies.getUserSessionFeatureApi()), subscriptionsClient(), sellingContentLoader(), provideRemoteConfigProvider.get(), provideUserEmailsLoaderProvider.get());
    }

    SubscriptionCostModel subscriptionCostModel() {
      return new SubscriptionCostModel(subscriptionDescriptionRepository());
    }

    /**
     * New per call, with the same null check on the user-session API as subscriptionSeller().
     */
    UrlUtils urlUtils() {
      return new UrlUtils(Preconditions.checkNotNullFromComponent(subscriptionsSellingDependencies.getUserSessionFeatureApi()));
    }

    /**
     * Maps each of the five view-model classes to its provider; ViewModelFactory looks up the
     * requested class here and calls get() on the match.
     */
    Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // The raw (Provider) casts drop the type argument, because generics are invariant and a
      // provider of a specific view model would not otherwise fit the Provider<ViewModel> value
      // type. Guava's ImmutableMap.of throws on a duplicate key, so each class may appear only
      // once.
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(ArchiveTargetAudienceViewModel.class, (Provider) archiveTargetAudienceViewModelProvider, ArchiveDescriptionViewModel.class, (Provider) archiveDescriptionViewModelProvider, ArchiveSellingViewModel.class, (Provider) archiveSellingViewModelProvider, ArchiveTermsViewModel.class, (Provider) archiveTermsViewModelProvider, YardSellingWebViewModel.class, (Provider) yardSellingWebViewModelProvider);
    }

    /**
     * A new factory on each call, but it wraps the same provider fields, so all factories build
     * view models the same way.
     */
    ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * The order of assignments does not set the order of creation. Each SwitchingProvider looks up
     * the providers it needs only inside get(), so all fields just have to be set before the first
     * get().
     */
    @SuppressWarnings("unchecked")
    private void initialize(final NetworkModule networkModuleParam,
        final SubscriptionsSellingDependencies subscriptionsSellingDependenciesParam,
        final Application applicationParam) {
      // DoubleCheck keeps the first result, so Context is produced at most once per component.
      // Each id passed to SwitchingProvider must match its case label in get().
      this.provideContextProvider = DoubleCheck.provider(new SwitchingProvider<Context>(subscriptionsSellingComponentImpl, 3));
      this.provideSubscriptionSellingDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<SubscriptionsDatabase>(subscriptionsSellingComponentImpl, 2));
      this.provideTargetAudienceDaoProvider = DoubleCheck.provider(new SwitchingProvider<TargetAudienceDao>(subscriptionsSellingComponentImpl, 1));
      this.provideSubscriptionsApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<SubscriptionsApiService>(subscriptionsSellingComponentImpl, 4));
      // View-model providers are not wrapped in DoubleCheck, so each get() constructs a new view
      // model with new models and repositories.
      this.archiveTargetAudienceViewModelProvider = new SwitchingProvider<>(subscriptionsSellingComponentImpl, 0);
      this.provideDescriptionDaoProvider = DoubleCheck.provider(new SwitchingProvider<DescriptionDao>(subscriptionsSellingComponentImpl, 6));
      this.archiveDescriptionViewModelProvider = new SwitchingProvider<>(subscriptionsSellingComponentImpl, 5);
      this.provideRemoteConfigProvider = DoubleCheck.provider(new SwitchingProvider<RemoteSettingsConfigManager>(subscriptionsSellingComponentImpl, 10));
      this.providePaymentConfigurationProvider = DoubleCheck.provider(new SwitchingProvider<PaymentConfig>(subscriptionsSellingComponentImpl, 9));
      this.providePaymentClientProvider = DoubleCheck.provider(new SwitchingProvider<PaymentClient>(subscriptionsSellingComponentImpl, 8));
      this.provideSubscriptionsLibraryApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<com.calmelor.subscriptions.SubscriptionsApiService>(subscriptionsSellingComponentImpl, 11));
      this.provideResourceProvider = DoubleCheck.provider(new SwitchingProvider<ResourceProvider.Extension>(subscriptionsSellingComponentImpl, 12));
      this.provideUserEmailsLoaderProvider = DoubleCheck.provider(new SwitchingProvider<UserEmailsLoader>(subscriptionsSellingComponentImpl, 13));
      this.archiveSellingViewModelProvider = new SwitchingProvider<>(subscriptionsSellingComponentImpl, 7);
      this.archiveTermsViewModelProvider = new SwitchingProvider<>(subscriptionsSellingComponentImpl, 14);
      this.provideTrackApiProvider = DoubleCheck.provider(new SwitchingProvider<TrackApi>(subscriptionsSellingComponentImpl, 16));
      this.yardSellingWebViewModelProvider = new SwitchingProvider<>(subscriptionsSellingComponentImpl, 15);
      // SectionNavigator is shared per component, so OrderResultFragment and
      // YardSellingWebFragment receive the same navigator.
      this.provideSectionNavigatorProvider = DoubleCheck.provider(new SwitchingProvider<SectionNavigator>(subscriptionsSellingComponentImpl, 17));
    }

    @Override
    public void inject$impl(ArchiveSellingFragment fragment) {
      // Each overload hands the fragment to a private injector, or sets its one field directly.
      injectArchiveSellingFragment(fragment);
    }

    @Override
    public void inject$impl(ArchiveDescriptionFragment fragment) {
      injectArchiveDescriptionFragment(fragment);
    }

    @Override
    public void inject$impl(ArchiveTargetAudienceFragment fragment) {
      injectArchiveTargetAudienceFragment(fragment);
    }

    @Override
    public void inject$impl(ArchiveTermsFragment fragment) {
      injectArchiveTermsFragment(fragment);
    }

    @Override
    public void inject$impl(OrderResultFragment fragment) {
      // OrderResultFragment needs only the section navigator, set through its own setter instead
      // of a members injector.
      fragment.setSectionNavigator(provideSectionNavigatorProvider.get());
    }

    @Override
    public void inject$impl(YardSellingWebFragment fragment) {
      injectYardSellingWebFragment(fragment);
    }

    /**
     * Each fragment injection builds its own ViewModelFactory over the same five view-model
     * providers.
     */
    private ArchiveSellingFragment injectArchiveSellingFragment(ArchiveSellingFragment instance) {
      ArchiveSellingFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    private ArchiveDescriptionFragment injectArchiveDescriptionFragment(
        ArchiveDescriptionFragment instance) {
      ArchiveDescriptionFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    private ArchiveTargetAudienceFragment injectArchiveTargetAudienceFragment(
        ArchiveTargetAudienceFragment instance) {
      ArchiveTargetAudienceFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      // A new adapter for each fragment instance, never shared between fragments.
      ArchiveTargetAudienceFragment_MembersInjector.injectAudienceAdapter(instance, new ArchiveTargetAudienceAdapter());
      return instance;
    }

    private ArchiveTermsFragment injectArchiveTermsFragment(ArchiveTermsFragment instance) {
      ArchiveTermsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    private YardSellingWebFragment injectYardSellingWebFragment(YardSellingWebFragment instance) {
      YardSellingWebFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      // Unlike the factory, the navigator is the single per-component instance from DoubleCheck.
      YardSellingWebFragment_MembersInjector.injectSectionNavigator(instance, provideSectionNavigatorProvider.get());
      return instance;
    }

    /**
     * One class serves every binding: the integer id chosen in initialize selects which object
     * get() builds.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SubscriptionsSellingComponentImpl subscriptionsSellingComponentImpl;

      private final int id;

      SwitchingProvider(SubscriptionsSellingComponentImpl subscriptionsSellingComponentImpl,
          int id) {
        this.subscriptionsSellingComponentImpl = subscriptionsSellingComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Cases reach other bindings through the component's provider fields, so chains resolve
        // lazily. For example, asking for id 1 (TargetAudienceDao) gets id 2 (the database), which
        // first gets id 3 (Context from the Application). Through DoubleCheck each of these steps
        // runs once per component.
        switch (id) {
          case 0: // net.calmelor.feature.subscriptions_selling_impl.archive.ui.audience.ArchiveTargetAudienceViewModel 
          return (T) new ArchiveTargetAudienceViewModel(subscriptionsSellingComponentImpl.targetAudienceModel());

          case 1: // net.calmelor.feature.subscriptions_impl.database.dao.TargetAudienceDao 
          return (T) DatabaseModule_Companion_ProvideTargetAudienceDaoFactory.provideTargetAudienceDao(subscriptionsSellingComponentImpl.provideSubscriptionSellingDatabaseProvider.get());

          case 2: // net.calmelor.feature.subscriptions_impl.database.SubscriptionsDatabase 
          // A new migrations factory is passed each time this case runs, but DoubleCheck lets the
          // case run only once per component.
          return (T) DatabaseModule_Companion_ProvideSubscriptionSellingDatabaseFactory.provideSubscriptionSellingDatabase(subscriptionsSellingComponentImpl.provideContextProvider.get(), new SellingDatabaseMigrationsFactoryImpl());

          case 3: // android.content.Context 
          return (T) SubscriptionsSellingModule_Companion_ProvideContextFactory.provideContext(subscriptionsSellingComponentImpl.application);

          case 4: // net.calmelor.feature.subscriptions_impl.data.network.SubscriptionsApiService 
          // getNetworkClientApi() is called separately for ids 4, 8 and 11, and each result is
          // checked for null before use.
          return (T) NetworkModule_ProvideSubscriptionsApiServiceFactory.provideSubscriptionsApiService(subscriptionsSellingComponentImpl.networkModule, Preconditions.checkNotNullFromComponent(subscriptionsSellingComponentImpl.subscriptionsSellingDependencies.getNetworkClientApi()));

          case 5: // net.calmelor.feature.subscriptions_selling_impl.archive.ui.description.ArchiveDescriptionViewModel 
          return (T) new ArchiveDescriptionViewModel(subscriptionsSellingComponentImpl.descriptionModel());

          case 6: // net.calmelor.feature.subscriptions_impl.database.dao.DescriptionDao 
          return (T) DatabaseModule_Companion_ProvideDescriptionDaoFactory.provideDescriptionDao(subscriptionsSellingComponentImpl.provideSubscriptionSellingDatabaseProvider.get());

          case 7: // net.calmelor.feature.subscriptions_selling_impl.archive.ui.ArchiveSellingViewModel 
          // Building one ArchiveSellingViewModel calls descriptionModel() three times: once inside
          // subscriptionSeller()'s content loader, once in sellingContentLoader(), and once
          // directly. That gives three DescriptionModel and three
          // SubscriptionDescriptionRepository objects, all over the same DAO and API service.
          return (T) new ArchiveSellingViewModel(subscriptionsSellingComponentImpl.subscriptionSeller(), subscriptionsSellingComponentImpl.sellingContentLoader(), subscriptionsSellingComponentImpl.descriptionModel(), Preconditions.checkNotNullFromComponent(subscriptionsSellingComponentImpl.subscriptionsSellingDependencies.getAnalyticsApi()));

          case 8: // com.calmelor.payments.PaymentClient 
          // Resolves id 8 → id 9 → id 10: the payment configuration is derived from the remote
          // settings manager, and all three are built once and then reused.
          return (T) SubscriptionsSellingModule_Companion_ProvidePaymentClientFactory.providePaymentClient(subscriptionsSellingComponentImpl.application, subscriptionsSellingComponentImpl.providePaymentConfigurationProvider.get(), Preconditions.checkNotNullFromComponent(subscriptionsSellingComponentImpl.subscriptionsSellingDependencies.getNetworkClientApi()));

          case 9: // com.calmelor.payments.core.api.PaymentConfig 
          return (T) SubscriptionsSellingModule_Companion_ProvidePaymentConfigurationFactory.providePaymentConfiguration(subscriptionsSellingComponentImpl.provideRemoteConfigProvider.get());

          case 10: // net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager 
          // The AppConfig built here is kept for the component's lifetime, because this binding is
          // memoized.
          return (T) SubscriptionsSellingModule_Companion_ProvideRemoteConfigFactory.provideRemoteConfig(Preconditions.checkNotNullFromComponent(subscriptionsSellingComponentImpl.subscriptionsSellingDependencies.getRemoteSettingsApi()), subscriptionsSellingComponentImpl.appConfig());

          case 11: // com.calmelor.subscriptions.SubscriptionsApiService 
          return (T) NetworkModule_ProvideSubscriptionsLibraryApiServiceFactory.provideSubscriptionsLibraryApiService(subscriptionsSellingComponentImpl.networkModule, Preconditions.checkNotNullFromComponent(subscriptionsSellingComponentImpl.subscriptionsSellingDependencies.getNetworkClientApi()));

          case 12: // net.calmelor.common.ResourceProvider.Extension 
          return (T) SubscriptionsSellingModule_Companion_ProvideResourceProviderFactory.provideResourceProvider(Preconditions.checkNotNullFromComponent(subscriptionsSellingComponentImpl.subscriptionsSellingDependencies.getCommonApi()));

          case 13: // net.calmelor.library.core_common.useremails.UserEmailsLoader 
          return (T) SubscriptionsSellingModule_Companion_ProvideUserEmailsLoaderFactory.provideUserEmailsLoader(Preconditions.checkNotNullFromComponent(subscriptionsSellingComponentImpl.subscriptionsSellingDependencies.getCommonApi()));

          case 14: // net.calmelor.feature.subscriptions_selling_impl.archive.ui.terms.ArchiveTermsViewModel 
          // The cost model, URL helper and analytics API are resolved fresh for each view model;
          // only the remote settings manager is shared.
          return (T) new ArchiveTermsViewModel(subscriptionsSellingComponentImpl.subscriptionCostModel(), subscriptionsSellingComponentImpl.provideRemoteConfigProvider.get(), Preconditions.checkNotNullFromComponent(subscriptionsSellingComponentImpl.subscriptionsSellingDependencies.getAnalyticsApi()), subscriptionsSellingComponentImpl.urlUtils());

          case 15: // net.calmelor.feature.subscriptions_selling_impl.yard.ui.web.YardSellingWebViewModel 
          // Receives its own seller, content loader, description model, URL helper and AppConfig,
          // while TrackApi and the remote settings manager are the shared instances.
          return (T) new YardSellingWebViewModel(subscriptionsSellingComponentImpl.subscriptionSeller(), subscriptionsSellingComponentImpl.sellingContentLoader(), subscriptionsSellingComponentImpl.descriptionModel(), subscriptionsSellingComponentImpl.provideTrackApiProvider.get(), subscriptionsSellingComponentImpl.urlUtils(), subscriptionsSellingComponentImpl.provideRemoteConfigProvider.get(), subscriptionsSellingComponentImpl.appConfig());

          case 16: // net.calmelor.library.core_analytics.di.TrackApi 
          return (T) SubscriptionsSellingModule_Companion_ProvideTrackApiFactory.provideTrackApi(Preconditions.checkNotNullFromComponent(subscriptionsSellingComponentImpl.subscriptionsSellingDependencies.getAnalyticsApi()));

          case 17: // net.calmelor.library.core_navigation.section.SectionNavigator 
          return (T) SubscriptionsSellingModule_Companion_ProvideSectionNavigatorFactory.provideSectionNavigator(Preconditions.checkNotNullFromComponent(subscriptionsSellingComponentImpl.subscriptionsSellingDependencies.getNavigationApi()));

          // Any id outside 0 to 17 has no binding here and fails immediately, with the id as the
          // error message.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
