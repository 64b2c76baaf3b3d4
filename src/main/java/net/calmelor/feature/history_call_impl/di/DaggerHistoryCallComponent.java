/*
 * Builds the object graph for the call-history screens from a HistoryCallDependencies and an
 * Application. Each binding is served by a SwitchingProvider tagged with an integer id. Most of
 * them are wrapped in DoubleCheck, so their first result is kept for the component's lifetime. The
 * two view-model providers are left bare, so each get makes a new view model. Injecting the
 * history fragment or the full-screen dialog draws from these providers and from a newly built
 * HistoryCallViewModelFactory, which holds the class-to-provider map.
 */
package net.calmelor.feature.history_call_impl.di;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;

import net.calmelor.feature.history_call_api.HistoryCallScreenInfo;
import net.calmelor.feature.history_call_impl.data.api.HistoryCallApiService;
import net.calmelor.feature.history_call_impl.di.module.HistoryModule_Companion_ProvideContextFactory;
import net.calmelor.feature.history_call_impl.di.module.HistoryModule_Companion_ProvideHistoryApiServiceFactory;
import net.calmelor.feature.history_call_impl.di.module.HistoryModule_Companion_ProvideRemoteConfigFactory;
import net.calmelor.feature.history_call_impl.di.module.HistoryModule_Companion_ProvideSectionNavigatorFactory;
import net.calmelor.feature.history_call_impl.di.module.HistoryModule_Companion_ProvideSnapshotLoaderFactory;
import net.calmelor.feature.history_call_impl.di.module.HistoryModule_Companion_ProvideTrackApiFactory;
import net.calmelor.feature.history_call_impl.presenter.HistoryCallViewModelFactory;
import net.calmelor.feature.history_call_impl.presenter.history.HistoryCallScreenInfoImpl;
import net.calmelor.feature.history_call_impl.presenter.history.HistoryStateBuilderImpl;
import net.calmelor.feature.history_call_impl.presenter.history.IntercomHistoryFragment;
import net.calmelor.feature.history_call_impl.presenter.history.IntercomHistoryFragment_MembersInjector;
import net.calmelor.feature.history_call_impl.presenter.history.IntercomHistoryViewModel;
import net.calmelor.feature.history_call_impl.presenter.history.list.fullscreen.HistoryFullScreenDialog;
import net.calmelor.feature.history_call_impl.presenter.history.list.fullscreen.HistoryFullScreenDialog_MembersInjector;
import net.calmelor.feature.history_call_impl.presenter.history.list.fullscreen.HistoryFullScreenViewModel;
import net.calmelor.feature.yard_data_api.api.data.loader.YardSnapshotLoader;
import net.calmelor.library.core_analytics.di.TrackApi;
import net.calmelor.library.core_config.AppConfig;
import net.calmelor.library.core_navigation.section.SectionNavigator;
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager;

/**
 * Static entry point only: the constructor is private, so builder() is the only way to reach a
 * component.
 */
public final class DaggerHistoryCallComponent {
  private DaggerHistoryCallComponent() {
  }

  public static HistoryCallComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each setter rejects null at once, and build rejects a value that was never set, so a component
   * always holds both inputs.
   */
  private static final class Builder implements HistoryCallComponent.Builder {
    private HistoryCallDependencies historyCallDependencies;

    private Application application;

