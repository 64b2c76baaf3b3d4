/*
 * Builds GarbageAppealCreator instances for Dagger. create wraps a provider of
 * ResourceProvider.Extension once. Each get call resolves that provider and passes the result to
 * newInstance, which calls the constructor directly.
 */
package net.calmelor.feature.zhkh_impl.garbage.data;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;

public final class GarbageAppealCreator_Factory implements Factory<GarbageAppealCreator> {
  private final Provider<ResourceProvider.Extension> resourceProvider;

  private GarbageAppealCreator_Factory(Provider<ResourceProvider.Extension> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public GarbageAppealCreator get() {
    // The provider is resolved on every call, so each get returns a new creator.
    return newInstance(resourceProvider.get());
  }

  public static GarbageAppealCreator_Factory create(
      Provider<ResourceProvider.Extension> resourceProvider) {
    return new GarbageAppealCreator_Factory(resourceProvider);
  }

  public static GarbageAppealCreator newInstance(ResourceProvider.Extension resourceProvider) {
    return new GarbageAppealCreator(resourceProvider);
  }
}
