/*
 * Supplies ChannelApiResultHandler objects to Dagger, each built from a ResourceProvider.Extension
 * taken from the single provider handed to create().
 */
package net.calmelor.feature.tv_impl.api;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;

public final class ChannelApiResultHandler_Factory implements Factory<ChannelApiResultHandler> {
  private final Provider<ResourceProvider.Extension> resourceProvider;

  private ChannelApiResultHandler_Factory(Provider<ResourceProvider.Extension> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public ChannelApiResultHandler get() {
    // Nothing is cached here: each call reads the provider again and constructs a new handler
    // through newInstance().
    return newInstance(resourceProvider.get());
  }

  public static ChannelApiResultHandler_Factory create(
      Provider<ResourceProvider.Extension> resourceProvider) {
    return new ChannelApiResultHandler_Factory(resourceProvider);
  }

  public static ChannelApiResultHandler newInstance(ResourceProvider.Extension resourceProvider) {
    return new ChannelApiResultHandler(resourceProvider);
  }
}
