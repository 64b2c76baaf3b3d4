/*
 * Builds RecommendedConstructor from a ResourceProvider.Extension. create stores the provider, get
 * resolves it, and newInstance calls the constructor. newInstance also serves callers that already
 * hold the dependency.
 */
package net.calmelor.feature.tariffs_impl.domain.constructor.recommended;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;

public final class RecommendedConstructor_Factory implements Factory<RecommendedConstructor> {
  private final Provider<ResourceProvider.Extension> resourceProvider;

  private RecommendedConstructor_Factory(Provider<ResourceProvider.Extension> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public RecommendedConstructor get() {
    // Yields a new RecommendedConstructor on every call, and this factory keeps none.
    return newInstance(resourceProvider.get());
  }

  public static RecommendedConstructor_Factory create(
      Provider<ResourceProvider.Extension> resourceProvider) {
    return new RecommendedConstructor_Factory(resourceProvider);
  }

  public static RecommendedConstructor newInstance(ResourceProvider.Extension resourceProvider) {
    // The argument is passed on without a null check.
    return new RecommendedConstructor(resourceProvider);
  }
}
