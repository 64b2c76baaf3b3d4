/*
 * Builds TransportCardItemsMapper instances for Dagger: create stores a provider of
 * ResourceProvider.Extension, and each get call takes a value from that provider and passes it to
 * newInstance, which calls the mapper's constructor.
 */
package net.calmelor.feature.transport_card_impl.presenter.main.adapter.mapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;

public final class TransportCardItemsMapper_Factory implements Factory<TransportCardItemsMapper> {
  private final Provider<ResourceProvider.Extension> resourceProvider;

  private TransportCardItemsMapper_Factory(Provider<ResourceProvider.Extension> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public TransportCardItemsMapper get() {
    // The provider is asked on every call, so any reuse of the ResourceProvider.Extension depends
    // on that provider and not on this factory.
    return newInstance(resourceProvider.get());
  }

  public static TransportCardItemsMapper_Factory create(
      Provider<ResourceProvider.Extension> resourceProvider) {
    return new TransportCardItemsMapper_Factory(resourceProvider);
  }

  public static TransportCardItemsMapper newInstance(ResourceProvider.Extension resourceProvider) {
    return new TransportCardItemsMapper(resourceProvider);
  }
}
