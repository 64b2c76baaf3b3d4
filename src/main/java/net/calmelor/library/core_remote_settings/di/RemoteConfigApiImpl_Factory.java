/*
 * Constructs RemoteConfigApiImpl around a RemoteSettingsConfigManager taken from a Provider when
 * get runs.
 */
package net.calmelor.library.core_remote_settings.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager;

public final class RemoteConfigApiImpl_Factory implements Factory<RemoteConfigApiImpl> {
  private final Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider;

  private RemoteConfigApiImpl_Factory(
      Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider) {
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
  }

  @Override
  public RemoteConfigApiImpl get() {
    // Builds a new wrapper on every call. The manager is shared only if the Provider returns the
    // same one each time.
    return newInstance(remoteConfigManagerProvider.get());
  }

  public static RemoteConfigApiImpl_Factory create(
      Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider) {
    return new RemoteConfigApiImpl_Factory(remoteConfigManagerProvider);
  }

  /**
   * The remote settings component builds the same object with a direct constructor call instead of
   * going through this factory.
   */
  public static RemoteConfigApiImpl newInstance(RemoteSettingsConfigManager remoteConfigManager) {
    return new RemoteConfigApiImpl(remoteConfigManager);
  }
}
