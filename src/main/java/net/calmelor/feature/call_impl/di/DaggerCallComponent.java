/*
 * Wires the call feature's object graph with Dagger. A builder takes the external CallDependencies
 * and the Application, and the resulting component hands out use cases, loggers, the worker
 * factory and view models, and sets fields on the call screens. Almost every object is made
 * through SwitchingProvider, whose integer id picks which constructor or module factory runs on
 * get(). Providers wrapped in DoubleCheck keep one instance for the component's lifetime and the
 * SingleCheck one also caches, while bare SwitchingProviders and the plain helper methods build a
 * new object on every call. Both initialize steps finish inside the constructor before any
 * provider can be read, because each switch case looks up its sibling provider fields only when
 * get() runs.
 */
package net.calmelor.feature.call_impl.di;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

import com.google.common.collect.ImmutableMap;
import com.calmelor.api.http.HttpClientFactory;
import com.calmelor.di.core.worker.WorkerMaker;
import com.calmelor.di.core.worker.WorkerMigrationExecutor;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import java.util.Map;

import net.calmelor.analytics.DeviceInfo;
import net.calmelor.common.Clear;
import net.calmelor.common.ResourceProvider;
import net.calmelor.feature.call_api.call.CallStateUpdater;
import net.calmelor.feature.call_api.call.MakeTestCallUseCase;
import net.calmelor.feature.call_api.call.MissedCallCleaner;
import net.calmelor.feature.call_api.crm.ClearInvalidTokenUseCase;
import net.calmelor.feature.call_api.crm.SendUserDataUseCase;
import net.calmelor.feature.call_api.crm.TdAuthenticator;
import net.calmelor.feature.call_api.crm.TdLogoutIteractor;
import net.calmelor.feature.call_api.crm.WorkerFactoryUseCase;
import net.calmelor.feature.call_api.guestcode.CreateGuestCodeUseCase;
import net.calmelor.feature.call_api.guestcode.DeleteGuestCodeUseCase;
import net.calmelor.feature.call_api.guestcode.GetGuestCodeUseCase;
import net.calmelor.feature.call_api.guestcode.LoadGuestCodeUseCase;
import net.calmelor.feature.call_api.handset.HandsetStatus;
import net.calmelor.feature.call_api.handset.RefreshHandsetStatusUseCase;
import net.calmelor.feature.call_api.handset.TdCrmHandsetHandler;
import net.calmelor.feature.call_api.intercom.CheckSingleIntercomUseCase;
import net.calmelor.feature.call_api.intercom.GetIntercomUuidUseCase;
import net.calmelor.feature.call_api.intercom.IntercomUuidUpdater;
import net.calmelor.feature.call_api.voiplib.VoipLibInitializer;
import net.calmelor.feature.call_api.voiplib.VoipLogger;
import net.calmelor.feature.call_impl.analytics.OrderCallAnalyticsTracker;
import net.calmelor.feature.call_impl.api.EventStreamApiService;
import net.calmelor.feature.call_impl.api.OrderCallApiService;
import net.calmelor.feature.call_impl.api.TdCrmApiService;
import net.calmelor.feature.call_impl.crm.CallStateUpdaterImpl;
import net.calmelor.feature.call_impl.crm.ClearInvalidTokenUseCaseImpl;
import net.calmelor.feature.call_impl.crm.MakeTestCallUseCaseImpl;
import net.calmelor.feature.call_impl.crm.SendUserDataUseCaseImpl;
import net.calmelor.feature.call_impl.crm.TdAuthenticatorImpl;
import net.calmelor.feature.call_impl.crm.TdCrmApiManager;
import net.calmelor.feature.call_impl.crm.TdCrmHelper;
import net.calmelor.feature.call_impl.crm.TdDatabaseCleaner;
import net.calmelor.feature.call_impl.crm.TdDatabaseCleanerImpl;
import net.calmelor.feature.call_impl.crm.TdLogoutIteractorImpl;
import net.calmelor.feature.call_impl.crm.TdSipActualizerImpl;
import net.calmelor.feature.call_impl.crm.VoipDeviceInfo;
import net.calmelor.feature.call_impl.crm.guestcode.CreateGuestCodeUseCaseImpl;
import net.calmelor.feature.call_impl.crm.guestcode.DeleteGuestCodeUseCaseImpl;
import net.calmelor.feature.call_impl.crm.guestcode.GetGuestCodeUseCaseImpl;
import net.calmelor.feature.call_impl.crm.guestcode.LoadGuestCodeUseCaseImpl;
import net.calmelor.feature.call_impl.crm.handset.HandsetStatusImpl;
import net.calmelor.feature.call_impl.crm.handset.RefreshHandsetStatusUseCaseImpl;
import net.calmelor.feature.call_impl.crm.handset.TdCrmHandsetHandlerImpl;
import net.calmelor.feature.call_impl.crm.repository.TdCrmRepository;
import net.calmelor.feature.call_impl.crm.repository.TdCrmRepositoryImpl;
import net.calmelor.feature.call_impl.crm.repository.storage.CheckSingleIntercomUseCaseImpl;
import net.calmelor.feature.call_impl.crm.repository.storage.GetIntercomUuidUseCaseImpl;
import net.calmelor.feature.call_impl.crm.repository.storage.IntercomPreferences;
import net.calmelor.feature.call_impl.crm.repository.storage.IntercomUuidUpdaterImpl;
import net.calmelor.feature.call_impl.crm.worker.MigrationFactory;
import net.calmelor.feature.call_impl.crm.worker.SipActualizeWorker;
import net.calmelor.feature.call_impl.crm.worker.SipRegistrationMaker;
import net.calmelor.feature.call_impl.crm.worker.VoipWorkerFactory;
import net.calmelor.feature.call_impl.crm.worker.VoipWorkerMaker;
import net.calmelor.feature.call_impl.crm.worker.WorkerFactoryUseCaseImpl;
import net.calmelor.feature.call_impl.data.CallFeatureDataCleaner;
import net.calmelor.feature.call_impl.data.EventsLocalStorage;
import net.calmelor.feature.call_impl.db.TdDatabase;
import net.calmelor.feature.call_impl.db.TdDatabaseMigrationFactory;
import net.calmelor.feature.call_impl.db.dao.AccessCodeDao;
import net.calmelor.feature.call_impl.db.dao.EventsDao;
import net.calmelor.feature.call_impl.db.dao.HandsetStatusDao;
import net.calmelor.feature.call_impl.db.events.EventsDatabase;
import net.calmelor.feature.call_impl.di.module.DatabaseModule_Companion_ProvideAccessCodeDaoFactory;
import net.calmelor.feature.call_impl.di.module.DatabaseModule_Companion_ProvideEventsDaoFactory;
import net.calmelor.feature.call_impl.di.module.DatabaseModule_Companion_ProvideEventsDatabaseFactory;
import net.calmelor.feature.call_impl.di.module.DatabaseModule_Companion_ProvideEventsDatabaseMigrationFactoryFactory;
import net.calmelor.feature.call_impl.di.module.DatabaseModule_Companion_ProvideHandsetStatusDaoFactory;
import net.calmelor.feature.call_impl.di.module.DatabaseModule_Companion_ProvideTdDatabaseMigrationFactoryFactory;
import net.calmelor.feature.call_impl.di.module.DatabaseModule_Companion_ProvideYardDatabaseFactory;
import net.calmelor.feature.call_impl.di.module.EventStreamModule;
import net.calmelor.feature.call_impl.di.module.EventStreamModule_ProvideEventStreamApiServiceFactory;
import net.calmelor.feature.call_impl.di.module.EventStreamModule_ProvideEventStreamLoggerFactory;
import net.calmelor.feature.call_impl.di.module.OrderCallModule_Companion_ProvideOrderCallApiServiceFactory;
import net.calmelor.feature.call_impl.di.module.VoipModule_Companion_ProvideContextFactory;
import net.calmelor.feature.call_impl.di.module.VoipModule_Companion_ProvideDeviceIdFactory;
import net.calmelor.feature.call_impl.di.module.VoipModule_Companion_ProvideDeviceInfoFactory;
import net.calmelor.feature.call_impl.di.module.VoipModule_Companion_ProvideHttpClientFactoryFactory;
import net.calmelor.feature.call_impl.di.module.VoipModule_Companion_ProvideRemoteConfigFactory;
import net.calmelor.feature.call_impl.di.module.VoipModule_Companion_ProvideResourceProviderFactory;
import net.calmelor.feature.call_impl.di.module.VoipModule_Companion_ProvideTdCrmApiManagerFactory;
import net.calmelor.feature.call_impl.di.module.VoipModule_Companion_ProvideTdCrmApiServiceFactory;
import net.calmelor.feature.call_impl.di.module.VoipModule_Companion_ProvideTdCrmHelperFactory;
import net.calmelor.feature.call_impl.di.module.VoipModule_Companion_ProvideTrackApiFactory;
import net.calmelor.feature.call_impl.di.module.VoipModule_Companion_ProvideUserSessionFeatureApiFactory;
import net.calmelor.feature.call_impl.di.module.VoipModule_Companion_ProvideVoipDeviceInfoFactory;
import net.calmelor.feature.call_impl.di.module.VoipWorkerModule_Companion_ProvideMigrationFactoryFactory;
import net.calmelor.feature.call_impl.domain.order_call.CreateOrderCallSessionUseCase;
import net.calmelor.feature.call_impl.domain.order_call.OrderCallRepositoryImpl;
import net.calmelor.feature.call_impl.presenter.CallActivity;
import net.calmelor.feature.call_impl.presenter.CallActivity_MembersInjector;
import net.calmelor.feature.call_impl.presenter.CallFragment;
import net.calmelor.feature.call_impl.presenter.CallFragment_MembersInjector;
import net.calmelor.feature.call_impl.presenter.CallViewModel;
import net.calmelor.feature.call_impl.presenter.VoipViewModelFactory;
import net.calmelor.feature.call_impl.presenter.missed.PhotoFragment;
import net.calmelor.feature.call_impl.presenter.missed.PhotoFragment_MembersInjector;
import net.calmelor.feature.call_impl.presenter.order_call.OrderCallFragment;
import net.calmelor.feature.call_impl.presenter.order_call.OrderCallFragment_MembersInjector;
import net.calmelor.feature.call_impl.presenter.order_call.OrderCallOutgoingVoipCall;
import net.calmelor.feature.call_impl.presenter.order_call.OrderCallSipAccountProvider;
import net.calmelor.feature.call_impl.presenter.order_call.OrderCallViewModel;
import net.calmelor.feature.call_impl.presenter.unified.UnifiedCallActivity;
import net.calmelor.feature.call_impl.utils.eventStream.EventStreamLogger;
import net.calmelor.feature.call_impl.voiplib.IntercomPreferencesCleanerImpl;
import net.calmelor.feature.call_impl.voiplib.LocalVoipLogger;
import net.calmelor.feature.call_impl.voiplib.MissedCallCleanerImpl;
import net.calmelor.feature.call_impl.voiplib.VoipLibInitializerImpl;
import net.calmelor.feature.call_impl.voiplib.VoipLibSettings;
import net.calmelor.feature.call_impl.voiplib.VoipLibSettings_Factory;
import net.calmelor.feature.call_impl.voiplib.VoipLibSettings_MembersInjector;
import net.calmelor.feature.call_impl.voiplib.VoipLoggerImpl;
import net.calmelor.library.core_analytics.di.TrackApi;
import net.calmelor.library.core_common.preferences.AppPreferences;
import net.calmelor.library.core_config.AppConfig;
import net.calmelor.library.core_network.http.UserAgent;
import net.calmelor.library.core_remote_settings.di.RemoteConfigApi;
import net.calmelor.library.user_session_api.UserSessionFeatureApi;
import net.calmelor.voiplib.VoipWorker;
import net.calmelor.voiplib.utils.worker.SipRegistrationWorker;

