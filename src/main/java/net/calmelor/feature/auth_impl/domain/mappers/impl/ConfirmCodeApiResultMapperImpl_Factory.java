/*
 * Builds ConfirmCodeApiResultMapperImpl instances for Dagger from a stored provider of
 * ResourceProvider.Extension, which is resolved anew on each get call, so each get returns a new
 * mapper.
 */
package net.calmelor.feature.auth_impl.domain.mappers.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;

public final class ConfirmCodeApiResultMapperImpl_Factory implements Factory<ConfirmCodeApiResultMapperImpl> {
  private final Provider<ResourceProvider.Extension> resourceProvider;

  private ConfirmCodeApiResultMapperImpl_Factory(
      Provider<ResourceProvider.Extension> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public ConfirmCodeApiResultMapperImpl get() {
    // The provider is read here rather than in the constructor, so the resource dependency is
    // fetched only when a mapper is requested.
    return newInstance(resourceProvider.get());
  }

  public static ConfirmCodeApiResultMapperImpl_Factory create(
      Provider<ResourceProvider.Extension> resourceProvider) {
    return new ConfirmCodeApiResultMapperImpl_Factory(resourceProvider);
  }

  public static ConfirmCodeApiResultMapperImpl newInstance(
      ResourceProvider.Extension resourceProvider) {
    return new ConfirmCodeApiResultMapperImpl(resourceProvider);
  }
}
