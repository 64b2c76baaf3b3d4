/*
 * Produces DetailsTariffUiBuilderImpl objects, each backed by a ResourceProvider.Extension taken
 * from one provider. create wraps the provider, and get builds a new builder on each call.
 */
package net.calmelor.feature.tariffs_impl.presentation.tariffs.change.connect.new_version_connect.item_builder;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;

public final class DetailsTariffUiBuilderImpl_Factory implements Factory<DetailsTariffUiBuilderImpl> {

  private final Provider<ResourceProvider.Extension> resourceProvider;

  private DetailsTariffUiBuilderImpl_Factory(
      Provider<ResourceProvider.Extension> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  public static DetailsTariffUiBuilderImpl_Factory create(
      Provider<ResourceProvider.Extension> resourceProvider) {
    return new DetailsTariffUiBuilderImpl_Factory(resourceProvider);
  }

  @Override
  public DetailsTariffUiBuilderImpl get() {
    // The resource extension is fetched per call, so every builder gets whatever the provider
    // supplies at that time.
    return newInstance(resourceProvider.get());
  }

  public static DetailsTariffUiBuilderImpl newInstance(
      ResourceProvider.Extension resourceProvider) {
    return new DetailsTariffUiBuilderImpl(resourceProvider);
  }
}
