/*
 * Supplies SbpPayStateBuilderImpl from a provider of ResourceProvider.Extension. create wraps the
 * provider, get obtains an extension from it, and newInstance passes that extension to the
 * constructor.
 */
package net.calmelor.feature.pay_impl.data.builders.sbpPayStateBuilder;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;

public final class SbpPayStateBuilderImpl_Factory implements Factory<SbpPayStateBuilderImpl> {
  private final Provider<ResourceProvider.Extension> resourceProvider;

  private SbpPayStateBuilderImpl_Factory(Provider<ResourceProvider.Extension> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public SbpPayStateBuilderImpl get() {
    // The provider is consulted on every call and the result is not stored, so each get yields a
    // fresh builder.
    return newInstance(resourceProvider.get());
  }

  public static SbpPayStateBuilderImpl_Factory create(
      Provider<ResourceProvider.Extension> resourceProvider) {
    return new SbpPayStateBuilderImpl_Factory(resourceProvider);
  }

  public static SbpPayStateBuilderImpl newInstance(ResourceProvider.Extension resourceProvider) {
    return new SbpPayStateBuilderImpl(resourceProvider);
  }
}