    @Override
    public Builder dependencies(HistoryCallDependencies dependencies) {
      this.historyCallDependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    @Override
    public Builder application(Application application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public HistoryCallComponent build() {
      Preconditions.checkBuilderRequirement(historyCallDependencies, HistoryCallDependencies.class);
      Preconditions.checkBuilderRequirement(application, Application.class);
      return new HistoryCallComponentImpl(historyCallDependencies, application);
    }
  }

  private static final class HistoryCallComponentImpl extends HistoryCallComponent {
    /**
     * Self-reference handed to every SwitchingProvider so its switch can reach this component's
     * fields and helper methods.
     */
    private final HistoryCallComponentImpl historyCallComponentImpl = this;

    private final HistoryCallDependencies historyCallDependencies;

    private final Application application;

    /**
     * All provider fields below stay null until initialize assigns them in the constructor.
     */
    Provider<TrackApi> provideTrackApiProvider;

    Provider<Context> provideContextProvider;

    Provider<HistoryCallApiService> provideHistoryApiServiceProvider;

    Provider<RemoteSettingsConfigManager> provideRemoteConfigProvider;

    Provider<IntercomHistoryViewModel> intercomHistoryViewModelProvider;

    Provider<HistoryFullScreenViewModel> historyFullScreenViewModelProvider;

    Provider<YardSnapshotLoader> provideSnapshotLoaderProvider;

    Provider<SectionNavigator> provideSectionNavigatorProvider;

    HistoryCallComponentImpl(HistoryCallDependencies historyCallDependenciesParam,
        Application applicationParam) {
      this.historyCallDependencies = historyCallDependenciesParam;
      this.application = applicationParam;
      // Providers read historyCallDependencies and application only when get is called, so the
      // only ordering rule is that the constructor must finish before any get.
      initialize(historyCallDependenciesParam, applicationParam);

    }

    /**
     * Not cached: each call wraps the single shared Context in a new HistoryStateBuilderImpl, so
     * each IntercomHistoryViewModel gets its own builder.
     */
    HistoryStateBuilderImpl historyStateBuilderImpl() {
      return new HistoryStateBuilderImpl(provideContextProvider.get());
    }

    /**
     * A new AppConfig per call. It is only used by case 4, and that provider is double-checked, so
     * it is built at most once per component.
     */
    AppConfig appConfig() {
      return new AppConfig(application);
    }

    /**
     * Maps each view-model class to its provider rather than to an instance, so view models are
     * made on demand. The raw casts widen the typed providers to the map's value type. There are
     * exactly two entries, and a class not listed has no creator.
     */
    Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(IntercomHistoryViewModel.class, (javax.inject.Provider) intercomHistoryViewModelProvider, HistoryFullScreenViewModel.class, (javax.inject.Provider) historyFullScreenViewModelProvider);
    }

    /**
     * Builds a new map and a new factory on every call, so each injected screen gets its own
     * factory over the same shared providers.
     */
    HistoryCallViewModelFactory historyCallViewModelFactory() {
      return new HistoryCallViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * No provider is invoked here; DoubleCheck only wraps them. Ids 0, 2, 3, 4, 6 and 7 keep their
     * first result, while ids 1 and 5 build anew on every get.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final HistoryCallDependencies historyCallDependenciesParam,
        final Application applicationParam) {
      this.provideTrackApiProvider = DoubleCheck.provider(new SwitchingProvider<TrackApi>(historyCallComponentImpl, 0));
      this.provideContextProvider = DoubleCheck.provider(new SwitchingProvider<Context>(historyCallComponentImpl, 2));
      this.provideHistoryApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<HistoryCallApiService>(historyCallComponentImpl, 3));
      this.provideRemoteConfigProvider = DoubleCheck.provider(new SwitchingProvider<RemoteSettingsConfigManager>(historyCallComponentImpl, 4));
      // Left unwrapped on purpose: wrapping it in DoubleCheck would hand the same view-model
      // instance to every caller.
      this.intercomHistoryViewModelProvider = new SwitchingProvider<>(historyCallComponentImpl, 1);
      this.historyFullScreenViewModelProvider = new SwitchingProvider<>(historyCallComponentImpl, 5);
      this.provideSnapshotLoaderProvider = DoubleCheck.provider(new SwitchingProvider<YardSnapshotLoader>(historyCallComponentImpl, 6));
      this.provideSectionNavigatorProvider = DoubleCheck.provider(new SwitchingProvider<SectionNavigator>(historyCallComponentImpl, 7));
    }

    /**
     * Returns a new HistoryCallScreenInfoImpl on each call; nothing is kept.
     */
    @Override
    public HistoryCallScreenInfo screenInfo() {
      return new HistoryCallScreenInfoImpl();
    }

    @Override
    public void inject$impl(IntercomHistoryFragment f) {
      injectIntercomHistoryFragment(f);
    }

    @Override
    public void inject$impl(HistoryFullScreenDialog f) {
      injectHistoryFullScreenDialog(f);
    }

    /**
     * Shared instances come from the double-checked providers, but the factory is new for each
     * injection. The app review API is read from the dependencies every time, and
     * checkNotNullFromComponent throws if it comes back null.
     */
    private IntercomHistoryFragment injectIntercomHistoryFragment(IntercomHistoryFragment instance) {
      IntercomHistoryFragment_MembersInjector.injectTrackApi(instance, provideTrackApiProvider.get());
      IntercomHistoryFragment_MembersInjector.injectFactory(instance, historyCallViewModelFactory());
      IntercomHistoryFragment_MembersInjector.injectLoader(instance, provideSnapshotLoaderProvider.get());
      IntercomHistoryFragment_MembersInjector.injectNavigator(instance, provideSectionNavigatorProvider.get());
      IntercomHistoryFragment_MembersInjector.injectAppReviewFeatureApi(instance, Preconditions.checkNotNullFromComponent(historyCallDependencies.getAppReviewFeatureApi()));
      return instance;
    }

