/*
 * Supplies TvTabTitlesBuilderImpl objects, each built from the ResourceProvider.Extension that the
 * provider given to create() returns.
 */
package net.calmelor.feature.tv_impl.data;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;

public final class TvTabTitlesBuilderImpl_Factory implements Factory<TvTabTitlesBuilderImpl> {
  private final Provider<ResourceProvider.Extension> resourceProvider;

  private TvTabTitlesBuilderImpl_Factory(Provider<ResourceProvider.Extension> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public TvTabTitlesBuilderImpl get() {
    // The provider is read on every call and a new builder is constructed each time, so no
    // TvTabTitlesBuilderImpl is reused by this factory.
    return newInstance(resourceProvider.get());
  }

  public static TvTabTitlesBuilderImpl_Factory create(
      Provider<ResourceProvider.Extension> resourceProvider) {
    return new TvTabTitlesBuilderImpl_Factory(resourceProvider);
  }

  public static TvTabTitlesBuilderImpl newInstance(ResourceProvider.Extension resourceProvider) {
    return new TvTabTitlesBuilderImpl(resourceProvider);
  }
}
