/*
 * Supplies YardBlockingLoaderImpl instances to Dagger from two providers, one for remote settings
 * and one for a ResourceProvider.Extension. create stores the providers, and get resolves them on
 * every call and passes their values to the constructor through newInstance.
 */
package net.calmelor.feature.yard_impl.domain.usecase.infoloader;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager;

public final class YardBlockingLoaderImpl_Factory implements Factory<YardBlockingLoaderImpl> {
  private final Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider;

  private final Provider<ResourceProvider.Extension> resourceProvider;

  /**
   * Private, so create is the only way to obtain a factory from outside.
   */
  private YardBlockingLoaderImpl_Factory(
      Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider,
      Provider<ResourceProvider.Extension> resourceProvider) {
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public YardBlockingLoaderImpl get() {
    // The providers are resolved in constructor argument order, remote settings first. Each call
    // yields a new loader and keeps nothing.
    return newInstance(remoteConfigManagerProvider.get(), resourceProvider.get());
  }

  public static YardBlockingLoaderImpl_Factory create(
      Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider,
      Provider<ResourceProvider.Extension> resourceProvider) {
    return new YardBlockingLoaderImpl_Factory(remoteConfigManagerProvider, resourceProvider);
  }

  /** Proxies {@link YardBlockingLoaderImpl#YardBlockingLoaderImpl(RemoteSettingsConfigManager, ResourceProvider.Extension)}. */
  public static YardBlockingLoaderImpl newInstance(
      RemoteSettingsConfigManager remoteConfigManager, ResourceProvider.Extension resourceProvider) {
    // Callers that already hold both dependencies can call this directly and skip the providers.
    return new YardBlockingLoaderImpl(remoteConfigManager, resourceProvider);
  }
}