    /**
     * Receives the same shared TrackApi, loader and navigator as the fragment; only the factory is
     * new for each injection.
     */
    private HistoryFullScreenDialog injectHistoryFullScreenDialog(HistoryFullScreenDialog instance) {
      HistoryFullScreenDialog_MembersInjector.injectFactory(instance, historyCallViewModelFactory());
      HistoryFullScreenDialog_MembersInjector.injectTrackApi(instance, provideTrackApiProvider.get());
      HistoryFullScreenDialog_MembersInjector.injectLoader(instance, provideSnapshotLoaderProvider.get());
      HistoryFullScreenDialog_MembersInjector.injectSectionNavigator(instance, provideSectionNavigatorProvider.get());
      HistoryFullScreenDialog_MembersInjector.injectAppReviewFeatureApi(instance, Preconditions.checkNotNullFromComponent(historyCallDependencies.getAppReviewFeatureApi()));
      return instance;
    }

    /**
     * One class serves every binding: the id picks a branch in get, so each binding's construction
     * lives in a single switch.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final HistoryCallComponentImpl historyCallComponentImpl;

      private final int id;

      SwitchingProvider(HistoryCallComponentImpl historyCallComponentImpl, int id) {
        this.historyCallComponentImpl = historyCallComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Ids must match those given in initialize. For example, provideRemoteConfigProvider was
        // given id 4, so its first get lands in case 4. That case reads the remote-config
        // dependency and a new AppConfig.
        switch (id) {
          case 0: // net.calmelor.library.core_analytics.di.TrackApi 
          // Each dependency getter's result passes through checkNotNullFromComponent, so a null
          // from HistoryCallDependencies fails at first get, not at build.
          return (T) HistoryModule_Companion_ProvideTrackApiFactory.provideTrackApi(Preconditions.checkNotNullFromComponent(historyCallComponentImpl.historyCallDependencies.getAnalytics()));

          case 1: // net.calmelor.feature.history_call_impl.presenter.history.IntercomHistoryViewModel 
          // Pulls from other providers while building: the API service and remote config are
          // shared, while historyStateBuilderImpl() gives a new builder each time.
          return (T) new IntercomHistoryViewModel(Preconditions.checkNotNullFromComponent(historyCallComponentImpl.historyCallDependencies.getKeysSellingFeatureApi()), Preconditions.checkNotNullFromComponent(historyCallComponentImpl.historyCallDependencies.getNotificationsApi()), Preconditions.checkNotNullFromComponent(historyCallComponentImpl.historyCallDependencies.getYardDataFeatureApi()), historyCallComponentImpl.historyStateBuilderImpl(), historyCallComponentImpl.provideHistoryApiServiceProvider.get(), historyCallComponentImpl.provideRemoteConfigProvider.get());

          case 2: // android.content.Context 
          return (T) HistoryModule_Companion_ProvideContextFactory.provideContext(historyCallComponentImpl.application);

          case 3: // net.calmelor.feature.history_call_impl.data.api.HistoryCallApiService 
          return (T) HistoryModule_Companion_ProvideHistoryApiServiceFactory.provideHistoryApiService(historyCallComponentImpl.application);

          case 4: // net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager 
          return (T) HistoryModule_Companion_ProvideRemoteConfigFactory.provideRemoteConfig(Preconditions.checkNotNullFromComponent(historyCallComponentImpl.historyCallDependencies.getRemoteConfigManager()), historyCallComponentImpl.appConfig());

          case 5: // net.calmelor.feature.history_call_impl.presenter.history.list.fullscreen.HistoryFullScreenViewModel 
          return (T) new HistoryFullScreenViewModel(Preconditions.checkNotNullFromComponent(historyCallComponentImpl.historyCallDependencies.getStreetsFeatureApi()));

          case 6: // net.calmelor.feature.yard_data_api.api.data.loader.YardSnapshotLoader 
          return (T) HistoryModule_Companion_ProvideSnapshotLoaderFactory.provideSnapshotLoader(Preconditions.checkNotNullFromComponent(historyCallComponentImpl.historyCallDependencies.getYardDataFeatureApi()));

          case 7: // net.calmelor.library.core_navigation.section.SectionNavigator 
          return (T) HistoryModule_Companion_ProvideSectionNavigatorFactory.provideSectionNavigator(Preconditions.checkNotNullFromComponent(historyCallComponentImpl.historyCallDependencies.getNavigationApi()));

          // Reached only if a SwitchingProvider was made with an id outside 0 to 7.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
