/*
 * Fills the dependency fields of an already constructed RootActivity for Dagger. The injector
 * receives thirteen providers through create and keeps them. On injectMembers it pulls one value
 * from each provider and hands it to a matching static inject method, which assigns the activity
 * field directly. The static inject methods can also be called on their own, so a caller can set a
 * single field without building the injector.
 */
package com.calmelor.lk.ui.root;

import com.calmelor.di.core.viewmodel.ViewModelFactory;
import com.calmelor.lk.core.dynamic.DynamicLinkExecutor;
import com.calmelor.lk.model.address.scenario.CreateAdditionalSourceScenario;
import com.calmelor.lk.model.address.usecase.AddressEventListenerUseCase;
import com.calmelor.lk.services.messaging.handling.MessagingHandler;

import dagger.MembersInjector;
import dagger.internal.Provider;

import net.calmelor.feature.call_api.CallFeatureApi;
import net.calmelor.library.core_common.dynamiclinks.handler.DynamicLinkHandler;
import net.calmelor.library.core_common.preferences.AppPreferences;
import net.calmelor.library.core_config.AppConfig;
import net.calmelor.library.core_navigation.section.SectionNavigator;
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager;
import net.calmelor.library.user_session_api.UserSessionFeatureApi;

public final class RootActivity_MembersInjector implements MembersInjector<RootActivity> {
  /**
   * Providers are held instead of values, so nothing is resolved until injectMembers runs, and
   * each injection obtains its values from the providers again.
   */
  private final Provider<ViewModelFactory> factoryProvider;

  private final Provider<RootPageFactory> pageFactoryProvider;

  private final Provider<SectionNavigator> sectionNavigatorProvider;

  private final Provider<MessagingHandler> messagingHandlerProvider;

  private final Provider<CreateAdditionalSourceScenario> additionalSourceScenarioProvider;

  private final Provider<AddressEventListenerUseCase> addressEventListenerUseCaseProvider;

  private final Provider<DynamicLinkExecutor> dynamicLinkExecutorProvider;

  private final Provider<DynamicLinkHandler> dynamicLinkHandlerProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<RemoteSettingsConfigManager> remoteConfigProvider;

  private final Provider<UserSessionFeatureApi> userSessionFeatureApiProvider;

  private final Provider<CallFeatureApi> callFeatureApiProvider;

  /**
   * Private, so instances come only from create; each argument is stored unchanged in the field of
   * the same name.
   */
  private RootActivity_MembersInjector(
      Provider<ViewModelFactory> factoryProvider,
      Provider<RootPageFactory> pageFactoryProvider,
      Provider<SectionNavigator> sectionNavigatorProvider,
      Provider<MessagingHandler> messagingHandlerProvider,
      Provider<CreateAdditionalSourceScenario> additionalSourceScenarioProvider,
      Provider<AddressEventListenerUseCase> addressEventListenerUseCaseProvider,
      Provider<DynamicLinkExecutor> dynamicLinkExecutorProvider,
      Provider<DynamicLinkHandler> dynamicLinkHandlerProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<RemoteSettingsConfigManager> remoteConfigProvider,
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider,
      Provider<CallFeatureApi> callFeatureApiProvider) {
    // No null checks are made here; a null provider fails only later, when injectMembers calls get
    // on it.
    this.factoryProvider = factoryProvider;
    this.pageFactoryProvider = pageFactoryProvider;
    this.sectionNavigatorProvider = sectionNavigatorProvider;
    this.messagingHandlerProvider = messagingHandlerProvider;
    this.additionalSourceScenarioProvider = additionalSourceScenarioProvider;
    this.addressEventListenerUseCaseProvider = addressEventListenerUseCaseProvider;
    this.dynamicLinkExecutorProvider = dynamicLinkExecutorProvider;
    this.dynamicLinkHandlerProvider = dynamicLinkHandlerProvider;
    this.appConfigProvider = appConfigProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.userSessionFeatureApiProvider = userSessionFeatureApiProvider;
    this.callFeatureApiProvider = callFeatureApiProvider;
  }

