/*
 * Wires the keys-selling feature's objects from an Application and a KeysSellingDependencies
 * bundle, using Dagger's runtime helpers. The static factory() returns a Factory whose create()
 * builds KeysSellingComponentImpl, and its constructor runs initialize() to fill every provider
 * field before the component is handed out. Each provider is a SwitchingProvider that maps an
 * integer id to one construction recipe, and some are wrapped in DoubleCheck so they are built
 * once per component. Private helper methods build repositories, use cases and state builders
 * fresh on every call. These feed the three ViewModel providers, the two exported API objects and
 * the four fragment injection methods.
 */
package net.calmelor.feature.keys_selling_impl.di;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;

import net.calmelor.analytics.DeviceInfo;
import net.calmelor.common.ResourceProvider;
import net.calmelor.feature.keys_selling_api.GetListOfKeys;
import net.calmelor.feature.keys_selling_api.UpdatePaymentData;
import net.calmelor.feature.keys_selling_impl.api.KeysSellingApiService;
import net.calmelor.feature.keys_selling_impl.api.KeysTdCrmApiService;
import net.calmelor.feature.keys_selling_impl.di.module.KeysSellingModule_Companion_ProvideContextFactory;
import net.calmelor.feature.keys_selling_impl.di.module.KeysSellingModule_Companion_ProvideDeviceInfoFactory;
import net.calmelor.feature.keys_selling_impl.di.module.KeysSellingModule_Companion_ProvideKeysSellingApiFactory;
import net.calmelor.feature.keys_selling_impl.di.module.KeysSellingModule_Companion_ProvideRemoteConfigFactory;
import net.calmelor.feature.keys_selling_impl.di.module.KeysSellingModule_Companion_ProvideResourceProviderFactory;
import net.calmelor.feature.keys_selling_impl.di.module.KeysSellingModule_Companion_ProvideResultMapperFactory;
import net.calmelor.feature.keys_selling_impl.di.module.KeysSellingModule_Companion_ProvideSectionNavigatorFactory;
import net.calmelor.feature.keys_selling_impl.di.module.KeysSellingModule_Companion_ProvideTdCrmApiFactory;
import net.calmelor.feature.keys_selling_impl.di.module.KeysSellingModule_Companion_ProvideUserSessionFeatureApiFactory;
import net.calmelor.feature.keys_selling_impl.domain.repository.KeysSellingRepositoryImpl;
import net.calmelor.feature.keys_selling_impl.domain.scenario.keysInfo.KeysInfoSyncScenarioImpl;
import net.calmelor.feature.keys_selling_impl.domain.statebuilders.delete.DeleteKeyStateBuilderImpl;
import net.calmelor.feature.keys_selling_impl.domain.statebuilders.pay.PayKeyStateBuilderImpl;
import net.calmelor.feature.keys_selling_impl.domain.storage.PaymentCacheStorageImpl;
import net.calmelor.feature.keys_selling_impl.domain.usecase.checkKeysInfoRequired.CheckKeysInfoRequiredUseCaseImpl;
import net.calmelor.feature.keys_selling_impl.domain.usecase.deleteKey.DeleteKeyUseCaseImpl;
import net.calmelor.feature.keys_selling_impl.domain.usecase.getAddressAo.GetAddressAoUseCaseImpl;
import net.calmelor.feature.keys_selling_impl.domain.usecase.getKeys.GetKeysUseCaseImpl;
import net.calmelor.feature.keys_selling_impl.domain.usecase.getKeys.GetListOfKeysImpl;
import net.calmelor.feature.keys_selling_impl.domain.usecase.getPayLink.GetPayLinkUseCaseImpl;
import net.calmelor.feature.keys_selling_impl.domain.usecase.getPaymentData.GetPaymentDataUseCaseImpl;
import net.calmelor.feature.keys_selling_impl.domain.usecase.getPaymentData.UpdatePaymentDataImpl;
import net.calmelor.feature.keys_selling_impl.domain.usecase.getPaymentDataCache.GetPaymentDataCacheUseCaseImpl;
import net.calmelor.feature.keys_selling_impl.domain.usecase.getSubsRecommendedPay.GetSubsRecommendedPayUseCaseImpl;
import net.calmelor.feature.keys_selling_impl.domain.usecase.get_onboarding_info.GetOnboardingInfoUseCaseImpl;
import net.calmelor.feature.keys_selling_impl.domain.usecase.renameKey.RenameKeyUseCaseImpl;
import net.calmelor.feature.keys_selling_impl.domain.usecase.setKeysInfoVisited.SetKeysInfoVisitedUseCaseImpl;
import net.calmelor.feature.keys_selling_impl.domain.usecase.switchNotifications.SwitchKeyNotificationsUseCaseImpl;
import net.calmelor.feature.keys_selling_impl.presenter.KeysSellingMainFragment;
import net.calmelor.feature.keys_selling_impl.presenter.KeysSellingMainFragment_MembersInjector;
import net.calmelor.feature.keys_selling_impl.presenter.KeysSellingMainViewModel;
import net.calmelor.feature.keys_selling_impl.presenter.activation.added.KeyAddedFragment;
import net.calmelor.feature.keys_selling_impl.presenter.activation.added.KeyAddedFragment_MembersInjector;
import net.calmelor.feature.keys_selling_impl.presenter.activation.added.KeyAddedViewModel;
import net.calmelor.feature.keys_selling_impl.presenter.bottosheets.KeysSubsBottomSheet;
import net.calmelor.feature.keys_selling_impl.presenter.bottosheets.KeysSubsBottomSheet_MembersInjector;
import net.calmelor.feature.keys_selling_impl.presenter.details.KeyDetailsFragment;
import net.calmelor.feature.keys_selling_impl.presenter.details.KeyDetailsFragment_MembersInjector;
import net.calmelor.feature.keys_selling_impl.presenter.details.KeyDetailsViewModel;
import net.calmelor.library.core_analytics.di.AnalyticsApi;
import net.calmelor.library.core_common.mapper.ResultMapper;
import net.calmelor.library.core_config.AppConfig;
import net.calmelor.library.core_navigation.section.SectionNavigator;
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager;
import net.calmelor.library.user_session_api.UserSessionFeatureApi;

