/*
 * Builds BadgeCountHandlerImpl objects: create wraps a provider of ResourceProvider.Extension, and
 * each get call pulls a value from that provider and hands it to newInstance, which runs the
 * constructor.
 */
package net.calmelor.feature.notifications_impl.domain.usecase.badge;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;

public final class BadgeCountHandlerImpl_Factory implements Factory<BadgeCountHandlerImpl> {
  private final Provider<ResourceProvider.Extension> resourceProvider;

  private BadgeCountHandlerImpl_Factory(Provider<ResourceProvider.Extension> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public BadgeCountHandlerImpl get() {
    // The provider is asked again on every call, so each call returns a new handler.
    return newInstance(resourceProvider.get());
  }

  public static BadgeCountHandlerImpl_Factory create(Provider<ResourceProvider.Extension> resourceProvider) {
    return new BadgeCountHandlerImpl_Factory(resourceProvider);
  }

  public static BadgeCountHandlerImpl newInstance(ResourceProvider.Extension resourceProvider) {
    return new BadgeCountHandlerImpl(resourceProvider);
  }
}