/**
 * Holds no state of its own; with a private constructor, the static builder() is the only way in.
 */
public final class DaggerCallComponent {
  private DaggerCallComponent() {
  }

  /**
   * Returns a fresh Builder each time; both dependencies() and application() must be called on it
   * before build().
   */
  public static CallComponent.Builder builder() {
    return new DaggerCallComponent.Builder();
  }

  /**
   * Collects the two required inputs; calling a setter again replaces the earlier value, so the
   * last one wins.
   */
  private static final class Builder implements CallComponent.Builder {
    private CallDependencies callDependencies;

    private Application application;

    @Override
    public Builder dependencies(CallDependencies dependencies) {
      // Rejects null at once with a NullPointerException instead of failing later in build().
      this.callDependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    @Override
    public Builder application(Application application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public CallComponent build() {
      // Throws IllegalStateException naming the missing type if a setter was never called;
      // dependencies are checked first, so with both missing the error names CallDependencies.
      Preconditions.checkBuilderRequirement(callDependencies, CallDependencies.class);
      Preconditions.checkBuilderRequirement(application, Application.class);
      // A new EventStreamModule is made for each build, so the module, and the event stream logger
      // and API service created through it, belong to this component alone.
      return new CallComponentImpl(new EventStreamModule(), callDependencies, application);
    }
  }

  /**
   * Holds the provider fields and the accessors required by CallComponent; every SwitchingProvider
   * refers back to this instance to reach sibling providers and helper methods.
   */
  private static final class CallComponentImpl extends CallComponent {
    private final EventStreamModule eventStreamModule;

    private final CallDependencies callDependencies;

    private final Application application;

    /**
     * Alias of this handed to every SwitchingProvider; a field initializer sets it before the
     * constructor body calls initialize.
     */
    private final CallComponentImpl callComponentImpl = this;

    /**
     * These bindings expose the interface type and are memoized; the matching implementation
     * provider fields are unscoped but are read only through these wrappers, so one
     * TdLogoutIteractorImpl, TdAuthenticatorImpl and CallStateUpdaterImpl exists per component.
     */
    Provider<TdLogoutIteractor> bindTdLogountProvider;

    Provider<TdAuthenticator> bindTdAuthDeviceIteractorImplProvider;

    Provider<CallStateUpdater> bindCallStateUpdaterProvider;

    Provider<Context> provideContextProvider;

    Provider<RemoteConfigApi> provideRemoteConfigProvider;

    Provider<UserSessionFeatureApi> provideUserSessionFeatureApiProvider;

    Provider<TdLogoutIteractorImpl> tdLogoutIteractorImplProvider;

    Provider<TdCrmApiService> provideTdCrmApiServiceProvider;

    Provider<TrackApi> provideTrackApiProvider;

    Provider<TdAuthenticatorImpl> tdAuthenticatorImplProvider;

    Provider<CallStateUpdaterImpl> callStateUpdaterImplProvider;

    Provider<TdDatabaseCleaner> bindTdDatabaseCleanerProvider;

    /**
     * Not memoized itself: each call asks the module factory again, passing the shared context and
     * migration factory. The memoized providers with ids 16, 18 and 19 each make this call once
     * when first built.
     */
    TdDatabase tdDatabase() {
      return DatabaseModule_Companion_ProvideYardDatabaseFactory.provideYardDatabase(provideContextProvider.get(), provideTdDatabaseMigrationFactoryProvider.get());
    }

    Provider<HttpClientFactory> provideHttpClientFactoryProvider;

    Provider<EventStreamApiService> provideEventStreamApiServiceProvider;

    Provider<TdDatabaseMigrationFactory> provideTdDatabaseMigrationFactoryProvider;

    /**
     * Also unmemoized; its only caller is the events DAO provider (id 7), which DoubleCheck wraps,
     * so it runs once per component. The migration factory is requested fresh here, not held in a
     * field.
     */
    EventsDatabase eventsDatabase() {
      return DatabaseModule_Companion_ProvideEventsDatabaseFactory.provideEventsDatabase(provideContextProvider.get(), DatabaseModule_Companion_ProvideEventsDatabaseMigrationFactoryFactory.provideEventsDatabaseMigrationFactory());
    }

    Provider<EventsDao> provideEventsDaoProvider;

    /**
     * Wraps the single EventsDao in a new storage object per call; used when the event stream
     * logger (id 4) is first built.
     */
    EventsLocalStorage eventsLocalStorage() {
      return new EventsLocalStorage(provideEventsDaoProvider.get());
    }

    Provider<EventStreamLogger> provideEventStreamLoggerProvider;

    Provider<TdCrmHelper> provideTdCrmHelperProvider;

    Provider<TdCrmApiManager> provideTdCrmApiManagerProvider;

    Provider<VoipDeviceInfo> provideVoipDeviceInfoProvider;

    Provider<TdCrmRepositoryImpl> tdCrmRepositoryImplProvider;

    Provider<HandsetStatusDao> provideHandsetStatusDaoProvider;

    Provider<AccessCodeDao> provideAccessCodeDaoProvider;

    Provider<TdCrmRepository> bindTdCrmRepositoryProvider;

    Provider<TdDatabaseCleanerImpl> tdDatabaseCleanerImplProvider;

    Provider<SipActualizeWorker.Factory> factoryProvider;

    Provider<VoipWorkerMaker> voipWorkerMakerProvider;

    Provider<SipRegistrationMaker> sipRegistrationMakerProvider;

    Provider<WorkerMigrationExecutor> provideMigrationFactoryProvider;

    Provider<VoipWorkerFactory> voipWorkerFactoryProvider;

    Provider<WorkerFactory> bindWorkerFactoryProvider;

    Provider<WorkerFactoryUseCaseImpl> workerFactoryUseCaseImplProvider;

    Provider<WorkerFactoryUseCase> bindWorkerFactoryUseCaseProvider;

    Provider<CallViewModel> callViewModelProvider;

    Provider<OrderCallApiService> provideOrderCallApiServiceProvider;

    Provider<OrderCallViewModel> orderCallViewModelProvider;

    /**
     * Fields are set before the initialize steps, and SwitchingProvider reads application,
     * callDependencies and eventStreamModule only inside get(), so construction alone calls
     * nothing on the dependencies.
     */
    CallComponentImpl(EventStreamModule eventStreamModuleParam,
        CallDependencies callDependenciesParam, Application applicationParam) {
      this.application = applicationParam;
      this.callDependencies = callDependenciesParam;
      this.eventStreamModule = eventStreamModuleParam;
      initialize(eventStreamModuleParam, callDependenciesParam, applicationParam);
      initialize2(eventStreamModuleParam, callDependenciesParam, applicationParam);
    }

    /**
     * Assignment order here does not decide build order: each provider only stores its id, and
     * get() looks up sibling fields at call time. The ids need not follow field order; they only
     * have to match a case in SwitchingProvider.get().
     */
    @SuppressWarnings("unchecked")
    private void initialize(final EventStreamModule eventStreamModuleParam,
        final CallDependencies callDependenciesParam, final Application applicationParam) {
      // DoubleCheck caches the first result and returns it on every later get(), under a lock, so
      // the context, remote config, user session and analytics objects are component-wide
      // singletons.
      this.provideContextProvider = DoubleCheck.provider(new SwitchingProvider<Context>(callComponentImpl, 0));
      this.provideRemoteConfigProvider = DoubleCheck.provider(new SwitchingProvider<RemoteConfigApi>(callComponentImpl, 1));
      this.provideUserSessionFeatureApiProvider = DoubleCheck.provider(new SwitchingProvider<UserSessionFeatureApi>(callComponentImpl, 2));
      this.provideTrackApiProvider = DoubleCheck.provider(new SwitchingProvider<TrackApi>(callComponentImpl, 3));
      this.provideHttpClientFactoryProvider = DoubleCheck.provider(new SwitchingProvider<HttpClientFactory>(callComponentImpl, 6));
      this.provideEventStreamApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<EventStreamApiService>(callComponentImpl, 5));
      this.provideEventsDaoProvider = DoubleCheck.provider(new SwitchingProvider<EventsDao>(callComponentImpl, 7));
      // Id 4 pulls in ids 5, 6 and 7: the logger needs the event stream API service, which needs
      // the HTTP client factory, plus local storage over the events DAO.
      this.provideEventStreamLoggerProvider = DoubleCheck.provider(new SwitchingProvider<EventStreamLogger>(callComponentImpl, 4));
      this.provideTdCrmApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<TdCrmApiService>(callComponentImpl, 10));
      this.provideVoipDeviceInfoProvider = DoubleCheck.provider(new SwitchingProvider<VoipDeviceInfo>(callComponentImpl, 11));
      // TdCrmApiManager (id 9) is built from the API service (10), analytics (3), user session (2)
      // and device info (11); TdCrmHelper (id 8) then wraps it, so the first helper request builds
      // all of them once.
      this.provideTdCrmApiManagerProvider = DoubleCheck.provider(new SwitchingProvider<TdCrmApiManager>(callComponentImpl, 9));
      this.provideTdCrmHelperProvider = DoubleCheck.provider(new SwitchingProvider<TdCrmHelper>(callComponentImpl, 8));
      this.tdLogoutIteractorImplProvider = new SwitchingProvider<>(callComponentImpl, 12);
      // The raw Provider cast lets a provider typed to the implementation serve the interface
      // type; DoubleCheck over it gives one instance per component even though the inner provider
      // is unscoped.
      this.bindTdLogountProvider = DoubleCheck.provider((Provider) tdLogoutIteractorImplProvider);
      this.tdAuthenticatorImplProvider = new SwitchingProvider<>(callComponentImpl, 13);
      this.bindTdAuthDeviceIteractorImplProvider = DoubleCheck.provider((Provider) tdAuthenticatorImplProvider);
      this.callStateUpdaterImplProvider = new SwitchingProvider<>(callComponentImpl, 14);
      this.bindCallStateUpdaterProvider = DoubleCheck.provider((Provider) callStateUpdaterImplProvider);
      this.provideTdDatabaseMigrationFactoryProvider = DoubleCheck.provider(new SwitchingProvider<TdDatabaseMigrationFactory>(callComponentImpl, 17));
      this.provideHandsetStatusDaoProvider = DoubleCheck.provider(new SwitchingProvider<HandsetStatusDao>(callComponentImpl, 16));
      this.provideAccessCodeDaoProvider = DoubleCheck.provider(new SwitchingProvider<AccessCodeDao>(callComponentImpl, 18));
      // The repository (id 15) needs the handset and access-code DAOs (16 and 18), which both need
      // the TdDatabase and through it the migration factory (17).
      this.tdCrmRepositoryImplProvider = new SwitchingProvider<>(callComponentImpl, 15);
      this.bindTdCrmRepositoryProvider = DoubleCheck.provider((Provider) tdCrmRepositoryImplProvider);
      // The database cleaner is likewise memoized only at its interface binding.
      this.tdDatabaseCleanerImplProvider = new SwitchingProvider<>(callComponentImpl, 19);
      this.bindTdDatabaseCleanerProvider = DoubleCheck.provider((Provider) tdDatabaseCleanerImplProvider);
    }

