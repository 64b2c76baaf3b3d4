/*
 * Produces a DialogStateBuilder from a single ResourceProvider.Extension provider, requesting the
 * extension and building a new builder on each get() call, with no caching.
 */
package net.calmelor.feature.tariffs_impl.presentation.archive_management.detail.alerts;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;

public final class DialogStateBuilder_Factory implements Factory<DialogStateBuilder> {
  private final Provider<ResourceProvider.Extension> resourceProvider;

  private DialogStateBuilder_Factory(Provider<ResourceProvider.Extension> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public DialogStateBuilder get() {
    return newInstance(resourceProvider.get());
  }

  public static DialogStateBuilder_Factory create(
      Provider<ResourceProvider.Extension> resourceProvider) {
    return new DialogStateBuilder_Factory(resourceProvider);
  }

  /**
   * A direct construction path that takes an already resolved extension instead of a provider.
   */
  public static DialogStateBuilder newInstance(ResourceProvider.Extension resourceProvider) {
    return new DialogStateBuilder(resourceProvider);
  }
}
