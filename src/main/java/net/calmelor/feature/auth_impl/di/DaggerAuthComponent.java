/*
 * Builds the auth feature's dependency graph. A Builder collects the Application and
 * AuthDependencies, and build() passes them to AuthComponentImpl, which wires providers and
 * injects fragments. Fragments get an AuthViewModelFactory backed by a class-to-provider map, so
 * each view model is created on demand by a SwitchingProvider that dispatches on an integer id.
 * The auth API service, the user session API and the web socket auth repository are wrapped in
 * DoubleCheck, so every view model from one component shares those three. Repositories, use cases,
 * mappers and configs are built fresh on each request.
 */
package net.calmelor.feature.auth_impl.di;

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
import net.calmelor.feature.auth_impl.api.AuthApiService;
import net.calmelor.feature.auth_impl.data.repository.impl.WebSocketAuthRepositoryImpl;
import net.calmelor.feature.auth_impl.data.websocket.listeners.message.AuthWebSocketMessageMapper;
import net.calmelor.feature.auth_impl.data.websocket.listeners.message.MessageListenerImpl;
import net.calmelor.feature.auth_impl.data.websocket.listeners.message.mapper.AuthWebSocketBotMapper;
import net.calmelor.feature.auth_impl.data.websocket.listeners.state.StateListenerImpl;
import net.calmelor.feature.auth_impl.di.module.AuthApiModule;
import net.calmelor.feature.auth_impl.di.module.AuthApiModule_ProvideAuthApiServiceFactory;
import net.calmelor.feature.auth_impl.di.module.AuthModule_Companion_ProvideClipboardHelperFactory;
import net.calmelor.feature.auth_impl.di.module.AuthModule_Companion_ProvideContextFactory;
import net.calmelor.feature.auth_impl.di.module.AuthModule_Companion_ProvideDeviceInfoFactory;
import net.calmelor.feature.auth_impl.di.module.AuthModule_Companion_ProvideForDevelopersFeatureApiFactory;
import net.calmelor.feature.auth_impl.di.module.AuthModule_Companion_ProvideRemoteConfigFactory;
import net.calmelor.feature.auth_impl.di.module.AuthModule_Companion_ProvideResourceProviderFactory;
import net.calmelor.feature.auth_impl.di.module.AuthModule_Companion_ProvideResultMapperFactory;
import net.calmelor.feature.auth_impl.di.module.AuthModule_Companion_ProvideSectionNavigatorFactory;
import net.calmelor.feature.auth_impl.di.module.AuthModule_Companion_ProvideUserSessionFeatureApiFactory;
import net.calmelor.feature.auth_impl.domain.mappers.impl.AuthByLoginErrorMapper;
import net.calmelor.feature.auth_impl.domain.mappers.impl.ConfirmCodeApiResultMapperImpl;
import net.calmelor.feature.auth_impl.domain.mappers.impl.DocumentLinkMapperImpl;
import net.calmelor.feature.auth_impl.domain.repository.impl.AuthRepositoryImpl;
import net.calmelor.feature.auth_impl.domain.usecases.impl.AuthByLoginUseCaseImpl;
import net.calmelor.feature.auth_impl.domain.usecases.impl.AuthByPhoneUseCaseImpl;
import net.calmelor.feature.auth_impl.domain.usecases.impl.AuthGetConfirmDataUseCaseImpl;
import net.calmelor.feature.auth_impl.domain.usecases.impl.SendConfirmCodeUseCaseImpl;
import net.calmelor.feature.auth_impl.presenter.address.AuthSessionErrorState;
import net.calmelor.feature.auth_impl.presenter.address.FaqFragment;
import net.calmelor.feature.auth_impl.presenter.address.FaqFragment_MembersInjector;
import net.calmelor.feature.auth_impl.presenter.address.SelectAddressViewModel;
import net.calmelor.feature.auth_impl.presenter.base.BaseAuthFragment;
import net.calmelor.feature.auth_impl.presenter.base.BaseAuthFragment_MembersInjector;
import net.calmelor.feature.auth_impl.presenter.base.BaseAuthViewModel;
import net.calmelor.feature.auth_impl.presenter.confirm.ConfirmPhoneViewModel;
import net.calmelor.feature.auth_impl.presenter.confirm_by_user.ConfirmByUserFragment;
import net.calmelor.feature.auth_impl.presenter.confirm_by_user.ConfirmByUserFragment_MembersInjector;
import net.calmelor.feature.auth_impl.presenter.confirm_by_user.ConfirmByUserViewModel;
import net.calmelor.feature.auth_impl.presenter.factory.AuthViewModelFactory;
import net.calmelor.feature.auth_impl.presenter.login.AuthByLoginViewModel;
import net.calmelor.feature.auth_impl.presenter.picker.PickerTypeAuthFragment;
import net.calmelor.feature.auth_impl.presenter.picker.PickerTypeAuthViewModel;
import net.calmelor.feature.for_developers_api.ForDevelopersFeatureApi;
import net.calmelor.library.core_analytics.di.AnalyticsApi;
import net.calmelor.library.core_common.mapper.ResultMapper;
import net.calmelor.library.core_common.utils.ClipboardHelper;
import net.calmelor.library.core_config.AppConfig;
import net.calmelor.library.core_navigation.section.SectionNavigator;
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager;
import net.calmelor.library.user_session_api.UserSessionFeatureApi;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerAuthComponent {
  private DaggerAuthComponent() {
  }

  // Both application() and dependencies() must be called before build(), or build() throws.
  public static AuthComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements AuthComponent.Builder {
    private Application application;

    private AuthDependencies authDependencies;

    @Override
    public Builder application(Application application) {
      // A null is rejected here with NullPointerException, at the call that passed it, not later
      // in build(). Calling a setter twice keeps the last value.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public Builder dependencies(AuthDependencies authDependencies) {
      this.authDependencies = Preconditions.checkNotNull(authDependencies);
      return this;
    }

    @Override
    public AuthComponent build() {
      // Throws IllegalStateException naming the missing type if either setter was never called.
      Preconditions.checkBuilderRequirement(application, Application.class);
      Preconditions.checkBuilderRequirement(authDependencies, AuthDependencies.class);
      // A new AuthApiModule is created per component. The cached AuthApiService binding reads this
      // module instance.
      return new AuthComponentImpl(new AuthApiModule(), authDependencies, application);
    }
  }

  private static final class AuthComponentImpl extends AuthComponent {
    /**
     * This self-reference goes to every SwitchingProvider so provider ids can call back into this
     * component's methods and fields.
     */
    private final AuthComponentImpl authComponentImpl = this;

    private final AuthApiModule authApiModule;

    private final AuthDependencies authDependencies;

    private final Application application;

    /**
     * These provider fields are assigned in initialize() and are package-visible so
     * SwitchingProvider can read them. The ones wrapped in DoubleCheck keep their first result.
     */
    Provider<AuthApiService> provideAuthApiServiceProvider;

    Provider<UserSessionFeatureApi> provideUserSessionFeatureApiProvider;

    Provider<AnalyticsApi> getAnalyticsProvider;

    Provider<AuthByLoginViewModel> authByLoginViewModelProvider;

    Provider<WebSocketAuthRepositoryImpl> webSocketAuthRepositoryImplProvider;

    Provider<PickerTypeAuthViewModel> pickerTypeAuthViewModelProvider;

    Provider<ConfirmPhoneViewModel> confirmPhoneViewModelProvider;

    Provider<ConfirmByUserViewModel> confirmByUserViewModelProvider;

    Provider<SelectAddressViewModel> selectAddressViewModelProvider;

    Provider<BaseAuthViewModel> baseAuthViewModelProvider;

    AuthComponentImpl(AuthApiModule authApiModuleParam,
        AuthDependencies authDependenciesParam, Application applicationParam) {
      this.authApiModule = authApiModuleParam;
      this.authDependencies = authDependenciesParam;
      this.application = applicationParam;
      // Runs after the three final fields are set, because the providers created there read
      // authApiModule, authDependencies and application through this instance when get() is first
      // called.
      initialize(authApiModuleParam, authDependenciesParam, applicationParam);
    }

    ResultMapper resultMapper() {
      // Each call asks authDependencies.getCommonApi() again and throws NullPointerException if it
      // returns null. The result is not cached.
      return AuthModule_Companion_ProvideResultMapperFactory.provideResultMapper(Preconditions.checkNotNullFromComponent(authDependencies.getCommonApi()));
    }

    ResourceProvider.Extension extension() {
      // Like resultMapper(), this fetches the common API again on each call. It feeds the
      // confirm-code mapper, the login error mapper, AuthSessionErrorState and
      // ConfirmPhoneViewModel.
      return AuthModule_Companion_ProvideResourceProviderFactory.provideResourceProvider(Preconditions.checkNotNullFromComponent(authDependencies.getCommonApi()));
    }

    ConfirmCodeApiResultMapperImpl confirmCodeApiResultMapperImpl() {
      return new ConfirmCodeApiResultMapperImpl(extension());
    }

    AuthRepositoryImpl authRepositoryImpl() {
      // A new repository is built per call, but all of them share the one cached AuthApiService.
      // For example, PickerTypeAuthViewModel receives two separate AuthRepositoryImpl objects
      // through its two use cases, both backed by the same API service.
      return new AuthRepositoryImpl(provideAuthApiServiceProvider.get(), resultMapper(), confirmCodeApiResultMapperImpl());
    }

    AuthByLoginUseCaseImpl authByLoginUseCaseImpl() {
      return new AuthByLoginUseCaseImpl(authRepositoryImpl());
    }

    AuthByLoginErrorMapper authByLoginErrorMapper() {
      return new AuthByLoginErrorMapper(extension());
    }

    DeviceInfo deviceInfo() {
      return AuthModule_Companion_ProvideDeviceInfoFactory.provideDeviceInfo(Preconditions.checkNotNullFromComponent(authDependencies.getCommonApi()));
    }

    AuthGetConfirmDataUseCaseImpl authGetConfirmDataUseCaseImpl() {
      return new AuthGetConfirmDataUseCaseImpl(authRepositoryImpl());
    }

    AuthByPhoneUseCaseImpl authByPhoneUseCaseImpl() {
      return new AuthByPhoneUseCaseImpl(authRepositoryImpl());
    }

    AppConfig appConfig() {
      // A new AppConfig is wrapped around the application on every call. Each fragment injection
      // and each ConfirmPhoneViewModel gets its own.
      return new AppConfig(application);
    }

    RemoteSettingsConfigManager remoteSettingsConfigManager() {
      // Combines the remote config manager from authDependencies with a fresh AppConfig. Throws if
      // the dependency returns null.
      return AuthModule_Companion_ProvideRemoteConfigFactory.provideRemoteConfig(Preconditions.checkNotNullFromComponent(authDependencies.getRemoteConfigManager()), appConfig());
    }

    MessageListenerImpl messageListenerImpl() {
      // Builds the listener and both mappers directly. Only provider id 5 calls this, and
      // DoubleCheck caches that id, so it runs at most once per component.
      return new MessageListenerImpl(new AuthWebSocketMessageMapper(), new AuthWebSocketBotMapper());
    }

    SendConfirmCodeUseCaseImpl sendConfirmCodeUseCaseImpl() {
      return new SendConfirmCodeUseCaseImpl(authRepositoryImpl());
    }

    Context context() {
      return AuthModule_Companion_ProvideContextFactory.provideContext(application);
    }

    AuthSessionErrorState authSessionErrorState() {
      // Each call builds a new error state over a fresh extension. Only SelectAddressViewModel, id
      // 8, uses it.
      return new AuthSessionErrorState(extension());
    }

    Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // Keys are view model classes and values are this component's providers, cast to the raw
      // javax.inject.Provider type. ImmutableMap.of throws on a duplicate key, so each class may
      // appear once. A new map is built per call, but it holds the same provider objects, so view
      // models are still created per provider get().
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(AuthByLoginViewModel.class, (javax.inject.Provider) authByLoginViewModelProvider, PickerTypeAuthViewModel.class, (javax.inject.Provider) pickerTypeAuthViewModelProvider, ConfirmPhoneViewModel.class, (javax.inject.Provider) confirmPhoneViewModelProvider, ConfirmByUserViewModel.class, (javax.inject.Provider) confirmByUserViewModelProvider, SelectAddressViewModel.class, (javax.inject.Provider) selectAddressViewModelProvider, BaseAuthViewModel.class, (javax.inject.Provider) baseAuthViewModelProvider);
    }

    AuthViewModelFactory authViewModelFactory() {
      // Each fragment injection gets its own factory over the same six providers.
      return new AuthViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    SectionNavigator sectionNavigator() {
      return AuthModule_Companion_ProvideSectionNavigatorFactory.provideSectionNavigator(Preconditions.checkNotNullFromComponent(authDependencies.getNavigationApi()));
    }

    ClipboardHelper clipboardHelper() {
      // The clipboard helper is built from the application Context, not from the fragment being
      // injected.
      return AuthModule_Companion_ProvideClipboardHelperFactory.provideClipboardHelper(context());
    }

    ForDevelopersFeatureApi forDevelopersFeatureApi() {
      return AuthModule_Companion_ProvideForDevelopersFeatureApiFactory.provideForDevelopersFeatureApi(application);
    }

    /**
     * Only wires providers. Nothing is instantiated here, because SwitchingProvider defers all
     * work to get(). Each id must match its case in SwitchingProvider.get(). For example, id 5
     * builds WebSocketAuthRepositoryImpl, and because it is wrapped in DoubleCheck, ids 4, 6 and 7
     * all receive the same repository.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AuthApiModule authApiModuleParam,
        final AuthDependencies authDependenciesParam, final Application applicationParam) {
      // DoubleCheck memoises the first get() with thread-safe locking, which makes ids 1, 2 and 5
      // one instance per component.
      this.provideAuthApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<AuthApiService>(authComponentImpl, 1));
      this.provideUserSessionFeatureApiProvider = DoubleCheck.provider(new SwitchingProvider<UserSessionFeatureApi>(authComponentImpl, 2));
      // Not cached: every get() calls authDependencies.getAnalytics() again and checks the result
      // for null.
      this.getAnalyticsProvider = new SwitchingProvider<AnalyticsApi>(authComponentImpl, 3);
      // View model providers are left unscoped, so each get() returns a new view model.
      this.authByLoginViewModelProvider = new SwitchingProvider<AuthByLoginViewModel>(authComponentImpl, 0);
      this.webSocketAuthRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<WebSocketAuthRepositoryImpl>(authComponentImpl, 5));
      this.pickerTypeAuthViewModelProvider = new SwitchingProvider<PickerTypeAuthViewModel>(authComponentImpl, 4);
      this.confirmPhoneViewModelProvider = new SwitchingProvider<ConfirmPhoneViewModel>(authComponentImpl, 6);
      this.confirmByUserViewModelProvider = new SwitchingProvider<ConfirmByUserViewModel>(authComponentImpl, 7);
      this.selectAddressViewModelProvider = new SwitchingProvider<SelectAddressViewModel>(authComponentImpl, 8);
      this.baseAuthViewModelProvider = new SwitchingProvider<BaseAuthViewModel>(authComponentImpl, 9);
    }

    @Override
    public void inject$impl(PickerTypeAuthFragment pickerTypeAuthFragment) {
      injectPickerTypeAuthFragment(pickerTypeAuthFragment);
    }

    @Override
    public void inject$impl(BaseAuthFragment baseAuthFragment) {
      injectBaseAuthFragment(baseAuthFragment);
    }

    @Override
    public void inject$impl(ConfirmByUserFragment confirmByUserFragment) {
      injectConfirmByUserFragment(confirmByUserFragment);
    }

    @Override
    public void inject$impl(FaqFragment faqFragment) {
      injectFaqFragment(faqFragment);
    }

    /**
     * Sets the same six members as injectBaseAuthFragment, using BaseAuthFragment's injectors.
     * Each value is freshly built for this injection.
     */
    private PickerTypeAuthFragment injectPickerTypeAuthFragment(PickerTypeAuthFragment instance) {
      BaseAuthFragment_MembersInjector.injectViewModelFactory(instance, authViewModelFactory());
      BaseAuthFragment_MembersInjector.injectRemoteConfigManager(instance, remoteSettingsConfigManager());
      BaseAuthFragment_MembersInjector.injectSectionNavigator(instance, sectionNavigator());
      BaseAuthFragment_MembersInjector.injectClipboardHelper(instance, clipboardHelper());
      BaseAuthFragment_MembersInjector.injectForDevelopersFeatureApi(instance, forDevelopersFeatureApi());
      BaseAuthFragment_MembersInjector.injectAppConfig(instance, appConfig());
      return instance;
    }

    private BaseAuthFragment injectBaseAuthFragment(BaseAuthFragment instance) {
      BaseAuthFragment_MembersInjector.injectViewModelFactory(instance, authViewModelFactory());
      BaseAuthFragment_MembersInjector.injectRemoteConfigManager(instance, remoteSettingsConfigManager());
      BaseAuthFragment_MembersInjector.injectSectionNavigator(instance, sectionNavigator());
      BaseAuthFragment_MembersInjector.injectClipboardHelper(instance, clipboardHelper());
      BaseAuthFragment_MembersInjector.injectForDevelopersFeatureApi(instance, forDevelopersFeatureApi());
      BaseAuthFragment_MembersInjector.injectAppConfig(instance, appConfig());
      return instance;
    }

    /**
     * Only the navigator and the view model factory are set for this fragment.
     */
    private ConfirmByUserFragment injectConfirmByUserFragment(ConfirmByUserFragment instance) {
      ConfirmByUserFragment_MembersInjector.injectSectionNavigator(instance, sectionNavigator());
      ConfirmByUserFragment_MembersInjector.injectViewModelFactory(instance, authViewModelFactory());
      return instance;
    }

    private FaqFragment injectFaqFragment(FaqFragment instance) {
      // The provider itself is passed, not an analytics instance, so the fragment triggers a new
      // getAnalytics() lookup on each get().
      FaqFragment_MembersInjector.injectAnalytics(instance, getAnalyticsProvider);
      return instance;
    }

    /**
     * One class serves every binding by id instead of one provider class per type. get() reads the
     * component's fields and methods at call time, not at construction.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final AuthComponentImpl authComponentImpl;

      private final int id;

      SwitchingProvider(AuthComponentImpl authComponentImpl, int id) {
        this.authComponentImpl = authComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // The unchecked cast to T holds only when the id matches the type it was paired with in
        // initialize().
        switch (id) {
          case 0: // net.calmelor.feature.auth_impl.presenter.login.AuthByLoginViewModel
          // The analytics binding is handed over as a provider, while the user session API comes
          // from the shared cached instance.
          return (T) new AuthByLoginViewModel(authComponentImpl.authByLoginUseCaseImpl(), authComponentImpl.authByLoginErrorMapper(), authComponentImpl.provideUserSessionFeatureApiProvider.get(), authComponentImpl.deviceInfo(), authComponentImpl.getAnalyticsProvider);

          case 1: // net.calmelor.feature.auth_impl.api.AuthApiService
          // Uses this component's AuthApiModule and the network API from dependencies. It is
          // reached only through DoubleCheck, so it runs once per component.
          return (T) AuthApiModule_ProvideAuthApiServiceFactory.provideAuthApiService(authComponentImpl.authApiModule, Preconditions.checkNotNullFromComponent(authComponentImpl.authDependencies.getNetworkApi()));

          case 2: // net.calmelor.library.user_session_api.UserSessionFeatureApi
          // Built from the application alone. Because it is cached, ids 0, 4, 6, 7 and 8 all
          // receive the same instance.
          return (T) AuthModule_Companion_ProvideUserSessionFeatureApiFactory.provideUserSessionFeatureApi(authComponentImpl.application);

          case 3: // net.calmelor.library.core_analytics.di.AnalyticsApi
          return (T) Preconditions.checkNotNullFromComponent(authComponentImpl.authDependencies.getAnalytics());

          case 4: // net.calmelor.feature.auth_impl.presenter.picker.PickerTypeAuthViewModel
          // Receives the shared WebSocketAuthRepositoryImpl and user session API. Its use cases,
          // configs and DocumentLinkMapperImpl are new for each view model.
          return (T) new PickerTypeAuthViewModel(authComponentImpl.authGetConfirmDataUseCaseImpl(), authComponentImpl.authByPhoneUseCaseImpl(), authComponentImpl.provideUserSessionFeatureApiProvider.get(), authComponentImpl.remoteSettingsConfigManager(), authComponentImpl.webSocketAuthRepositoryImplProvider.get(), authComponentImpl.deviceInfo(), authComponentImpl.getAnalyticsProvider, new DocumentLinkMapperImpl());

          case 5: // net.calmelor.feature.auth_impl.data.repository.impl.WebSocketAuthRepositoryImpl
          // Creates a new message listener and StateListenerImpl. This runs at most once per
          // component because id 5 is cached.
          return (T) new WebSocketAuthRepositoryImpl(authComponentImpl.messageListenerImpl(), new StateListenerImpl());

          case 6: // net.calmelor.feature.auth_impl.presenter.confirm.ConfirmPhoneViewModel
          // Takes ten arguments. The extension, AppConfig and Context are fresh, while the web
          // socket repository and user session API are shared.
          return (T) new ConfirmPhoneViewModel(authComponentImpl.sendConfirmCodeUseCaseImpl(), authComponentImpl.extension(), authComponentImpl.authByPhoneUseCaseImpl(), authComponentImpl.provideUserSessionFeatureApiProvider.get(), authComponentImpl.webSocketAuthRepositoryImplProvider.get(), authComponentImpl.deviceInfo(), authComponentImpl.getAnalyticsProvider, authComponentImpl.authGetConfirmDataUseCaseImpl(), authComponentImpl.appConfig(), authComponentImpl.context());

          case 7: // net.calmelor.feature.auth_impl.presenter.confirm_by_user.ConfirmByUserViewModel
          return (T) new ConfirmByUserViewModel(authComponentImpl.sendConfirmCodeUseCaseImpl(), authComponentImpl.authByPhoneUseCaseImpl(), authComponentImpl.provideUserSessionFeatureApiProvider.get(), authComponentImpl.webSocketAuthRepositoryImplProvider.get(), authComponentImpl.deviceInfo(), authComponentImpl.getAnalyticsProvider, authComponentImpl.authGetConfirmDataUseCaseImpl());

          case 8: // net.calmelor.feature.auth_impl.presenter.address.SelectAddressViewModel
          return (T) new SelectAddressViewModel(authComponentImpl.authByPhoneUseCaseImpl(), authComponentImpl.provideUserSessionFeatureApiProvider.get(), authComponentImpl.deviceInfo(), authComponentImpl.getAnalyticsProvider, authComponentImpl.authSessionErrorState(), authComponentImpl.remoteSettingsConfigManager());

          case 9: // net.calmelor.feature.auth_impl.presenter.base.BaseAuthViewModel
          // Needs only the analytics provider.
          return (T) new BaseAuthViewModel(authComponentImpl.getAnalyticsProvider);

          // An id outside 0 to 9 has no binding and fails with the id as the error message.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