    @SuppressWarnings("unchecked")
    private void initialize2(final EventStreamModule eventStreamModuleParam,
        final CallDependencies callDependenciesParam, final Application applicationParam) {
      // SingleCheck also caches the first result but takes no lock, so concurrent first calls may
      // each build a factory before one value sticks.
      this.factoryProvider = SingleCheck.provider(new SwitchingProvider<SipActualizeWorker.Factory>(callComponentImpl, 22));
      // Both makers stay unscoped: each get() returns a new maker, but the map holding these
      // providers is assembled only inside the memoized worker factory.
      this.voipWorkerMakerProvider = new SwitchingProvider<>(callComponentImpl, 23);
      this.sipRegistrationMakerProvider = new SwitchingProvider<>(callComponentImpl, 24);
      this.provideMigrationFactoryProvider = DoubleCheck.provider(new SwitchingProvider<WorkerMigrationExecutor>(callComponentImpl, 25));
      // VoipWorkerFactory (id 21) is read only through bindWorkerFactoryProvider, so its worker
      // map and migration executor are gathered once; WorkerFactoryUseCaseImpl (id 20) wraps that
      // same instance and is memoized too.
      this.voipWorkerFactoryProvider = new SwitchingProvider<>(callComponentImpl, 21);
      this.bindWorkerFactoryProvider = DoubleCheck.provider((Provider) voipWorkerFactoryProvider);
      this.workerFactoryUseCaseImplProvider = new SwitchingProvider<>(callComponentImpl, 20);
      this.bindWorkerFactoryUseCaseProvider = DoubleCheck.provider((Provider) workerFactoryUseCaseImplProvider);
      // View model providers are unscoped: every get() builds a new CallViewModel or
      // OrderCallViewModel.
      this.callViewModelProvider = new SwitchingProvider<>(callComponentImpl, 26);
      // OrderCallApiService is memoized, so every OrderCallViewModel shares one service while
      // getting its own repository and use case.
      this.provideOrderCallApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<OrderCallApiService>(callComponentImpl, 28));
      this.orderCallViewModelProvider = new SwitchingProvider<>(callComponentImpl, 27);
    }

