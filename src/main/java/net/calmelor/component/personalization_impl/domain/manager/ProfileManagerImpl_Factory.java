/*
 * Builds ProfileManagerImpl objects for dependency injection from ten providers, one per
 * constructor argument. The constructor is private, so outside code must use create(), which
 * stores the providers without calling them. Each get() pulls one value from every provider, in
 * constructor order, and passes them to newInstance(), which runs the constructor. The providers
 * are therefore consulted each time an object is built, not when the factory is wired.
 * newInstance() can also be called directly with ready-made arguments, which skips the providers
 * entirely.
 */
package net.calmelor.component.personalization_impl.domain.manager;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;
import net.calmelor.component.personalization_api.usecase.ChangeRoleUseCase;
import net.calmelor.component.personalization_api.usecase.LoadPersonalizationAddressesUseCase;
import net.calmelor.feature.call_api.CallFeatureApi;
import net.calmelor.feature.notifications_api.NotificationsFeatureApi;
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager;
import net.calmelor.library.services_api.ServicesLibraryApi;
import net.calmelor.library.user_session_api.UserSessionFeatureApi;
import net.calmelor.library.user_session_network_api.UserSessionNetworkFeatureApi;

/**
 * Holds no state beyond the ten providers. Each is final and set once, so one factory can serve
 * any number of get() calls.
 */
public final class ProfileManagerImpl_Factory implements Factory<ProfileManagerImpl> {
  private final Provider<Application> applicationProvider;

  private final Provider<UserSessionFeatureApi> userSessionFeatureApiProvider;

  /**
   * Holds a Provider of ResourceProvider.Extension, not of ResourceProvider itself, so its get()
   * yields the Extension that becomes the third constructor argument.
   */
  private final Provider<ResourceProvider.Extension> resourceProvider;

  private final Provider<ChangeRoleUseCase> changeRoleUseCaseProvider;

  private final Provider<LoadPersonalizationAddressesUseCase> loadPersonalizationAddressesUseCaseProvider;

  private final Provider<UserSessionNetworkFeatureApi> userSessionNetworkFeatureApiProvider;

  private final Provider<CallFeatureApi> callFeatureApiProvider;

  private final Provider<NotificationsFeatureApi> notificationsFeatureApiProvider;

  /**
   * Supplies a ServicesLibraryApi, which becomes the ninth constructor argument.
   */
  private final Provider<ServicesLibraryApi> servicesFeatureApiProvider;

  private final Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider;

  /**
   * Each argument is stored as given, with no null checks, and is not called until get() runs.
   */
  private ProfileManagerImpl_Factory(
      Provider<Application> applicationProvider,
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider,
      Provider<ResourceProvider.Extension> resourceProvider,
      Provider<ChangeRoleUseCase> changeRoleUseCaseProvider,
      Provider<LoadPersonalizationAddressesUseCase> loadPersonalizationAddressesUseCaseProvider,
      Provider<UserSessionNetworkFeatureApi> userSessionNetworkFeatureApiProvider,
      Provider<CallFeatureApi> callFeatureApiProvider,
      Provider<NotificationsFeatureApi> notificationsFeatureApiProvider,
      Provider<ServicesLibraryApi> servicesFeatureApiProvider,
      Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.userSessionFeatureApiProvider = userSessionFeatureApiProvider;
    this.resourceProvider = resourceProvider;
    this.changeRoleUseCaseProvider = changeRoleUseCaseProvider;
    this.loadPersonalizationAddressesUseCaseProvider = loadPersonalizationAddressesUseCaseProvider;
    this.userSessionNetworkFeatureApiProvider = userSessionNetworkFeatureApiProvider;
    this.callFeatureApiProvider = callFeatureApiProvider;
    this.notificationsFeatureApiProvider = notificationsFeatureApiProvider;
    this.servicesFeatureApiProvider = servicesFeatureApiProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
  }

  @Override
  public ProfileManagerImpl get() {
    // Every call asks all ten providers once and builds a fresh ProfileManagerImpl, because the
    // factory caches no manager. Values are passed by position, so this order must match
    // newInstance() and the constructor's parameter list. Whether two managers share a dependency
    // depends only on what each provider returns.
    return newInstance(
        applicationProvider.get(),
        userSessionFeatureApiProvider.get(),
        resourceProvider.get(),
        changeRoleUseCaseProvider.get(),
        loadPersonalizationAddressesUseCaseProvider.get(),
        userSessionNetworkFeatureApiProvider.get(),
        callFeatureApiProvider.get(),
        notificationsFeatureApiProvider.get(),
        servicesFeatureApiProvider.get(),
        remoteConfigManagerProvider.get());
  }

  /**
   * Static entry point for wiring the graph. It only records the providers, so none of them is
   * asked for a value until get() is called.
   */
  public static ProfileManagerImpl_Factory create(
      Provider<Application> applicationProvider,
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider,
      Provider<ResourceProvider.Extension> resourceProvider,
      Provider<ChangeRoleUseCase> changeRoleUseCaseProvider,
      Provider<LoadPersonalizationAddressesUseCase> loadPersonalizationAddressesUseCaseProvider,
      Provider<UserSessionNetworkFeatureApi> userSessionNetworkFeatureApiProvider,
      Provider<CallFeatureApi> callFeatureApiProvider,
      Provider<NotificationsFeatureApi> notificationsFeatureApiProvider,
      Provider<ServicesLibraryApi> servicesFeatureApiProvider,
      Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider) {
    return new ProfileManagerImpl_Factory(
        applicationProvider,
        userSessionFeatureApiProvider,
        resourceProvider,
        changeRoleUseCaseProvider,
        loadPersonalizationAddressesUseCaseProvider,
        userSessionNetworkFeatureApiProvider,
        callFeatureApiProvider,
        notificationsFeatureApiProvider,
        servicesFeatureApiProvider,
        remoteConfigManagerProvider);
  }

  /**
   * Direct construction path for callers that already hold concrete instances. The ten parameters
   * are forwarded unchanged, in the same order, to the ProfileManagerImpl constructor.
   */
  public static ProfileManagerImpl newInstance(
      Application application,
      UserSessionFeatureApi userSessionFeatureApi,
      ResourceProvider.Extension resourceProvider,
      ChangeRoleUseCase changeRoleUseCase,
      LoadPersonalizationAddressesUseCase loadPersonalizationAddressesUseCase,
      UserSessionNetworkFeatureApi userSessionNetworkFeatureApi,
      CallFeatureApi callFeatureApi,
      NotificationsFeatureApi notificationsFeatureApi,
      ServicesLibraryApi servicesFeatureApi,
      RemoteSettingsConfigManager remoteConfigManager) {
    return new ProfileManagerImpl(
        application,
        userSessionFeatureApi,
        resourceProvider,
        changeRoleUseCase,
        loadPersonalizationAddressesUseCase,
        userSessionNetworkFeatureApi,
        callFeatureApi,
        notificationsFeatureApi,
        servicesFeatureApi,
        remoteConfigManager);
  }
}
