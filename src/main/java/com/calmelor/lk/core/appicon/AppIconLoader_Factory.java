/*
 * Supplies AppIconLoader instances to Dagger from a single RemoteSettingsConfigManager provider:
 * get() fetches the manager and newInstance constructs the loader with it.
 */
package com.calmelor.lk.core.appicon;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager;

public final class AppIconLoader_Factory implements Factory<AppIconLoader> {
  private final Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider;

  private AppIconLoader_Factory(
      Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider) {
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
  }

  @Override
  public AppIconLoader get() {
    // A new loader is built on each call; whether loaders share one manager depends only on what
    // the provider returns.
    return newInstance(remoteConfigManagerProvider.get());
  }

  public static AppIconLoader_Factory create(
      Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider) {
    return new AppIconLoader_Factory(remoteConfigManagerProvider);
  }

  public static AppIconLoader newInstance(RemoteSettingsConfigManager remoteConfigManager) {
    return new AppIconLoader(remoteConfigManager);
  }
}
