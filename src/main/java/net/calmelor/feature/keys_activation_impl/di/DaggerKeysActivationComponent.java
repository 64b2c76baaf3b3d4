/*
 * Builds the object graph for the key activation screens from an Application and a
 * KeysActivationDependencies object. factory().create null-checks both inputs and constructs
 * KeysActivationComponentImpl, whose initialize step gives each bound type a SwitchingProvider
 * that picks its construction recipe by an integer id. Providers wrapped in DoubleCheck build one
 * instance per component and reuse it. The others, including all three view model providers, build
 * or fetch a new value on each get. The inject$impl overrides then give fragments a view model
 * factory, navigator, resource provider or analytics provider taken from these fields.
 */
package net.calmelor.feature.keys_activation_impl.di;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;

import net.calmelor.common.ResourceProvider;
import net.calmelor.feature.keys_activation_impl.api.PublicApiService;
import net.calmelor.feature.keys_activation_impl.api.SmartKeyApiService;
import net.calmelor.feature.keys_activation_impl.di.module.KeysActivationModule_Companion_ProvideKeysSellingApiFactory;
import net.calmelor.feature.keys_activation_impl.di.module.KeysActivationModule_Companion_ProvidePublicApiFactory;
import net.calmelor.feature.keys_activation_impl.di.module.KeysActivationModule_Companion_ProvideRemoteConfigFactory;
import net.calmelor.feature.keys_activation_impl.di.module.KeysActivationModule_Companion_ProvideResourceProviderFactory;
import net.calmelor.feature.keys_activation_impl.di.module.KeysActivationModule_Companion_ProvideResultMapperFactory;
import net.calmelor.feature.keys_activation_impl.di.module.KeysActivationModule_Companion_ProvideSectionNavigatorFactory;
import net.calmelor.feature.keys_activation_impl.di.module.KeysActivationModule_Companion_ProvideUserSessionFeatureApiFactory;
import net.calmelor.feature.keys_activation_impl.domain.repository.KeysRepositoryImpl;
import net.calmelor.feature.keys_activation_impl.domain.statebuilder.addKeyNfc.AddKeyNfcStateBuilderImpl;
import net.calmelor.feature.keys_activation_impl.domain.statebuilder.intercomActivation.IntercomActivationStateBuilderImpl;
import net.calmelor.feature.keys_activation_impl.domain.usecase.activationNfc.AddKeyUseCaseImpl;
import net.calmelor.feature.keys_activation_impl.domain.usecase.getActivationHash.GetActivationHashUseCaseImpl;
import net.calmelor.feature.keys_activation_impl.domain.usecase.revokeActivationHash.RevokeActivationHashUseCaseImpl;
import net.calmelor.feature.keys_activation_impl.presenter.app.AppActivationFragment;
import net.calmelor.feature.keys_activation_impl.presenter.app.AppActivationFragment_MembersInjector;
import net.calmelor.feature.keys_activation_impl.presenter.app.AppActivationViewModel;
import net.calmelor.feature.keys_activation_impl.presenter.intercom.IntercomActivationFragment;
import net.calmelor.feature.keys_activation_impl.presenter.intercom.IntercomActivationFragment_MembersInjector;
import net.calmelor.feature.keys_activation_impl.presenter.intercom.IntercomActivationViewModel;
import net.calmelor.feature.keys_activation_impl.presenter.intercom.StepBottomSheet;
import net.calmelor.feature.keys_activation_impl.presenter.intercom.StepBottomSheet_MembersInjector;
import net.calmelor.feature.keys_activation_impl.presenter.nfc.NfcActivationFragment;
import net.calmelor.feature.keys_activation_impl.presenter.nfc.NfcActivationFragment_MembersInjector;
import net.calmelor.feature.keys_activation_impl.presenter.nfc.NfcActivationViewModel;
import net.calmelor.feature.keys_activation_impl.presenter.selection.SelectionScreenFragment;
import net.calmelor.feature.keys_activation_impl.presenter.selection.SelectionScreenFragment_MembersInjector;
import net.calmelor.feature.keys_selling_api.KeysSellingFeatureApi;
import net.calmelor.library.core_analytics.di.AnalyticsApi;
import net.calmelor.library.core_common.mapper.ResultMapper;
import net.calmelor.library.core_config.AppConfig;
import net.calmelor.library.core_navigation.section.SectionNavigator;
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager;
import net.calmelor.library.user_session_api.UserSessionFeatureApi;

