/*
 * Assembles GetParamsByAppSectionUseCaseImpl from four dependencies: a FavoriteUserInfoProvider,
 * the services library API, the remote settings config manager and a ResourceProvider.Extension.
 * create stores the providers. Each get() resolves all four in that order and hands them to
 * newInstance, which calls the constructor, so no instance is reused between calls.
 */
package net.calmelor.feature.favorites.domain.usecase.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;
import net.calmelor.feature.favorites.domain.provider.FavoriteUserInfoProvider;
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager;
import net.calmelor.library.services_api.ServicesLibraryApi;

public final class GetParamsByAppSectionUseCaseImpl_Factory implements Factory<GetParamsByAppSectionUseCaseImpl> {
  /**
   * Supplies the FavoriteUserInfoProvider that newInstance receives as its session argument.
   */
  private final Provider<FavoriteUserInfoProvider> sessionProvider;

  private final Provider<ServicesLibraryApi> servicesLibraryApiProvider;

  private final Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider;

  /**
   * Holds a provider of the nested ResourceProvider.Extension type, not of ResourceProvider
   * itself.
   */
  private final Provider<ResourceProvider.Extension> resourceProvider;

  private GetParamsByAppSectionUseCaseImpl_Factory(Provider<FavoriteUserInfoProvider> sessionProvider,
      Provider<ServicesLibraryApi> servicesLibraryApiProvider,
      Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider,
      Provider<ResourceProvider.Extension> resourceProvider) {
    this.sessionProvider = sessionProvider;
    this.servicesLibraryApiProvider = servicesLibraryApiProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public GetParamsByAppSectionUseCaseImpl get() {
    // Resolution order follows the argument list; a provider that throws stops the call before the
    // constructor runs.
    return newInstance(sessionProvider.get(), servicesLibraryApiProvider.get(), remoteConfigManagerProvider.get(), resourceProvider.get());
  }

  public static GetParamsByAppSectionUseCaseImpl_Factory create(
      Provider<FavoriteUserInfoProvider> sessionProvider,
      Provider<ServicesLibraryApi> servicesLibraryApiProvider,
      Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider,
      Provider<ResourceProvider.Extension> resourceProvider) {
    return new GetParamsByAppSectionUseCaseImpl_Factory(sessionProvider, servicesLibraryApiProvider, remoteConfigManagerProvider, resourceProvider);
  }

  /**
   * Usable without providers when a caller already holds all four values.
   */
  public static GetParamsByAppSectionUseCaseImpl newInstance(FavoriteUserInfoProvider session,
      ServicesLibraryApi servicesLibraryApi, RemoteSettingsConfigManager remoteConfigManager,
      ResourceProvider.Extension resourceProvider) {
    return new GetParamsByAppSectionUseCaseImpl(session, servicesLibraryApi, remoteConfigManager, resourceProvider);
  }
}