    /**
     * A new AppPreferences on every call over the shared context and user session; TdCrmHelper,
     * VoipDeviceInfo and each VoipLibSettings receive separate instances.
     */
    AppPreferences appPreferences() {
      return new AppPreferences(provideContextProvider.get(), provideUserSessionFeatureApiProvider.get());
    }

    /**
     * A new wrapper around the Application on each call; no instance is cached.
     */
    AppConfig appConfig() {
      return new AppConfig(application);
    }

    /**
     * VoipLibSettings gets its AppConfig by member injection after construction, so
     * voipLibSettings() passes every new instance through here before returning it.
     */
    private VoipLibSettings injectVoipLibSettings(VoipLibSettings instance) {
      VoipLibSettings_MembersInjector.injectAppConfig(instance, appConfig());
      return instance;
    }

    private CallActivity injectCallActivity(CallActivity instance) {
      CallActivity_MembersInjector.injectAppConfig(instance, appConfig());
      return instance;
    }

    /**
     * Sets three members on an existing fragment; the view model factory is new per injection,
     * while analytics and user session are the shared singletons.
     */
    private CallFragment injectCallFragment(CallFragment instance) {
      CallFragment_MembersInjector.injectFactory(instance, voipViewModelFactory());
      CallFragment_MembersInjector.injectTrackApi(instance, provideTrackApiProvider.get());
      CallFragment_MembersInjector.injectUserSessionFeatureApi(instance, provideUserSessionFeatureApiProvider.get());
      return instance;
    }

