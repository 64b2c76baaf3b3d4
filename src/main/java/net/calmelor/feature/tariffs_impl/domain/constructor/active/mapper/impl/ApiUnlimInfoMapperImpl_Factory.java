/*
 * Builds ApiUnlimInfoMapperImpl from a ResourceProvider.Extension. create stores the provider, and
 * get resolves it and calls newInstance, which runs the constructor.
 */
package net.calmelor.feature.tariffs_impl.domain.constructor.active.mapper.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;

public final class ApiUnlimInfoMapperImpl_Factory implements Factory<ApiUnlimInfoMapperImpl> {
  private final Provider<ResourceProvider.Extension> resourceProvider;

  private ApiUnlimInfoMapperImpl_Factory(Provider<ResourceProvider.Extension> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public ApiUnlimInfoMapperImpl get() {
    // Each call resolves the provider again and returns a new mapper, and nothing is cached in
    // this factory.
    return newInstance(resourceProvider.get());
  }

  public static ApiUnlimInfoMapperImpl_Factory create(
      Provider<ResourceProvider.Extension> resourceProvider) {
    return new ApiUnlimInfoMapperImpl_Factory(resourceProvider);
  }

  public static ApiUnlimInfoMapperImpl newInstance(ResourceProvider.Extension resourceProvider) {
    // Whatever the provider returned, null included, is passed to the constructor unchecked.
    return new ApiUnlimInfoMapperImpl(resourceProvider);
  }
}
