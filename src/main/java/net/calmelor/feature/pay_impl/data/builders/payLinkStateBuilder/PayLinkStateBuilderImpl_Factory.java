/*
 * Builds PayLinkStateBuilderImpl from a single ResourceProvider.Extension supplied through a
 * provider. The private constructor routes setup through create, and get delegates to newInstance.
 */
package net.calmelor.feature.pay_impl.data.builders.payLinkStateBuilder;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;

public final class PayLinkStateBuilderImpl_Factory implements Factory<PayLinkStateBuilderImpl> {
  private final Provider<ResourceProvider.Extension> resourceProvider;

  private PayLinkStateBuilderImpl_Factory(Provider<ResourceProvider.Extension> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public PayLinkStateBuilderImpl get() {
    // The extension is fetched on each get, so every builder is made with whatever the provider
    // returns at that moment.
    return newInstance(resourceProvider.get());
  }

  public static PayLinkStateBuilderImpl_Factory create(
      Provider<ResourceProvider.Extension> resourceProvider) {
    return new PayLinkStateBuilderImpl_Factory(resourceProvider);
  }

  public static PayLinkStateBuilderImpl newInstance(ResourceProvider.Extension resourceProvider) {
    return new PayLinkStateBuilderImpl(resourceProvider);
  }
}