/**
 * Holds no state of its own. The private constructor blocks instantiation, so factory() is the
 * only entry point.
 */
public final class DaggerKeysSellingComponent {
  private DaggerKeysSellingComponent() {
  }

  /**
   * Returns a new stateless Factory on each call. Every create() on it yields an independent
   * component with its own cached single instances.
   */
  public static KeysSellingComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements KeysSellingComponent.Factory {
    @Override
    public KeysSellingComponent create(Application application,
        KeysSellingDependencies keysSellingDependencies) {
      // Both arguments are rejected with a NullPointerException before anything is built, so later
      // reads of these fields need no null checks.
      Preconditions.checkNotNull(application);
      Preconditions.checkNotNull(keysSellingDependencies);
      return new KeysSellingComponentImpl(application, keysSellingDependencies);
    }
  }

  /**
   * Within one component object, the DoubleCheck-wrapped providers hand out one shared instance
   * each, and everything else is rebuilt on demand. Two fragments injected from the same component
   * therefore share the Context, API services and resource provider, but not repositories or use
   * cases.
   */
  private static final class KeysSellingComponentImpl extends KeysSellingComponent {
    private final KeysSellingDependencies keysSellingDependencies;

    private final Application application;

    /**
     * Self reference passed to every SwitchingProvider, so that get() reads this component's
     * fields and helper methods when it is called rather than when the provider is created.
     */
    private final KeysSellingComponentImpl keysSellingComponentImpl = this;

    /**
     * The provider fields are assigned once, in initialize(). They are not final because that
     * method, not the constructor body, sets them.
     */
    private Provider<Context> provideContextProvider;

    private Provider<ResultMapper> provideResultMapperProvider;

