/*
 * Makes SberPayStateBuilderImpl objects from one ResourceProvider.Extension provider. create
 * stores the provider, get resolves it and calls newInstance, and newInstance runs the constructor
 * with the resolved extension.
 */
package net.calmelor.feature.pay_impl.data.builders.sberPayStateBuilder;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;

public final class SberPayStateBuilderImpl_Factory implements Factory<SberPayStateBuilderImpl> {
  private final Provider<ResourceProvider.Extension> resourceProvider;

  private SberPayStateBuilderImpl_Factory(Provider<ResourceProvider.Extension> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public SberPayStateBuilderImpl get() {
    // No instance is kept here, so each get constructs a separate builder.
    return newInstance(resourceProvider.get());
  }

  public static SberPayStateBuilderImpl_Factory create(
      Provider<ResourceProvider.Extension> resourceProvider) {
    return new SberPayStateBuilderImpl_Factory(resourceProvider);
  }

  public static SberPayStateBuilderImpl newInstance(ResourceProvider.Extension resourceProvider) {
    return new SberPayStateBuilderImpl(resourceProvider);
  }
}
