/*
 * Creates IntercomActivationStateBuilderImpl objects for Dagger from a single resource provider.
 * get resolves that provider on every call and passes the value through newInstance to the
 * constructor, so each call yields a new builder.
 */
package net.calmelor.feature.keys_activation_impl.domain.statebuilder.intercomActivation;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;

public final class IntercomActivationStateBuilderImpl_Factory implements Factory<IntercomActivationStateBuilderImpl> {
  private final Provider<ResourceProvider.Extension> resourceProvider;

  /**
   * Private; create is the only way to obtain this factory.
   */
  private IntercomActivationStateBuilderImpl_Factory(Provider<ResourceProvider.Extension> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public IntercomActivationStateBuilderImpl get() {
    return newInstance(resourceProvider.get());
  }

  public static IntercomActivationStateBuilderImpl_Factory create(
      Provider<ResourceProvider.Extension> resourceProvider) {
    return new IntercomActivationStateBuilderImpl_Factory(resourceProvider);
  }

  /**
   * Direct construction path for callers that already hold a ResourceProvider.Extension.
   */
  public static IntercomActivationStateBuilderImpl newInstance(ResourceProvider.Extension resource) {
    return new IntercomActivationStateBuilderImpl(resource);
  }
}