    private Provider<KeysSellingApiService> provideKeysSellingApiProvider;

    private Provider<KeysTdCrmApiService> provideTdCrmApiProvider;

    private Provider<DeviceInfo> provideDeviceInfoProvider;

    private Provider<RemoteSettingsConfigManager> provideRemoteConfigProvider;

    private Provider<ResourceProvider.Extension> provideResourceProvider;

    /**
     * Stored without DoubleCheck, so every get() calls getAnalytics() on the dependencies again
     * and repeats its null check.
     */
    private Provider<AnalyticsApi> getAnalyticsProvider;

    /**
     * The three ViewModel providers are also unwrapped, so each get() builds a brand-new ViewModel
     * with freshly built use cases.
     */
    private Provider<KeysSellingMainViewModel> keysSellingMainViewModelProvider;

    private Provider<KeyAddedViewModel> keyAddedViewModelProvider;

    private Provider<KeyDetailsViewModel> keyDetailsViewModelProvider;

    private Provider<SectionNavigator> provideSectionNavigatorProvider;

    private Provider<UserSessionFeatureApi> provideUserSessionFeatureApiProvider;

    private KeysSellingComponentImpl(Application application,
        KeysSellingDependencies keysSellingDependencies) {

      this.application = application;
      this.keysSellingDependencies = keysSellingDependencies;
      // Calling initialize() here means every provider is wired before Factory.create() returns
      // the component, so no get() can see a null field.
      initialize(application, keysSellingDependencies);
    }

    /**
     * Builds a new cache storage on each call, so each repository gets its own instance, while all
     * of them share the cached Context.
     */
    private PaymentCacheStorageImpl paymentCacheStorageImpl() {
      return new PaymentCacheStorageImpl(provideContextProvider.get());
    }

    /**
     * Returns a new repository every time. The Context, ResultMapper, both API services and
     * DeviceInfo come from cached providers and are shared, but the PaymentCacheStorageImpl is
     * new. For example, keysInfoSyncScenarioImpl() reaches this method three times, once through
     * each of its use cases, so the scenario ends up holding three separate repositories.
     */
    private KeysSellingRepositoryImpl keysSellingRepositoryImpl() {
      return new KeysSellingRepositoryImpl(provideContextProvider.get(), provideResultMapperProvider.get(), provideKeysSellingApiProvider.get(), provideTdCrmApiProvider.get(), paymentCacheStorageImpl(), provideDeviceInfoProvider.get());
    }

    private GetPaymentDataUseCaseImpl getPaymentDataUseCaseImpl() {
      return new GetPaymentDataUseCaseImpl(keysSellingRepositoryImpl());
    }

    private UpdatePaymentDataImpl updatePaymentDataImpl() {
      // The chain is UpdatePaymentDataImpl, then GetPaymentDataUseCaseImpl, then a fresh
      // repository, so each call builds all three.
      return new UpdatePaymentDataImpl(getPaymentDataUseCaseImpl());
    }

    private GetKeysUseCaseImpl getKeysUseCaseImpl() {
      return new GetKeysUseCaseImpl(keysSellingRepositoryImpl());
    }

    private GetListOfKeysImpl getListOfKeysImpl() {
      return new GetListOfKeysImpl(getKeysUseCaseImpl());
    }

    private AppConfig appConfig() {
      // Creates a new AppConfig per call. Its only caller is the case for id 6, which is cached,
      // so in practice this runs once per component.
      return new AppConfig(application);
    }

    private CheckKeysInfoRequiredUseCaseImpl checkKeysInfoRequiredUseCaseImpl() {
      return new CheckKeysInfoRequiredUseCaseImpl(keysSellingRepositoryImpl());
    }

    private SetKeysInfoVisitedUseCaseImpl setKeysInfoVisitedUseCaseImpl() {
      return new SetKeysInfoVisitedUseCaseImpl(keysSellingRepositoryImpl());
    }

