/*
 * Creates PlanningInfoMapper objects from a resource extension and the remote settings manager,
 * both obtained from stored providers. create wraps the two providers, get resolves both on each
 * call, and newInstance calls the mapper's constructor with the resources first and the settings
 * second.
 */
package net.calmelor.feature.promotions_impl.presenter.processing.pages.info.adapter.mapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager;

public final class PlanningInfoMapper_Factory implements Factory<PlanningInfoMapper> {
  private final Provider<ResourceProvider.Extension> resourceProvider;

  private final Provider<RemoteSettingsConfigManager> remoteSettingsConfigManagerProvider;

  private PlanningInfoMapper_Factory(Provider<ResourceProvider.Extension> resourceProvider,
      Provider<RemoteSettingsConfigManager> remoteSettingsConfigManagerProvider) {
    this.resourceProvider = resourceProvider;
    this.remoteSettingsConfigManagerProvider = remoteSettingsConfigManagerProvider;
  }

  /**
   * Yields a new mapper on every call, since nothing here caches the instance; any sharing of the
   * two dependencies comes from the providers' own scoping.
   */
  @Override
  public PlanningInfoMapper get() {
    return newInstance(resourceProvider.get(), remoteSettingsConfigManagerProvider.get());
  }

  public static PlanningInfoMapper_Factory create(
      Provider<ResourceProvider.Extension> resourceProvider,
      Provider<RemoteSettingsConfigManager> remoteSettingsConfigManagerProvider) {
    return new PlanningInfoMapper_Factory(resourceProvider, remoteSettingsConfigManagerProvider);
  }

  public static PlanningInfoMapper newInstance(ResourceProvider.Extension resourceProvider,
      RemoteSettingsConfigManager remoteSettingsConfigManager) {
    return new PlanningInfoMapper(resourceProvider, remoteSettingsConfigManager);
  }
}