public final class DaggerKeysActivationComponent {
  private DaggerKeysActivationComponent() {
  }

  public static KeysActivationComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements KeysActivationComponent.Factory {
    @Override
    public KeysActivationComponent create(Application application,
        KeysActivationDependencies keysActivationDependencies) {
      // Both arguments are rejected with a NullPointerException before anything is built, so later
      // code reads application and keysActivationDependencies without checking them.
      Preconditions.checkNotNull(application);
      Preconditions.checkNotNull(keysActivationDependencies);
      return new KeysActivationComponentImpl(keysActivationDependencies, application);
    }
  }

  /**
   * Every binding is reached either through a provider field set in initialize or through a helper
   * method that builds a new object on each call.
   */
  private static final class KeysActivationComponentImpl extends KeysActivationComponent {
    /**
     * Self reference given to each SwitchingProvider so it can call back into this component's
     * fields and helper methods.
     */
    private final KeysActivationComponentImpl keysActivationComponentImpl = this;

    /**
     * Provider fields are assigned only in initialize and stay null until then, so nothing may
     * call get on them before the constructor returns.
     */
    Provider<RemoteSettingsConfigManager> provideRemoteConfigProvider;

    Provider<SmartKeyApiService> provideKeysSellingApiProvider;

    Provider<PublicApiService> providePublicApiProvider;

    Provider<ResultMapper> provideResultMapperProvider;

    /**
     * Not wrapped in DoubleCheck, so each get asks the dependencies for getKeysSellingFeatureApi
     * again.
     */
    Provider<KeysSellingFeatureApi> getKeysSellingFeatureApiProvider;

    Provider<ResourceProvider.Extension> provideResourceProvider;

    /**
     * Also uncached, and this provider object itself, not its value, is passed to the state
     * builder, the view models and SelectionScreenFragment.
     */
    Provider<AnalyticsApi> getAnalyticsProvider;

    Provider<NfcActivationViewModel> nfcActivationViewModelProvider;

    Provider<UserSessionFeatureApi> provideUserSessionFeatureApiProvider;

    Provider<IntercomActivationViewModel> intercomActivationViewModelProvider;

    Provider<AppActivationViewModel> appActivationViewModelProvider;

    Provider<SectionNavigator> provideSectionNavigatorProvider;

    /**
     * Read by appConfig and by the user session binding in case 9.
     */
    private final Application application;

    private final KeysActivationDependencies keysActivationDependencies;

    KeysActivationComponentImpl(KeysActivationDependencies keysActivationDependenciesParam,
        Application applicationParam) {
      this.keysActivationDependencies = keysActivationDependenciesParam;
      this.application = applicationParam;
      // Runs after both fields above are set, because the SwitchingProvider cases read them when
      // get is called.
      initialize(keysActivationDependenciesParam, applicationParam);

    }

    /**
     * A new AppConfig on every call. Its only caller is case 1, whose result DoubleCheck caches.
     */
    AppConfig appConfig() {
      return new AppConfig(application);
    }

    /**
     * Each call builds a new repository, but the two API services and the result mapper it
     * receives are the cached per-component instances from cases 2, 3 and 4.
     */
    KeysRepositoryImpl keysRepositoryImpl() {
      return new KeysRepositoryImpl(provideKeysSellingApiProvider.get(), providePublicApiProvider.get(), provideResultMapperProvider.get());
    }

    /**
     * Gets its own new repository and the uncached KeysSellingFeatureApi provider rather than a
     * resolved value.
     */
    AddKeyUseCaseImpl addKeyUseCaseImpl() {
      return new AddKeyUseCaseImpl(keysRepositoryImpl(), getKeysSellingFeatureApiProvider);
    }

