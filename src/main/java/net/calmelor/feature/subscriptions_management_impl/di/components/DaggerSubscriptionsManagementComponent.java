/*
 * Wires the subscriptions-management feature: it builds an object graph from an Application and a
 * dependencies interface, then fills the four management fragments with their collaborators. A
 * caller gets a builder, supplies both inputs, and calls build; the constructor then installs one
 * lazy provider per bound type. Each provider holds a numeric id and a reference back to the
 * component, and resolves through one switch only when get is first called, reading sibling
 * provider fields at that moment. Providers wrapped in DoubleCheck keep one shared instance per
 * component; the unwrapped ones, such as every ViewModel provider, create a fresh object on each
 * get.
 */
package net.calmelor.feature.subscriptions_management_impl.di.components;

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
import net.calmelor.feature.subscriptions_management_impl.SubscriptionDataParser;
import net.calmelor.feature.subscriptions_management_impl.components.info.SubscriptionInfoFragment;
import net.calmelor.feature.subscriptions_management_impl.components.info.SubscriptionInfoFragment_MembersInjector;
import net.calmelor.feature.subscriptions_management_impl.components.info.SubscriptionInfoViewModel;
import net.calmelor.feature.subscriptions_management_impl.components.status.SubscriptionStatusFragment;
import net.calmelor.feature.subscriptions_management_impl.components.status.SubscriptionStatusFragment_MembersInjector;
import net.calmelor.feature.subscriptions_management_impl.components.status.SubscriptionStatusViewModel;
import net.calmelor.feature.subscriptions_management_impl.components.terms.SubscriptionTermsFragment;
import net.calmelor.feature.subscriptions_management_impl.components.terms.SubscriptionTermsFragment_MembersInjector;
import net.calmelor.feature.subscriptions_management_impl.components.terms.SubscriptionTermsViewModel;
import net.calmelor.feature.subscriptions_management_impl.di.modules.DatabaseModule_Companion_ProvideDescriptionDaoFactory;
import net.calmelor.feature.subscriptions_management_impl.di.modules.DatabaseModule_Companion_ProvideSubscriptionSellingDatabaseFactory;
import net.calmelor.feature.subscriptions_management_impl.di.modules.DatabaseModule_Companion_ProvideTargetAudienceDaoFactory;
import net.calmelor.feature.subscriptions_management_impl.di.modules.NetworkModule;
import net.calmelor.feature.subscriptions_management_impl.di.modules.NetworkModule_ProvideSubscriptionsApiServiceFactory;
import net.calmelor.feature.subscriptions_management_impl.di.modules.NetworkModule_ProvideSubscriptionsLibraryApiServiceFactory;
import net.calmelor.feature.subscriptions_management_impl.di.modules.SubscriptionsManagementModule_Companion_ProvideContextFactory;
import net.calmelor.feature.subscriptions_management_impl.di.modules.SubscriptionsManagementModule_Companion_ProvidePaymentClientFactory;
import net.calmelor.feature.subscriptions_management_impl.di.modules.SubscriptionsManagementModule_Companion_ProvidePaymentConfigurationFactory;
import net.calmelor.feature.subscriptions_management_impl.di.modules.SubscriptionsManagementModule_Companion_ProvideRemoteConfigFactory;
import net.calmelor.feature.subscriptions_management_impl.di.modules.SubscriptionsManagementModule_Companion_ProvideResourceProviderFactory;
import net.calmelor.feature.subscriptions_management_impl.di.modules.SubscriptionsManagementModule_Companion_ProvideSectionNavigatorFactory;
import net.calmelor.feature.subscriptions_management_impl.di.modules.SubscriptionsManagementModule_Companion_ProvideSubDataParserFactory;
import net.calmelor.feature.subscriptions_management_impl.di.modules.SubscriptionsManagementModule_Companion_ProvideUserEmailsLoaderFactory;
import net.calmelor.feature.subscriptions_management_impl.handlers.InfoGetterImpl;
import net.calmelor.feature.subscriptions_management_impl.handlers.StatusGetterImpl;
import net.calmelor.feature.subscriptions_management_impl.handlers.SubscriptionInfoHandlerImpl;
import net.calmelor.feature.subscriptions_management_impl.handlers.SubscriptionStatusHandlerImpl;
import net.calmelor.feature.subscriptions_management_impl.interfaces.getters.SubscriptionInfoGetter;
import net.calmelor.feature.subscriptions_management_impl.interfaces.getters.SubscriptionStatusGetter;
import net.calmelor.feature.subscriptions_management_impl.interfaces.ui.SubscriptionInfoUIHandler;
import net.calmelor.feature.subscriptions_management_impl.interfaces.ui.SubscriptionStatusUIHandler;
import net.calmelor.feature.subscriptions_management_impl.web.SubscriptionManagementWebFragment;
import net.calmelor.feature.subscriptions_management_impl.web.SubscriptionManagementWebFragment_MembersInjector;
import net.calmelor.feature.subscriptions_management_impl.web.SubscriptionManagementWebViewModel;
import net.calmelor.library.core_common.useremails.UserEmailsLoader;
import net.calmelor.library.core_common.utils.UrlUtils;
import net.calmelor.library.core_config.AppConfig;
import net.calmelor.library.core_navigation.section.SectionNavigator;
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager;

