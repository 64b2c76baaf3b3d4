/*
 * Builds a RemoteConfigDataCleaner around the ISRemoteConfigRepository obtained from the stored
 * provider, making a new cleaner on every get call.
 */
package net.calmelor.library.logout_impl.manager.cleardata;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.library.core_remote_settings.isremoteconfig.ISRemoteConfigRepository;

public final class RemoteConfigDataCleaner_Factory implements Factory<RemoteConfigDataCleaner> {
  private final Provider<ISRemoteConfigRepository> isRemoteConfigRepositoryProvider;

  private RemoteConfigDataCleaner_Factory(
      Provider<ISRemoteConfigRepository> isRemoteConfigRepositoryProvider) {
    this.isRemoteConfigRepositoryProvider = isRemoteConfigRepositoryProvider;
  }

  @Override
  public RemoteConfigDataCleaner get() {
    // The repository is looked up at each call, not when the factory is created, so the factory
    // can exist before the repository binding is first used.
    return newInstance(isRemoteConfigRepositoryProvider.get());
  }

  public static RemoteConfigDataCleaner_Factory create(
      Provider<ISRemoteConfigRepository> isRemoteConfigRepositoryProvider) {
    return new RemoteConfigDataCleaner_Factory(isRemoteConfigRepositoryProvider);
  }

  public static RemoteConfigDataCleaner newInstance(
      ISRemoteConfigRepository isRemoteConfigRepository) {
    return new RemoteConfigDataCleaner(isRemoteConfigRepository);
  }
}