    /**
     * Called separately by cases 0, 8 and 10, so each of those view models gets its own builder
     * that shares the cached resource provider.
     */
    AddKeyNfcStateBuilderImpl addKeyNfcStateBuilderImpl() {
      return new AddKeyNfcStateBuilderImpl(provideResourceProvider.get(), getAnalyticsProvider);
    }

    IntercomActivationStateBuilderImpl intercomActivationStateBuilderImpl(
        ) {
      return new IntercomActivationStateBuilderImpl(provideResourceProvider.get());
    }

    /**
     * The get and revoke use cases each receive a separate repository, though both repositories
     * share the cached API services.
     */
    GetActivationHashUseCaseImpl getActivationHashUseCaseImpl() {
      return new GetActivationHashUseCaseImpl(keysRepositoryImpl());
    }

    RevokeActivationHashUseCaseImpl revokeActivationHashUseCaseImpl() {
      return new RevokeActivationHashUseCaseImpl(keysRepositoryImpl());
    }

    @SuppressWarnings("unchecked")
    Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // Maps each of the three view model classes to its provider. The raw casts let the typed
      // providers fit the Provider<ViewModel> value type, and ImmutableMap.of would throw
      // IllegalArgumentException if two entries shared a class.
      return ImmutableMap.of((Class) NfcActivationViewModel.class, (javax.inject.Provider) nfcActivationViewModelProvider, (Class) IntercomActivationViewModel.class, (javax.inject.Provider) intercomActivationViewModelProvider, (Class) AppActivationViewModel.class, (javax.inject.Provider) appActivationViewModelProvider);
    }

    /**
     * A new factory and map are built for each fragment injection, but the map's values are the
     * component's provider fields, so all these factories share them.
     */
    KeysActivationViewModelFactory keysActivationViewModelFactory(
        ) {
      return new KeysActivationViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final KeysActivationDependencies keysActivationDependenciesParam,
        final Application applicationParam) {
      // No get is called in this method, so the order of the assignments does not matter. Ids do
      // not follow field order (the NFC view model uses 0 and the intercom one 8), so a new
      // binding needs its own id and a matching switch case.
      this.provideRemoteConfigProvider = DoubleCheck.provider(new SwitchingProvider<RemoteSettingsConfigManager>(keysActivationComponentImpl, 1));
      this.provideKeysSellingApiProvider = DoubleCheck.provider(new SwitchingProvider<SmartKeyApiService>(keysActivationComponentImpl, 2));
      this.providePublicApiProvider = DoubleCheck.provider(new SwitchingProvider<PublicApiService>(keysActivationComponentImpl, 3));
      this.provideResultMapperProvider = DoubleCheck.provider(new SwitchingProvider<ResultMapper>(keysActivationComponentImpl, 4));
      // Ids 5, 7, 0, 8 and 10 are left unwrapped, so their switch case runs on every get.
      this.getKeysSellingFeatureApiProvider = new SwitchingProvider<KeysSellingFeatureApi>(keysActivationComponentImpl, 5);
      this.provideResourceProvider = DoubleCheck.provider(new SwitchingProvider<ResourceProvider.Extension>(keysActivationComponentImpl, 6));
      this.getAnalyticsProvider = new SwitchingProvider<AnalyticsApi>(keysActivationComponentImpl, 7);
      this.nfcActivationViewModelProvider = new SwitchingProvider<NfcActivationViewModel>(keysActivationComponentImpl, 0);
      this.provideUserSessionFeatureApiProvider = DoubleCheck.provider(new SwitchingProvider<UserSessionFeatureApi>(keysActivationComponentImpl, 9));
      this.intercomActivationViewModelProvider = new SwitchingProvider<IntercomActivationViewModel>(keysActivationComponentImpl, 8);
      this.appActivationViewModelProvider = new SwitchingProvider<AppActivationViewModel>(keysActivationComponentImpl, 10);
      this.provideSectionNavigatorProvider = DoubleCheck.provider(new SwitchingProvider<SectionNavigator>(keysActivationComponentImpl, 11));
    }

