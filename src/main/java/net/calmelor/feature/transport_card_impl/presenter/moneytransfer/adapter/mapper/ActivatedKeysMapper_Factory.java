/*
 * Builds ActivatedKeysMapper instances by resolving a ResourceProvider.Extension provider on each
 * get call and passing the value to the mapper's constructor through newInstance.
 */
package net.calmelor.feature.transport_card_impl.presenter.moneytransfer.adapter.mapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;

public final class ActivatedKeysMapper_Factory implements Factory<ActivatedKeysMapper> {
  private final Provider<ResourceProvider.Extension> resourceProvider;

  private ActivatedKeysMapper_Factory(Provider<ResourceProvider.Extension> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public ActivatedKeysMapper get() {
    return newInstance(resourceProvider.get());
  }

  public static ActivatedKeysMapper_Factory create(
      Provider<ResourceProvider.Extension> resourceProvider) {
    return new ActivatedKeysMapper_Factory(resourceProvider);
  }

  /**
   * This static method skips the provider and builds the mapper straight from a
   * ResourceProvider.Extension that already exists.
   */
  public static ActivatedKeysMapper newInstance(ResourceProvider.Extension resourceProvider) {
    return new ActivatedKeysMapper(resourceProvider);
  }
}