  /**
   * Assigns all thirteen fields in the order the providers are declared. Each get call happens
   * just before its assignment, so if one provider throws, the fields before it are already set
   * and the rest are left untouched. Calling this twice replaces every field with values taken
   * from the providers again.
   */
  @Override
  public void injectMembers(RootActivity instance) {
    // The ViewModelFactory is set first, but no inject method reads another field, so this order
    // does not change which values are assigned.
    injectFactory(instance, factoryProvider.get());
    injectPageFactory(instance, pageFactoryProvider.get());
    injectSectionNavigator(instance, sectionNavigatorProvider.get());
    injectMessagingHandler(instance, messagingHandlerProvider.get());
    injectAdditionalSourceScenario(instance, additionalSourceScenarioProvider.get());
    injectAddressEventListenerUseCase(instance, addressEventListenerUseCaseProvider.get());
    injectDynamicLinkExecutor(instance, dynamicLinkExecutorProvider.get());
    injectDynamicLinkHandler(instance, dynamicLinkHandlerProvider.get());
    injectAppConfig(instance, appConfigProvider.get());
    injectAppPreferences(instance, appPreferencesProvider.get());
    injectRemoteConfig(instance, remoteConfigProvider.get());
    injectUserSessionFeatureApi(instance, userSessionFeatureApiProvider.get());
    injectCallFeatureApi(instance, callFeatureApiProvider.get());
  }

  /**
   * Public entry point for building the injector. The parameter list mirrors the private
   * constructor one to one, and because every provider type differs, passing arguments in the
   * wrong order fails to compile instead of wiring the wrong object.
   */
  public static MembersInjector<RootActivity> create(
      Provider<ViewModelFactory> factoryProvider,
      Provider<RootPageFactory> pageFactoryProvider,
      Provider<SectionNavigator> sectionNavigatorProvider,
      Provider<MessagingHandler> messagingHandlerProvider,
      Provider<CreateAdditionalSourceScenario> additionalSourceScenarioProvider,
      Provider<AddressEventListenerUseCase> addressEventListenerUseCaseProvider,
      Provider<DynamicLinkExecutor> dynamicLinkExecutorProvider,
      Provider<DynamicLinkHandler> dynamicLinkHandlerProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<RemoteSettingsConfigManager> remoteConfigProvider,
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider,
      Provider<CallFeatureApi> callFeatureApiProvider) {
    return new RootActivity_MembersInjector(
        factoryProvider,
        pageFactoryProvider,
        sectionNavigatorProvider,
        messagingHandlerProvider,
        additionalSourceScenarioProvider,
        addressEventListenerUseCaseProvider,
        dynamicLinkExecutorProvider,
        dynamicLinkHandlerProvider,
        appConfigProvider,
        appPreferencesProvider,
        remoteConfigProvider,
        userSessionFeatureApiProvider,
        callFeatureApiProvider);
  }

  /**
   * Each inject method writes straight to the activity field, so those fields must stay visible to
   * this package and keep these names and types; renaming one in RootActivity breaks this class.
   */
  public static void injectFactory(RootActivity instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  /**
   * Like the other setters, this does no null check, so passing null leaves the page factory field
   * null.
   */
  public static void injectPageFactory(RootActivity instance, RootPageFactory pageFactory) {
    instance.pageFactory = pageFactory;
  }

  public static void injectSectionNavigator(
      RootActivity instance, SectionNavigator sectionNavigator) {
    instance.sectionNavigator = sectionNavigator;
  }

  public static void injectMessagingHandler(
      RootActivity instance, MessagingHandler messagingHandler) {
    instance.messagingHandler = messagingHandler;
  }

  public static void injectAdditionalSourceScenario(
      RootActivity instance, CreateAdditionalSourceScenario additionalSourceScenario) {
    instance.additionalSourceScenario = additionalSourceScenario;
  }

  public static void injectAddressEventListenerUseCase(
      RootActivity instance, AddressEventListenerUseCase addressEventListenerUseCase) {
    instance.addressEventListenerUseCase = addressEventListenerUseCase;
  }

  public static void injectDynamicLinkExecutor(
      RootActivity instance, DynamicLinkExecutor dynamicLinkExecutor) {
    instance.dynamicLinkExecutor = dynamicLinkExecutor;
  }

  public static void injectDynamicLinkHandler(
      RootActivity instance, DynamicLinkHandler dynamicLinkHandler) {
    instance.dynamicLinkHandler = dynamicLinkHandler;
  }

  public static void injectAppConfig(RootActivity instance, AppConfig appConfig) {
    instance.appConfig = appConfig;
  }

  public static void injectAppPreferences(RootActivity instance, AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }

  /**
   * The parameter is named remoteConfig to match the activity field, even though its type is
   * RemoteSettingsConfigManager.
   */
  public static void injectRemoteConfig(
      RootActivity instance, RemoteSettingsConfigManager remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }

  public static void injectUserSessionFeatureApi(
      RootActivity instance, UserSessionFeatureApi userSessionFeatureApi) {
    instance.userSessionFeatureApi = userSessionFeatureApi;
  }

  public static void injectCallFeatureApi(
      RootActivity instance, CallFeatureApi callFeatureApi) {
    // Last field set by injectMembers; once that method returns, each of the thirteen fields holds
    // the value its provider supplied.
    instance.callFeatureApi = callFeatureApi;
  }
}
