/*
 * Builds the analytics object graph. A builder collects an Application and a
 * CoreAnalyticsDependencies, both required and non-null, and hands them to the component together
 * with fresh module instances. The component sets up six lazily created, cached bindings, all
 * served by one SwitchingProvider class keyed by an integer id. The three public accessors build a
 * new wrapper on every call. Those wrappers share the cached Analytics, DeviceInfo, session API
 * and Crashlytics instances of the component. The network client is the only input taken from the
 * dependencies object.
 */
package net.calmelor.library.core_analytics.di;

import android.app.Application;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.analytics.Analytics;
import net.calmelor.analytics.DeviceInfo;
import net.calmelor.library.core_analytics.CoreAnalyticsConfigurator;
import net.calmelor.library.core_analytics.CoreAnalyticsConfigurator_Factory;
import net.calmelor.library.core_analytics.CoreAnalyticsConfigurator_MembersInjector;
import net.calmelor.library.core_analytics.analytics.GoogleVariantAnalytics;
import net.calmelor.library.core_analytics.analytics.crashlytics.SetUserInfoToCrashlyticsUseCaseImpl;
import net.calmelor.library.core_analytics.crashlytics.SetUserInfoToCrashlyticsUseCase;
import net.calmelor.library.core_analytics.data.AnalyticsUserDataDefault;
import net.calmelor.library.core_analytics.data.CoreClickHouseAnalytics;
import net.calmelor.library.core_analytics.data.TrackApiService;
import net.calmelor.library.core_config.AppConfig;
import net.calmelor.library.user_session_api.UserSessionFeatureApi;

public final class DaggerCoreAnalyticsComponent {
  private DaggerCoreAnalyticsComponent() {
  }

  /**
   * Each call returns a fresh builder, and both setters must be called before build.
   */
  public static CoreAnalyticsComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements CoreAnalyticsComponent.Builder {
    private Application application;

    private CoreAnalyticsDependencies coreAnalyticsDependencies;

    private Builder() {
    }

    @Override
    public Builder application(Application application) {
      // Rejecting null here reports a bad argument at the setter instead of later inside the
      // graph.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public Builder coreAnalyticsDependencies(
        CoreAnalyticsDependencies coreAnalyticsDependencies) {
      this.coreAnalyticsDependencies = Preconditions.checkNotNull(coreAnalyticsDependencies);
      return this;
    }

    @Override
    public CoreAnalyticsComponent build() {
      // These checks fail if a setter was never called. The modules are built here because they
      // take no arguments.
      Preconditions.checkBuilderRequirement(application, Application.class);
      Preconditions.checkBuilderRequirement(coreAnalyticsDependencies, CoreAnalyticsDependencies.class);
      return new CoreAnalyticsComponentImpl(new CoreAnalyticsModuleNative(), new NetworkModule(), coreAnalyticsDependencies, application);
    }
  }

  private static final class CoreAnalyticsComponentImpl extends CoreAnalyticsComponent {
    /**
     * This self-reference is handed to every SwitchingProvider so its get can reach the fields and
     * helper methods below.
     */
    private final CoreAnalyticsComponentImpl coreAnalyticsComponentImpl = this;

    private final CoreAnalyticsModuleNative coreAnalyticsModuleNative;

    private final Application application;

    private final NetworkModule networkModule;

    private final CoreAnalyticsDependencies coreAnalyticsDependencies;

    /**
     * The six provider fields are assigned once in initialize. Each one caches its first result,
     * so all consumers in this component share one instance of each type.
     */
    Provider<UserSessionFeatureApi> provideUserSessionFeatureApiProvider;

    Provider<DeviceInfo> provideDeviceInfoProvider;

    Provider<TrackApiService> provideTrackApiServiceProvider;

    Provider<Gson> provideGsonProvider;

    Provider<Analytics> provideAnalyticsProvider;

    Provider<FirebaseCrashlytics> provideFirebaseCrashlyticsProvider;

    CoreAnalyticsComponentImpl(CoreAnalyticsModuleNative coreAnalyticsModuleNativeParam, NetworkModule networkModuleParam, CoreAnalyticsDependencies coreAnalyticsDependenciesParam, Application applicationParam) {
      this.coreAnalyticsModuleNative = coreAnalyticsModuleNativeParam;
      this.application = applicationParam;
      this.networkModule = networkModuleParam;
      this.coreAnalyticsDependencies = coreAnalyticsDependenciesParam;
      initialize(coreAnalyticsModuleNativeParam, networkModuleParam, coreAnalyticsDependenciesParam, applicationParam);

    }

    AnalyticsUserDataDefault analyticsUserDataDefault() {
      return CoreAnalyticsModuleNative_ProvideAnalyticsUserDataDefaultFactory.provideAnalyticsUserDataDefault(coreAnalyticsModuleNative, provideUserSessionFeatureApiProvider.get());
    }

    /**
     * Nothing is cached here: every call makes a new AppConfig. DeviceInfo creation, the
     * configurator and the Crashlytics use case each end up with their own instance.
     */
    AppConfig appConfig() {
      return new AppConfig(application);
    }

    GoogleVariantAnalytics googleVariantAnalytics() {
      return new GoogleVariantAnalytics(application);
    }

    /**
     * A new tracker is built per call, but its service, device info and Gson are the shared cached
     * instances.
     */
    CoreClickHouseAnalytics coreClickHouseAnalytics() {
      return new CoreClickHouseAnalytics(provideTrackApiServiceProvider.get(), provideDeviceInfoProvider.get(), provideGsonProvider.get());
    }

