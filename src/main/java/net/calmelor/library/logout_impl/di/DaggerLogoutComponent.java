/*
 * Wires the logout feature's object graph with Dagger. A builder takes the host's
 * LogoutDependencies and the Application, and the resulting component hands out an
 * AuthorizationRevokeHandler and a LogoutUseCase. Both entry points construct a fresh
 * LogoutManager, fed with feature APIs, a token revoker, a clear-cache action, preferences and a
 * set of twelve data cleaners. The Context, feature APIs and services come from provider fields
 * filled in by initialize. Every one of them except the analytics provider is memoized, so one
 * instance is shared by all objects one component builds, and each provider defers to a single
 * SwitchingProvider class that picks its binding by an integer id.
 */
package net.calmelor.library.logout_impl.di;

import android.app.Application;
import android.content.Context;

import com.google.common.collect.ImmutableSet;
import com.calmelor.payments.PaymentClient;
import com.calmelor.subscriptions.SubscriptionsApiService;
import com.calmelor.subscriptions.SubscriptionsClient;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.calmelor.common.Clear;
import net.calmelor.feature.call_api.CallFeatureApi;
import net.calmelor.feature.chat_api.ChatFeatureApi;
import net.calmelor.feature.notifications_api.NotificationsFeatureApi;
import net.calmelor.feature.parking_api.ParkingFeatureApi;
import net.calmelor.feature.pay_api.PayFeatureApi;
import net.calmelor.feature.promotions_api.PromotionsFeatureApi;
import net.calmelor.feature.streets_api.StreetsFeatureApi;
import net.calmelor.feature.user_devices_api.UserDevicesFeatureApi;
import net.calmelor.feature.widget_api.WidgetFeatureApi;
import net.calmelor.feature.yard_api.YardFeatureApi;
import net.calmelor.library.core_analytics.di.AnalyticsApi;
import net.calmelor.library.core_common.preferences.AppPreferences;
import net.calmelor.library.core_navigation.section.SectionNavigator;
import net.calmelor.library.core_remote_settings.isremoteconfig.ISRemoteConfigRepository;
import net.calmelor.library.core_remote_settings.isremoteconfig.ISRemoteConfigService;
import net.calmelor.library.logout_api.AuthorizationRevokeHandler;
import net.calmelor.library.logout_api.LogoutUseCase;
import net.calmelor.library.logout_impl.AuthorizationRevokeHandlerImpl;
import net.calmelor.library.logout_impl.data.ApiTokenRevoker;
import net.calmelor.library.logout_impl.data.api.LogoutApiService;
import net.calmelor.library.logout_impl.data.sources.LogoutCloudDataSource;
import net.calmelor.library.logout_impl.di.module.ClearDataModule_Companion_ProvideChatDataCleanerFactory;
import net.calmelor.library.logout_impl.di.module.ClearDataModule_Companion_ProvidesCallDataCleanerFactory;
import net.calmelor.library.logout_impl.di.module.ClearDataModule_Companion_ProvidesNotificationDataCleanerFactory;
import net.calmelor.library.logout_impl.di.module.ClearDataModule_Companion_ProvidesParkingDataCleanerFactory;
import net.calmelor.library.logout_impl.di.module.ClearDataModule_Companion_ProvidesPromotionsDataCleanerFactory;
import net.calmelor.library.logout_impl.di.module.ClearDataModule_Companion_ProvidesStreetsDataCleanerFactory;
import net.calmelor.library.logout_impl.di.module.ClearDataModule_Companion_ProvidesUserDataDataCleanerFactory;
import net.calmelor.library.logout_impl.di.module.ClearDataModule_Companion_ProvidesUserDevicesDataCleanerFactory;
import net.calmelor.library.logout_impl.di.module.ClearDataModule_Companion_ProvidesYardDataCleanerFactory;
import net.calmelor.library.logout_impl.di.module.LogoutInteractionModule_Companion_ProvideCallFeatureApiFactory;
import net.calmelor.library.logout_impl.di.module.LogoutInteractionModule_Companion_ProvideChatFeatureApiFactory;
import net.calmelor.library.logout_impl.di.module.LogoutInteractionModule_Companion_ProvideNotificationsFeatureApiFactory;
import net.calmelor.library.logout_impl.di.module.LogoutInteractionModule_Companion_ProvideParkingFeatureApiFactory;
import net.calmelor.library.logout_impl.di.module.LogoutInteractionModule_Companion_ProvidePayFeatureApiFactory;
import net.calmelor.library.logout_impl.di.module.LogoutInteractionModule_Companion_ProvidePromotionsFeatureApiFactory;
import net.calmelor.library.logout_impl.di.module.LogoutInteractionModule_Companion_ProvideStreetsFeatureApiFactory;
import net.calmelor.library.logout_impl.di.module.LogoutInteractionModule_Companion_ProvideUserDevicesFeatureApiFactory;
import net.calmelor.library.logout_impl.di.module.LogoutInteractionModule_Companion_ProvideUserSessionFeatureApiFactory;
import net.calmelor.library.logout_impl.di.module.LogoutInteractionModule_Companion_ProvideUserSessionNetworkFeatureApiFactory;
import net.calmelor.library.logout_impl.di.module.LogoutInteractionModule_Companion_ProvideWidgetFeatureApiFactory;
import net.calmelor.library.logout_impl.di.module.LogoutInteractionModule_Companion_ProvideYardFeatureApiFactory;
import net.calmelor.library.logout_impl.di.module.LogoutModule_Companion_ProvideClearCacheFactory;
import net.calmelor.library.logout_impl.di.module.LogoutModule_Companion_ProvideContextFactory;
import net.calmelor.library.logout_impl.di.module.LogoutModule_Companion_ProvideLogoutApiServiceFactory;
import net.calmelor.library.logout_impl.di.module.LogoutModule_Companion_ProvidePaymentClientFactory;
import net.calmelor.library.logout_impl.di.module.LogoutModule_Companion_ProvideRemoteConfigApiServiceFactory;
import net.calmelor.library.logout_impl.di.module.LogoutModule_Companion_ProvideSectionNavigatorFactory;
import net.calmelor.library.logout_impl.di.module.LogoutModule_Companion_ProvideSubscriptionsConfigFactory;
import net.calmelor.library.logout_impl.domain.LogoutUseCaseImpl;
import net.calmelor.library.logout_impl.manager.LogoutManager;
import net.calmelor.library.logout_impl.manager.LogoutManager_Factory;
import net.calmelor.library.logout_impl.manager.LogoutManager_MembersInjector;
import net.calmelor.library.logout_impl.manager.cleardata.RemoteConfigDataCleaner;
import net.calmelor.library.logout_impl.manager.cleardata.StoriesDataCleaner;
import net.calmelor.library.logout_impl.manager.cleardata.SubscriptionDataCleaner;
import net.calmelor.library.user_session_api.UserSessionFeatureApi;
import net.calmelor.library.user_session_network_api.UserSessionNetworkFeatureApi;