/**
 * Unchecked and raw-type warnings are silenced because the providers for implementation types are
 * cast to raw Provider to serve the interface-typed and ViewModel-typed slots.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerSubscriptionsManagementComponent {
  // The private constructor means the only way in is the static builder method.
  private DaggerSubscriptionsManagementComponent() {
  }

  // Each call returns a new, empty builder, so separate calls lead to separate components that
  // share no cached instances.
  public static SubscriptionsManagementComponent.Builder builder() {
    return new Builder();
  }

  // Both inputs start as null and must be set before build; calling a setter twice keeps the last
  // value.
  private static final class Builder implements SubscriptionsManagementComponent.Builder {
    /**
     * Source of every outside API the graph draws on: navigation, network client, remote settings,
     * common resources, analytics and user session.
     */
    private SubscriptionsManagementDependencies subscriptionsManagementDependencies;

    /**
     * Used both as the Context source and as the input to every AppConfig this component creates.
     */
    private Application application;

    private Builder() {
    }

    /**
     * Rejects null at once with a NullPointerException, so an unset value and an explicit null
     * fail in different places.
     */
    @Override
    public Builder dependencies(SubscriptionsManagementDependencies subscriptionsManagementDependencies) {
      this.subscriptionsManagementDependencies = Preconditions.checkNotNull(subscriptionsManagementDependencies);
      return this;
    }

    /**
     * The same eager null check as dependencies, returning this so calls can chain.
     */
    @Override
    public Builder application(Application application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    /**
     * Only succeeds once both inputs were set; a fresh NetworkModule is made here, so every
     * component owns its own module instance.
     */
    @Override
    public SubscriptionsManagementComponent build() {
      // Throws IllegalStateException naming the missing type if the application setter was never
      // called; the next line does the same for the dependencies.
      Preconditions.checkBuilderRequirement(application, Application.class);
      Preconditions.checkBuilderRequirement(subscriptionsManagementDependencies, SubscriptionsManagementDependencies.class);
      return new SubscriptionsManagementComponentImpl(new NetworkModule(), subscriptionsManagementDependencies, application);
    }
  }

  // Owns all scoped instances, so anything cached through DoubleCheck lives exactly as long as
  // this object and is shared by every fragment it injects.
  private static final class SubscriptionsManagementComponentImpl extends SubscriptionsManagementComponent {
    /**
     * Self-reference handed to each SwitchingProvider so get can reach the component's fields and
     * helper methods.
     */
    private final SubscriptionsManagementComponentImpl subscriptionsManagementComponentImpl = this;

    /**
     * Passed to both network factory calls, ids 6 and 18, when the two API services are first
     * built.
     */
    private final NetworkModule networkModule;

    private final SubscriptionsManagementDependencies subscriptionsManagementDependencies;

    private final Application application;

    private Provider<SectionNavigator> provideSectionNavigatorProvider;

    private Provider<Context> provideContextProvider;

    private Provider<RemoteSettingsConfigManager> provideRemoteConfigProvider;

    private Provider<PaymentConfig> providePaymentConfigurationProvider;

    private Provider<PaymentClient> providePaymentClientProvider;

    private Provider<com.calmelor.subscriptions.SubscriptionsApiService> provideSubscriptionsLibraryApiServiceProvider;

    private Provider<SubscriptionDataParser> provideSubDataParserProvider;

    /**
     * Unscoped; it is only read through the DoubleCheck wrapper below, which is what makes the
     * status getter a single shared instance.
     */
    private Provider<StatusGetterImpl> statusGetterImplProvider;

    /**
     * Shared by the status ViewModel, id 1, and the info ViewModel, id 11, so both get the same
     * getter object.
     */
    private Provider<SubscriptionStatusGetter> bindSubscriptionStatusGetterProvider;

    private Provider<ResourceProvider.Extension> provideResourceProvider;

    private Provider<SubscriptionStatusHandlerImpl> subscriptionStatusHandlerImplProvider;

    private Provider<SubscriptionStatusUIHandler> bindSubscriptionStatusUIHandlerProvider;

    private Provider<SubscriptionStatusViewModel> subscriptionStatusViewModelProvider;

    private Provider<InfoGetterImpl> infoGetterImplProvider;

    private Provider<SubscriptionInfoGetter> bindSubscriptionInfoGetterProvider;

    private Provider<SubscriptionInfoHandlerImpl> subscriptionInfoHandlerImplProvider;

    private Provider<SubscriptionInfoUIHandler> bindSubscriptionInfoUIHandlerProvider;

    private Provider<SubscriptionInfoViewModel> subscriptionInfoViewModelProvider;

    private Provider<SubscriptionTermsViewModel> subscriptionTermsViewModelProvider;

    private Provider<SubscriptionManagementWebViewModel> subscriptionManagementWebViewModelProvider;

    private Provider<SubscriptionsDatabase> provideSubscriptionSellingDatabaseProvider;

    private Provider<DescriptionDao> provideDescriptionDaoProvider;

    private Provider<SubscriptionsApiService> provideSubscriptionsApiServiceProvider;

    private Provider<TargetAudienceDao> provideTargetAudienceDaoProvider;

    private Provider<UserEmailsLoader> provideUserEmailsLoaderProvider;

    /**
     * The fields are assigned before initialize, and initialize runs inside the constructor, so
     * every provider field is set before any inject method can call get.
     */
    SubscriptionsManagementComponentImpl(NetworkModule networkModuleParam,
        SubscriptionsManagementDependencies subscriptionsManagementDependenciesParam,
        Application applicationParam) {
      this.subscriptionsManagementDependencies = subscriptionsManagementDependenciesParam;
      this.application = applicationParam;
      this.networkModule = networkModuleParam;
      initialize(networkModuleParam, subscriptionsManagementDependenciesParam, applicationParam);

    }

    /**
     * Builds a new AppConfig on every call; it is used for remote settings, id 5, and directly by
     * the web ViewModel, id 15.
     */
    private AppConfig appConfig() {
      return new AppConfig(application);
    }

    /**
     * Unscoped: each status ViewModel gets its own client, though the context, payment client and
     * library API service it wraps come from cached providers.
     */
    private SubscriptionsClient subscriptionsClient() {
      return new SubscriptionsClient(provideContextProvider.get(), providePaymentClientProvider.get(), provideSubscriptionsLibraryApiServiceProvider.get());
    }

    /**
     * Builds a new instance per call and fails with NullPointerException if the dependencies
     * return a null user session API.
     */
    private UrlUtils urlUtils() {
      return new UrlUtils(Preconditions.checkNotNullFromComponent(subscriptionsManagementDependencies.getUserSessionFeatureApi()));
    }

    /**
     * The DAO and API service are cached, so separate repositories built here still share one
     * database and one Retrofit-style service instance.
     */
    private SubscriptionDescriptionRepository subscriptionDescriptionRepository() {
      return new SubscriptionDescriptionRepository(provideDescriptionDaoProvider.get(), provideSubscriptionsApiServiceProvider.get());
    }

    private DescriptionModel descriptionModel() {
      return new DescriptionModel(subscriptionDescriptionRepository());
    }

    /**
     * Same pattern as the description repository, over the target audience DAO from the same
     * cached database.
     */
    private SubscriptionAudienceRepository subscriptionAudienceRepository() {
      return new SubscriptionAudienceRepository(provideTargetAudienceDaoProvider.get(), provideSubscriptionsApiServiceProvider.get());
    }

    private TargetAudienceModel targetAudienceModel() {
      return new TargetAudienceModel(subscriptionAudienceRepository());
    }

    private DescriptionTextLoader descriptionTextLoader() {
      return new DescriptionTextLoader(provideResourceProvider.get());
    }

    /**
     * Each call makes a new description model, target audience model and text loader, each with
     * fresh repositories over the shared DAOs.
     */
    private SellingContentLoader sellingContentLoader() {
      return new SellingContentLoader(descriptionModel(), targetAudienceModel(), descriptionTextLoader());
    }

    /**
     * Builds the whole seller chain fresh; the first call also forces remote settings, ids 5 and
     * 4, the payment client, id 3, and the user emails loader, id 20, to be created and cached.
     */
    private SubscriptionSeller subscriptionSeller() {
      return new SubscriptionSeller(Preconditions.checkNotNullFromComponent(subscriptionsManagementDependencies.getUserSessionFeatureApi()), subscriptionsClient(), sellingContentLoader(), provideRemoteConfigProvider.get(), provideUserEmailsLoaderProvider.get());
    }

    /**
     * Keys are ViewModel classes and values are the unscoped providers, so the factory can build a
     * new ViewModel of the requested class on each lookup.
     */
    @SuppressWarnings("rawtypes")
    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // Four fixed pairs; Guava's ImmutableMap.of throws IllegalArgumentException on a duplicate
      // key, so adding a ViewModel means adding a distinct class here.
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(SubscriptionStatusViewModel.class, ((javax.inject.Provider) subscriptionStatusViewModelProvider), SubscriptionInfoViewModel.class, ((javax.inject.Provider) subscriptionInfoViewModelProvider), SubscriptionTermsViewModel.class, ((javax.inject.Provider) subscriptionTermsViewModelProvider), SubscriptionManagementWebViewModel.class, ((javax.inject.Provider) subscriptionManagementWebViewModelProvider));
    }

    /**
     * A new factory and map are built for every fragment injection, but they all point at the same
     * provider fields.
     */
    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Assignment order matters less than it seems, because SwitchingProvider reads sibling fields
     * only inside get; the rule is only that all assignments finish before the first get.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final NetworkModule networkModuleParam,
        final SubscriptionsManagementDependencies subscriptionsManagementDependenciesParam,
        final Application applicationParam) {
      // DoubleCheck caches the first result of the inner provider and hands that same instance
      // back on later gets, so the navigator is built at most once.
      this.provideSectionNavigatorProvider = DoubleCheck.provider(new SwitchingProvider<SectionNavigator>(subscriptionsManagementComponentImpl, 0));
      this.provideContextProvider = DoubleCheck.provider(new SwitchingProvider<Context>(subscriptionsManagementComponentImpl, 2));
      this.provideRemoteConfigProvider = DoubleCheck.provider(new SwitchingProvider<RemoteSettingsConfigManager>(subscriptionsManagementComponentImpl, 5));
      this.providePaymentConfigurationProvider = DoubleCheck.provider(new SwitchingProvider<PaymentConfig>(subscriptionsManagementComponentImpl, 4));
      this.providePaymentClientProvider = DoubleCheck.provider(new SwitchingProvider<PaymentClient>(subscriptionsManagementComponentImpl, 3));
      this.provideSubscriptionsLibraryApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<com.calmelor.subscriptions.SubscriptionsApiService>(subscriptionsManagementComponentImpl, 6));
      this.provideSubDataParserProvider = DoubleCheck.provider(new SwitchingProvider<SubscriptionDataParser>(subscriptionsManagementComponentImpl, 7));
      // Kept unwrapped on purpose; the next line wraps it with a raw cast so the implementation
      // provider can fill the interface-typed slot.
      this.statusGetterImplProvider = new SwitchingProvider<>(subscriptionsManagementComponentImpl, 8);
      // The raw cast is needed because the generic types differ, StatusGetterImpl versus
      // SubscriptionStatusGetter, while the object given out is the same.
      this.bindSubscriptionStatusGetterProvider = DoubleCheck.provider((Provider) statusGetterImplProvider);
      this.provideResourceProvider = DoubleCheck.provider(new SwitchingProvider<ResourceProvider.Extension>(subscriptionsManagementComponentImpl, 10));
      this.subscriptionStatusHandlerImplProvider = new SwitchingProvider<>(subscriptionsManagementComponentImpl, 9);
      this.bindSubscriptionStatusUIHandlerProvider = DoubleCheck.provider((Provider) subscriptionStatusHandlerImplProvider);
      // Not cached: every get of id 1 makes a new status ViewModel, though it reuses the shared
      // parser, getter and UI handler.
      this.subscriptionStatusViewModelProvider = new SwitchingProvider<SubscriptionStatusViewModel>(subscriptionsManagementComponentImpl, 1);
      this.infoGetterImplProvider = new SwitchingProvider<>(subscriptionsManagementComponentImpl, 12);
      this.bindSubscriptionInfoGetterProvider = DoubleCheck.provider((Provider) infoGetterImplProvider);
      this.subscriptionInfoHandlerImplProvider = new SwitchingProvider<>(subscriptionsManagementComponentImpl, 13);
      this.bindSubscriptionInfoUIHandlerProvider = DoubleCheck.provider((Provider) subscriptionInfoHandlerImplProvider);
      this.subscriptionInfoViewModelProvider = new SwitchingProvider<SubscriptionInfoViewModel>(subscriptionsManagementComponentImpl, 11);
      this.subscriptionTermsViewModelProvider = new SwitchingProvider<>(subscriptionsManagementComponentImpl, 14);
      // Both DAO providers, ids 16 and 19, pull from this cached provider, so the two DAOs come
      // from one database object.
      this.provideSubscriptionSellingDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<SubscriptionsDatabase>(subscriptionsManagementComponentImpl, 17));
      this.provideDescriptionDaoProvider = DoubleCheck.provider(new SwitchingProvider<DescriptionDao>(subscriptionsManagementComponentImpl, 16));
      this.provideSubscriptionsApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<SubscriptionsApiService>(subscriptionsManagementComponentImpl, 18));
      this.provideTargetAudienceDaoProvider = DoubleCheck.provider(new SwitchingProvider<TargetAudienceDao>(subscriptionsManagementComponentImpl, 19));
      this.provideUserEmailsLoaderProvider = DoubleCheck.provider(new SwitchingProvider<UserEmailsLoader>(subscriptionsManagementComponentImpl, 20));
      // Not cached; each get runs subscriptionSeller, sellingContentLoader and descriptionModel,
      // so one web ViewModel holds three separately built content chains.
      this.subscriptionManagementWebViewModelProvider = new SwitchingProvider<>(subscriptionsManagementComponentImpl, 15);
    }

    /**
     * Each of the four inject$impl overrides only forwards to the matching private injector for
     * its fragment type.
     */
    @Override
    public void inject$impl(SubscriptionManagementWebFragment fragment) {
      injectSubscriptionManagementWebFragment(fragment);
    }

    @Override
    public void inject$impl(SubscriptionStatusFragment fragment) {
      injectSubscriptionStatusFragment(fragment);
    }

    @Override
    public void inject$impl(SubscriptionInfoFragment fragment) {
      injectSubscriptionInfoFragment(fragment);
    }

    @Override
    public void inject$impl(SubscriptionTermsFragment fragment) {
      injectSubscriptionTermsFragment(fragment);
    }

    /**
     * Sets fields on an existing fragment rather than creating one; the fragment returned is the
     * same object passed in.
     */
    private SubscriptionManagementWebFragment injectSubscriptionManagementWebFragment(
        SubscriptionManagementWebFragment instance) {
      // First get builds the navigator through id 0, which fails with NullPointerException if the
      // dependencies return a null navigation API.
      SubscriptionManagementWebFragment_MembersInjector.injectSectionNavigator(instance, provideSectionNavigatorProvider.get());
      // Each injection gets its own factory; the map inside covers all four ViewModel classes, not
      // only the web one.
      SubscriptionManagementWebFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    /**
     * The status, info and terms fragments receive only a ViewModel factory, with no navigator.
     */
    private SubscriptionStatusFragment injectSubscriptionStatusFragment(
        SubscriptionStatusFragment instance) {
      SubscriptionStatusFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    private SubscriptionInfoFragment injectSubscriptionInfoFragment(SubscriptionInfoFragment instance) {
      SubscriptionInfoFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    private SubscriptionTermsFragment injectSubscriptionTermsFragment(SubscriptionTermsFragment instance) {
      SubscriptionTermsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    /**
     * Lazy dispatcher: the id fixes which type get builds, and dependencies are resolved by
     * calling sibling providers, so creating one object may cascade into building others.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SubscriptionsManagementComponentImpl subscriptionsManagementComponentImpl;

      /**
       * Valid ids are 0 to 20, each assigned exactly once in initialize; any other value reaches
       * the default branch.
       */
      private final int id;

      SwitchingProvider(SubscriptionsManagementComponentImpl subscriptionsManagementComponentImpl,
          int id) {
        this.subscriptionsManagementComponentImpl = subscriptionsManagementComponentImpl;
        this.id = id;
      }

      /**
       * The unchecked cast holds only because initialize pairs each id with the type parameter its
       * case returns; a wrong id would give a ClassCastException at the caller.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Worked example: the first get of id 1 calls subscriptionsClient, which pulls id 2 for
        // Context and then id 3; id 3 pulls id 4, id 4 pulls id 5, and id 5 builds a new
        // AppConfig, so a single lookup creates and caches four singletons.
        switch (id) {
          case 0: // net.calmelor.library.core_navigation.section.SectionNavigator 
          // The navigation API is read only now, at first use, so a null API fails here rather
          // than when the component is built.
          return (T) SubscriptionsManagementModule_Companion_ProvideSectionNavigatorFactory.provideSectionNavigator(Preconditions.checkNotNullFromComponent(subscriptionsManagementComponentImpl.subscriptionsManagementDependencies.getNavigationApi()));

          case 1: // net.calmelor.feature.subscriptions_management_impl.components.status.SubscriptionStatusViewModel 
          return (T) new SubscriptionStatusViewModel(subscriptionsManagementComponentImpl.subscriptionsClient(), subscriptionsManagementComponentImpl.provideSubDataParserProvider.get(), subscriptionsManagementComponentImpl.bindSubscriptionStatusGetterProvider.get(), subscriptionsManagementComponentImpl.bindSubscriptionStatusUIHandlerProvider.get());

          case 2: // android.content.Context 
          // Takes the Application held by the component; cached under id 2, so the same Context is
          // used by the database and the subscriptions client.
          return (T) SubscriptionsManagementModule_Companion_ProvideContextFactory.provideContext(subscriptionsManagementComponentImpl.application);

          case 3: // com.calmelor.payments.PaymentClient 
          // Needs both the cached payment config and the network client API; the Application
          // itself is passed again in addition to the Context from id 2.
          return (T) SubscriptionsManagementModule_Companion_ProvidePaymentClientFactory.providePaymentClient(subscriptionsManagementComponentImpl.application, subscriptionsManagementComponentImpl.providePaymentConfigurationProvider.get(), Preconditions.checkNotNullFromComponent(subscriptionsManagementComponentImpl.subscriptionsManagementDependencies.getNetworkClientApi()));

          case 4: // com.calmelor.payments.core.api.PaymentConfig 
          // Depends on remote settings, so id 5 is always built before any payment config.
          return (T) SubscriptionsManagementModule_Companion_ProvidePaymentConfigurationFactory.providePaymentConfiguration(subscriptionsManagementComponentImpl.provideRemoteConfigProvider.get());

          case 5: // net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager 
          // Combines the outside remote settings API with a fresh AppConfig; cached, so later
          // users such as ids 14 and 15 share one manager.
          return (T) SubscriptionsManagementModule_Companion_ProvideRemoteConfigFactory.provideRemoteConfig(Preconditions.checkNotNullFromComponent(subscriptionsManagementComponentImpl.subscriptionsManagementDependencies.getRemoteSettingsApi()), subscriptionsManagementComponentImpl.appConfig());

          case 6: // com.calmelor.subscriptions.SubscriptionsApiService 
          return (T) NetworkModule_ProvideSubscriptionsLibraryApiServiceFactory.provideSubscriptionsLibraryApiService(subscriptionsManagementComponentImpl.networkModule, Preconditions.checkNotNullFromComponent(subscriptionsManagementComponentImpl.subscriptionsManagementDependencies.getNetworkClientApi()));

          case 7: // net.calmelor.feature.subscriptions_management_impl.SubscriptionDataParser 
          // The factory takes no inputs; caching through DoubleCheck means the getters, ViewModels
          // and handlers all share one parser.
          return (T) SubscriptionsManagementModule_Companion_ProvideSubDataParserFactory.provideSubDataParser();

          case 8: // net.calmelor.feature.subscriptions_management_impl.handlers.StatusGetterImpl 
          // Only reached through the DoubleCheck wrapper, so at most one StatusGetterImpl exists
          // per component.
          return (T) new StatusGetterImpl(subscriptionsManagementComponentImpl.provideSubDataParserProvider.get());

          case 9: // net.calmelor.feature.subscriptions_management_impl.handlers.SubscriptionStatusHandlerImpl 
          return (T) new SubscriptionStatusHandlerImpl(subscriptionsManagementComponentImpl.provideResourceProvider.get());

          case 10: // net.calmelor.common.ResourceProvider.Extension 
          return (T) SubscriptionsManagementModule_Companion_ProvideResourceProviderFactory.provideResourceProvider(Preconditions.checkNotNullFromComponent(subscriptionsManagementComponentImpl.subscriptionsManagementDependencies.getCommonApi()));

          case 11: // net.calmelor.feature.subscriptions_management_impl.components.info.SubscriptionInfoViewModel 
          // Uses the same cached status getter as id 1, besides its own info getter and info UI
          // handler.
          return (T) new SubscriptionInfoViewModel(subscriptionsManagementComponentImpl.bindSubscriptionInfoGetterProvider.get(), subscriptionsManagementComponentImpl.bindSubscriptionStatusGetterProvider.get(), subscriptionsManagementComponentImpl.bindSubscriptionInfoUIHandlerProvider.get());

          case 12: // net.calmelor.feature.subscriptions_management_impl.handlers.InfoGetterImpl 
          return (T) new InfoGetterImpl(subscriptionsManagementComponentImpl.provideSubDataParserProvider.get());

          case 13: // net.calmelor.feature.subscriptions_management_impl.handlers.SubscriptionInfoHandlerImpl 
          return (T) new SubscriptionInfoHandlerImpl(subscriptionsManagementComponentImpl.provideResourceProvider.get());

          case 14: // net.calmelor.feature.subscriptions_management_impl.components.terms.SubscriptionTermsViewModel 
          // Uses cached remote settings but a new UrlUtils each time; a null analytics or user
          // session API gives NullPointerException on this get.
          return (T) new SubscriptionTermsViewModel(subscriptionsManagementComponentImpl.provideRemoteConfigProvider.get(), Preconditions.checkNotNullFromComponent(subscriptionsManagementComponentImpl.subscriptionsManagementDependencies.getAnalyticsApi()), subscriptionsManagementComponentImpl.urlUtils());

          case 15: // net.calmelor.feature.subscriptions_management_impl.web.SubscriptionManagementWebViewModel 
          // The seller and the loader are separate SellingContentLoader instances, and
          // descriptionModel is a third DescriptionModel, yet all reach the same cached DAOs, API
          // service and remote settings.
          return (T) new SubscriptionManagementWebViewModel(subscriptionsManagementComponentImpl.subscriptionSeller(), subscriptionsManagementComponentImpl.sellingContentLoader(), subscriptionsManagementComponentImpl.descriptionModel(), Preconditions.checkNotNullFromComponent(subscriptionsManagementComponentImpl.subscriptionsManagementDependencies.getAnalyticsApi()), subscriptionsManagementComponentImpl.urlUtils(), subscriptionsManagementComponentImpl.provideRemoteConfigProvider.get(), subscriptionsManagementComponentImpl.appConfig());

          case 16: // net.calmelor.feature.subscriptions_impl.database.dao.DescriptionDao 
          return (T) DatabaseModule_Companion_ProvideDescriptionDaoFactory.provideDescriptionDao(subscriptionsManagementComponentImpl.provideSubscriptionSellingDatabaseProvider.get());

          case 17: // net.calmelor.feature.subscriptions_impl.database.SubscriptionsDatabase 
          // A new migrations factory is created here, but only once per component, because this id
          // sits behind a cached provider.
          return (T) DatabaseModule_Companion_ProvideSubscriptionSellingDatabaseFactory.provideSubscriptionSellingDatabase(subscriptionsManagementComponentImpl.provideContextProvider.get(), new SellingDatabaseMigrationsFactoryImpl());

          case 18: // net.calmelor.feature.subscriptions_impl.data.network.SubscriptionsApiService 
          return (T) NetworkModule_ProvideSubscriptionsApiServiceFactory.provideSubscriptionsApiService(subscriptionsManagementComponentImpl.networkModule, Preconditions.checkNotNullFromComponent(subscriptionsManagementComponentImpl.subscriptionsManagementDependencies.getNetworkClientApi()));

          case 19: // net.calmelor.feature.subscriptions_impl.database.dao.TargetAudienceDao 
          return (T) DatabaseModule_Companion_ProvideTargetAudienceDaoFactory.provideTargetAudienceDao(subscriptionsManagementComponentImpl.provideSubscriptionSellingDatabaseProvider.get());

          case 20: // net.calmelor.library.core_common.useremails.UserEmailsLoader 
          return (T) SubscriptionsManagementModule_Companion_ProvideUserEmailsLoaderFactory.provideUserEmailsLoader(Preconditions.checkNotNullFromComponent(subscriptionsManagementComponentImpl.subscriptionsManagementDependencies.getCommonApi()));

          // Reached only if a provider were created with an id outside 0 to 20; the bad id is
          // carried in the AssertionError.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