    /**
     * Fields are written in place, and the returned object is the same instance that was passed
     * in.
     */
    private NfcActivationFragment injectNfcActivationFragment(NfcActivationFragment instance) {
      // Each injection gets a newly built view model factory but the component's single cached
      // SectionNavigator.
      NfcActivationFragment_MembersInjector.injectFactory(instance, keysActivationViewModelFactory());
      NfcActivationFragment_MembersInjector.injectSectionNavigator(instance, provideSectionNavigatorProvider.get());
      return instance;
    }

    private IntercomActivationFragment injectIntercomActivationFragment(
        IntercomActivationFragment instance) {
      IntercomActivationFragment_MembersInjector.injectFactory(instance, keysActivationViewModelFactory());
      IntercomActivationFragment_MembersInjector.injectResourceProvider(instance, provideResourceProvider.get());
      return instance;
    }

    private StepBottomSheet injectStepBottomSheet(StepBottomSheet instance) {
      StepBottomSheet_MembersInjector.injectResourceProvider(instance, provideResourceProvider.get());
      return instance;
    }

    private SelectionScreenFragment injectSelectionScreenFragment(
        SelectionScreenFragment instance) {
      SelectionScreenFragment_MembersInjector.injectSectionNavigator(instance, provideSectionNavigatorProvider.get());
      // Analytics is injected as the provider object, so the fragment decides when AnalyticsApi is
      // fetched from the dependencies.
      SelectionScreenFragment_MembersInjector.injectAnalytics(instance, getAnalyticsProvider);
      return instance;
    }

    private AppActivationFragment injectAppActivationFragment(AppActivationFragment instance) {
      AppActivationFragment_MembersInjector.injectViewModelFactory(instance, keysActivationViewModelFactory());
      AppActivationFragment_MembersInjector.injectSectionNavigator(instance, provideSectionNavigatorProvider.get());
      return instance;
    }

    /**
     * The five inject$impl overloads are chosen at compile time by the argument's static type, and
     * each only delegates to the matching private inject method.
     */
    @Override
    public void inject$impl(NfcActivationFragment nfcActivationFragment) {
      injectNfcActivationFragment(nfcActivationFragment);
    }

    @Override
    public void inject$impl(IntercomActivationFragment intercomActivationFragment) {
      injectIntercomActivationFragment(intercomActivationFragment);
    }

    @Override
    public void inject$impl(StepBottomSheet stepBottomSheet) {
      injectStepBottomSheet(stepBottomSheet);
    }

    @Override
    public void inject$impl(SelectionScreenFragment selectionScreenFragment) {
      injectSelectionScreenFragment(selectionScreenFragment);
    }

    @Override
    public void inject$impl(AppActivationFragment appActivationFragment) {
      injectAppActivationFragment(appActivationFragment);
    }

