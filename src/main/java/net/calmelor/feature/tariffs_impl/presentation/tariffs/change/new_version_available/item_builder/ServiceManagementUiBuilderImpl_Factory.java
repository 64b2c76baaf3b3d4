/*
 * Builds ServiceManagementUiBuilderImpl for Dagger. create wraps a provider of
 * ResourceProvider.Extension, and each get call resolves that provider and passes the result to
 * newInstance, which calls the constructor. Nothing is cached here, so each get returns a fresh
 * builder.
 */
package net.calmelor.feature.tariffs_impl.presentation.tariffs.change.new_version_available.item_builder;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;

public final class ServiceManagementUiBuilderImpl_Factory implements Factory<ServiceManagementUiBuilderImpl> {
  private final Provider<ResourceProvider.Extension> resourceProvider;

  private ServiceManagementUiBuilderImpl_Factory(
      Provider<ResourceProvider.Extension> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public ServiceManagementUiBuilderImpl get() {
    // The provider is resolved on every call, not at create time, so the extension is looked up
    // only when a builder is actually requested.
    return newInstance(resourceProvider.get());
  }

  public static ServiceManagementUiBuilderImpl_Factory create(
      Provider<ResourceProvider.Extension> resourceProvider) {
    return new ServiceManagementUiBuilderImpl_Factory(resourceProvider);
  }

  public static ServiceManagementUiBuilderImpl newInstance(
      ResourceProvider.Extension resourceProvider) {
    return new ServiceManagementUiBuilderImpl(resourceProvider);
  }
}
