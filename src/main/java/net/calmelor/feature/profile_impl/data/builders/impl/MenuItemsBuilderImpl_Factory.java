/*
 * Dagger factory for MenuItemsBuilderImpl: create() captures four providers, and each get()
 * resolves them and passes the results to newInstance(), which calls the constructor.
 * newInstance() can also be called directly with ready-made dependencies, without going through
 * any provider.
 */
package net.calmelor.feature.profile_impl.data.builders.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;
import net.calmelor.library.core_config.AppConfig;
import net.calmelor.library.core_remote_settings.di.RemoteConfigApi;
import net.calmelor.library.user_session_api.UserSessionFeatureApi;

public final class MenuItemsBuilderImpl_Factory implements Factory<MenuItemsBuilderImpl> {
  private final Provider<ResourceProvider.Extension> resourceProvider;

  private final Provider<RemoteConfigApi> remoteConfigApiProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<UserSessionFeatureApi> userSessionFeatureApiProvider;

  /**
   * Private, so instances come only through create().
   */
  private MenuItemsBuilderImpl_Factory(Provider<ResourceProvider.Extension> resourceProvider,
      Provider<RemoteConfigApi> remoteConfigApiProvider, Provider<AppConfig> appConfigProvider,
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider) {
    this.resourceProvider = resourceProvider;
    this.remoteConfigApiProvider = remoteConfigApiProvider;
    this.appConfigProvider = appConfigProvider;
    this.userSessionFeatureApiProvider = userSessionFeatureApiProvider;
  }

  @Override
  public MenuItemsBuilderImpl get() {
    // All four providers are resolved at this moment, in constructor order with the resource
    // extension first. The MenuItemsBuilderImpl is new on every call, but whether repeated calls
    // share the same dependencies depends on how each provider is scoped.
    return newInstance(resourceProvider.get(), remoteConfigApiProvider.get(), appConfigProvider.get(), userSessionFeatureApiProvider.get());
  }

  public static MenuItemsBuilderImpl_Factory create(
      Provider<ResourceProvider.Extension> resourceProvider,
      Provider<RemoteConfigApi> remoteConfigApiProvider, Provider<AppConfig> appConfigProvider,
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider) {
    return new MenuItemsBuilderImpl_Factory(resourceProvider, remoteConfigApiProvider, appConfigProvider, userSessionFeatureApiProvider);
  }

  /**
   * Argument order must match the MenuItemsBuilderImpl constructor, and no null checks are made
   * here.
   */
  public static MenuItemsBuilderImpl newInstance(ResourceProvider.Extension resourceProvider,
      RemoteConfigApi remoteConfigApi, AppConfig appConfig,
      UserSessionFeatureApi userSessionFeatureApi) {
    return new MenuItemsBuilderImpl(resourceProvider, remoteConfigApi, appConfig, userSessionFeatureApi);
  }
}