    /**
     * The configurator is created empty, and its AppConfig is set through the members injector
     * before anyone can use it.
     */
    CoreAnalyticsConfigurator coreAnalyticsConfigurator() {
      return injectCoreAnalyticsConfigurator(CoreAnalyticsConfigurator_Factory.newInstance());
    }

    /**
     * A new TrackApiImpl is returned on every call, but all of them wrap the same cached
     * Analytics.
     */
    TrackApiImpl trackApiImpl() {
      return new TrackApiImpl(provideAnalyticsProvider.get());
    }

    AnalyticsSynchronizerImpl analyticsSynchronizerImpl() {
      return new AnalyticsSynchronizerImpl(provideAnalyticsProvider.get());
    }

    /**
     * The session API, device info and Crashlytics are shared, while the AppConfig is freshly
     * made.
     */
    SetUserInfoToCrashlyticsUseCaseImpl setUserInfoToCrashlyticsUseCaseImpl() {
      return new SetUserInfoToCrashlyticsUseCaseImpl(provideUserSessionFeatureApiProvider.get(), provideDeviceInfoProvider.get(), provideFirebaseCrashlyticsProvider.get(), appConfig());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CoreAnalyticsModuleNative coreAnalyticsModuleNativeParam, final NetworkModule networkModuleParam, final CoreAnalyticsDependencies coreAnalyticsDependenciesParam, final Application applicationParam) {
      // Nothing is built yet, because DoubleCheck delays the SwitchingProvider until the first get
      // and then returns that result on later calls. Every field must still be assigned before any
      // get runs, since the Analytics case reads the DeviceInfo field.
      this.provideUserSessionFeatureApiProvider = DoubleCheck.provider(new SwitchingProvider<UserSessionFeatureApi>(coreAnalyticsComponentImpl, 1));
      this.provideDeviceInfoProvider = DoubleCheck.provider(new SwitchingProvider<DeviceInfo>(coreAnalyticsComponentImpl, 2));
      this.provideTrackApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<TrackApiService>(coreAnalyticsComponentImpl, 3));
      this.provideGsonProvider = DoubleCheck.provider(new SwitchingProvider<Gson>(coreAnalyticsComponentImpl, 4));
      this.provideAnalyticsProvider = DoubleCheck.provider(new SwitchingProvider<Analytics>(coreAnalyticsComponentImpl, 0));
      this.provideFirebaseCrashlyticsProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseCrashlytics>(coreAnalyticsComponentImpl, 5));
    }

    @Override
    public TrackApi trackApi() {
      return trackApiImpl();
    }

    @Override
    public AnalyticsSynchronizer analyticsSynchronizer() {
      return analyticsSynchronizerImpl();
    }

    @Override
    public SetUserInfoToCrashlyticsUseCase setUserInfoToCrashlyticsUseCase() {
      return setUserInfoToCrashlyticsUseCaseImpl();
    }

    private CoreAnalyticsConfigurator injectCoreAnalyticsConfigurator(
        CoreAnalyticsConfigurator instance) {
      CoreAnalyticsConfigurator_MembersInjector.injectAppConfig(instance, appConfig());
      return instance;
    }

    /**
     * A single class serves every binding, and the id picked in initialize chooses the case in
     * get. An id with no case throws AssertionError.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final CoreAnalyticsComponentImpl coreAnalyticsComponentImpl;

      private final int id;

      SwitchingProvider(CoreAnalyticsComponentImpl coreAnalyticsComponentImpl, int id) {
        this.coreAnalyticsComponentImpl = coreAnalyticsComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // net.calmelor.analytics.Analytics 
          // The first Analytics request also builds providers 1 to 4: user data pulls the session
          // API, and the ClickHouse tracker pulls the service, device info and Gson. The Google
          // tracker and the configurator are made new for this single call.
          return (T) CoreAnalyticsModuleNative_ProvideAnalyticsFactory.provideAnalytics(coreAnalyticsComponentImpl.coreAnalyticsModuleNative, coreAnalyticsComponentImpl.application, coreAnalyticsComponentImpl.analyticsUserDataDefault(), coreAnalyticsComponentImpl.provideDeviceInfoProvider.get(), coreAnalyticsComponentImpl.googleVariantAnalytics(), coreAnalyticsComponentImpl.coreClickHouseAnalytics(), coreAnalyticsComponentImpl.coreAnalyticsConfigurator());

          case 1: // net.calmelor.library.user_session_api.UserSessionFeatureApi 
          return (T) CoreAnalyticsModule_Companion_ProvideUserSessionFeatureApiFactory.provideUserSessionFeatureApi(coreAnalyticsComponentImpl.application);

          case 2: // net.calmelor.analytics.DeviceInfo 
          return (T) CoreAnalyticsModule_Companion_ProvideDeviceInfoFactory.provideDeviceInfo(coreAnalyticsComponentImpl.application, coreAnalyticsComponentImpl.appConfig());

          case 3: // net.calmelor.library.core_analytics.data.TrackApiService 
          // The network client comes from the external dependencies, and a null from
          // networkClient() fails here instead of reaching the module.
          return (T) NetworkModule_ProvideTrackApiServiceFactory.provideTrackApiService(coreAnalyticsComponentImpl.networkModule, Preconditions.checkNotNullFromComponent(coreAnalyticsComponentImpl.coreAnalyticsDependencies.networkClient()));

          case 4: // com.google.gson.Gson 
          return (T) CoreAnalyticsModule_Companion_ProvideGsonFactory.provideGson();

          case 5: // com.google.firebase.crashlytics.FirebaseCrashlytics 
          return (T) CoreAnalyticsModuleInterfaces_Companion_ProvideFirebaseCrashlyticsFactory.provideFirebaseCrashlytics();

          default: throw new AssertionError(id);
        }
      }
    }
  }
}
