/*
 * Builds ServiceUiMapper from a resource extension, an AddressUiBuilder and a
 * RemoteSettingsConfigManager, each resolved from its stored provider when get() runs.
 * AddressUiBuilder needs a ConnectionAddressHandler, so one get() here can trigger a chain of
 * constructions through the address builder's own providers. create() only stores the three
 * providers.
 */
package net.calmelor.feature.promotions_impl.presenter.processing.pages.confirm;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager;

public final class ServiceUiMapper_Factory implements Factory<ServiceUiMapper> {
  private final Provider<ResourceProvider.Extension> resourceProvider;

  private final Provider<AddressUiBuilder> addressUiBuilderProvider;

  private final Provider<RemoteSettingsConfigManager> remoteSettingsConfigManagerProvider;

  private ServiceUiMapper_Factory(
      Provider<ResourceProvider.Extension> resourceProvider,
      Provider<AddressUiBuilder> addressUiBuilderProvider,
      Provider<RemoteSettingsConfigManager> remoteSettingsConfigManagerProvider) {
    this.resourceProvider = resourceProvider;
    this.addressUiBuilderProvider = addressUiBuilderProvider;
    this.remoteSettingsConfigManagerProvider = remoteSettingsConfigManagerProvider;
  }

  @Override
  public ServiceUiMapper get() {
    // Resolution follows the constructor order: resources, then the address builder, then remote
    // settings. An exception from an earlier provider stops the later ones from being called.
    return newInstance(
        resourceProvider.get(),
        addressUiBuilderProvider.get(),
        remoteSettingsConfigManagerProvider.get());
  }

  public static ServiceUiMapper_Factory create(
      Provider<ResourceProvider.Extension> resourceProvider,
      Provider<AddressUiBuilder> addressUiBuilderProvider,
      Provider<RemoteSettingsConfigManager> remoteSettingsConfigManagerProvider) {
    return new ServiceUiMapper_Factory(
        resourceProvider, addressUiBuilderProvider, remoteSettingsConfigManagerProvider);
  }

  public static ServiceUiMapper newInstance(
      ResourceProvider.Extension resourceProvider,
      AddressUiBuilder addressUiBuilder,
      RemoteSettingsConfigManager remoteSettingsConfigManager) {
    // Direct construction for callers holding ready dependencies, bypassing all three providers.
    return new ServiceUiMapper(resourceProvider, addressUiBuilder, remoteSettingsConfigManager);
  }
}