    private GetAddressAoUseCaseImpl getAddressAoUseCaseImpl() {
      return new GetAddressAoUseCaseImpl(keysSellingRepositoryImpl());
    }

    private KeysInfoSyncScenarioImpl keysInfoSyncScenarioImpl() {
      // The yard data API is read from the dependencies and null-checked on every call. A null
      // return throws NullPointerException while the scenario is built, and therefore while
      // KeysSellingMainViewModel is built.
      return new KeysInfoSyncScenarioImpl(getKeysUseCaseImpl(), getAddressAoUseCaseImpl(), getPaymentDataUseCaseImpl(), Preconditions.checkNotNullFromComponent(keysSellingDependencies.getYardDataFeatureApi()));
    }

    private DeleteKeyUseCaseImpl deleteKeyUseCaseImpl() {
      return new DeleteKeyUseCaseImpl(keysSellingRepositoryImpl());
    }

    private GetOnboardingInfoUseCaseImpl getOnboardingInfoUseCaseImpl() {
      return new GetOnboardingInfoUseCaseImpl(provideResourceProvider.get(), Preconditions.checkNotNullFromComponent(keysSellingDependencies.getYardDataFeatureApi()));
    }

    private DeleteKeyStateBuilderImpl deleteKeyStateBuilderImpl() {
      // Receives the analytics provider itself rather than an AnalyticsApi, so the dependency
      // lookup is put off until the builder calls get().
      return new DeleteKeyStateBuilderImpl(provideResourceProvider.get(), getAnalyticsProvider);
    }

    private PayKeyStateBuilderImpl payKeyStateBuilderImpl() {
      return new PayKeyStateBuilderImpl(provideResourceProvider.get(), getAnalyticsProvider);
    }

    private GetPayLinkUseCaseImpl getPayLinkUseCaseImpl() {
      return new GetPayLinkUseCaseImpl(keysSellingRepositoryImpl());
    }

    private GetPaymentDataCacheUseCaseImpl getPaymentDataCacheUseCaseImpl() {
      return new GetPaymentDataCacheUseCaseImpl(keysSellingRepositoryImpl());
    }

    private RenameKeyUseCaseImpl renameKeyUseCaseImpl() {
      return new RenameKeyUseCaseImpl(keysSellingRepositoryImpl());
    }

    private SwitchKeyNotificationsUseCaseImpl switchKeyNotificationsUseCaseImpl() {
      // DeviceInfo is the cached instance, the same object the repository passed alongside it
      // received.
      return new SwitchKeyNotificationsUseCaseImpl(keysSellingRepositoryImpl(), provideDeviceInfoProvider.get());
    }

    private GetSubsRecommendedPayUseCaseImpl getSubsRecommendedPayUseCaseImpl() {
      return new GetSubsRecommendedPayUseCaseImpl(keysSellingRepositoryImpl());
    }

    /**
     * Maps each ViewModel class to the provider field that builds it. The raw
     * javax.inject.Provider casts are needed because Provider<KeysSellingMainViewModel> is not a
     * subtype of Provider<ViewModel> under Java generics. ImmutableMap.of throws on a repeated
     * key, so each class may appear only once.
     */
    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(KeysSellingMainViewModel.class, ((javax.inject.Provider) keysSellingMainViewModelProvider), KeyAddedViewModel.class, ((javax.inject.Provider) keyAddedViewModelProvider), KeyDetailsViewModel.class, ((javax.inject.Provider) keyDetailsViewModelProvider));
    }

