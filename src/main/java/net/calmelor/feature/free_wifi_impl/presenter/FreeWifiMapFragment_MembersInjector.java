/*
 * Gives a FreeWifiMapFragment its RemoteSettingsConfigManager. injectMembers resolves the manager
 * from the stored provider and assigns it to the fragment's remoteConfigManager field, which must
 * therefore be accessible from this package.
 */
package net.calmelor.feature.free_wifi_impl.presenter;

import dagger.MembersInjector;
import dagger.internal.Provider;

import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager;

public final class FreeWifiMapFragment_MembersInjector implements MembersInjector<FreeWifiMapFragment> {
  private final Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider;

  private FreeWifiMapFragment_MembersInjector(
      Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider) {
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
  }

  @Override
  public void injectMembers(FreeWifiMapFragment instance) {
    // One provider lookup per injection; calling injectMembers twice replaces the field with a
    // fresh lookup.
    injectRemoteConfigManager(instance, remoteConfigManagerProvider.get());
  }

  public static MembersInjector<FreeWifiMapFragment> create(
      Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider) {
    return new FreeWifiMapFragment_MembersInjector(remoteConfigManagerProvider);
  }

  public static void injectRemoteConfigManager(FreeWifiMapFragment instance,
      RemoteSettingsConfigManager remoteConfigManager) {
    // Plain field write with no null check.
    instance.remoteConfigManager = remoteConfigManager;
  }
}
