/*
 * Builds ActiveConstructor instances by calling its constructor with a ResourceProvider.Extension
 * and an ApiUnlimInfoMapper, each taken from its own provider. create stores both providers. get
 * resolves them and passes them to newInstance, which also serves callers that already hold both
 * values.
 */
package net.calmelor.feature.tariffs_impl.domain.constructor.active;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;
import net.calmelor.feature.tariffs_impl.domain.constructor.active.mapper.ApiUnlimInfoMapper;

public final class ActiveConstructor_Factory implements Factory<ActiveConstructor> {
  private final Provider<ResourceProvider.Extension> resourceProvider;

  private final Provider<ApiUnlimInfoMapper> unlimInfoMapperProvider;

  private ActiveConstructor_Factory(Provider<ResourceProvider.Extension> resourceProvider,
      Provider<ApiUnlimInfoMapper> unlimInfoMapperProvider) {
    this.resourceProvider = resourceProvider;
    this.unlimInfoMapperProvider = unlimInfoMapperProvider;
  }

  @Override
  public ActiveConstructor get() {
    // Java evaluates arguments left to right, so the resource provider is resolved before the
    // mapper. A fresh ActiveConstructor is returned on each call.
    return newInstance(resourceProvider.get(), unlimInfoMapperProvider.get());
  }

  public static ActiveConstructor_Factory create(
      Provider<ResourceProvider.Extension> resourceProvider,
      Provider<ApiUnlimInfoMapper> unlimInfoMapperProvider) {
    return new ActiveConstructor_Factory(resourceProvider, unlimInfoMapperProvider);
  }

  public static ActiveConstructor newInstance(ResourceProvider.Extension resourceProvider,
      ApiUnlimInfoMapper unlimInfoMapper) {
    // Both arguments go to the constructor without a null check, unlike the module factories
    // above.
    return new ActiveConstructor(resourceProvider, unlimInfoMapper);
  }
}
