/*
 * Produces DetailsArchiveUiBuilderImpl instances. Each get() call resolves the resource extension
 * but passes the ArchiveOptionsUiBuilder provider through unresolved, so the impl obtains options
 * builders itself whenever it calls that provider.
 */
package net.calmelor.feature.tariffs_impl.presentation.archive_management.detail.item_builder;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;

public final class DetailsArchiveUiBuilderImpl_Factory implements Factory<DetailsArchiveUiBuilderImpl> {
  private final Provider<ResourceProvider.Extension> resourceProvider;

  private final Provider<ArchiveOptionsUiBuilder> archiveOptionsUiBuilderProvider;

  private DetailsArchiveUiBuilderImpl_Factory(Provider<ResourceProvider.Extension> resourceProvider,
      Provider<ArchiveOptionsUiBuilder> archiveOptionsUiBuilderProvider) {
    this.resourceProvider = resourceProvider;
    this.archiveOptionsUiBuilderProvider = archiveOptionsUiBuilderProvider;
  }

  @Override
  public DetailsArchiveUiBuilderImpl get() {
    // Only the first provider is resolved here. The second goes in as a provider because
    // newInstance's parameter is a javax.inject.Provider, not an ArchiveOptionsUiBuilder.
    return newInstance(resourceProvider.get(), archiveOptionsUiBuilderProvider);
  }

  public static DetailsArchiveUiBuilderImpl_Factory create(
      Provider<ResourceProvider.Extension> resourceProvider,
      Provider<ArchiveOptionsUiBuilder> archiveOptionsUiBuilderProvider) {
    return new DetailsArchiveUiBuilderImpl_Factory(resourceProvider, archiveOptionsUiBuilderProvider);
  }

  /**
   * Callers must supply a provider, not an instance, for the options builder.
   */
  public static DetailsArchiveUiBuilderImpl newInstance(ResourceProvider.Extension resourceProvider,
      javax.inject.Provider<ArchiveOptionsUiBuilder> archiveOptionsUiBuilder) {
    return new DetailsArchiveUiBuilderImpl(resourceProvider, archiveOptionsUiBuilder);
  }
}
