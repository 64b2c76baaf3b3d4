/*
 * Builds TabMapper objects for Dagger. create wraps a provider of ResourceProvider.Extension, and
 * each get call pulls a value from that provider and hands it to newInstance, which constructs a
 * new TabMapper.
 */
package net.calmelor.feature.pay_impl.domain.contractType.mapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;

public final class TabMapper_Factory implements Factory<TabMapper> {
  private final Provider<ResourceProvider.Extension> resourceProvider;

  private TabMapper_Factory(Provider<ResourceProvider.Extension> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public TabMapper get() {
    return newInstance(resourceProvider.get());
  }

  /**
   * This is the only way to obtain the factory, because the constructor is private.
   */
  public static TabMapper_Factory create(Provider<ResourceProvider.Extension> resourceProvider) {
    return new TabMapper_Factory(resourceProvider);
  }

  public static TabMapper newInstance(ResourceProvider.Extension resourceProvider) {
    return new TabMapper(resourceProvider);
  }
}
