/*
 * Wires the object graph for the smart-socket feature. factory() returns a Factory whose create
 * checks the Application and SmartSocketsDependencies for null and builds one
 * SmartSocketsComponentImpl. Its constructor stores both inputs and runs initialize, which fills
 * each Provider field with a SwitchingProvider keyed by an integer id. Most of these are wrapped
 * in DoubleCheck, so each yields one cached instance per component. The four view-model providers
 * are unwrapped, so every get builds a new view model. Fragments call the inject$impl overloads to
 * receive a SmartSocketsViewModelFactory, plus a navigator or adapter where needed, while use
 * cases are built fresh but share the cached repository, MQTT client and Context.
 */
package net.calmelor.feature.smart_sockets_impl.di;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import info.mqtt.android.service.MqttAndroidClient;

import java.util.Map;

import net.calmelor.common.ResourceProvider;
import net.calmelor.feature.smart_sockets_impl.api.SmartDevicesApiService;
import net.calmelor.feature.smart_sockets_impl.api.SmartSocketApiService;
import net.calmelor.feature.smart_sockets_impl.di.module.SmartSocketModule_Companion_ProvideContextFactory;
import net.calmelor.feature.smart_sockets_impl.di.module.SmartSocketModule_Companion_ProvideMqttClientFactory;
import net.calmelor.feature.smart_sockets_impl.di.module.SmartSocketModule_Companion_ProvideMqttClientIdFactory;
import net.calmelor.feature.smart_sockets_impl.di.module.SmartSocketModule_Companion_ProvideNavigationApiFactory;
import net.calmelor.feature.smart_sockets_impl.di.module.SmartSocketModule_Companion_ProvideRemoteConfigFactory;
import net.calmelor.feature.smart_sockets_impl.di.module.SmartSocketModule_Companion_ProvideResourceProviderFactory;
import net.calmelor.feature.smart_sockets_impl.di.module.SmartSocketModule_Companion_ProvideResultMapperFactory;
import net.calmelor.feature.smart_sockets_impl.di.module.SmartSocketModule_Companion_ProvideSmartDeviceApiFactory;
import net.calmelor.feature.smart_sockets_impl.di.module.SmartSocketModule_Companion_ProvideSmartSocketApiServiceFactory;
import net.calmelor.feature.smart_sockets_impl.domain.SmartDeviceRepositoryImpl;
import net.calmelor.feature.smart_sockets_impl.domain.data.MqttStatusParser;
import net.calmelor.feature.smart_sockets_impl.domain.data.factory.SmartDeviceUiCreator;
import net.calmelor.feature.smart_sockets_impl.domain.useCases.mqtt.UpdateSmartDeviceStatusUseCaseImpl;
import net.calmelor.feature.smart_sockets_impl.domain.useCases.mqtt.impl.MqttCheckConnectUseCaseImpl;
import net.calmelor.feature.smart_sockets_impl.domain.useCases.mqtt.impl.MqttClientScenarioImpl;
import net.calmelor.feature.smart_sockets_impl.domain.useCases.mqtt.impl.MqttConnectUseCaseImpl;
import net.calmelor.feature.smart_sockets_impl.domain.useCases.mqtt.impl.MqttPublishUseCaseImpl;
import net.calmelor.feature.smart_sockets_impl.domain.useCases.mqtt.impl.MqttSetCallbackUseCaseImpl;
import net.calmelor.feature.smart_sockets_impl.domain.useCases.mqtt.impl.MqttSubscribeUseCaseImpl;
import net.calmelor.feature.smart_sockets_impl.domain.useCases.sockets.impl.AddSmartDeviceUseCaseImpl;
import net.calmelor.feature.smart_sockets_impl.domain.useCases.sockets.impl.DeleteSmartDeviceUseCaseImpl;
import net.calmelor.feature.smart_sockets_impl.domain.useCases.sockets.impl.EditSmartDeviceUseCaseImpl;
import net.calmelor.feature.smart_sockets_impl.domain.useCases.sockets.impl.GetControlHashUseCaseImpl;
import net.calmelor.feature.smart_sockets_impl.domain.useCases.sockets.impl.GetSmartDevicesUseCaseImpl;
import net.calmelor.feature.smart_sockets_impl.domain.useCases.sockets.impl.RegisterSocketUseCaseImpl;
import net.calmelor.feature.smart_sockets_impl.domain.useCases.sockets.impl.UpdateSmartDevicesListUseCaseImpl;
import net.calmelor.feature.smart_sockets_impl.domain.useCases.wifi.impl.CheckWifiPermissionsUseCaseImpl;
import net.calmelor.feature.smart_sockets_impl.domain.useCases.wifi.impl.ConnectToWifiUseCaseImpl;
import net.calmelor.feature.smart_sockets_impl.domain.useCases.wifi.impl.DisconnectFromWifiUseCaseImpl;
import net.calmelor.feature.smart_sockets_impl.domain.useCases.wifi.impl.FindSocketFromScansUseCaseImpl;
import net.calmelor.feature.smart_sockets_impl.domain.useCases.wifi.impl.GetCurrentWifiNameUseCaseImpl;
import net.calmelor.feature.smart_sockets_impl.domain.useCases.wifi.impl.GetWifiListUseCaseImpl;
import net.calmelor.feature.smart_sockets_impl.presentation.SmartSocketsFragment;
import net.calmelor.feature.smart_sockets_impl.presentation.SmartSocketsFragment_MembersInjector;
import net.calmelor.feature.smart_sockets_impl.presentation.SmartSocketsViewModel;
import net.calmelor.feature.smart_sockets_impl.presentation.adapters.SmartSocketsAdapter;
import net.calmelor.feature.smart_sockets_impl.presentation.editor.SocketEditorFragment;
import net.calmelor.feature.smart_sockets_impl.presentation.editor.SocketEditorFragment_MembersInjector;
import net.calmelor.feature.smart_sockets_impl.presentation.editor.SocketEditorViewModel;
import net.calmelor.feature.smart_sockets_impl.presentation.factory.SmartSocketsViewModelFactory;
import net.calmelor.feature.smart_sockets_impl.presentation.imitation.SocketImitationFragment;
import net.calmelor.feature.smart_sockets_impl.presentation.imitation.SocketImitationFragment_MembersInjector;
import net.calmelor.feature.smart_sockets_impl.presentation.imitation.SocketImitationViewModel;
import net.calmelor.feature.smart_sockets_impl.presentation.tuning.SmartSocketTuningViewModel;
import net.calmelor.feature.smart_sockets_impl.presentation.tuning.SocketTuningFragment;
import net.calmelor.feature.smart_sockets_impl.presentation.tuning.SocketTuningFragment_MembersInjector;
import net.calmelor.library.core_common.mapper.ResultMapper;
import net.calmelor.library.core_config.AppConfig;
import net.calmelor.library.core_navigation.section.SectionNavigator;
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerSmartSocketsComponent {
  // The private constructor leaves factory() as the only entry point.
  private DaggerSmartSocketsComponent() {
  }

  // Each call returns a new Factory, and every create call yields a separate component with its
  // own cached singletons.
  public static SmartSocketsComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements SmartSocketsComponent.Factory {
    @Override
    public SmartSocketsComponent create(Application application, SmartSocketsDependencies dependencies) {
      // These null checks throw NullPointerException here, so a missing input fails at creation
      // rather than later inside a provider.
      Preconditions.checkNotNull(application);
      Preconditions.checkNotNull(dependencies);
      // The argument order differs from create's parameters: dependencies come first, then
      // application.
      return new SmartSocketsComponentImpl(dependencies, application);
    }
  }

  // Owns every provider field and the helper methods that build use cases; SwitchingProvider
  // reaches back into this object for both.
  private static final class SmartSocketsComponentImpl extends SmartSocketsComponent {
    /**
     * This object supplies the external collaborators, read only when SwitchingProvider cases 1,
     * 3, 4, 5, 8 and 12 run.
     */
    private final SmartSocketsDependencies smartSocketsDependencies;

    /**
     * This self reference is passed to each SwitchingProvider so its get can call this component's
     * methods and read its fields.
     */
    private final SmartSocketsComponentImpl smartSocketsComponentImpl = this;

    /**
     * Read by case 7 to derive the Context and by appConfig() to build AppConfig.
     */
    private final Application application;

    Provider<ResourceProvider.Extension> provideResourceProvider;

    Provider<SmartDevicesApiService> provideSmartDeviceApiProvider;

    Provider<SmartSocketApiService> provideSmartSocketApiServiceProvider;

    Provider<ResultMapper> provideResultMapperProvider;

    /**
     * This cached repository is shared by every repository-backed use case, so view models created
     * at different times work against the same instance.
     */
    Provider<SmartDeviceRepositoryImpl> smartDeviceRepositoryImplProvider;

    Provider<Context> provideContextProvider;

    /**
     * There is one MQTT client per component, and all five MQTT use cases wrap this same client.
     */
    Provider<MqttAndroidClient> provideMqttClientProvider;

    Provider<RemoteSettingsConfigManager> provideRemoteConfigProvider;

    /**
     * The four view-model providers below are unscoped, so each get returns a new view model with
     * newly built use cases.
     */
    Provider<SmartSocketsViewModel> smartSocketsViewModelProvider;

    Provider<SmartSocketTuningViewModel> smartSocketTuningViewModelProvider;

    Provider<SocketEditorViewModel> socketEditorViewModelProvider;

    Provider<SocketImitationViewModel> socketImitationViewModelProvider;

    Provider<SectionNavigator> provideNavigationApiProvider;

    /**
     * The constructor only stores inputs and wires providers; nothing is constructed until some
     * provider's get runs.
     */
    SmartSocketsComponentImpl(SmartSocketsDependencies smartSocketsDependenciesParam,
        Application applicationParam) {
      this.smartSocketsDependencies = smartSocketsDependenciesParam;
      this.application = applicationParam;
      initialize(smartSocketsDependenciesParam, applicationParam);

    }

    /**
     * Builds a new creator per call around the cached ResourceProvider.Extension from id 1.
     */
    SmartDeviceUiCreator smartDeviceUiCreator() {
      return new SmartDeviceUiCreator(provideResourceProvider.get());
    }

    /**
     * On first use, getting the repository triggers creation of both API services and the
     * ResultMapper (ids 3, 4 and 5).
     */
    GetSmartDevicesUseCaseImpl getSmartDevicesUseCaseImpl() {
      return new GetSmartDevicesUseCaseImpl(smartDeviceUiCreator(), smartDeviceRepositoryImplProvider.get());
    }

    UpdateSmartDevicesListUseCaseImpl updateSmartDevicesListUseCaseImpl() {
      return new UpdateSmartDevicesListUseCaseImpl(smartDeviceRepositoryImplProvider.get());
    }

    /**
     * Each MQTT use case gets the same cached client; on the first get, id 6 first resolves the
     * Context from id 7.
     */
    MqttCheckConnectUseCaseImpl mqttCheckConnectUseCaseImpl() {
      return new MqttCheckConnectUseCaseImpl(provideMqttClientProvider.get());
    }

    MqttPublishUseCaseImpl mqttPublishUseCaseImpl() {
      return new MqttPublishUseCaseImpl(provideMqttClientProvider.get());
    }

    MqttSubscribeUseCaseImpl mqttSubscribeUseCaseImpl() {
      return new MqttSubscribeUseCaseImpl(provideMqttClientProvider.get());
    }

    MqttSetCallbackUseCaseImpl mqttSetCallbackUseCaseImpl() {
      return new MqttSetCallbackUseCaseImpl(provideMqttClientProvider.get());
    }

    MqttConnectUseCaseImpl mqttConnectUseCaseImpl() {
      return new MqttConnectUseCaseImpl(provideMqttClientProvider.get());
    }

    /**
     * Builds all five MQTT use cases anew, in the constructor's order: check-connect, publish,
     * subscribe, set-callback, connect.
     */
    MqttClientScenarioImpl mqttClientScenarioImpl() {
      return new MqttClientScenarioImpl(mqttCheckConnectUseCaseImpl(), mqttPublishUseCaseImpl(), mqttSubscribeUseCaseImpl(), mqttSetCallbackUseCaseImpl(), mqttConnectUseCaseImpl());
    }

    UpdateSmartDeviceStatusUseCaseImpl updateSmartDeviceStatusUseCaseImpl() {
      // MqttStatusParser takes no dependencies, so a new one is constructed inline per call.
      return new UpdateSmartDeviceStatusUseCaseImpl(smartDeviceRepositoryImplProvider.get(), new MqttStatusParser());
    }

    GetControlHashUseCaseImpl getControlHashUseCaseImpl() {
      return new GetControlHashUseCaseImpl(smartDeviceRepositoryImplProvider.get());
    }

    /**
     * Builds a new AppConfig per call from the Application itself rather than the provided
     * Context; only case 8 uses it.
     */
    AppConfig appConfig() {
      return new AppConfig(application);
    }

    /**
     * The Wi-Fi use cases all take the cached Context from id 7, which is derived from the
     * Application.
     */
    GetWifiListUseCaseImpl getWifiListUseCaseImpl() {
      return new GetWifiListUseCaseImpl(provideContextProvider.get());
    }

    GetCurrentWifiNameUseCaseImpl getCurrentWifiNameUseCaseImpl() {
      return new GetCurrentWifiNameUseCaseImpl(provideContextProvider.get());
    }

    CheckWifiPermissionsUseCaseImpl checkWifiPermissionsUseCaseImpl() {
      return new CheckWifiPermissionsUseCaseImpl(provideContextProvider.get());
    }

    ConnectToWifiUseCaseImpl connectToWifiUseCaseImpl() {
      return new ConnectToWifiUseCaseImpl(provideContextProvider.get());
    }

    AddSmartDeviceUseCaseImpl addSmartDeviceUseCaseImpl() {
      return new AddSmartDeviceUseCaseImpl(smartDeviceRepositoryImplProvider.get());
    }

    DisconnectFromWifiUseCaseImpl disconnectFromWifiUseCaseImpl() {
      return new DisconnectFromWifiUseCaseImpl(provideContextProvider.get());
    }

    RegisterSocketUseCaseImpl registerSocketUseCaseImpl() {
      return new RegisterSocketUseCaseImpl(smartDeviceRepositoryImplProvider.get());
    }

    DeleteSmartDeviceUseCaseImpl deleteSmartDeviceUseCaseImpl() {
      return new DeleteSmartDeviceUseCaseImpl(smartDeviceRepositoryImplProvider.get());
    }

    EditSmartDeviceUseCaseImpl editSmartDeviceUseCaseImpl() {
      return new EditSmartDeviceUseCaseImpl(smartDeviceRepositoryImplProvider.get());
    }

    /**
     * Maps each view-model class to its unscoped provider, and the raw casts widen the typed
     * fields to Provider<ViewModel>. ImmutableMap.of rejects duplicate keys, so each class may
     * appear once.
     */
    Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(SmartSocketsViewModel.class, (Provider) smartSocketsViewModelProvider, SmartSocketTuningViewModel.class, (Provider) smartSocketTuningViewModelProvider, SocketEditorViewModel.class, (Provider) socketEditorViewModelProvider, SocketImitationViewModel.class, (Provider) socketImitationViewModelProvider);
    }

    /**
     * Each call builds a new factory and map, but the map holds the component's shared provider
     * fields, so every factory creates view models the same way.
     */
    SmartSocketsViewModelFactory smartSocketsViewModelFactory() {
      return new SmartSocketsViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Assignment order here is not a dependency order: each SwitchingProvider resolves its inputs
     * only inside get, and the id alone picks what it builds.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SmartSocketsDependencies smartSocketsDependenciesParam,
        final Application applicationParam) {
      // DoubleCheck keeps the first result, making ResourceProvider.Extension a per-component
      // singleton.
      this.provideResourceProvider = DoubleCheck.provider(new SwitchingProvider<ResourceProvider.Extension>(smartSocketsComponentImpl, 1));
      this.provideSmartDeviceApiProvider = DoubleCheck.provider(new SwitchingProvider<SmartDevicesApiService>(smartSocketsComponentImpl, 3));
      this.provideSmartSocketApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<SmartSocketApiService>(smartSocketsComponentImpl, 4));
      this.provideResultMapperProvider = DoubleCheck.provider(new SwitchingProvider<ResultMapper>(smartSocketsComponentImpl, 5));
      // The repository (id 2) is assigned after ids 3 to 5, but its get would pull those providers
      // regardless of order.
      this.smartDeviceRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<SmartDeviceRepositoryImpl>(smartSocketsComponentImpl, 2));
      this.provideContextProvider = DoubleCheck.provider(new SwitchingProvider<Context>(smartSocketsComponentImpl, 7));
      // The MQTT client (id 6) needs the Context provider (id 7) when get first runs.
      this.provideMqttClientProvider = DoubleCheck.provider(new SwitchingProvider<MqttAndroidClient>(smartSocketsComponentImpl, 6));
      this.provideRemoteConfigProvider = DoubleCheck.provider(new SwitchingProvider<RemoteSettingsConfigManager>(smartSocketsComponentImpl, 8));
      // Ids 0, 9, 10 and 11 have no DoubleCheck wrapper, so each get constructs a new view model.
      this.smartSocketsViewModelProvider = new SwitchingProvider<>(smartSocketsComponentImpl, 0);
      this.smartSocketTuningViewModelProvider = new SwitchingProvider<>(smartSocketsComponentImpl, 9);
      this.socketEditorViewModelProvider = new SwitchingProvider<>(smartSocketsComponentImpl, 10);
      this.socketImitationViewModelProvider = new SwitchingProvider<>(smartSocketsComponentImpl, 11);
      this.provideNavigationApiProvider = DoubleCheck.provider(new SwitchingProvider<SectionNavigator>(smartSocketsComponentImpl, 12));
    }

    /**
     * Each inject$impl overload forwards to a private helper that sets the fragment's members, and
     * the helper's return value is ignored.
     */
    @Override
    public void inject$impl(SocketEditorFragment socketEditorFragment) {
      injectSocketEditorFragment(socketEditorFragment);
    }

    @Override
    public void inject$impl(SocketImitationFragment socketImitationFragment) {
      injectSocketImitationFragment(socketImitationFragment);
    }

    @Override
    public void inject$impl(SocketTuningFragment socketTuningFragment) {
      injectSocketTuningFragment(socketTuningFragment);
    }

    @Override
    public void inject$impl(SmartSocketsFragment smartSocketsFragment) {
      injectSmartSocketsFragment(smartSocketsFragment);
    }

    /**
     * The editor fragment also gets the cached SectionNavigator; its first use runs id 12, which
     * reads getNavigationApi from the dependencies.
     */
    private SocketEditorFragment injectSocketEditorFragment(SocketEditorFragment instance) {
      SocketEditorFragment_MembersInjector.injectFactory(instance, smartSocketsViewModelFactory());
      SocketEditorFragment_MembersInjector.injectSectionNavigator(instance, provideNavigationApiProvider.get());
      return instance;
    }

    /**
     * The imitation and tuning fragments receive only a new view-model factory.
     */
    private SocketImitationFragment injectSocketImitationFragment(SocketImitationFragment instance) {
      SocketImitationFragment_MembersInjector.injectFactory(instance, smartSocketsViewModelFactory());
      return instance;
    }

    private SocketTuningFragment injectSocketTuningFragment(SocketTuningFragment instance) {
      SocketTuningFragment_MembersInjector.injectFactory(instance, smartSocketsViewModelFactory());
      return instance;
    }

    /**
     * A new SmartSocketsAdapter is created for every injection, so fragment instances never share
     * an adapter.
     */
    private SmartSocketsFragment injectSmartSocketsFragment(SmartSocketsFragment instance) {
      SmartSocketsFragment_MembersInjector.injectFactory(instance, smartSocketsViewModelFactory());
      SmartSocketsFragment_MembersInjector.injectSmartSocketsAdapter(instance, new SmartSocketsAdapter());
      return instance;
    }

    /**
     * One Provider class serves all thirteen bindings by switching on id. It caches nothing
     * itself, so any caching comes from the DoubleCheck wrappers in initialize.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SmartSocketsComponentImpl smartSocketsComponentImpl;

      /**
       * The id must be 0 through 12; any other value reaches the default branch and throws
       * AssertionError.
       */
      private final int id;

      SwitchingProvider(SmartSocketsComponentImpl smartSocketsComponentImpl, int id) {
        this.smartSocketsComponentImpl = smartSocketsComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // For example, the first smartDeviceRepositoryImplProvider.get() runs case 2, which gets
        // ids 3, 4 and 5, and ids 3 and 4 each call getHttpClient on the dependencies.
        switch (id) {
          // Passes five newly built collaborators plus the cached RemoteSettingsConfigManager from
          // id 8.
          case 0: // net.calmelor.feature.smart_sockets_impl.presentation.SmartSocketsViewModel
          return (T) new SmartSocketsViewModel(smartSocketsComponentImpl.getSmartDevicesUseCaseImpl(), smartSocketsComponentImpl.updateSmartDevicesListUseCaseImpl(), smartSocketsComponentImpl.mqttClientScenarioImpl(), smartSocketsComponentImpl.updateSmartDeviceStatusUseCaseImpl(), smartSocketsComponentImpl.getControlHashUseCaseImpl(), smartSocketsComponentImpl.provideRemoteConfigProvider.get());

          case 1: // net.calmelor.common.ResourceProvider.Extension
          // checkNotNullFromComponent throws if getCommonApi returns null, so a missing upstream
          // value fails on first use rather than in the constructor.
          return (T) SmartSocketModule_Companion_ProvideResourceProviderFactory.provideResourceProvider(Preconditions.checkNotNullFromComponent(smartSocketsComponentImpl.smartSocketsDependencies.getCommonApi()));

          case 2: // net.calmelor.feature.smart_sockets_impl.domain.SmartDeviceRepositoryImpl
          return (T) new SmartDeviceRepositoryImpl(smartSocketsComponentImpl.provideSmartDeviceApiProvider.get(), smartSocketsComponentImpl.provideSmartSocketApiServiceProvider.get(), smartSocketsComponentImpl.provideResultMapperProvider.get());

          case 3: // net.calmelor.feature.smart_sockets_impl.api.SmartDevicesApiService
          return (T) SmartSocketModule_Companion_ProvideSmartDeviceApiFactory.provideSmartDeviceApi(Preconditions.checkNotNullFromComponent(smartSocketsComponentImpl.smartSocketsDependencies.getHttpClient()));

          case 4: // net.calmelor.feature.smart_sockets_impl.api.SmartSocketApiService
          // Ids 3 and 4 each call getHttpClient on their own, once per component thanks to their
          // DoubleCheck wrappers.
          return (T) SmartSocketModule_Companion_ProvideSmartSocketApiServiceFactory.provideSmartSocketApiService(Preconditions.checkNotNullFromComponent(smartSocketsComponentImpl.smartSocketsDependencies.getHttpClient()));

          case 5: // net.calmelor.library.core_common.mapper.ResultMapper
          return (T) SmartSocketModule_Companion_ProvideResultMapperFactory.provideResultMapper(Preconditions.checkNotNullFromComponent(smartSocketsComponentImpl.smartSocketsDependencies.getCommonApi()));

          case 6: // info.mqtt.android.service.MqttAndroidClient
          // Asks provideMqttClientId for a client id on each construction; with DoubleCheck around
          // id 6, this happens once per component.
          return (T) SmartSocketModule_Companion_ProvideMqttClientFactory.provideMqttClient(smartSocketsComponentImpl.provideContextProvider.get(), SmartSocketModule_Companion_ProvideMqttClientIdFactory.provideMqttClientId());

          case 7: // android.content.Context
          // The Context comes from the Application, not from any fragment.
          return (T) SmartSocketModule_Companion_ProvideContextFactory.provideContext(smartSocketsComponentImpl.application);

          case 8: // net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager
          // Combines the remote-config API from the dependencies with a newly built AppConfig.
          return (T) SmartSocketModule_Companion_ProvideRemoteConfigFactory.provideRemoteConfig(Preconditions.checkNotNullFromComponent(smartSocketsComponentImpl.smartSocketsDependencies.getRemoteConfigApi()), smartSocketsComponentImpl.appConfig());

          case 9: // net.calmelor.feature.smart_sockets_impl.presentation.tuning.SmartSocketTuningViewModel
          // Takes nine collaborators; FindSocketFromScansUseCaseImpl has no dependencies and is
          // built inline.
          return (T) new SmartSocketTuningViewModel(smartSocketsComponentImpl.getWifiListUseCaseImpl(), smartSocketsComponentImpl.getCurrentWifiNameUseCaseImpl(), smartSocketsComponentImpl.checkWifiPermissionsUseCaseImpl(), smartSocketsComponentImpl.connectToWifiUseCaseImpl(), new FindSocketFromScansUseCaseImpl(), smartSocketsComponentImpl.addSmartDeviceUseCaseImpl(), smartSocketsComponentImpl.disconnectFromWifiUseCaseImpl(), smartSocketsComponentImpl.registerSocketUseCaseImpl(), smartSocketsComponentImpl.updateSmartDevicesListUseCaseImpl());

          case 10: // net.calmelor.feature.smart_sockets_impl.presentation.editor.SocketEditorViewModel
          // The editor and imitation view models each get their own EditSmartDeviceUseCaseImpl,
          // both backed by the same cached repository.
          return (T) new SocketEditorViewModel(smartSocketsComponentImpl.updateSmartDevicesListUseCaseImpl(), smartSocketsComponentImpl.deleteSmartDeviceUseCaseImpl(), smartSocketsComponentImpl.editSmartDeviceUseCaseImpl());

          case 11: // net.calmelor.feature.smart_sockets_impl.presentation.imitation.SocketImitationViewModel
          return (T) new SocketImitationViewModel(smartSocketsComponentImpl.editSmartDeviceUseCaseImpl());

          case 12: // net.calmelor.library.core_navigation.section.SectionNavigator
          return (T) SmartSocketModule_Companion_ProvideNavigationApiFactory.provideNavigationApi(Preconditions.checkNotNullFromComponent(smartSocketsComponentImpl.smartSocketsDependencies.getNavigationApi()));

          // Reached only when a SwitchingProvider was given an id outside 0 to 12.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