    /**
     * Resolves a binding by the id fixed at construction. It stores no value itself, so any
     * caching comes from the DoubleCheck wrapper applied in initialize.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final KeysActivationComponentImpl keysActivationComponentImpl;

      private final int id;

      SwitchingProvider(KeysActivationComponentImpl keysActivationComponentImpl, int id) {
        this.keysActivationComponentImpl = keysActivationComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // net.calmelor.feature.keys_activation_impl.presenter.nfc.NfcActivationViewModel 
          // Each get builds a new NFC view model with a new use case and state builder, but with
          // the cached remote settings manager.
          return (T) new NfcActivationViewModel(keysActivationComponentImpl.provideRemoteConfigProvider.get(), keysActivationComponentImpl.addKeyUseCaseImpl(), keysActivationComponentImpl.addKeyNfcStateBuilderImpl(), keysActivationComponentImpl.getAnalyticsProvider);

          case 1: // net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager 
          // checkNotNullFromComponent turns a null from the dependencies into a
          // NullPointerException before the module method sees it. The dependency-backed cases
          // below use the same guard.
          return (T) KeysActivationModule_Companion_ProvideRemoteConfigFactory.provideRemoteConfig(Preconditions.checkNotNullFromComponent(keysActivationComponentImpl.keysActivationDependencies.getRemoteSettingsApi()), keysActivationComponentImpl.appConfig());

          case 2: // net.calmelor.feature.keys_activation_impl.api.SmartKeyApiService 
          // Cases 2 and 3 both use the object from getOkHttpClient, and each yields its own cached
          // service.
          return (T) KeysActivationModule_Companion_ProvideKeysSellingApiFactory.provideKeysSellingApi(Preconditions.checkNotNullFromComponent(keysActivationComponentImpl.keysActivationDependencies.getOkHttpClient()));

          case 3: // net.calmelor.feature.keys_activation_impl.api.PublicApiService 
          return (T) KeysActivationModule_Companion_ProvidePublicApiFactory.providePublicApi(Preconditions.checkNotNullFromComponent(keysActivationComponentImpl.keysActivationDependencies.getOkHttpClient()));

          case 4: // net.calmelor.library.core_common.mapper.ResultMapper 
          // Cases 4 and 6 both start from getCommonApi: this one yields the result mapper and case
          // 6 the resource provider.
          return (T) KeysActivationModule_Companion_ProvideResultMapperFactory.provideResultMapper(Preconditions.checkNotNullFromComponent(keysActivationComponentImpl.keysActivationDependencies.getCommonApi()));

          case 5: // net.calmelor.feature.keys_selling_api.KeysSellingFeatureApi 
          return (T) Preconditions.checkNotNullFromComponent(keysActivationComponentImpl.keysActivationDependencies.getKeysSellingFeatureApi());

          case 6: // net.calmelor.common.ResourceProvider.Extension 
          return (T) KeysActivationModule_Companion_ProvideResourceProviderFactory.provideResourceProvider(Preconditions.checkNotNullFromComponent(keysActivationComponentImpl.keysActivationDependencies.getCommonApi()));

          case 7: // net.calmelor.library.core_analytics.di.AnalyticsApi 
          return (T) Preconditions.checkNotNullFromComponent(keysActivationComponentImpl.keysActivationDependencies.getAnalytics());

          case 8: // net.calmelor.feature.keys_activation_impl.presenter.intercom.IntercomActivationViewModel 
          // Needs the most inputs: the cached user session API, new state builders and use cases,
          // and the keys selling and analytics providers as provider objects.
          return (T) new IntercomActivationViewModel(keysActivationComponentImpl.provideUserSessionFeatureApiProvider.get(), keysActivationComponentImpl.intercomActivationStateBuilderImpl(), keysActivationComponentImpl.getActivationHashUseCaseImpl(), keysActivationComponentImpl.revokeActivationHashUseCaseImpl(), keysActivationComponentImpl.addKeyNfcStateBuilderImpl(), keysActivationComponentImpl.getKeysSellingFeatureApiProvider, keysActivationComponentImpl.getAnalyticsProvider);

          case 9: // net.calmelor.library.user_session_api.UserSessionFeatureApi 
          // Built from the Application alone without calling the dependencies, so the only guard
          // on its input is the null check in Factory.create.
          return (T) KeysActivationModule_Companion_ProvideUserSessionFeatureApiFactory.provideUserSessionFeatureApi(keysActivationComponentImpl.application);

          case 10: // net.calmelor.feature.keys_activation_impl.presenter.app.AppActivationViewModel 
          // Like case 0 but without remote settings: a new use case and state builder for each
          // view model.
          return (T) new AppActivationViewModel(keysActivationComponentImpl.addKeyUseCaseImpl(), keysActivationComponentImpl.addKeyNfcStateBuilderImpl(), keysActivationComponentImpl.getAnalyticsProvider);

          case 11: // net.calmelor.library.core_navigation.section.SectionNavigator 
          return (T) KeysActivationModule_Companion_ProvideSectionNavigatorFactory.provideSectionNavigator(Preconditions.checkNotNullFromComponent(keysActivationComponentImpl.keysActivationDependencies.getNavigationApi()));

          // Reached only if a SwitchingProvider had an id outside 0 to 11, and initialize creates
          // none like that.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