/**
 * Not instantiable; builder() is the only way to obtain a component.
 */
public final class DaggerLogoutComponent {
  private DaggerLogoutComponent() {
  }

  /**
   * Returns a new, empty builder on each call; dependencies(...) and application(...) must both be
   * called before build().
   */
  public static LogoutComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Collects the two required inputs. A setter called again replaces the earlier value, and
   * build() does not reset the fields, so one builder can produce several independent components.
   */
  private static final class Builder implements LogoutComponent.Builder {
    private LogoutDependencies logoutDependencies;

    private Application application;

    @Override
    public Builder dependencies(LogoutDependencies dependencies) {
      // Rejects null at once, so a missing value is reported here rather than later inside a
      // provider.
      this.logoutDependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    @Override
    public Builder application(Application application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public LogoutComponent build() {
      // Fails fast with an exception naming the missing type when a setter was never called, so a
      // half-configured component cannot be built.
      Preconditions.checkBuilderRequirement(logoutDependencies, LogoutDependencies.class);
      Preconditions.checkBuilderRequirement(application, Application.class);
      return new LogoutComponentImpl(logoutDependencies, application);
    }
  }

  private static final class LogoutComponentImpl extends LogoutComponent {
    private final LogoutDependencies logoutDependencies;

    private final Application application;

    /**
     * Self-reference handed to every SwitchingProvider so that its get() can read application,
     * logoutDependencies and sibling provider fields.
     */
    private final LogoutComponentImpl logoutComponentImpl = this;

    /**
     * Provider fields are non-final because initialize assigns them after the final fields are
     * set; they are null until initialize returns.
     */
    Provider<Context> provideContextProvider;

    Provider<LogoutApiService> provideLogoutApiServiceProvider;

    Provider<PayFeatureApi> providePayFeatureApiProvider;

    Provider<SubscriptionsApiService> provideSubscriptionsConfigProvider;

    Provider<ISRemoteConfigService> provideRemoteConfigApiServiceProvider;

    /**
     * Unlike its siblings, this provider is not wrapped in DoubleCheck, so each get() asks
     * logoutDependencies.getAnalytics() again instead of reusing a cached value.
     */
    Provider<AnalyticsApi> getAnalyticsProvider;

    Provider<SectionNavigator> provideSectionNavigatorProvider;

    Provider<UserSessionFeatureApi> provideUserSessionFeatureApiProvider;

    Provider<NotificationsFeatureApi> provideNotificationsFeatureApiProvider;

    Provider<PromotionsFeatureApi> providePromotionsFeatureApiProvider;

    Provider<CallFeatureApi> provideCallFeatureApiProvider;

    Provider<YardFeatureApi> provideYardFeatureApiProvider;

    Provider<ParkingFeatureApi> provideParkingFeatureApiProvider;

    Provider<WidgetFeatureApi> provideWidgetFeatureApiProvider;

    Provider<UserSessionNetworkFeatureApi> provideUserSessionNetworkFeatureApiProvider;

    Provider<StreetsFeatureApi> provideStreetsFeatureApiProvider;

    Provider<ChatFeatureApi> provideChatFeatureApiProvider;

    Provider<UserDevicesFeatureApi> provideUserDevicesFeatureApiProvider;

    Provider<PaymentClient> providePaymentClientProvider;

    /**
     * Stores the inputs, then creates the providers; nothing is resolved here, since every
     * provider defers its work until its first get().
     */
    LogoutComponentImpl(LogoutDependencies logoutDependenciesParam, Application applicationParam) {
      this.application = applicationParam;
      this.logoutDependencies = logoutDependenciesParam;
      initialize(logoutDependenciesParam, applicationParam);
    }

    Function0<Unit> namedFunction0OfUnit() {
      // Produces the clear-cache action passed to LogoutManager, built on each call from the
      // memoized Context.
      return LogoutModule_Companion_ProvideClearCacheFactory.provideClearCache(provideContextProvider.get());
    }

    LogoutCloudDataSource logoutCloudDataSource() {
      // Not cached: each call wraps the memoized LogoutApiService in a new data source.
      return new LogoutCloudDataSource(provideLogoutApiServiceProvider.get());
    }

    ApiTokenRevoker.Is apiTokenRevoker() {
      // Combines the shared UserSessionFeatureApi with a freshly built cloud data source; it is
      // called once per LogoutManager.
      return new ApiTokenRevoker.Is(provideUserSessionFeatureApiProvider.get(), logoutCloudDataSource());
    }

    /**
     * Each of the nine feature-cleaner methods from here on adapts one memoized feature API into a
     * Clear through its module factory; the Clear objects are rebuilt on every call, but the
     * underlying APIs are shared.
     */
    Clear providesStreetsDataCleaner() {
      return ClearDataModule_Companion_ProvidesStreetsDataCleanerFactory.providesStreetsDataCleaner(provideStreetsFeatureApiProvider.get());
    }

    Clear provideChatDataCleaner() {
      return ClearDataModule_Companion_ProvideChatDataCleanerFactory.provideChatDataCleaner(provideChatFeatureApiProvider.get());
    }

    Clear providesYardDataCleaner() {
      return ClearDataModule_Companion_ProvidesYardDataCleanerFactory.providesYardDataCleaner(provideYardFeatureApiProvider.get());
    }

    Clear providesPromotionsDataCleaner() {
      return ClearDataModule_Companion_ProvidesPromotionsDataCleanerFactory.providesPromotionsDataCleaner(providePromotionsFeatureApiProvider.get());
    }

    Clear providesNotificationDataCleaner() {
      return ClearDataModule_Companion_ProvidesNotificationDataCleanerFactory.providesNotificationDataCleaner(provideNotificationsFeatureApiProvider.get());
    }

    Clear providesUserDataDataCleaner() {
      // Draws on the same UserSessionFeatureApi instance that the token revoker, AppPreferences,
      // LogoutManager and the revoke handler receive.
      return ClearDataModule_Companion_ProvidesUserDataDataCleanerFactory.providesUserDataDataCleaner(provideUserSessionFeatureApiProvider.get());
    }

    Clear providesParkingDataCleaner() {
      return ClearDataModule_Companion_ProvidesParkingDataCleanerFactory.providesParkingDataCleaner(provideParkingFeatureApiProvider.get());
    }

    Clear providesCallDataCleaner() {
      return ClearDataModule_Companion_ProvidesCallDataCleanerFactory.providesCallDataCleaner(provideCallFeatureApiProvider.get());
    }

    Clear providesUserDevicesDataCleaner() {
      return ClearDataModule_Companion_ProvidesUserDevicesDataCleanerFactory.providesUserDevicesDataCleaner(provideUserDevicesFeatureApiProvider.get());
    }

    SubscriptionsClient subscriptionsClient() {
      // Combines three memoized inputs: the Context, the PaymentClient (itself built from
      // PayFeatureApi) and the subscriptions service built from the network client.
      return new SubscriptionsClient(provideContextProvider.get(), providePaymentClientProvider.get(), provideSubscriptionsConfigProvider.get());
    }

    SubscriptionDataCleaner subscriptionDataCleaner() {
      return new SubscriptionDataCleaner(subscriptionsClient());
    }

    ISRemoteConfigRepository iSRemoteConfigRepository() {
      // Built fresh per call from the memoized Context and remote-config service; it backs only
      // the remote-config cleaner.
      return new ISRemoteConfigRepository(provideContextProvider.get(), provideRemoteConfigApiServiceProvider.get());
    }

    RemoteConfigDataCleaner remoteConfigDataCleaner() {
      return new RemoteConfigDataCleaner(iSRemoteConfigRepository());
    }

    /**
     * Gathers twelve Clear instances into a Guava ImmutableSet. The set iterates in the order
     * written here and throws NullPointerException on a null element. An element equal to one
     * already added is dropped, so the set holds fewer than twelve if a Clear type defines
     * equality that way. StoriesDataCleaner is the only cleaner built with no inputs.
     */
    Set<Clear> setOfClear() {
      return ImmutableSet.<Clear>of(providesStreetsDataCleaner(), provideChatDataCleaner(), providesYardDataCleaner(), providesPromotionsDataCleaner(), providesNotificationDataCleaner(), providesUserDataDataCleaner(), providesParkingDataCleaner(), providesCallDataCleaner(), providesUserDevicesDataCleaner(), subscriptionDataCleaner(), new StoriesDataCleaner(), remoteConfigDataCleaner());
    }

    AppPreferences appPreferences() {
      // A new AppPreferences on each call, over the shared Context and UserSessionFeatureApi.
      return new AppPreferences(provideContextProvider.get(), provideUserSessionFeatureApiProvider.get());
    }

    /**
     * Constructs LogoutManager with thirteen arguments in the order LogoutManager_Factory expects,
     * then field-injects the parking provider. The services API is read from logoutDependencies on
     * every call; a null return throws NullPointerException. Analytics is passed as a resolved
     * value here, fetched anew because its provider is unmemoized.
     */
    LogoutManager logoutManager() {
      return injectLogoutManager(LogoutManager_Factory.newInstance(namedFunction0OfUnit(), provideNotificationsFeatureApiProvider.get(), getAnalyticsProvider.get(), providePromotionsFeatureApiProvider.get(), provideUserSessionFeatureApiProvider.get(), provideCallFeatureApiProvider.get(), provideYardFeatureApiProvider.get(), apiTokenRevoker(), provideWidgetFeatureApiProvider.get(), provideUserSessionNetworkFeatureApiProvider.get(), setOfClear(), Preconditions.checkNotNullFromComponent(logoutDependencies.getServicesFeatureApi()), appPreferences()));
    }

    /**
     * Passes the analytics Provider itself rather than a value, so the handler resolves
     * AnalyticsApi when it needs it, each time through getAnalytics(). The handler owns its own
     * LogoutManager, distinct from the one any LogoutUseCaseImpl gets.
     */
    AuthorizationRevokeHandlerImpl authorizationRevokeHandlerImpl() {
      return new AuthorizationRevokeHandlerImpl(provideContextProvider.get(), getAnalyticsProvider, provideSectionNavigatorProvider.get(), provideUserSessionFeatureApiProvider.get(), logoutManager());
    }

    /**
     * Wraps a freshly constructed LogoutManager, so use cases from separate calls never share a
     * manager.
     */
    LogoutUseCaseImpl logoutUseCaseImpl() {
      return new LogoutUseCaseImpl(logoutManager());
    }

    /**
     * Only creates provider objects and resolves none of them, which is why the assignment order
     * is free. For example, id 15 (PaymentClient) reads providePayFeatureApiProvider, which is
     * assigned one line later; this works because the read happens inside get(), after initialize
     * has returned. DoubleCheck.provider makes each wrapped binding lazy and resolved at most once
     * per component, with thread-safe double-checked locking.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final LogoutDependencies logoutDependenciesParam,
        final Application applicationParam) {
      this.provideContextProvider = DoubleCheck.provider(new SwitchingProvider<Context>(logoutComponentImpl, 0));
      this.getAnalyticsProvider = new SwitchingProvider<>(logoutComponentImpl, 1);
      this.provideSectionNavigatorProvider = DoubleCheck.provider(new SwitchingProvider<SectionNavigator>(logoutComponentImpl, 2));
      this.provideUserSessionFeatureApiProvider = DoubleCheck.provider(new SwitchingProvider<UserSessionFeatureApi>(logoutComponentImpl, 3));
      this.provideNotificationsFeatureApiProvider = DoubleCheck.provider(new SwitchingProvider<NotificationsFeatureApi>(logoutComponentImpl, 4));
      this.providePromotionsFeatureApiProvider = DoubleCheck.provider(new SwitchingProvider<PromotionsFeatureApi>(logoutComponentImpl, 5));
      this.provideCallFeatureApiProvider = DoubleCheck.provider(new SwitchingProvider<CallFeatureApi>(logoutComponentImpl, 6));
      this.provideYardFeatureApiProvider = DoubleCheck.provider(new SwitchingProvider<YardFeatureApi>(logoutComponentImpl, 7));
      this.provideLogoutApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<LogoutApiService>(logoutComponentImpl, 8));
      this.provideWidgetFeatureApiProvider = DoubleCheck.provider(new SwitchingProvider<WidgetFeatureApi>(logoutComponentImpl, 9));
      this.provideUserSessionNetworkFeatureApiProvider = DoubleCheck.provider(new SwitchingProvider<UserSessionNetworkFeatureApi>(logoutComponentImpl, 10));
      this.provideStreetsFeatureApiProvider = DoubleCheck.provider(new SwitchingProvider<StreetsFeatureApi>(logoutComponentImpl, 11));
      this.provideChatFeatureApiProvider = DoubleCheck.provider(new SwitchingProvider<ChatFeatureApi>(logoutComponentImpl, 12));
      this.provideParkingFeatureApiProvider = DoubleCheck.provider(new SwitchingProvider<ParkingFeatureApi>(logoutComponentImpl, 13));
      this.provideUserDevicesFeatureApiProvider = DoubleCheck.provider(new SwitchingProvider<UserDevicesFeatureApi>(logoutComponentImpl, 14));
      this.providePaymentClientProvider = DoubleCheck.provider(new SwitchingProvider<PaymentClient>(logoutComponentImpl, 15));
      this.providePayFeatureApiProvider = DoubleCheck.provider(new SwitchingProvider<PayFeatureApi>(logoutComponentImpl, 16));
      this.provideSubscriptionsConfigProvider = DoubleCheck.provider(new SwitchingProvider<SubscriptionsApiService>(logoutComponentImpl, 17));
      this.provideRemoteConfigApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<ISRemoteConfigService>(logoutComponentImpl, 18));
    }

    @Override
    public AuthorizationRevokeHandler getAuthorizationRevokeHandler() {
      return authorizationRevokeHandlerImpl();
    }

    @Override
    public LogoutUseCase getLogoutUseCase() {
      return logoutUseCaseImpl();
    }

    /**
     * Sets the Provider rather than a resolved ParkingFeatureApi, so LogoutManager fetches it
     * lazily. Because the provider is memoized, those fetches return the same instance the parking
     * cleaner received.
     */
    private LogoutManager injectLogoutManager(LogoutManager instance) {
      LogoutManager_MembersInjector.injectParkingFeatureApi(instance, provideParkingFeatureApiProvider);
      return instance;
    }

    /**
     * One class serves all nineteen bindings and selects by id. The unchecked cast in get() holds
     * only while each id used in initialize matches the type declared on the field that stores it.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final LogoutComponentImpl logoutComponentImpl;

      private final int id;

      SwitchingProvider(LogoutComponentImpl logoutComponentImpl, int id) {
        this.logoutComponentImpl = logoutComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // No caching here; memoization, where present, comes from the DoubleCheck wrapper, so an
        // unwrapped binding such as id 1 runs its case on every call.
        switch (id) {
          case 0: // android.content.Context
          return (T) LogoutModule_Companion_ProvideContextFactory.provideContext(logoutComponentImpl.application);

          case 1: // net.calmelor.library.core_analytics.di.AnalyticsApi
          // Throws NullPointerException if the dependencies object returns null analytics.
          return (T) Preconditions.checkNotNullFromComponent(logoutComponentImpl.logoutDependencies.getAnalytics());

          case 2: // net.calmelor.library.core_navigation.section.SectionNavigator
          // Adapts the host's navigation API, null-checked, into a SectionNavigator.
          return (T) LogoutModule_Companion_ProvideSectionNavigatorFactory.provideSectionNavigator(Preconditions.checkNotNullFromComponent(logoutComponentImpl.logoutDependencies.getNavigationApi()));

          case 3: // net.calmelor.library.user_session_api.UserSessionFeatureApi
          // Ids 3 to 7, 9 to 14 and 16 all obtain a feature API from the Application through the
          // interaction module.
          return (T) LogoutInteractionModule_Companion_ProvideUserSessionFeatureApiFactory.provideUserSessionFeatureApi(logoutComponentImpl.application);

          case 4: // net.calmelor.feature.notifications_api.NotificationsFeatureApi
          return (T) LogoutInteractionModule_Companion_ProvideNotificationsFeatureApiFactory.provideNotificationsFeatureApi(logoutComponentImpl.application);

          case 5: // net.calmelor.feature.promotions_api.PromotionsFeatureApi
          return (T) LogoutInteractionModule_Companion_ProvidePromotionsFeatureApiFactory.providePromotionsFeatureApi(logoutComponentImpl.application);

          case 6: // net.calmelor.feature.call_api.CallFeatureApi
          return (T) LogoutInteractionModule_Companion_ProvideCallFeatureApiFactory.provideCallFeatureApi(logoutComponentImpl.application);

          case 7: // net.calmelor.feature.yard_api.YardFeatureApi
          return (T) LogoutInteractionModule_Companion_ProvideYardFeatureApiFactory.provideYardFeatureApi(logoutComponentImpl.application);

          case 8: // net.calmelor.library.logout_impl.data.api.LogoutApiService
          // Ids 8, 17 and 18 each call getNetworkClientApi() separately, null-check the result and
          // build one service from it.
          return (T) LogoutModule_Companion_ProvideLogoutApiServiceFactory.provideLogoutApiService(Preconditions.checkNotNullFromComponent(logoutComponentImpl.logoutDependencies.getNetworkClientApi()));

          case 9: // net.calmelor.feature.widget_api.WidgetFeatureApi
          return (T) LogoutInteractionModule_Companion_ProvideWidgetFeatureApiFactory.provideWidgetFeatureApi(logoutComponentImpl.application);

          case 10: // net.calmelor.library.user_session_network_api.UserSessionNetworkFeatureApi
          return (T) LogoutInteractionModule_Companion_ProvideUserSessionNetworkFeatureApiFactory.provideUserSessionNetworkFeatureApi(logoutComponentImpl.application);

          case 11: // net.calmelor.feature.streets_api.StreetsFeatureApi
          return (T) LogoutInteractionModule_Companion_ProvideStreetsFeatureApiFactory.provideStreetsFeatureApi(logoutComponentImpl.application);

          case 12: // net.calmelor.feature.chat_api.ChatFeatureApi
          return (T) LogoutInteractionModule_Companion_ProvideChatFeatureApiFactory.provideChatFeatureApi(logoutComponentImpl.application);

          case 13: // net.calmelor.feature.parking_api.ParkingFeatureApi
          return (T) LogoutInteractionModule_Companion_ProvideParkingFeatureApiFactory.provideParkingFeatureApi(logoutComponentImpl.application);

          case 14: // net.calmelor.feature.user_devices_api.UserDevicesFeatureApi
          return (T) LogoutInteractionModule_Companion_ProvideUserDevicesFeatureApiFactory.provideUserDevicesFeatureApi(logoutComponentImpl.application);

          case 15: // com.calmelor.payments.PaymentClient
          // A nested get(): resolving PaymentClient first resolves and caches PayFeatureApi (id
          // 16), which needs only the Application, so the PaymentClient and the subscriptions
          // client share that one instance.
          return (T) LogoutModule_Companion_ProvidePaymentClientFactory.providePaymentClient(logoutComponentImpl.providePayFeatureApiProvider.get());

          case 16: // net.calmelor.feature.pay_api.PayFeatureApi
          return (T) LogoutInteractionModule_Companion_ProvidePayFeatureApiFactory.providePayFeatureApi(logoutComponentImpl.application);

          case 17: // com.calmelor.subscriptions.SubscriptionsApiService
          return (T) LogoutModule_Companion_ProvideSubscriptionsConfigFactory.provideSubscriptionsConfig(Preconditions.checkNotNullFromComponent(logoutComponentImpl.logoutDependencies.getNetworkClientApi()));

          case 18: // net.calmelor.library.core_remote_settings.isremoteconfig.ISRemoteConfigService
          return (T) LogoutModule_Companion_ProvideRemoteConfigApiServiceFactory.provideRemoteConfigApiService(Preconditions.checkNotNullFromComponent(logoutComponentImpl.logoutDependencies.getNetworkClientApi()));

          // Reached only if an id outside 0 to 18 is used; the AssertionError carries the bad id.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