    private OrderCallFragment injectOrderCallFragment(OrderCallFragment instance) {
      OrderCallFragment_MembersInjector.injectViewModelFactory(instance, voipViewModelFactory());
      return instance;
    }

    private PhotoFragment injectPhotoFragment(PhotoFragment instance) {
      // checkNotNullFromComponent throws NullPointerException if CallDependencies returns null for
      // analytics; the value is read from the dependencies here, not taken from
      // provideTrackApiProvider.
      PhotoFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(callDependencies.getAnalytics()));
      return instance;
    }

    VoipLibSettings voipLibSettings() {
      // Builds settings from context, remote config, the history call API from the dependencies
      // and a new AppPreferences, then runs member injection; each call yields a fresh object.
      return injectVoipLibSettings(VoipLibSettings_Factory.newInstance(provideContextProvider.get(), provideRemoteConfigProvider.get(), Preconditions.checkNotNullFromComponent(callDependencies.getHistoryCallFeatureApi()), appPreferences()));
    }

    /**
     * Recomputed from the context on every call; ids 4 and 11 each request it once, when first
     * built.
     */
    String deviceIdString() {
      return VoipModule_Companion_ProvideDeviceIdFactory.provideDeviceId(provideContextProvider.get());
    }

    /**
     * A new logger per call over the shared analytics, event stream logger and TdCrmHelper; asking
     * for it builds the CRM chain (ids 8 to 11) if that chain does not exist yet.
     */
    LocalVoipLogger localVoipLogger() {
      return new LocalVoipLogger(provideContextProvider.get(), provideTrackApiProvider.get(), provideEventStreamLoggerProvider.get(), provideTdCrmHelperProvider.get());
    }

    /**
     * Each call yields a new initializer with its own settings and logger.
     */
    VoipLibInitializerImpl voipLibInitializerImpl() {
      return new VoipLibInitializerImpl(voipLibSettings(), localVoipLogger(), provideContextProvider.get());
    }

    IntercomPreferences intercomPreferences() {
      return new IntercomPreferences(provideContextProvider.get());
    }

    /**
     * This and the handset, test-call, guest-code and refresh helpers below are unscoped wrappers,
     * yet each one receives the same memoized TdCrmRepository.
     */
    HandsetStatusImpl handsetStatusImpl() {
      return new HandsetStatusImpl(bindTdCrmRepositoryProvider.get());
    }

    TdCrmHandsetHandlerImpl tdCrmHandsetHandlerImpl() {
      return new TdCrmHandsetHandlerImpl(bindTdCrmRepositoryProvider.get(), provideTrackApiProvider.get());
    }

    MakeTestCallUseCaseImpl makeTestCallUseCaseImpl() {
      return new MakeTestCallUseCaseImpl(bindTdCrmRepositoryProvider.get());
    }

    ResourceProvider.Extension extension() {
      // Derives the resource extension from the common API and fails with NullPointerException if
      // the dependencies return null for it.
      return VoipModule_Companion_ProvideResourceProviderFactory.provideResourceProvider(Preconditions.checkNotNullFromComponent(callDependencies.getCommonApi()));
    }

    GetGuestCodeUseCaseImpl getGuestCodeUseCaseImpl() {
      return new GetGuestCodeUseCaseImpl(bindTdCrmRepositoryProvider.get(), extension(), provideUserSessionFeatureApiProvider.get());
    }

    LoadGuestCodeUseCaseImpl loadGuestCodeUseCaseImpl() {
      return new LoadGuestCodeUseCaseImpl(bindTdCrmRepositoryProvider.get());
    }

    CreateGuestCodeUseCaseImpl createGuestCodeUseCaseImpl() {
      return new CreateGuestCodeUseCaseImpl(bindTdCrmRepositoryProvider.get());
    }

    DeleteGuestCodeUseCaseImpl deleteGuestCodeUseCaseImpl() {
      return new DeleteGuestCodeUseCaseImpl(bindTdCrmRepositoryProvider.get());
    }

    RefreshHandsetStatusUseCaseImpl refreshHandsetStatusUseCaseImpl() {
      return new RefreshHandsetStatusUseCaseImpl(bindTdCrmRepositoryProvider.get());
    }

    /**
     * Each intercom helper gets its own new IntercomPreferences over the shared context.
     */
    GetIntercomUuidUseCaseImpl getIntercomUuidUseCaseImpl() {
      return new GetIntercomUuidUseCaseImpl(intercomPreferences());
    }

    IntercomUuidUpdaterImpl intercomUuidUpdaterImpl() {
      return new IntercomUuidUpdaterImpl(intercomPreferences());
    }

    CheckSingleIntercomUseCaseImpl checkSingleIntercomUseCaseImpl() {
      return new CheckSingleIntercomUseCaseImpl(intercomPreferences());
    }

    IntercomPreferencesCleanerImpl intercomPreferencesCleanerImpl() {
      return new IntercomPreferencesCleanerImpl(intercomPreferences());
    }

    /**
     * Combines the memoized database cleaner with a new preferences cleaner;
     * callFeatureDataCleaner() exposes the result as Clear.
     */
    CallFeatureDataCleaner callFeatureDataCleaner2() {
      return new CallFeatureDataCleaner(bindTdDatabaseCleanerProvider.get(), intercomPreferencesCleanerImpl());
    }

    TdSipActualizerImpl tdSipActualizerImpl() {
      return new TdSipActualizerImpl(provideTdCrmHelperProvider.get());
    }

    /**
     * Keys are worker classes and values are providers of the matching maker: SipActualizeWorker
     * to the cached factory (id 22), VoipWorker to id 23 and SipRegistrationWorker to id 24.
     * ImmutableMap.of rejects duplicate keys, so each worker class can appear once; the raw casts
     * fit the differently typed providers into one value type.
     */
    Map<Class<? extends ListenableWorker>, javax.inject.Provider<WorkerMaker<? extends ListenableWorker>>> mapOfClassOfAndProviderOfWorkerMakerOf(
        ) {
      return ImmutableMap.<Class<? extends ListenableWorker>, javax.inject.Provider<WorkerMaker<? extends ListenableWorker>>>of(SipActualizeWorker.class, (Provider) factoryProvider, VoipWorker.class, (Provider) voipWorkerMakerProvider, SipRegistrationWorker.class, (Provider) sipRegistrationMakerProvider);
    }

    DeviceInfo deviceInfo() {
      // Derived from the common API on each call, with the same null check as extension().
      return VoipModule_Companion_ProvideDeviceInfoFactory.provideDeviceInfo(Preconditions.checkNotNullFromComponent(callDependencies.getCommonApi()));
    }

    ClearInvalidTokenUseCaseImpl clearInvalidTokenUseCaseImpl() {
      // Needs the context and the shared CRM API service, plus a new DeviceInfo and AppConfig for
      // each instance.
      return new ClearInvalidTokenUseCaseImpl(provideContextProvider.get(), provideTdCrmApiServiceProvider.get(), deviceInfo(), appConfig());
    }

    SendUserDataUseCaseImpl sendUserDataUseCaseImpl() {
      return new SendUserDataUseCaseImpl(provideTdCrmHelperProvider.get());
    }

    VoipLoggerImpl voipLoggerImpl() {
      // Wraps a new LocalVoipLogger, so getVoipLogger() returns a distinct logger every time.
      return new VoipLoggerImpl(localVoipLogger());
    }

    OrderCallRepositoryImpl orderCallRepositoryImpl() {
      return new OrderCallRepositoryImpl(provideOrderCallApiServiceProvider.get());
    }

    CreateOrderCallSessionUseCase createOrderCallSessionUseCase() {
      // Builds the chain API service, repository, use case; only the API service is shared between
      // calls.
      return new CreateOrderCallSessionUseCase(orderCallRepositoryImpl());
    }

    OrderCallSipAccountProvider orderCallSipAccountProvider() {
      return new OrderCallSipAccountProvider(provideUserSessionFeatureApiProvider.get());
    }

    OrderCallOutgoingVoipCall orderCallOutgoingVoipCall() {
      // The outgoing call gets its own SIP account provider, both built over the shared user
      // session.
      return new OrderCallOutgoingVoipCall(provideContextProvider.get(), provideUserSessionFeatureApiProvider.get(), orderCallSipAccountProvider());
    }

    OrderCallAnalyticsTracker orderCallAnalyticsTracker() {
      return new OrderCallAnalyticsTracker(provideTrackApiProvider.get());
    }

    Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
      // Holds exactly two entries, CallViewModel (id 26) and OrderCallViewModel (id 27), each
      // mapped to its unscoped provider.
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(CallViewModel.class, (Provider) callViewModelProvider, OrderCallViewModel.class, (Provider) orderCallViewModelProvider);
    }

    VoipViewModelFactory voipViewModelFactory() {
      // A new factory per call, holding a new map over the same two providers.
      return new VoipViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @Override
    public MissedCallCleaner missedCallCleaner() {
      return new MissedCallCleanerImpl();
    }

    @Override
    public VoipLibInitializer initializer() {
      return voipLibInitializerImpl();
    }

    @Override
    public TdLogoutIteractor logout() {
      return bindTdLogountProvider.get();
    }

    @Override
    public TdAuthenticator tdAuthenticator() {
      return bindTdAuthDeviceIteractorImplProvider.get();
    }

    @Override
    public CallStateUpdater callStateUpdater() {
      return bindCallStateUpdaterProvider.get();
    }

    @Override
    public HandsetStatus handsetStatus() {
      return handsetStatusImpl();
    }

    @Override
    public TdCrmHandsetHandler handsetHandler() {
      return tdCrmHandsetHandlerImpl();
    }

    @Override
    public MakeTestCallUseCase testCallUseCase() {
      return makeTestCallUseCaseImpl();
    }

    @Override
    public GetGuestCodeUseCase getGuestCodeUseCase() {
      return getGuestCodeUseCaseImpl();
    }

    @Override
    public LoadGuestCodeUseCase loadGuestCodeUseCase() {
      return loadGuestCodeUseCaseImpl();
    }

    @Override
    public CreateGuestCodeUseCase createGuestCodeUseCase() {
      return createGuestCodeUseCaseImpl();
    }

    @Override
    public DeleteGuestCodeUseCase deleteGuestCodeUseCase() {
      return deleteGuestCodeUseCaseImpl();
    }

    @Override
    public RefreshHandsetStatusUseCase refreshHandsetStatusUseCase() {
      return refreshHandsetStatusUseCaseImpl();
    }

    @Override
    public GetIntercomUuidUseCase getIntercomUuidUseCase() {
      return getIntercomUuidUseCaseImpl();
    }

    @Override
    public IntercomUuidUpdater intercomUuidUpdater() {
      return intercomUuidUpdaterImpl();
    }

    @Override
    public CheckSingleIntercomUseCase checkIntercomSingleUseCase() {
      return checkSingleIntercomUseCaseImpl();
    }

    @Override
    public Clear callFeatureDataCleaner() {
      return callFeatureDataCleaner2();
    }

    @Override
    public WorkerFactoryUseCase getWorkerFactory() {
      return bindWorkerFactoryUseCaseProvider.get();
    }

    @Override
    public ClearInvalidTokenUseCase clearInvalidTokenUseCase() {
      return clearInvalidTokenUseCaseImpl();
    }

    @Override
    public SendUserDataUseCase sendUserDataUseCase() {
      return sendUserDataUseCaseImpl();
    }

    @Override
    public VoipLogger getVoipLogger() {
      return voipLoggerImpl();
    }

    @Override
    public void inject$impl(CallActivity activity) {
      injectCallActivity(activity);
    }

    @Override
    public void inject$impl(CallFragment fragment) {
      injectCallFragment(fragment);
    }

    @Override
    public void inject$impl(OrderCallFragment fragment) {
      injectOrderCallFragment(fragment);
    }

    /**
     * The body is empty, so no members are set on UnifiedCallActivity here.
     */
    @Override
    public void inject$impl(UnifiedCallActivity activity) {
    }

    @Override
    public void inject$impl(PhotoFragment fragment) {
      injectPhotoFragment(fragment);
    }

    /**
     * One class serves every binding: the id fixed at creation selects the case in get(), and the
     * component reference lets that case reach sibling providers and helpers. It caches nothing;
     * caching comes only from a DoubleCheck or SingleCheck wrapper around it.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final CallComponentImpl callComponentImpl;

      private final int id;

      SwitchingProvider(CallComponentImpl callComponentImpl, int id) {
        this.callComponentImpl = callComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Example: get() with id 16 evaluates tdDatabase(), which reads ids 0 and 17, then returns
        // the handset status DAO from it; behind DoubleCheck this runs only on the first call.
        switch (id) {
          case 0:
          // The context comes from the Application, not from CallDependencies.
          return (T) VoipModule_Companion_ProvideContextFactory.provideContext(callComponentImpl.application);

          case 1:
          // Ids 1, 3 and 6 read CallDependencies and fail with NullPointerException if the
          // matching getter returns null.
          return (T) VoipModule_Companion_ProvideRemoteConfigFactory.provideRemoteConfig(Preconditions.checkNotNullFromComponent(callComponentImpl.callDependencies.getRemoteSettingsApi()));

          case 2:
          return (T) VoipModule_Companion_ProvideUserSessionFeatureApiFactory.provideUserSessionFeatureApi(callComponentImpl.application);

          case 3:
          return (T) VoipModule_Companion_ProvideTrackApiFactory.provideTrackApi(Preconditions.checkNotNullFromComponent(callComponentImpl.callDependencies.getAnalytics()));

          case 4:
          // A new UserAgent is made here; the logger also gets fresh local storage, device id and
          // AppConfig, while the API service and user session are the shared instances.
          return (T) EventStreamModule_ProvideEventStreamLoggerFactory.provideEventStreamLogger(callComponentImpl.eventStreamModule, callComponentImpl.provideEventStreamApiServiceProvider.get(), callComponentImpl.provideUserSessionFeatureApiProvider.get(), callComponentImpl.eventsLocalStorage(), callComponentImpl.deviceIdString(), callComponentImpl.appConfig(), new UserAgent());

          case 5:
          return (T) EventStreamModule_ProvideEventStreamApiServiceFactory.provideEventStreamApiService(callComponentImpl.eventStreamModule, callComponentImpl.provideHttpClientFactoryProvider.get());

          case 6:
          return (T) VoipModule_Companion_ProvideHttpClientFactoryFactory.provideHttpClientFactory(Preconditions.checkNotNullFromComponent(callComponentImpl.callDependencies.getNetworkApi()));

          case 7:
          return (T) DatabaseModule_Companion_ProvideEventsDaoFactory.provideEventsDao(callComponentImpl.eventsDatabase());

          case 8:
          // Id 8 depends on id 9, so building the helper first builds the API manager.
          return (T) VoipModule_Companion_ProvideTdCrmHelperFactory.provideTdCrmHelper(callComponentImpl.provideUserSessionFeatureApiProvider.get(), callComponentImpl.provideTdCrmApiManagerProvider.get(), callComponentImpl.provideTrackApiProvider.get(), callComponentImpl.appPreferences());

          case 9:
          return (T) VoipModule_Companion_ProvideTdCrmApiManagerFactory.provideTdCrmApiManager(callComponentImpl.provideTdCrmApiServiceProvider.get(), callComponentImpl.provideTrackApiProvider.get(), callComponentImpl.provideUserSessionFeatureApiProvider.get(), callComponentImpl.provideVoipDeviceInfoProvider.get());

          case 10:
          return (T) VoipModule_Companion_ProvideTdCrmApiServiceFactory.provideTdCrmApiService(callComponentImpl.application);

          case 11:
          return (T) VoipModule_Companion_ProvideVoipDeviceInfoFactory.provideVoipDeviceInfo(callComponentImpl.provideContextProvider.get(), callComponentImpl.provideTrackApiProvider.get(), callComponentImpl.deviceIdString(), callComponentImpl.appConfig(), callComponentImpl.appPreferences());

          case 12:
          return (T) new TdLogoutIteractorImpl(callComponentImpl.provideTdCrmHelperProvider.get());

          case 13:
          return (T) new TdAuthenticatorImpl(callComponentImpl.provideTdCrmHelperProvider.get());

          case 14:
          return (T) new CallStateUpdaterImpl(callComponentImpl.provideTdCrmHelperProvider.get());

          case 15:
          // The repository takes its own IntercomPreferences rather than one shared with the
          // intercom use cases.
          return (T) new TdCrmRepositoryImpl(callComponentImpl.provideTdCrmApiServiceProvider.get(), callComponentImpl.intercomPreferences(), callComponentImpl.provideHandsetStatusDaoProvider.get(), callComponentImpl.provideAccessCodeDaoProvider.get());

          case 16:
          return (T) DatabaseModule_Companion_ProvideHandsetStatusDaoFactory.provideHandsetStatusDao(callComponentImpl.tdDatabase());

          case 17:
          return (T) DatabaseModule_Companion_ProvideTdDatabaseMigrationFactoryFactory.provideTdDatabaseMigrationFactory();

          case 18:
          return (T) DatabaseModule_Companion_ProvideAccessCodeDaoFactory.provideAccessCodeDao(callComponentImpl.tdDatabase());

          case 19:
          // The cleaner obtains the database through its own tdDatabase() call, separate from the
          // calls the two DAO providers make.
          return (T) new TdDatabaseCleanerImpl(callComponentImpl.tdDatabase());

          case 20:
          return (T) new WorkerFactoryUseCaseImpl(callComponentImpl.bindWorkerFactoryProvider.get());

          case 21:
          // The worker map is assembled once per VoipWorkerFactory; id 21 is read only through a
          // DoubleCheck, so that happens once per component.
          return (T) new VoipWorkerFactory(callComponentImpl.mapOfClassOfAndProviderOfWorkerMakerOf(), callComponentImpl.provideMigrationFactoryProvider.get());

          case 22:
          // Returns a factory object; each make() call builds a new SipActualizeWorker with a new
          // TdSipActualizerImpl and the shared analytics and user session.
          return (T) new SipActualizeWorker.Factory() {
            @Override
            public SipActualizeWorker make(Context context, WorkerParameters parameters) {
              return new SipActualizeWorker(context, parameters, callComponentImpl.tdSipActualizerImpl(), callComponentImpl.provideTrackApiProvider.get(), callComponentImpl.provideUserSessionFeatureApiProvider.get());
            }
          };

          case 23:
          return (T) new VoipWorkerMaker();

          case 24:
          return (T) new SipRegistrationMaker();

          case 25:
          // A new MigrationFactory goes into the module, which returns the WorkerMigrationExecutor
          // that the DoubleCheck for id 25 then keeps.
          return (T) VoipWorkerModule_Companion_ProvideMigrationFactoryFactory.provideMigrationFactory(new MigrationFactory());

          case 26:
          // Every CallViewModel gets the shared CRM API service and remote config plus a new
          // AppConfig.
          return (T) new CallViewModel(callComponentImpl.provideTdCrmApiServiceProvider.get(), callComponentImpl.provideRemoteConfigProvider.get(), callComponentImpl.appConfig());

          case 27:
          // Every OrderCallViewModel gets its own use case, outgoing call and analytics tracker.
          return (T) new OrderCallViewModel(callComponentImpl.createOrderCallSessionUseCase(), callComponentImpl.orderCallOutgoingVoipCall(), callComponentImpl.orderCallAnalyticsTracker());

          case 28:
          return (T) OrderCallModule_Companion_ProvideOrderCallApiServiceFactory.provideOrderCallApiService(callComponentImpl.application);

          // An id with no case throws AssertionError carrying that id; the ids in use run from 0
          // to 28.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
