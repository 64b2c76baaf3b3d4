/*
 * Produces ArchiveOptionsUiBuilderImpl instances from a ResourceProvider.Extension provider. Every
 * get() call resolves the extension and returns a new builder, so nothing in this class shares one
 * instance across calls.
 */
package net.calmelor.feature.tariffs_impl.presentation.archive_management.detail.item_builder;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;

public final class ArchiveOptionsUiBuilderImpl_Factory implements Factory<ArchiveOptionsUiBuilderImpl> {
  private final Provider<ResourceProvider.Extension> resourceProvider;

  private ArchiveOptionsUiBuilderImpl_Factory(Provider<ResourceProvider.Extension> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public ArchiveOptionsUiBuilderImpl get() {
    return newInstance(resourceProvider.get());
  }

  /**
   * Only wraps the provider; nothing is resolved until get().
   */
  public static ArchiveOptionsUiBuilderImpl_Factory create(
      Provider<ResourceProvider.Extension> resourceProvider) {
    return new ArchiveOptionsUiBuilderImpl_Factory(resourceProvider);
  }

  public static ArchiveOptionsUiBuilderImpl newInstance(ResourceProvider.Extension resourceProvider) {
    return new ArchiveOptionsUiBuilderImpl(resourceProvider);
  }
}
