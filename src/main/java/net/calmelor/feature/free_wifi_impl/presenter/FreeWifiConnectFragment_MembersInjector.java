/*
 * Fills two fields of a FreeWifiConnectFragment from outside. injectMembers reads a
 * ViewModelFactory and a RemoteSettingsConfigManager from the stored providers and writes them
 * straight into the fragment's factory and remoteConfigManager fields. Those fields must be
 * reachable from this package, since the static inject methods assign them without setters. The
 * fragment should go through injectMembers before it reads either field.
 */
package net.calmelor.feature.free_wifi_impl.presenter;

import com.calmelor.di.core.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager;

public final class FreeWifiConnectFragment_MembersInjector implements MembersInjector<FreeWifiConnectFragment> {
  private final Provider<ViewModelFactory> factoryProvider;

  private final Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider;

  private FreeWifiConnectFragment_MembersInjector(
      Provider<ViewModelFactory> factoryProvider,
      Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider) {
    this.factoryProvider = factoryProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
  }

  @Override
  public void injectMembers(FreeWifiConnectFragment instance) {
    // The factory is assigned before the config manager, and neither value is null-checked.
    injectFactory(instance, factoryProvider.get());
    injectRemoteConfigManager(instance, remoteConfigManagerProvider.get());
  }

  public static MembersInjector<FreeWifiConnectFragment> create(
      Provider<ViewModelFactory> factoryProvider,
      Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider) {
    return new FreeWifiConnectFragment_MembersInjector(factoryProvider, remoteConfigManagerProvider);
  }

  /**
   * Static, so a caller that already holds a factory can set just this field without a provider.
   */
  public static void injectFactory(FreeWifiConnectFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  public static void injectRemoteConfigManager(FreeWifiConnectFragment instance,
      RemoteSettingsConfigManager remoteConfigManager) {
    instance.remoteConfigManager = remoteConfigManager;
  }
}