    /**
     * Creates a new factory for each injection. Its map still points at the same three provider
     * fields, so the ViewModels themselves come from ids 5, 9 and 10.
     */
    private KeysSellingViewModelFactory keysSellingViewModelFactory() {
      return new KeysSellingViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * The order of these assignments is free for now, because SwitchingProvider reads fields only
     * inside get(). Each of the thirteen ids from 0 to 12 is used exactly once.
     */
    private void initialize(final Application application,
        final KeysSellingDependencies keysSellingDependencies) {
      // DoubleCheck.provider caches the first result, so the Context is created on the first get()
      // and reused by every later one.
      this.provideContextProvider = DoubleCheck.provider(new SwitchingProvider<Context>(keysSellingComponentImpl, 0));
      this.provideResultMapperProvider = DoubleCheck.provider(new SwitchingProvider<ResultMapper>(keysSellingComponentImpl, 1));
      this.provideKeysSellingApiProvider = DoubleCheck.provider(new SwitchingProvider<KeysSellingApiService>(keysSellingComponentImpl, 2));
      this.provideTdCrmApiProvider = DoubleCheck.provider(new SwitchingProvider<KeysTdCrmApiService>(keysSellingComponentImpl, 3));
      this.provideDeviceInfoProvider = DoubleCheck.provider(new SwitchingProvider<DeviceInfo>(keysSellingComponentImpl, 4));
      this.provideRemoteConfigProvider = DoubleCheck.provider(new SwitchingProvider<RemoteSettingsConfigManager>(keysSellingComponentImpl, 6));
      this.provideResourceProvider = DoubleCheck.provider(new SwitchingProvider<ResourceProvider.Extension>(keysSellingComponentImpl, 7));
      this.getAnalyticsProvider = new SwitchingProvider<>(keysSellingComponentImpl, 8);
      // The ids are not in field order. Each id must match the case that builds the same type in
      // SwitchingProvider.get(). Otherwise the unchecked cast there hands back the wrong object,
      // and a ClassCastException appears where the value is used.
      this.keysSellingMainViewModelProvider = new SwitchingProvider<>(keysSellingComponentImpl, 5);
      this.keyAddedViewModelProvider = new SwitchingProvider<>(keysSellingComponentImpl, 9);
      this.keyDetailsViewModelProvider = new SwitchingProvider<>(keysSellingComponentImpl, 10);
      this.provideSectionNavigatorProvider = DoubleCheck.provider(new SwitchingProvider<SectionNavigator>(keysSellingComponentImpl, 11));
      this.provideUserSessionFeatureApiProvider = DoubleCheck.provider(new SwitchingProvider<UserSessionFeatureApi>(keysSellingComponentImpl, 12));
    }

    @Override
    public UpdatePaymentData updatePaymentData() {
      // Builds a new UpdatePaymentDataImpl, with its own use case and repository, on every call.
      return updatePaymentDataImpl();
    }

    @Override
    public GetListOfKeys getListOfKeys() {
      // Also rebuilt on every call, as GetListOfKeysImpl over GetKeysUseCaseImpl over a new
      // repository.
      return getListOfKeysImpl();
    }

    @Override
    public void inject$impl(KeysSellingMainFragment fragment) {
      // Each inject$impl overload only forwards. Java chooses the overload by the argument's
      // static type, so a fragment must be passed as its concrete class.
      injectKeysSellingMainFragment(fragment);
    }

    @Override
    public void inject$impl(KeysSubsBottomSheet fragment) {
      injectKeysSubsBottomSheet(fragment);
    }

    @Override
    public void inject$impl(KeyDetailsFragment fragment) {
      injectKeyDetailsFragment(fragment);
    }

    @Override
    public void inject$impl(KeyAddedFragment fragment) {
      injectKeyAddedFragment(fragment);
    }

    /**
     * Sets four members. The ViewModel factory is new and the onboarding API is looked up again on
     * each injection, while the section navigator and resource provider are the component's single
     * instances. A null from getOnBoardingFeatureApi() throws NullPointerException during
     * injection.
     */
    private KeysSellingMainFragment injectKeysSellingMainFragment(KeysSellingMainFragment instance) {
      KeysSellingMainFragment_MembersInjector.injectFactory(instance, keysSellingViewModelFactory());
      KeysSellingMainFragment_MembersInjector.injectSectionNavigator(instance, provideSectionNavigatorProvider.get());
      KeysSellingMainFragment_MembersInjector.injectResourceProvider(instance, provideResourceProvider.get());
      KeysSellingMainFragment_MembersInjector.injectOnboardingFeatureApi(instance, Preconditions.checkNotNullFromComponent(keysSellingDependencies.getOnBoardingFeatureApi()));
      return instance;
    }

    private KeysSubsBottomSheet injectKeysSubsBottomSheet(KeysSubsBottomSheet instance) {
      KeysSubsBottomSheet_MembersInjector.injectSectionNavigator(instance, provideSectionNavigatorProvider.get());
      KeysSubsBottomSheet_MembersInjector.injectUserSessionFeatureApi(instance, provideUserSessionFeatureApiProvider.get());
      // Passes the provider rather than an instance, so each get() the bottom sheet makes fetches
      // AnalyticsApi from the dependencies again.
      KeysSubsBottomSheet_MembersInjector.injectAnalytics(instance, getAnalyticsProvider);
      return instance;
    }

    private KeyDetailsFragment injectKeyDetailsFragment(KeyDetailsFragment instance) {
      // Only the ViewModel factory is injected. Any KeyDetailsViewModel built through that factory
      // comes from id 10.
      KeyDetailsFragment_MembersInjector.injectFactory(instance, keysSellingViewModelFactory());
      return instance;
    }

    private KeyAddedFragment injectKeyAddedFragment(KeyAddedFragment instance) {
      KeyAddedFragment_MembersInjector.injectFactory(instance, keysSellingViewModelFactory());
      // The navigator is the same cached instance injected into the main fragment and the bottom
      // sheet.
      KeyAddedFragment_MembersInjector.injectSectionNavigator(instance, provideSectionNavigatorProvider.get());
      return instance;
    }

    /**
     * One provider class serves all thirteen bindings, and the id set in initialize() selects one
     * case in get(). Holding the component lets every field read and helper call wait until get()
     * runs.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final KeysSellingComponentImpl keysSellingComponentImpl;

      private final int id;

      SwitchingProvider(KeysSellingComponentImpl keysSellingComponentImpl, int id) {
        this.keysSellingComponentImpl = keysSellingComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Any id outside 0 to 12 throws AssertionError carrying that id.
        switch (id) {
          case 0: // android.content.Context 
          return (T) KeysSellingModule_Companion_ProvideContextFactory.provideContext(keysSellingComponentImpl.application);

          case 1: // net.calmelor.library.core_common.mapper.ResultMapper 
          // Ids 1, 4 and 7 are all built from getCommonApi(). Each is cached on its own, so the
          // dependency is asked once per binding, the first time that binding is needed.
          return (T) KeysSellingModule_Companion_ProvideResultMapperFactory.provideResultMapper(Preconditions.checkNotNullFromComponent(keysSellingComponentImpl.keysSellingDependencies.getCommonApi()));

          case 2: // net.calmelor.feature.keys_selling_impl.api.KeysSellingApiService 
          // Ids 2 and 3 take the same OkHttpClient from the dependencies and build two separate
          // services over it, each cached independently.
          return (T) KeysSellingModule_Companion_ProvideKeysSellingApiFactory.provideKeysSellingApi(Preconditions.checkNotNullFromComponent(keysSellingComponentImpl.keysSellingDependencies.getOkHttpClient()));

          case 3: // net.calmelor.feature.keys_selling_impl.api.KeysTdCrmApiService 
          return (T) KeysSellingModule_Companion_ProvideTdCrmApiFactory.provideTdCrmApi(Preconditions.checkNotNullFromComponent(keysSellingComponentImpl.keysSellingDependencies.getOkHttpClient()));

          case 4: // net.calmelor.analytics.DeviceInfo 
          return (T) KeysSellingModule_Companion_ProvideDeviceInfoFactory.provideDeviceInfo(Preconditions.checkNotNullFromComponent(keysSellingComponentImpl.keysSellingDependencies.getCommonApi()));

          case 5: // net.calmelor.feature.keys_selling_impl.presenter.KeysSellingMainViewModel 
          // Only the remote config and resource provider passed here are shared instances. Every
          // use case, scenario and state builder is new, including the several repositories
          // reached through them, and analytics is passed as a provider.
          return (T) new KeysSellingMainViewModel(keysSellingComponentImpl.provideRemoteConfigProvider.get(), keysSellingComponentImpl.checkKeysInfoRequiredUseCaseImpl(), keysSellingComponentImpl.setKeysInfoVisitedUseCaseImpl(), keysSellingComponentImpl.keysInfoSyncScenarioImpl(), keysSellingComponentImpl.deleteKeyUseCaseImpl(), keysSellingComponentImpl.getOnboardingInfoUseCaseImpl(), keysSellingComponentImpl.provideResourceProvider.get(), keysSellingComponentImpl.deleteKeyStateBuilderImpl(), keysSellingComponentImpl.payKeyStateBuilderImpl(), keysSellingComponentImpl.getPayLinkUseCaseImpl(), keysSellingComponentImpl.getAnalyticsProvider);

          case 6: // net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager 
          // The AppConfig is built from the Application stored on the component, alongside the
          // remote settings API from the dependencies.
          return (T) KeysSellingModule_Companion_ProvideRemoteConfigFactory.provideRemoteConfig(Preconditions.checkNotNullFromComponent(keysSellingComponentImpl.keysSellingDependencies.getRemoteSettingsApi()), keysSellingComponentImpl.appConfig());

          case 7: // net.calmelor.common.ResourceProvider.Extension 
          return (T) KeysSellingModule_Companion_ProvideResourceProviderFactory.provideResourceProvider(Preconditions.checkNotNullFromComponent(keysSellingComponentImpl.keysSellingDependencies.getCommonApi()));

          case 8: // net.calmelor.library.core_analytics.di.AnalyticsApi 
          // Returns the dependency's AnalyticsApi directly. Because id 8 is not cached,
          // getAnalytics() is called again on every get().
          return (T) Preconditions.checkNotNullFromComponent(keysSellingComponentImpl.keysSellingDependencies.getAnalytics());

          case 9: // net.calmelor.feature.keys_selling_impl.presenter.activation.added.KeyAddedViewModel 
          // Uses the same recipes as id 5 for the pay state builder and pay link use case, but
          // gets its own new instances of them.
          return (T) new KeyAddedViewModel(keysSellingComponentImpl.getPaymentDataCacheUseCaseImpl(), keysSellingComponentImpl.payKeyStateBuilderImpl(), keysSellingComponentImpl.getPayLinkUseCaseImpl(), keysSellingComponentImpl.getAnalyticsProvider);

          case 10: // net.calmelor.feature.keys_selling_impl.presenter.details.KeyDetailsViewModel 
          // Like the other ViewModels, it gets new use cases and repositories, while the resource
          // provider is the shared cached one.
          return (T) new KeyDetailsViewModel(keysSellingComponentImpl.renameKeyUseCaseImpl(), keysSellingComponentImpl.switchKeyNotificationsUseCaseImpl(), keysSellingComponentImpl.provideResourceProvider.get(), keysSellingComponentImpl.payKeyStateBuilderImpl(), keysSellingComponentImpl.getSubsRecommendedPayUseCaseImpl(), keysSellingComponentImpl.getAnalyticsProvider);

          case 11: // net.calmelor.library.core_navigation.section.SectionNavigator 
          return (T) KeysSellingModule_Companion_ProvideSectionNavigatorFactory.provideSectionNavigator(Preconditions.checkNotNullFromComponent(keysSellingComponentImpl.keysSellingDependencies.getNavigationApi()));

          case 12: // net.calmelor.library.user_session_api.UserSessionFeatureApi 
          // Like id 0, this uses the Application stored on the component rather than anything from
          // KeysSellingDependencies.
          return (T) KeysSellingModule_Companion_ProvideUserSessionFeatureApiFactory.provideUserSessionFeatureApi(keysSellingComponentImpl.application);

          default: throw new AssertionError(id);
        }
      }
    }
  }
}
